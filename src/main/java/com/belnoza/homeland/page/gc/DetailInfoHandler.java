/*
 * Updates the detail activity's UI according to the message code. Codes 0 and 1 close the loading
 * dialog and toast a failure or timeout message. Code 2 fills the text fields from receiveInfo and
 * combinedInfo, shows the rating section only when isDeal is 1, restores selectedState from the
 * vote grade and wires the rating radio group. Any other code is ignored.
 */
package com.belnoza.homeland.page.gc;

import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.belnoza.homeland.R;

class DetailInfoHandler extends Handler {
	final GCInteractionInfoDetailInfosActivity activity;

	DetailInfoHandler(GCInteractionInfoDetailInfosActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.dismissLoading();
			Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			activity.dismissLoading();
			Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
			break;
		case 2: {
			// Code 2 expects receiveInfo and combinedInfo to be set already, since their fields
			// are read here.
			activity.slidText.setText(activity.receiveInfo.getSLID());
			activity.subjectText.setText(activity.receiveInfo.getSubject());
			activity.stateText.setText(activity.receiveInfo
					.getReplyOpinion());
			activity.disposerOpinionText
					.setText(activity.formatOpinions(activity.combinedInfo
							.getReceiveTraninfoList()));
			LinearLayout mPinJia = (LinearLayout) activity
					.findViewById(R.id.fwpj);
			if (activity.receiveInfo.getIsDeal().intValue() == 1) {
				mPinJia.setVisibility(LinearLayout.VISIBLE);
			} else {
				mPinJia.setVisibility(LinearLayout.GONE);
			}
			// A null vote grade gives 0; otherwise the grade is converted with Integer.valueOf, so
			// a grade of 2 gives 2. The inner null check repeats the outer one.
			activity.selectedState = null == activity.combinedInfo
					.getVoteGrade() ? 0 : activity.combinedInfo
					.getVoteGrade() != null ? Integer.valueOf(
					activity.combinedInfo.getVoteGrade()).intValue(): 0;
			activity.radioGroup = (RadioGroup) activity
					.findViewById(R.id.fwrg);
			activity.stateRadioOne = (RadioButton) activity
					.findViewById(R.id.my);
			activity.stateRadioTwo = (RadioButton) activity
					.findViewById(R.id.jbmy);
			activity.stateRadioThree = (RadioButton) activity
					.findViewById(R.id.bmy);
			// The listener is attached before selectRadio restores the stored state.
			activity.radioGroup
					.setOnCheckedChangeListener(new ReplyOptionChangeListener(
							this));
			activity.selectRadio(activity.selectedState);
			// The dialog is closed only after all fields and the radio group are set.
			activity.dismissLoading();
		}
			break;
		default:
			break;
		}
	}
}
