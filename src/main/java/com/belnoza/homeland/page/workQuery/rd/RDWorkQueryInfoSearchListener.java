/*
 * Checks the query form and starts loading the first page. The serial number and the applicant
 * name must both be non-blank after trimming. Otherwise a long toast asks for both and no request
 * is sent.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.view.View;
import android.widget.Toast;

class RDWorkQueryInfoSearchListener implements android.view.View.OnClickListener
{
	final RDWorkQueryInfoActivity activity;
	
	RDWorkQueryInfoSearchListener(RDWorkQueryInfoActivity rdworkqueryinfoactivity)
	{
		super();
		activity = rdworkqueryinfoactivity;
	}

	public void onClick(View view)
	{
		activity.serialNo = activity.serialNoEdit.getText().toString().trim();
		activity.applicantName = activity.applicantEdit.getText().toString().trim();
		// Both values are stored on the activity before this check, so even a rejected search
		// replaces the previous serial number and name.
		if ("".equals(activity.serialNo) || "".equals(activity.applicantName))
		{
			Toast.makeText(
					activity, "请输入姓名和申办流水号！",
					1).show();
			return;
		} else
		{
			activity.pageIndex = 1;
			// The adapter is cleared because the fetch callback appends. The refresh message then
			// loads page 1 with the new values.
			activity.adapter.mData.clear();
			activity.adapter.notifyDataSetChanged();
			activity.refreshHandler.obtainMessage().sendToTarget();
			activity.titleLayout.setVisibility(View.VISIBLE);
			activity.listView.setVisibility(View.VISIBLE);
			return;
		}
	}
}
