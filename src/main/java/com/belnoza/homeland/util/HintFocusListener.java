/*
 * Hides an EditText's hint while it has focus and restores it afterwards, keeping the text in the
 * view's tag between the two events.
 */
package com.belnoza.homeland.util;

import android.view.View;
import android.widget.EditText;

class HintFocusListener implements View.OnFocusChangeListener{

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		EditText editText= (EditText)v;
		if (!hasFocus) {
			editText.setHint(editText.getTag().toString());
		} else {
			editText.setTag(editText.getHint().toString());
			editText.setHint("");
		}
	}

}
