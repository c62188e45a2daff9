/*
 * Makes a ListRadioAdapter's radio rows act as one group. On a click every stored state is
 * cleared, then this row's key takes its button's current checked value.
 */
package com.belnoza.homeland.adapter;

import android.view.View;
import android.widget.RadioButton;

class ListRadioItemClickListener implements View.OnClickListener {
		final ListRadioAdapter adapter;
		private final int position;
		private final RadioButton radioButton;
		ListRadioItemClickListener(ListRadioAdapter a,int pos, RadioButton rButton) {
			adapter=a;
			this.position = pos;
			this.radioButton = rButton;

		}

		public void onClick(View v) {
			// 重置，确保最多只有一项被选中
			for (String key : adapter.states.keySet()) {
				adapter.states.put(key, false);

			}
			// Keys are positions as strings, so position 3 is stored under "3";
			// notifyDataSetChanged then redraws the list.
			adapter.states.put(String.valueOf(position), radioButton.isChecked());
			adapter.notifyDataSetChanged();
		}
	}
