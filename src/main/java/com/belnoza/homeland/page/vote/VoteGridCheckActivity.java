/*
 * Runs a multiple-choice vote. It reads the VoteMaster from the "info" extra, shows its image,
 * title, text and start and end dates, and disables the submit button when the vote's end flag is
 * 0. Loading the options is handed to VoteGridCheckHandler by posting message 0 once the views are
 * ready, while image taps and submits go to listener classes that receive this activity. The
 * package-private fields, the loading dialog helpers and the two list helpers are reachable from
 * those classes.
 */
package com.belnoza.homeland.page.vote;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.GridCheckAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.bean.VoteMaster;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DateUtils;
import com.belnoza.homeland.util.DialogUtils;
import com.belnoza.homeland.widget.MyGridView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.tsz.afinal.FinalBitmap;

public class VoteGridCheckActivity extends BaseActivity {
	private TextView voteTitleView;
	private TextView voteContextView;
	private TextView endTimeView;
	private TextView startTimeView;
	MyGridView voteGrid;
	private ImageView voteImageView;
	private EditText opinionEditText;
	private LinearLayout opinionLayout;
	private Button submitButton;
	Dialog loadingDialog;

	GridCheckAdapter gridAdapter;
	
	/**
	 * Broadcast intent carrying the action of the vote list's update receiver, built once per
	 * screen instance.
	 */
	Intent updateIntent = new Intent("com.belnoza.homeland.page.gc.vote.UpdateListViewBroadcastReceiver");
	private FinalBitmap bitmapLoader = null;
	VoteMaster voteMaster = null;
	List<VoteItem> voteItems = null;
	String opinionText = null;

	/**
	 * Joins the keys whose value is true, each followed by a comma, so a trailing comma remains;
	 * for example, {3=true, 5=false, 7=true} gives "3,7," in the map's iteration order. With no
	 * true entries the result is an empty string, and every value must be a Boolean.
	 */
	String joinCheckedKeys(Map checkedMap) {
		StringBuffer keysBuffer = new StringBuffer();
		Iterator iter = checkedMap.entrySet().iterator();
		while(iter.hasNext()) {
			Map.Entry entry = (Map.Entry)iter.next();
			if( ((Boolean)entry.getValue()).booleanValue() ) {
				keysBuffer.append(entry.getKey().toString()).append(",");
			}
		}
		return keysBuffer.toString();
	}


	/**
	 * Returns null for a null list. Type 0 keeps items whose detailsType is 2, type 1 keeps items
	 * with any other non-null detailsType, items with a null detailsType are dropped by both, and
	 * any other type gives an empty list. For detailsType values 2, 1, null, 2, type 0 keeps two
	 * items and type 1 keeps one.
	 */
	List<VoteItem> filterItemsByType(List<VoteItem> webList, int voteType){
		List<VoteItem> cutList = null;
		if(webList == null) {
			return cutList;
		}
		else {
			cutList = new ArrayList<>();

			if(voteType == 0) {
				for(VoteItem item : webList) {
					if(item.getDetailsType() != null && item.getDetailsType().intValue() == 2) {
						cutList.add(item);
					}
				}
			}
			else if(voteType == 1) {
				for(VoteItem item : webList) {
					if(item.getDetailsType() != null && item.getDetailsType().intValue() != 2) {
						cutList.add(item);
					}
				}
			}
		}
		return cutList;
	}

	/**
	 * Both handlers are built during field set-up, bound to this activity, before onCreate runs.
	 */
	Handler loadHandler = new VoteGridCheckHandler(this);

	Handler refreshHandler = new VoteGridCheckErrorHandler(this);

	/**
	 * Each call makes a new dialog and replaces the field, so dismissLoading only cancels the
	 * latest one.
	 */
	public void showLoading(){
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}

	/**
	 * Clearing the field makes a second call do nothing.
	 */
	void dismissLoading(){
		if(loadingDialog != null){
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.vote_grid_check_layout);

		Bundle bundle = super.getIntent().getExtras();
		voteMaster = (VoteMaster)bundle.get("info");

		bindFinishOnClick(R.id.back);
		setTextView(R.id.title_top, "详情");

		voteImageView = (ImageView)findViewById(R.id.voteImage);
		voteTitleView = (TextView)findViewById(R.id.voteTitle);
		voteContextView = (TextView)findViewById(R.id.voteContext);
		endTimeView = (TextView)findViewById(R.id.endTime);
		startTimeView = (TextView)findViewById(R.id.startTime);
		opinionEditText = (EditText) findViewById(R.id.voteOpinion);
		opinionLayout = (LinearLayout) findViewById(R.id.opinion_linear);
		AppConfig.setupHintToggle(opinionEditText);
		submitButton = (Button)findViewById(R.id.submit_vote_btn);
		// An end flag of 0 marks the vote closed; null or any other value leaves the button
		// active. The listener is still set below, but a disabled button delivers no clicks.
		if (voteMaster.getIsEnd() != null && voteMaster.getIsEnd().intValue() == 0) {
			submitButton.setText("已结束");
			submitButton.setEnabled(false);
		}
		submitButton.setOnClickListener(new VoteGridCheckSubmitListener(this));

		voteGrid = (MyGridView)findViewById(R.id.vote_item_grid);
		voteGrid.setHaveScrollbar(false);

		bitmapLoader = FinalBitmap.create(this);
		bitmapLoader.configLoadingImage(R.drawable.empty_photo);
		bitmapLoader.configLoadfailImage(R.drawable.empty_photo);

		bitmapLoader.configLoadfailImage(R.drawable.empty_photo);

		String url = "http://community.example:8080/home/communityImage/vote/" + voteMaster.getVoteImage();
		// The image name must not be null here because trim is called on it; a name made only of
		// spaces counts as empty.
		if (!TextUtils.isEmpty(voteMaster.getVoteImage().trim())) {
			bitmapLoader.display(voteImageView, url, 600, 400);
		} else {
			bitmapLoader.display(voteImageView, "");
		}
		voteTitleView.setText(voteMaster.getVoteTitle());
		voteContextView.setText(voteMaster.getVoteContext());
		startTimeView.setText("开始日期：" + DateUtils.formatDate(voteMaster.getStartTime()));
		endTimeView.setText("结束日期：" + DateUtils.formatDate(voteMaster.getEndTime()));

		voteImageView.setOnClickListener(new VoteGridCheckImageListener(this));

		// Queuing message 0 lets the handler run after onCreate returns, when every view and the
		// loader already exist.
		loadHandler.obtainMessage(0).sendToTarget();
	}

}
