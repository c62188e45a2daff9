/*
 * Fills the card activity's street spinner from the "pageList" array of a text HTTP response and
 * chooses the initial selection. It dismisses the progress indicator after a response or a
 * failure. With a nonzero id from the constructor the street with that id is chosen, and with 0
 * the street matching AppConfig.streetId is chosen. With no match the first position stays
 * selected.
 */
package com.belnoza.homeland.page.examination;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.StreetBean;
import com.belnoza.homeland.util.AppConfig;

class PregnantStreetCallback  extends com.async.http.client.TextResponseCallback {
    /**
     * Street id to preselect; 0 means fall back to the street configured in AppConfig.
     */
    private final int selectedId;
    final PregnantExaminationCardActivity activity;
    PregnantStreetCallback(
            PregnantExaminationCardActivity activity,int id
    ){
        this.activity = activity;
        this.selectedId = id;
    }
    @Override
    public void onSuccess(String t) {

        if(!TextUtils.isEmpty(t)){
            JSONObject json = JSON.parseObject(t);
            JSONArray streets = json.getJSONArray("pageList");
            int i = 0,selectedIndex=0;
            for (Object obj : streets) {
                try{
                    StreetBean street = new StreetBean();
                    street.setName(((com.alibaba.fastjson.JSONObject) obj).getString("item_name"));
                    street.setId(((com.alibaba.fastjson.JSONObject) obj).getInteger("id"));
                    activity.streetAdapter.addItem(street);
                    if(selectedId!=0&&selectedId == ((com.alibaba.fastjson.JSONObject) obj).getInteger("id")){
                        selectedIndex = i;
                    }
                    else if(selectedId==0&&AppConfig.streetId.equals(""+((com.alibaba.fastjson.JSONObject) obj).getInteger("id"))){
                        // Reached with no preset id when this street's id, turned into text,
                        // equals AppConfig.streetId; for example, id 12 gives "12".
                        selectedIndex = i;
                    }
                    i++;
                }catch(Exception e){
                    activity.dismissProgress();
                }

            }
            activity.streetAdapter.notifyDataSetChanged();
            activity.streetSpinner.setSelection(selectedIndex);
        }
        // Also runs for an empty body, which adds no streets.
        activity.dismissProgress();
    }
    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
        activity.dismissProgress();
    }
}
