/*
 * Loads assessment masters for an AssessmentActivity. A failure hides the loading indicator and
 * shows a long toast. A success parses the string reply as a JSON array, converts it to
 * AssessmentMaster beans and writes them into the activity's fields.
 */
package com.belnoza.homeland.page.examination;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.belnoza.homeland.bean.AssessmentMaster;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class AssessmentMasterCallback
        extends AjaxCallBack {

    final AssessmentActivity activity;

    AssessmentMasterCallback(AssessmentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);
        activity.hideLoading();
        Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void onSuccess(Object t) {
        activity.hideLoading();

        JSONArray array = JSON.parseArray((String) t);

        // A null or empty array leaves the activity's list, index and display exactly as they
        // were.
        if (array != null && array.size() > 0) {
            List<AssessmentMaster> list = JsonUtils.parseList(array,
                    AssessmentMaster.class);

            // selectedIndex becomes the count, one past the last valid position: three masters
            // give 3.
            activity.selectedIndex = list.size();

            activity.assessmentMasters = list;
            activity.renderMasters(list);
        }
    }
}
