/*
 * Shows the tracking details of one letter passed in under the "info" extra: its id, subject,
 * state and reply text. onCreate binds the text views, reads the extra and posts one message to
 * dataHandler, which handles it after onCreate returns. selectRadio marks one of three state
 * buttons, and formatOpinions joins processing opinions into a single text block. The three
 * handlers are each built with this activity and share its fields.
 */
package com.belnoza.homeland.page.gc;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.ReceiveTraninfo;
import com.belnoza.homeland.bean.ReceiveXFinfo;
import com.belnoza.homeland.bean.RreciveXFinfoAndTraninfo;
import com.belnoza.homeland.util.DialogUtils;

import java.util.List;

/**
 * 互动交流信息查询
 * <p>
 * 	[信件业务跟踪详细界面]
 * 
 *
 */
public class GCInteractionInfoDetailInfosActivity extends BaseActivity
{


	ReceiveXFinfo receiveInfo = null;

	RadioGroup radioGroup = null;

	RadioButton stateRadioOne = null;
	RadioButton stateRadioTwo = null;
	RadioButton stateRadioThree = null;

	TextView slidText = null;
	TextView subjectText = null;
	TextView stateText = null;
	/**
	 * 回复结果
	 */
	TextView disposerOpinionText = null;


	/**
	 * Checks the button for state 1, 2 or 3 and disables the other two, leaving the chosen one
	 * enabled. Any other index changes nothing. The three radio fields must be set before this is
	 * called.
	 */
	public void selectRadio(int index)
	{
		switch (index)
		{
			case 1:
			{
				stateRadioOne.setChecked(true);
				stateRadioTwo.setEnabled(false);
				stateRadioThree.setEnabled(false);
				break;
			}
			case 2:
			{
				stateRadioOne.setEnabled(false);
				stateRadioTwo.setChecked(true);
				stateRadioThree.setEnabled(false);
				break;
			}
			case 3:
			{
				stateRadioOne.setEnabled(false);
				stateRadioTwo.setEnabled(false);
				stateRadioThree.setChecked(true);
				break;
			}
		}
	}

	Handler infoHandler = new DetailInfoHandler(this);

	int selectedState = 0;
	Handler detailHandler = new DelayedRefreshHandler(this);

	RreciveXFinfoAndTraninfo combinedInfo = null;

	Handler dataHandler = new GCInteractionInfoRefreshHandler(this);

	/**
	 * Each opinion is followed by a newline, a dotted divider and a blank line. For opinions "A"
	 * and "B" the result is "A\n", divider, "B\n", divider. An empty list gives "", and a null
	 * opinion text appends the word "null".
	 */
	String formatOpinions(List<ReceiveTraninfo> opinions)
	{
		StringBuffer buffer = new StringBuffer();
		for(ReceiveTraninfo traninfo : opinions)
		{
			buffer.append(traninfo.getDisposerOpinion() + "\n");
			buffer.append("\t\t....................................................\n\n");
		}
		return buffer.toString();
	}

	Dialog loadingDialog;

	/**
	 * Each call stores a new dialog, so pair it with one dismissLoading.
	 */
	public void showLoading()
	{
		loadingDialog = DialogUtils.createLoadingDialog(GCInteractionInfoDetailInfosActivity.this, "加载中");
		loadingDialog.show();
	}

	/**
	 * The null check makes repeated calls harmless.
	 */
	void dismissLoading()
	{
		if (loadingDialog != null)
		{
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detail_gcinteraction_info_s_layout);

		Button back = (Button) findViewById(R.id.back_gc_complain);
		back.setOnClickListener(new GCInteractionInfoCloseListener(this));

		Button infoButton = (Button) findViewById(R.id.info);
		infoButton.setOnClickListener(new GCInteractionInfoDetailClickListener(this));

		slidText = (TextView) findViewById(R.id.SLID);
		subjectText = (TextView) findViewById(R.id.Subject);
		stateText = (TextView) findViewById(R.id.state);
		disposerOpinionText = (TextView) findViewById(R.id.DisposerOpinion);

		// If there are no extras at all this throws. If only the key is missing, receiveInfo is
		// left null. A value of another type throws ClassCastException.
		receiveInfo = (ReceiveXFinfo) this.getIntent().getExtras().get("info");

		// The message is posted rather than handled inline, so the handler runs after onCreate
		// returns and all the views above are already bound.
		dataHandler.obtainMessage().sendToTarget();
	}

}
