/*
 * Handles the reply to the page's survey post. A non-empty body is parsed into a survey object and
 * passed to the classification screen. An empty body, or a failed request, is reported with a
 * short toast.
 */
package com.belnoza.homeland.page.garbage.briefIntroduction;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.belnoza.homeland.bean.SurveyMaster;
import com.belnoza.homeland.page.garbage.GarbageClassificationActivity;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class GarbageSurveyCallback extends AjaxCallBack {
    final GarbageViewPage page;

    GarbageSurveyCallback(GarbageViewPage participateViewPage) {
        super();
        page = participateViewPage;
    }

    @Override
    public void onFailure(Throwable t, int strMsg,
                          String st) {
        super.onFailure(t, strMsg, st);
        // Every failure, whatever its cause, is shown to the user as a network timeout.
        Toast.makeText(page, "网络超时", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Object t) {

        // The body is cast to String, so a reply delivered as any other type would throw
        // ClassCastException here.
        String obj = (String) t;
        if (!TextUtils.isEmpty(obj)) {
            //将json字符串转成surveyMaster对象
            SurveyMaster bean = (SurveyMaster) JsonUtils.parseObject(obj,SurveyMaster.class);

            Intent intent = new Intent();
            intent.setClass(page,
                    GarbageClassificationActivity.class);
            //通过putExtra传递bean
            intent.putExtra("bean", bean);
            page.startActivity(intent);
        } else {
            Toast.makeText(page, "参与失败", Toast.LENGTH_SHORT).show();
        }
    }
}
