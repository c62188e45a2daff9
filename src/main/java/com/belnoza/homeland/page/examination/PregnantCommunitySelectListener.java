/*
 * Keeps the card activity's selectedCommunity in step with the community spinner, taking the entry
 * at the chosen position from communityAdapter.mData. Submit validation reads that field, and
 * clearing the selection leaves the last value in place.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;
import android.widget.AdapterView;
import com.belnoza.homeland.bean.StreetBean;

class PregnantCommunitySelectListener  implements AdapterView.OnItemSelectedListener{
    final PregnantExaminationCardActivity activity;
    PregnantCommunitySelectListener(
            PregnantExaminationCardActivity activity
    ){
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        activity.selectedCommunity = (StreetBean) activity.communityAdapter.mData.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
