/*
 * Handles a tap on a row of AllMessageList2Activity.MyAdapter. It first hides any delete button
 * left visible, then marks the entry read under the category code for its type and opens its
 * detail. Some types open a screen straight from the data in the entry, while others post a
 * request whose callback opens it. An entry whose type matches none of the codes only hides the
 * delete button.
 */
package com.belnoza.homeland.page.myhome.message.all;

import android.view.View;

import com.belnoza.homeland.bean.AppMessageDataInfo;
import com.belnoza.homeland.bean.ReceiveXFinfo;
import com.belnoza.homeland.page.gc.GCInteractionInfoDetailInfosActivity;
import com.belnoza.homeland.page.ge.policyadvisory.Words_ZXQK_Activity;
import com.belnoza.homeland.page.query.street.Street_Words_ZXQK_Activity;
import com.belnoza.homeland.util.ActivityUtils;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.message.BasicNameValuePair;

class MessageListHost implements View.OnClickListener {
	
	final AllMessageList2Activity.MyAdapter adapter;
	private final String type;
	private final AppMessageDataInfo info;

	MessageListHost(AllMessageList2Activity.MyAdapter adapter, String type,
			AppMessageDataInfo info) {
		this.adapter=adapter;
		this.type=type;
		this.info=info;
	}
	@Override
	public void onClick(View v) {
		
		if(adapter.curDel_btn!=null){
			adapter.curDel_btn.setVisibility(View.GONE);
		}
		/***********************************************/
		/*					点击一条message					 						 */
		/***********************************************/
		//1.1 .通知公告
		if ("tzgg".equals(type)) {

			adapter.setRead(AppConfig.noticeCategoryCode, info);

			AjaxParams params = new AjaxParams();

			// For this type getObj() holds the notice id; NoticeInfoCallBack opens
			// ActiveDetailActivity when the notice arrives, which is why the branch returns early.
			params.put("id", info.getObj().toString()+"");

			FinalHttp fh = new FinalHttp();

			fh.post("http://homeland-server.example:8080/apphome/notice/get", params,new NoticeInfoCallBack(this));
			return;
			
		} else if ("wyjd".equals(type)) {

			adapter.setRead(AppConfig.messageCategoryCode, info);
			adapter.activity.showLoading();
			AjaxParams appParams = new AjaxParams();

			FinalHttp finalHttp2 = new FinalHttp();

			finalHttp2.post("http://homeland-server.example:8080/apphome/consume/id"+"/"+info.getDataId(), appParams, new ComplainCallBack(this));
			adapter.activity.hideLoading();
		} else if ("qzxx".equals(type)) {

			adapter.setRead(AppConfig.infoCategoryCode, info);
			// Here getObj() holds the full message as JSON, so the detail screen opens without
			// another request.
			ReceiveXFinfo xfinfo=(ReceiveXFinfo) JsonUtils.parseObject(info.getObj().toString(),ReceiveXFinfo.class);

			adapter.startActivity(xfinfo,"info",GCInteractionInfoDetailInfosActivity.class);
			
		} else if ("zczx".equals(type)) {
			
			adapter.setRead(AppConfig.policyCategoryCode, info);
			// Here getObj() is the policy type: "0" opens Words_ZXQK_Activity and anything else
			// opens Street_Words_ZXQK_Activity, each with the data id under "id".
			if ("0".equals(info.getObj().toString().trim())) {

				
				ActivityUtils.startActivityWithExtras(adapter.mContext, Words_ZXQK_Activity.class, new BasicNameValuePair("id", info.getDataId()));

			} else {

				ActivityUtils.startActivityWithExtras(adapter.mContext, Street_Words_ZXQK_Activity.class, new BasicNameValuePair("id", info.getDataId()));
			}

		} else if ("yjfk".equals(type)) {

			adapter.setRead(AppConfig.feedbackCategoryCode, info);
			AjaxParams appParams = new AjaxParams();

			FinalHttp finalHttp2 = new FinalHttp();

			// The yjfk and qzlx types fetch their detail by data id in the path, while zybjzs
			// below puts getObj() in the path instead.
			finalHttp2.post("http://homeland-server.example:8080/apphome/appmessage/feelbackedit"+ "/" +info.getDataId(), appParams,new FeedbackCallBack(this));

			

		} else if ("qzlx".equals(type)) {

			adapter.setRead(AppConfig.ruleCategoryCode, info);
			AjaxParams appParams = new AjaxParams();
			FinalHttp finalHttp2 = new FinalHttp();
			finalHttp2.post("http://homeland-server.example:8080/apphome/appmessage/masslineedit" +"/"+info.getDataId(), appParams,	new MassLineCallBack(this));

		} else if ("zybjzs".equals(type)) {

			adapter.setRead(AppConfig.sceneCategoryCode, info);
			AjaxParams appParams = new AjaxParams();
			FinalHttp finalHttp2 = new FinalHttp();
			finalHttp2.post("http://homeland-server.example:8080/apphome/appmessage/healthcareedit" +"/"+info.getObj(), appParams,new HealthcareCallBack(this));

		}

	}

}
