package com.belnoza.homeland.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * The expandable list of the doctor screen (groups expand without animation).
 */
public class AnimExpandableListView extends ExpandableListView {

	public AnimExpandableListView(Context context) {
		super(context);
	}

	public AnimExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
