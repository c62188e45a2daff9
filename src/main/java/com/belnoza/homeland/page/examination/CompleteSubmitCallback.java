/*
 * Handles the reply to the examination submission from ExaminationHjCompleteActivity, dismissing
 * the progress display first in both outcomes. A network failure shows a short toast. A server
 * reply is parsed as a JSON object, and its message is shown in a long toast either way. When
 * isSuccess is true, it also opens ExaminationHjDetailActivity with the examination under "bean"
 * and broadcasts the activity's exitIntent.
 */
package com.belnoza.homeland.page.examination;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

class CompleteSubmitCallback
        extends AjaxCallBack {

    final ExaminationHjCompleteActivity activity;

    CompleteSubmitCallback(
            ExaminationHjCompleteActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);
        activity.dismissProgress();
        Toast.makeText(activity, "提交失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoading(long count, long current) {
        super.onLoading(count, current);
    }

    @Override
    public void onSuccess(Object t) {
        activity.dismissProgress();

        JSONObject object = JSON.parseObject((String) t);

        if (object.getBooleanValue("isSuccess")) {
            Toast.makeText(activity, object.getString("message"),
                    Toast.LENGTH_LONG).show();

            Intent intent = new Intent(activity,
                    ExaminationHjDetailActivity.class);
            intent.putExtra("bean", activity.examination);
            activity.startActivity(intent);

            // exitIntent is broadcast only after the detail page has been requested, so the
            // navigation is queued before anything reacts to the exit signal.
            activity.sendBroadcast(activity.exitIntent);

        } else {
            Toast.makeText(activity, object.getString("message"),
                    Toast.LENGTH_LONG).show();
        }
    }

}
