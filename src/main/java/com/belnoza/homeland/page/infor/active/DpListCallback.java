/*
 * Fills ActiveScreen_Dp's option list from the server's JSON reply. Each pageList entry becomes a
 * row titled by item_name and keyed in isCheckedMap by its id as text, first unticked; the ids
 * saved in AppConfig.typeNoticeUnit are then ticked. Both a successful reply and a failed request
 * close the loading dialog, and a failure also shows a toast.
 */
package com.belnoza.homeland.page.infor.active;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.ServiceProduct;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DateUtils;

import java.util.List;

class DpListCallback extends com.async.http.client.TextResponseCallback {

    final ActiveScreen_Dp dp;

    DpListCallback(ActiveScreen_Dp dp) {
        this.dp = dp;
    }

    @Override
    public void onSuccess(String arg0) {
        if (!TextUtils.isEmpty(arg0)) {
            JSONObject nObject = JSON.parseObject(arg0);
            JSONArray pageList = nObject.getJSONArray("pageList");
            int count = nObject.getIntValue("totalCount");
            // A zero total clears the rows and shows the empty text; any other total, negative
            // included, runs the loop below.
            if (count == 0) {
                this.dp.adapter.mData.clear();
                this.dp.emptyText.setVisibility(View.VISIBLE);
            }
            else {
                for (Object item : pageList) {
                    // An entry that throws, such as one that is not a JSON object, is skipped and
                    // the loop goes on.
                    try {
                        JSONObject jitem = (JSONObject) item;
                        ServiceProduct product = new ServiceProduct();
                        product.setId(jitem.getIntValue("id"));
                        product.setTitle(jitem.getString("item_name"));
                        // Keys are ids as strings, e.g. id 12 becomes "12", so a saved selection
                        // must hold that form to tick a row.
                        this.dp.adapter.isCheckedMap.put(String.valueOf(product.getId()), false);
                        this.dp.adapter.addItem(product);
                    } catch (Exception e) {

                    }
                }
                List<String> selectedUnits = DateUtils.stringToList(AppConfig.typeNoticeUnit);
                for (String option : selectedUnits) {
                    this.dp.adapter.isCheckedMap.put(option, true);
                }
            }
            this.dp.adapter.notifyDataSetChanged();

        }
        this.dp.dismissLoading();
    }

    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
        this.dp.dismissLoading();
        Toast.makeText(dp, "请求失败..", Toast.LENGTH_SHORT).show();
    }

}
