/*
 * Item-click handler for the examination list. It returns the tapped record's fields to the screen
 * that opened the list and closes the list.
 */
package com.belnoza.homeland.page.examination;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ExaminationItemClickListener2 implements AdapterView.OnItemClickListener {
    final PregnanLsActivity activity;

    ExaminationItemClickListener2(PregnanLsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // Six fields of the tapped record are copied as string extras under keys the caller reads
        // back: name, spouse, phone, idCard, spouseIdCard and presentAddress.
        intent.putExtra("name", this.activity.examinations.get(position).getName());
        intent.putExtra("spouse", this.activity.examinations.get(position).getSpouse());
        intent.putExtra("phone", this.activity.examinations.get(position).getPhone());
        intent.putExtra("idCard", this.activity.examinations.get(position).getIdCard());
        intent.putExtra("spouseIdCard", this.activity.examinations.get(position).getSpouseIdCard());
        intent.putExtra("presentAddress", this.activity.examinations.get(position).getPresentAddress());
        // The result code is 1 rather than RESULT_OK (-1), so the caller must check for 1.
        // OpenExaminationListClickListener opens this list with request code 1.
        this.activity.setResult(1, intent);
        this.activity.finish();
    }
}
