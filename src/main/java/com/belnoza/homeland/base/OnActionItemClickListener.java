/*
 * Callback that gets the tapped ActionItem and its row position from ActionPopupWindow after the
 * popup has been dismissed.
 */
package com.belnoza.homeland.base;

import com.belnoza.homeland.bean.ActionItem;

public interface OnActionItemClickListener {
	public abstract void onItemClick(ActionItem item, int pos);
}
