/*
 * Keeps the activity's checkedBoxes map in step with checkbox changes for one assessment item. The
 * map is keyed by the item's id as a string and holds the hint texts of that item's checked boxes.
 */
package com.belnoza.homeland.page.examination;

import android.widget.CompoundButton;

import com.belnoza.homeland.bean.AssessmentMaster;

import java.util.HashSet;

/**
 * 选项选择事件
 */
class AssessmentCheckListener2 implements
		CompoundButton.OnCheckedChangeListener {
	private final AssessmentMaster master;

	final AssessmentActivity activity;

	AssessmentCheckListener2(AssessmentActivity activity, AssessmentMaster master) {
		this.activity=activity;
		this.master = master;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		// Reuse the item's existing set, or start an empty one if the item has none yet.
		HashSet<String> checkBoxIds = null;
		if (activity.checkedBoxes
				.containsKey("" + master.getId())) {
			checkBoxIds = activity.checkedBoxes.get(""
					+ master.getId());
		} else {
			checkBoxIds = new HashSet<String>();
		}

		if (isChecked) {
			checkBoxIds.add(buttonView.getHint().toString());
		} else {
			checkBoxIds.remove(buttonView.getHint().toString());
		}

		// The set is put back and then dropped once empty, so the map holds only items with at
		// least one checked box. For example, unchecking the last box of item 7 removes key "7".
		activity.checkedBoxes.put(
				"" + master.getId(), checkBoxIds);

		if (checkBoxIds.size() == 0) {
			activity.checkedBoxes
					.remove("" + master.getId());
		}

	}

}
