/*
 * Renders the rows of StreetPartyScreenActivity's institution list. Each row shows the institution
 * name in bold in a single-text layout and gets a click listener bound to its position. The
 * adapter keeps a reference to the screen activity so that this listener can reach the activity's
 * current institution.
 */
package com.belnoza.homeland.page.query.street;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.PartyInstitution;

class PartyInstitutionAdapter<T> extends BasesListAdapter
{

	final StreetPartyScreenActivity activity;

	public PartyInstitutionAdapter(StreetPartyScreenActivity streetpartyscreenactivity, Context context)
	{
		super(context);
		activity = streetpartyscreenactivity;
	}

	public View getView(final int position, View convertView, ViewGroup parent)
	{
		PartyInstitution partyinstitution;
		if(convertView == null)
		{
			convertView = mInflater.inflate(R.layout.outline1, null);
			InstitutionViewHolder institutionviewholder = new InstitutionViewHolder(this);
			institutionviewholder.text = (TextView)convertView.findViewById(R.id.text1);
			convertView.setTag(institutionviewholder);
		}
		InstitutionViewHolder institutionviewholder1 = (InstitutionViewHolder)convertView.getTag();
		// A new listener is set on every bind, since a recycled view may now stand for a different
		// position.
		convertView.setOnClickListener(new InstitutionClickListener(this, position));
		partyinstitution = (PartyInstitution)mData.get(position);
		institutionviewholder1.text.setText(partyinstitution.getInstitutionName());
		institutionviewholder1.text.getPaint().setFakeBoldText(true);
		return convertView;
	}
}
