package com.belnoza.homeland.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The answer group of a questionnaire row (used in layouts as com.belnoza.homeland.widget.RadioGroup).
 */
public class RadioGroup extends android.widget.RadioGroup {

	public RadioGroup(Context context) {
		super(context);
	}

	public RadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
