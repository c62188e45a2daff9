/*
 * Spinner adapter that shows each TimeSlot's time text in a my_simple_spinner_item row. Items come
 * either from the list given to the second constructor, which replaces mData directly, or from the
 * activity's addItem calls after the first constructor. getView inflates a row only when no
 * recycled view is passed. It stores a TimeSlotViewHolder in the row's tag so later calls reuse
 * the found TextView instead of searching again.
 */
package com.belnoza.homeland.page.gc.mch;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;

import java.util.List;

public class ExaminationBackCompleteActivity$TimeViewAdapter<T extends TimeSlot> extends BasesListAdapter {
    final ExaminationBackCompleteActivity activity;

    public ExaminationBackCompleteActivity$TimeViewAdapter(ExaminationBackCompleteActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    public ExaminationBackCompleteActivity$TimeViewAdapter(ExaminationBackCompleteActivity activity, Context context, List data) {
        super(context);
        this.activity = activity;
        this.mData = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TimeSlotViewHolder viewHolder = null;
        // The tag cast in the else branch holds only because every row this adapter hands out was
        // tagged here with a holder.
        if (convertView == null) {
            viewHolder = new TimeSlotViewHolder(this);
            convertView = mInflater.inflate(R.layout.my_simple_spinner_item,
                    null);
            viewHolder.textView = (TextView) convertView
                    .findViewById(R.id.text1);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TimeSlotViewHolder) convertView.getTag();
        }

        // mData is read by position, so the spinner position maps straight to the list order in
        // which slots were added.
        TimeSlot slot = (TimeSlot) mData.get(position);
        viewHolder.textView.setText(slot.getTime());
        return convertView;
    }
}
