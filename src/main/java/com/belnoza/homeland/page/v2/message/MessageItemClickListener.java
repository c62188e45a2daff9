/*
 * Opens the detail for a tapped message row, chosen by the row's type string. It first hides any
 * open delete button. Each known type then marks the message read with its own AppConfig category
 * code and loads the detail in one of two ways. Some types post a request whose callback parses
 * the reply and starts the detail screen through this listener's adapter. Others start a screen
 * straight from data the message already carries. Unknown types do nothing at all, not even mark
 * the message read.
 */
package com.belnoza.homeland.page.v2.message;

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

class MessageItemClickListener implements View.OnClickListener {
    final MessageListFragment$MyAdapter adapter;
    private final String type;
    private final AppMessageDataInfo info;

    MessageItemClickListener(MessageListFragment$MyAdapter adapter, String type,
            AppMessageDataInfo info) {
        this.adapter = adapter;
        this.type = type;
        this.info = info;
    }

    @Override
	public void onClick(View v) {
        // A tap hides the delete button left open by an earlier long press.
        if (adapter.curDel_btn != null) {
            adapter.curDel_btn.setVisibility(View.GONE);
        }

        if ("tzgg".equals(type)) {
            adapter.setRead(AppConfig.noticeCategoryCode,
                    info);
            AjaxParams params = new AjaxParams();
            // For notices the id comes from the message's obj value, not dataId, and is sent as a
            // form field.
            params.put("id", info.getObj().toString() + "");
            FinalHttp http = new FinalHttp();
            http.post("http://district.example:8080/districthome/notice/get",
                    params, new NoticeDetailCallBack(this));
        } else if ("wyjd".equals(type)) {
            adapter.setRead(AppConfig.messageCategoryCode,
                    info);
            AjaxParams params = new AjaxParams();
            FinalHttp http = new FinalHttp();
            // Complaints put dataId in the URL path; ComplainDetailCallBack opens the screen.
            http.post("http://district.example:8080/districthome/consume/id/"
                            + info.getDataId(), params,
                    new ComplainDetailCallBack(this));
        } else if ("qzxx".equals(type)) {
            adapter.setRead(AppConfig.infoCategoryCode,
                    info);
            // Here obj already holds the JSON of a ReceiveXFinfo, so no request is made and the
            // bean is parsed locally.
            ReceiveXFinfo xfinfo = (ReceiveXFinfo) JsonUtils.parseObject(info.getObj()
                    .toString(), ReceiveXFinfo.class);
            adapter.startActivity(xfinfo, "info",
                    GCInteractionInfoDetailInfosActivity.class);
        } else if ("zczx".equals(type)) {
            adapter.setRead(AppConfig.policyCategoryCode,
                    info);
            // An obj of "0" after trimming picks the district consultation screen; any other value
            // picks the street one. Both receive dataId as the extra "id".
            if ("0".equals(info.getObj().toString().trim())) {
                ActivityUtils
                        .startActivityWithExtras(adapter.mContext,
                                Words_ZXQK_Activity.class,
                                new BasicNameValuePair("id", info
                                        .getDataId()));
            } else {
                ActivityUtils.startActivityWithExtras(
                        adapter.mContext,
                        Street_Words_ZXQK_Activity.class,
                        new BasicNameValuePair("id", info
                                .getDataId()));
            }
        } else if ("yjfk".equals(type)) {// 意见反馈
            adapter.setRead(AppConfig.feedbackCategoryCode,
                    info);
            AjaxParams params = new AjaxParams();
            FinalHttp http = new FinalHttp();
            // Feedback posts with dataId in the path; FeedbackDetailCallBack opens the screen.
            http.post("http://district.example:8080/districthome/appmessage/feelbackedit/"
                            + info.getDataId(), params,
                    new FeedbackDetailCallBack(this));
        } else if ("qzlx".equals(type)) {
            adapter.setRead(AppConfig.ruleCategoryCode,
                    info);
            AjaxParams params = new AjaxParams();
            FinalHttp http = new FinalHttp();
            // Mass-line messages follow the same dataId-in-path pattern, with
            // MassLineDetailCallBack.
            http.post("http://district.example:8080/districthome/appmessage/masslineedit/"
                            + info.getDataId(), params,
                    new MassLineDetailCallBack(this));
        } else if ("zybjzs".equals(type)) {
            adapter.setRead(AppConfig.sceneCategoryCode,
                    info);
            AjaxParams params = new AjaxParams();
            FinalHttp http = new FinalHttp();
            // This type appends obj to the path rather than dataId; HealthcareDetailCallBack skips
            // empty replies.
            http.post("http://district.example:8080/districthome/appmessage/healthcareedit/"
                            + info.getObj(), params,
                    new HealthcareDetailCallBack(this));
        }
    }
}
