/*
 * Fills the community spinner of CommunityRegisterActivity from the reply that lists the
 * communities of a street. Each entry of the communityParty array becomes a StreetBean, with
 * communityName as its name and the dituid value as its id, and is appended to the community
 * adapter. A reply without that array shows a toast instead.
 */
package com.belnoza.homeland.page.community;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.StreetBean;

class CommunityRegisterPartyCallback extends com.async.http.client.TextResponseCallback {

    final CommunityRegisterActivity activity;

    CommunityRegisterPartyCallback(final CommunityRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        // An empty or null body is ignored, with no toast and no change to the adapter.
        if (!TextUtils.isEmpty(response)) {
            JSONObject json = JSON.parseObject(response);
            JSONArray array = json.getJSONArray("communityParty");
            if (array != null) {
                // Beans are appended without clearing the adapter, so earlier entries stay unless
                // the caller clears them first.
                for (Object obj : array) {
                    try {
                        StreetBean bean = new StreetBean();
                        JSONObject object = (JSONObject) obj;
                        bean.setName(object.getString("communityName"));
                        bean.setId(object.getInteger("dituid"));
                        this.activity.communityAdapter.addItem(bean);
                    } catch (Exception ignore) {
                        this.activity.dismissDialog();
                    }
                }
                this.activity.communityAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(this.activity, "获取社区数据失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onFailure(Throwable e) {
        super.onFailure(e);
        Toast.makeText(this.activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
    }
}
