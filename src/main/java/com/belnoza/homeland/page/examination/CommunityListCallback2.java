/*
 * Fills the card activity's community spinner from a server text response. Each entry of the
 * "communityParty" array becomes a StreetBean, with the name taken from "communityName" and the id
 * from "dituid", and is appended to communityAdapter. The entry whose id equals the communityId
 * given at construction is remembered, and that position is selected after the adapter is
 * refreshed. A missing array or a transport failure shows a long toast.
 */
package com.belnoza.homeland.page.examination;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.StreetBean;

import java.util.Iterator;

class CommunityListCallback2 extends com.async.http.client.TextResponseCallback {
    CommunityListCallback2(PremaritalExaminationCardActivity activity,
                          int communityId) {
        this.activity = activity;
        this.communityId = communityId;
    }

    @Override
    public void onSuccess(String paramString) {
        if (TextUtils.isEmpty(paramString))
            return;
        JSONArray localJSONArray = JSON.parseObject(paramString)
                .getJSONArray("communityParty");
        // index stays 0 when nothing matches, so the first community is selected.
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
                    // communityId 0 means there is no community to restore. For example,
                    // communityId 52 selects the entry whose dituid is 52.
                    if ((this.communityId != 0)
                            && (this.communityId == localJSONObject.getInteger(
                            "dituid").intValue())) {
                        index = position;
                    }
                    position++;
                } catch (Exception localException) {
                    // A failing entry closes the loading dialog, and the loop continues with the
                    // next entry.
                    activity.dismissLoadingDialog();
                }
            }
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

    final PremaritalExaminationCardActivity activity;
    /**
     * The community id to preselect, with 0 meaning none.
     */
    private final int communityId;
}
