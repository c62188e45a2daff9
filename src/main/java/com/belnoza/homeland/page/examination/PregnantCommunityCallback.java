/*
 * Fills the card activity's community spinner from the "communityParty" array of a text HTTP
 * response. It then selects the entry whose dituid equals the id given at construction, falling
 * back to the first position. A response without that array shows a failure toast, and a network
 * failure shows a timeout toast.
 */
package com.belnoza.homeland.page.examination;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.StreetBean;

class PregnantCommunityCallback  extends com.async.http.client.TextResponseCallback{
    /**
     * Community id to preselect; 0 means none, so the selection stays at position 0.
     */
    private final int  selectedId;
    final PregnantExaminationCardActivity activity;
    PregnantCommunityCallback(
            PregnantExaminationCardActivity activity,int selectedId
    ){
        this.activity = activity;
        this.selectedId =selectedId;
    }
    @Override
    public void onSuccess(String t) {

        // An empty body changes nothing and shows no message.
        if(!TextUtils.isEmpty(t)){
            JSONObject json = JSON.parseObject(t);
            JSONArray communities = json.getJSONArray("communityParty");
            if(communities!=null){
                int i = 0,selectedIndex=0;

                // i advances only for entries processed without an exception, and selectedIndex
                // keeps the last match; for example, a match at the third entry gives 2.
                for (Object obj : communities) {
                    try{
                        StreetBean community = new StreetBean();
                        com.alibaba.fastjson.JSONObject data = (com.alibaba.fastjson.JSONObject)obj;
                        community.setName(data.getString("communityName"));
                        community.setId(data.getInteger("dituid"));
                        activity.communityAdapter.addItem(community);
                        if(selectedId!=0&&selectedId == data.getInteger("dituid")){
                            selectedIndex = i;
                        }
                        i++;
                    }catch(Exception e){
                        // A malformed entry is skipped and the progress indicator is dismissed,
                        // but the loop goes on with the remaining entries.
                        activity.dismissProgress();
                    }

                }
                // The adapter is notified once after the loop, and then the spinner moves to the
                // chosen index.
                activity.communityAdapter.notifyDataSetChanged();
                activity.communitySpinner.setSelection(selectedIndex);
            }
            else{
                Toast.makeText(activity, "获取社区数据失败", Toast.LENGTH_LONG)
                        .show();
            }

        }


    }

    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
        Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG)
                .show();

    }
}
