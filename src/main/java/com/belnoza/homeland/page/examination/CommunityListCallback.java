/*
 * HTTP text callback that fills the back-card activity's community spinner from a JSON reply. Each
 * entry becomes a StreetBean appended to communityAdapter. The spinner is then preselected on the
 * community already stored in the examination record. An empty reply does nothing; a reply without
 * the array, or a network failure, shows a toast.
 */
package com.belnoza.homeland.page.examination;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.StreetBean;

class CommunityListCallback extends com.async.http.client.TextResponseCallback {
    final PregnantExaminationBackCardActivity activity;

    CommunityListCallback(PregnantExaminationBackCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String responseString) {
        if (!TextUtils.isEmpty(responseString)) {
            JSONObject jsonObject = JSON.parseObject(responseString);
            // The reply must hold a "communityParty" array. If it is missing, the else branch
            // shows a load-failure toast instead.
            JSONArray communityArray = jsonObject.getJSONArray("communityParty");
            if (communityArray != null) {
                int i = 0;
                int causeIndex = 0;
                for (Object community : communityArray) {
                    try {
                        StreetBean communityBean = new StreetBean();
                        communityBean.setName(((JSONObject) community).getString("communityName"));
                        communityBean.setId(((JSONObject) community).getInteger("dituid"));
                        this.activity.communityAdapter.addItem(communityBean);
                        // This double negative matches only when a saved community id exists and
                        // equals the entry's dituid as text. For example, saved "15" and dituid 15
                        // give "" + 15 = "15", so causeIndex takes this entry's position.
                        if (!(this.activity.examination.getCertificateCommunityId() == null
                                || !this.activity.examination.getCertificateCommunityId().equals("" + ((JSONObject) community).getInteger("dituid")))) {
                            causeIndex = i;
                        }
                        // i advances only after a successful addItem, so it stays equal to the
                        // adapter position even when a malformed entry is skipped by the catch.
                        i++;
                    } catch (Exception e) {
                        // A bad entry only dismisses the progress dialog; the loop goes on with
                        // the remaining entries.
                        this.activity.dismissProgressDialog();
                    }
                }
                this.activity.communityAdapter.notifyDataSetChanged();
                // causeIndex stays 0 when nothing matches, so the first community is selected.
                this.activity.communitySpinner.setSelection(causeIndex);
            } else {
                Toast.makeText(this.activity, "获取社区数据失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onFailure(Throwable error) {
        // Every failure shows the same network-timeout toast, whatever the cause.
        super.onFailure(error);
        Toast.makeText(this.activity, "网络超时！", Toast.LENGTH_LONG).show();
    }
}
