/*
 * Receives the institution request's result for StreetPartyScreenActivity. On success it parses
 * the reply into the activity's institution and adds one row per entry of a fixed string array
 * resource, then settles the list view and the loading state. On failure it closes the dialog and
 * shows a toast.
 */
package com.belnoza.homeland.page.query.street;

import android.view.View;
import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.PartyInstitution;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class InstitutionResponseCallback extends AjaxCallBack
{

	final StreetPartyScreenActivity activity;

	InstitutionResponseCallback(StreetPartyScreenActivity streetpartyscreenactivity)
	{
		super();
		activity = streetpartyscreenactivity;
	}

	public void onFailure(Throwable throwable, int i, String s)
	{
		super.onFailure(throwable, i, s);
		activity.dismissDialog();
		activity.sendToastMessage("\u7F51\u7EDC\u8D85\u65F6");
	}

	public void onSuccess(Object obj)
	{
		if(obj != null)
		{
			// This parsed institution is what the row clicks and the search later pass on as the
			// "info" extra.
			activity.institution = (PartyInstitution)JsonUtils.parseObject(obj.toString(), PartyInstitution.class);
			String as[] = activity.getResources().getStringArray(R.array.jd_screen_two);
			PartyInstitution partyinstitution;
			for(int i = 0; i < as.length; i++)
				try
				{
					partyinstitution = new PartyInstitution();
					partyinstitution.setInstitutionName(as[i]);
					activity.listAdapter.addItem(partyinstitution);
				}
				catch(Exception exception) { }

		}
		// Runs even when the result is null, so the list is settled, the dialog closed and the
		// refresh ended in either case.
		activity.listAdapter.notifyDataSetChanged();
		activity.listView.setPullLoadEnable(false);
		activity.listView.setVisibility(View.VISIBLE);
		activity.listView.removeFooterView(activity.listView.mFooterView);
		activity.dismissDialog();
		activity.finishRefresh();
	}
}
