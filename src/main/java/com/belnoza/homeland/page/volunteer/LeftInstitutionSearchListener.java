/*
 * Search button handler: with a non-blank keyword it stores a fixed quoted list on MyApp, then
 * opens VInstitutionActivity with the keyword as the "parameter" extra. Blank input only shows a
 * prompt toast.
 */
package com.belnoza.homeland.page.volunteer;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.page.MyApp;

class LeftInstitutionSearchListener implements View.OnClickListener {

	final LeftVinstitutionActivity activity;

	LeftInstitutionSearchListener(LeftVinstitutionActivity activityTEMP) {
		activity = activityTEMP;
	}

	public void onClick(View v) {
		// Trimming makes input of only spaces count as empty, so "   " shows the prompt instead of
		// searching.
		String business=activity.searchEdit.getText().toString().trim();
		if(!"".equals(business.trim())){
			MyApp app=(MyApp)activity.getApplicationContext();
			app.setVal("'19','21','22','23'");
			Intent intent=new Intent(activity,VInstitutionActivity.class);
			intent.putExtra("parameter", business);
			activity.startActivity(intent);
		}else {
			Toast.makeText(activity, "请输入志愿者基构名称关键字查询", Toast.LENGTH_SHORT).show();
		}

	}

}
