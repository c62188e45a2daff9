/*
 * Handles a click on a row of the message list. It hides any shown delete button, marks the row
 * read under the category code that matches its action type, and then opens the matching detail
 * screen. Some types fetch the detail first with a FinalHttp post, and the callback parses the
 * reply and opens the screen through the adapter. Others open their screen at once from the row's
 * stored object or data id. An unknown action type does nothing beyond hiding the delete button.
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

class MessageClickListener implements View.OnClickListener {
    final AllMessageListActivity$MyAdapter adapter;
    private final String action;
    private final AppMessageDataInfo info;

    MessageClickListener(AllMessageListActivity$MyAdapter ownerAdapter, String s, AppMessageDataInfo messageInfo) {
        adapter = ownerAdapter;
        action = s;
        info = messageInfo;
    }

    public void onClick(View view) {
        // A normal tap on any row closes a delete button left visible by a long press.
        if (adapter.curDel_btn != null) {
            adapter.curDel_btn.setVisibility(View.GONE);
        }
        // 各条目点击监听
        if ("tzgg".equals(action)) {// 通知公告
            // Every branch marks the row read before its request or navigation starts.
            adapter.setRead(AppConfig.noticeCategoryCode, info);
            AjaxParams params = new AjaxParams();
            // The notice id is the string form of the row's stored object, not its data id.
            params.put("id", (new StringBuilder()).append(
                    info.getObj().toString()).toString());
            new FinalHttp().post(
                    "http://portal.example:8080/homeapp/notice/get", params,
                    new NoticeCallback(this));
        } else if ("wyjd".equals(action)) {
            adapter.setRead(AppConfig.messageCategoryCode, info);
            adapter.activity.showLoadingDialog();
            AjaxParams params = new AjaxParams();
            new FinalHttp().post(
                    "http://portal.example:8080/homeapp/consume/id/"
                            + info.getDataId(), params, new ComplainCallback(
                            this));
            adapter.activity.dismissDialog();
        } else if ("qzxx".equals(action)) {
            adapter.setRead(AppConfig.infoCategoryCode, info);
            // The row's object holds the message as JSON. It is parsed straight into the detail
            // bean, with no request.
            ReceiveXFinfo bean = (ReceiveXFinfo) JsonUtils.parseObject(info.getObj().toString(),
                    ReceiveXFinfo.class);
            adapter.startActivity(bean, "info",
                    GCInteractionInfoDetailInfosActivity.class);
        } else if ("zczx".equals(action)) {// 政策咨询
            adapter.setRead(AppConfig.policyCategoryCode, info);
            // An object equal to "0" after trimming opens Words_ZXQK_Activity, and any other value
            // opens Street_Words_ZXQK_Activity. Both receive the data id as the "id" extra.
            if ("0".equals(info.getObj().toString().trim())) {
                ActivityUtils.startActivityWithExtras(adapter.mContext,
                        Words_ZXQK_Activity.class, new BasicNameValuePair("id",
                                info.getDataId()));
            } else {
                ActivityUtils.startActivityWithExtras(adapter.mContext,
                        Street_Words_ZXQK_Activity.class, new BasicNameValuePair("id",
                                info.getDataId()));
            }
        } else if ("yjfk".equals(action)) {//意见反馈
            adapter.setRead(AppConfig.feedbackCategoryCode, info);
            AjaxParams params = new AjaxParams();
            // The feedback and mass-line details are fetched by data id.
            new FinalHttp().post(
                    "http://portal.example:8080/homeapp/appmessage/feelbackedit/"
                            + info.getDataId(), params,
                    new FeelbackCallback(this));
        } else if ("qzlx".equals(action)) {//群众路线
            adapter.setRead(AppConfig.ruleCategoryCode, info);
            AjaxParams params = new AjaxParams();
            new FinalHttp().post(
                    "http://portal.example:8080/homeapp/appmessage/masslineedit/"
                            + info.getDataId(), params,
                    new MassLineCallback(this));
        } else if ("zybjzs".equals(action)) {
            adapter.setRead(AppConfig.sceneCategoryCode, info);
            AjaxParams params = new AjaxParams();
            // The healthcare request appends the row's stored object through string concatenation,
            // rather than the data id.
            new FinalHttp().post(
                    "http://portal.example:8080/homeapp/appmessage/healthcareedit/"
                            + info.getObj(), params,
                    new HealthcareCallback(this));
        }
    }
}
