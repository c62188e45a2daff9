/*
 * List adapter that shows each item of type T as a single line of text taken from getText().
 */
package com.belnoza.homeland.page.examination;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;

import java.util.List;

public class PregnanExaminationActivity$TimeViewAdapter<T extends ExaminationTextHolder> extends BasesListAdapter<T> {

	final PregnanExaminationActivity activity;
	public PregnanExaminationActivity$TimeViewAdapter(PregnanExaminationActivity activity, Context ctx) {
		super(ctx);
		this.activity = activity;
	}
	
	public PregnanExaminationActivity$TimeViewAdapter(PregnanExaminationActivity activity, Context ctx, List<T> data) {
		super(ctx);
		this.activity = activity;
		this.mData = data;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		TimeViewHolder3 holder;
		// With no recycled row, inflate the layout once and keep its text view in a holder stored
		// as the view's tag, so reused rows skip the inflate and the findViewById lookup.
		if(view == null) {
			holder = new TimeViewHolder3(this);
			view = mInflater.inflate(R.layout.my_simple_spinner_item, null);
			TextView textView = (TextView) view.findViewById(R.id.text1);
			holder.textView = textView;
			view.setTag(holder);
		} else {
			holder = (TimeViewHolder3) view.getTag();
		}
		// Position must be inside mData; the first constructor does not set mData, so a caller
		// using it must make sure mData is filled before rows are drawn.
		T t = mData.get(position);
		holder.textView.setText(t.getText());
		return view;
	}

}
