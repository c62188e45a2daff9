/*
 * Row tap handler for ActionPopupWindow. It dismisses the popup first and then, when a listener is
 * set, passes the item at the tapped position along with that position.
 */
package com.belnoza.homeland.base;

import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.bean.ActionItem;

class PopupItemClickListener implements AdapterView.OnItemClickListener {
	final ActionPopupWindow popup;

	PopupItemClickListener(ActionPopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public void onItemClick(AdapterView<?> av, View v, int pos, long id) {
		popup.dismiss();
		// Without a listener, a tap only dismisses the popup.
		if (popup.itemClickListener != null)
			popup.itemClickListener.onItemClick((ActionItem) popup.items.get(pos), pos);
	}
}
