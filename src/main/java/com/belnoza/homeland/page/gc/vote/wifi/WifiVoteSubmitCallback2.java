/*
 * Handles the reply to a vote submission. The loading indicator is hidden first, so it closes even
 * when the body is empty. The JSON isSuccess flag chooses the path: both paths toast the server's
 * message, but only success hides the submit button and locks the opinion box, so the vote cannot
 * be sent again from this screen. A failed request posts message 1 to the activity's
 * updateHandler.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.view.View;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class WifiVoteSubmitCallback2 extends com.async.http.client.TextResponseCallback
{
    final WifiVoteSubmitThread2 submitThread;

    WifiVoteSubmitCallback2(WifiVoteSubmitThread2 paramWifiVoteSubmitThread2)
    {
        submitThread = paramWifiVoteSubmitThread2;
    }

    @Override
    public void onSuccess(String paramString)
    {
        submitThread.activity.hideLoading();
        if (!TextUtils.isEmpty(paramString))
        {
            JSONObject localJSONObject = JSON.parseObject(paramString);
            // getBooleanValue treats a missing flag as false, so a body without isSuccess takes
            // the failure path.
            if (localJSONObject.getBooleanValue("isSuccess"))
            {
                Toast.makeText(submitThread.activity, localJSONObject.getString("message"), Toast.LENGTH_LONG).show();
                submitThread.activity.submitButton.setVisibility(View.GONE);
                submitThread.activity.opinionEdit.setEnabled(false);
            }
            else
            {
                Toast.makeText(submitThread.activity, localJSONObject.getString("message"), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onFailure(Throwable paramThrowable)
    {
        super.onFailure(paramThrowable);
        submitThread.activity.updateHandler.obtainMessage(1).sendToTarget();
    }
}
