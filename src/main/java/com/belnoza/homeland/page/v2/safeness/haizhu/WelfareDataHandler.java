/*
 * Fills PublicWelfareActivity from the SafetyDynamic in the message. The total count sets
 * totalPages, the list replaces dataList, and the first entry is shown and its content requested.
 * An empty or null list only shows a failure toast, and the loading dialog is dismissed either
 * way.
 */
package com.belnoza.homeland.page.v2.safeness.haizhu;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.android.volley.toolbox.ImageLoader;
import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.SafetyDynamic;
import com.belnoza.homeland.bean.SafetyDynamic$MyData$MyList;
import com.belnoza.homeland.util.DateUtils;

import java.util.List;

class WelfareDataHandler extends Handler {	

	final PublicWelfareActivity activity;
	
	WelfareDataHandler(PublicWelfareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		SafetyDynamic rxxxList = (SafetyDynamic) msg.obj;
		String totalnum = rxxxList.getDate().getTotalnum();
		// A null totalnum leaves totalPages unchanged, while a non-numeric one throws
		// NumberFormatException.
		if(totalnum!=null){
			activity.totalPages = Integer.parseInt(totalnum);
		}
		List<SafetyDynamic$MyData$MyList> newDataList = rxxxList.getDate().getList();
		// The first item is the featured entry: its id drives the content request, and its
		// picture, title and date fill imageView, titleView and timeView. An empty list is
		// treated like a missing one.
		if(newDataList!=null && !newDataList.isEmpty()){
			// Replaces the earlier list instead of appending to it.
			activity.dataList = newDataList;
			String title = activity.dataList.get(0).getTitle();
			String time = activity.dataList.get(0).getAddTime();
			String id = activity.dataList.get(0).getId();
			String imgUrl = activity.dataList.get(0).getPic();
			activity.requestContent("http://content.example/Tools/ContentShow.ashx?sign=1&ClassId="+id);// 请求获取网络内容
			// The placeholder and error images are both empty_photo_1, shown while loading and on
			// failure.
			ImageLoader.ImageListener listener = ImageLoader.getImageListener(activity.imageView, R.drawable.empty_photo_1,R.drawable.empty_photo_1);
			activity.imageLoader.get(imgUrl,listener);
			// Only the part before the first space is shown, so an addTime of "A B" displays "A".
			String[] texts = time.split(" ");
			activity.titleView.setText(DateUtils.stripHtml(title));
			activity.timeView.setText(texts[0]);
		}else{
			Toast.makeText(activity.context, "获取数据失败！", Toast.LENGTH_SHORT).show();
		}

		activity.loadingDialog.dismiss();
	}
}
