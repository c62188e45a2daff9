/*
 * Applies a loaded SafetyDynamic reply to GuanyuActivity: it stores the total, replaces or extends
 * dataList according to isRefresh, then dismisses the loading dialog, refreshes the adapter and
 * shows the list; a null list only shows a toast before those last steps.
 */
package com.belnoza.homeland.page.v2.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.bean.SafetyDynamic;
import com.belnoza.homeland.bean.SafetyDynamic$MyData$MyList;

import java.util.List;

class GuanyuDataHandler extends Handler {
	
	final GuanyuActivity activity;
	
	GuanyuDataHandler( GuanyuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage( Message msg ) {
		
		super.handleMessage(msg);
		
		SafetyDynamic obj = (SafetyDynamic) msg.obj;
		 String totalnum = obj.getDate().getTotalnum();
		 if (totalnum != null) {
		 activity.totalCount = Integer.parseInt(totalnum);
		 }
		
		 List<SafetyDynamic$MyData$MyList> list = obj.getDate().getList();
		
		 if (list != null) {
		 if (activity.isRefresh) {
		 // The reply's own list object becomes dataList, so later pages are appended to it.
		 activity.dataList = list;
		 } else {
		 activity.dataList.addAll(list);
		 }
		 if (list.size() < 10) {
		 activity.listFooter.setVisibility(View.GONE);
		 }
		 } else {
		 Toast.makeText(activity.context, "获取数据失败!",
		 Toast.LENGTH_SHORT).show();
		}
		
		 activity.loadingDialog.dismiss();
		 activity.adapter.notifyDataSetChanged();

		activity.listView.setVisibility ( View.VISIBLE );
	}

}
