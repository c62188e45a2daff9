/*
 * Holds the text view of one institution row, so PartyInstitutionAdapter can reuse it through the
 * row view's tag.
 */
package com.belnoza.homeland.page.query.street;

import android.widget.TextView;

public final class InstitutionViewHolder
{

	public TextView text;
	final PartyInstitutionAdapter adapter;

	public InstitutionViewHolder(PartyInstitutionAdapter partyinstitutionadapter)
	{
		adapter = partyinstitutionadapter;
	}
}
