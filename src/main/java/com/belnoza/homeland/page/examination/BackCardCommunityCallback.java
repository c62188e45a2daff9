/*
 * Fills the community spinner of PremaritalExaminationBackCardActivity from a server text
 * response. onSuccess reads the "communityParty" array and turns each entry into a StreetBean,
 * taking the name from "communityName" and the id from "dituid". Each bean is appended to
 * communityAdapter, and the position whose id equals the examination's stored certificate
 * community id is remembered. After the loop the adapter is refreshed once and that position is
 * selected. A missing array or a transport failure shows a long toast instead.
 */
package com.belnoza.homeland.page.examination;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.StreetBean;

import java.util.Iterator;

class BackCardCommunityCallback extends com.async.http.client.TextResponseCallback {
    BackCardCommunityCallback(PremaritalExaminationBackCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String paramString) {
        if (TextUtils.isEmpty(paramString))
            return;
        JSONArray localJSONArray = JSON.parseObject(paramString)
                .getJSONArray("communityParty");
        // index is the position that will be selected and stays 0 when no entry matches, so the
        // first community is shown. position is the adapter index of the entry being handled.
        int index = 0;
        int position = 0;
        if (localJSONArray != null) {
            Iterator<Object> i = localJSONArray.iterator();
            while (i.hasNext()) {
                try {
                    JSONObject localJSONObject = (JSONObject) i.next();
                    StreetBean loalStreetBean = new StreetBean();
                    loalStreetBean.setName(localJSONObject
                            .getString("communityName"));
                    loalStreetBean
                            .setId(localJSONObject
                                    .getInteger("dituid"));
                    activity.communityAdapter.addItem(loalStreetBean);
                    // preselect the community already stored on the examination
                    if (activity.examination.getCertificateCommunityId() != null
                            && activity.examination
                            .getCertificateCommunityId()
                            .equals("" + localJSONObject.getInteger("dituid"))) {
                        // The stored id is a String, so the integer dituid is turned into text
                        // before equals: dituid 37 matches a stored "37".
                        index = position;
                    }
                    position++;
                } catch (Exception localException) {
                    // An entry that throws dismisses the progress indicator, and the loop goes on
                    // with the next entry.
                    activity.dismissProgress();
                }
            }
            // The adapter is notified once, after all entries are added, and only then is the
            // remembered position selected.
            activity.communityAdapter.notifyDataSetChanged();
            activity.communitySpinner.setSelection(index);
        } else {
            Toast.makeText(activity, "获取社区数据失败", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Throwable paramThrowable) {
        super.onFailure(paramThrowable);
        Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
    }

    /**
     * The activity whose adapter, spinner and examination this callback reads and changes.
     */
    final PremaritalExaminationBackCardActivity activity;
}
