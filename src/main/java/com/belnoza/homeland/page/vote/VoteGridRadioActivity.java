/*
 * Runs a single-choice vote. It reads the VoteMaster from the "info" extra, fills the header
 * image, title, text and dates, and disables the submit button when the end flag is 0. Loading
 * starts by posting message 0 to VoteGridRadioHandler. Errors go through
 * VoteGridRadioErrorHandler2, and submits and image taps go through listener classes that receive
 * this activity. selectedOptions and optionsBuilder are package-private, so those classes can
 * reach them.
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
import com.belnoza.homeland.adapter.GridRaidoAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.bean.VoteMaster;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DateUtils;
import com.belnoza.homeland.util.DialogUtils;
import com.belnoza.homeland.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class VoteGridRadioActivity extends BaseActivity {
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

	GridRaidoAdapter radioAdapter;
	
	/**
	 * Broadcast intent with the vote list's update action, built once per screen instance.
	 */
	Intent updateIntent = new Intent("com.belnoza.homeland.page.gc.vote.UpdateListViewBroadcastReceiver");
	private FinalBitmap bitmapLoader = null;
	VoteMaster voteMaster = null;
	List<VoteItem> voteItems = null;
	/**
	 * Starts as an empty list rather than null, unlike optionsBuilder, which stays null until
	 * something assigns it.
	 */
	List<String> selectedOptions = new ArrayList<>();
	StringBuilder optionsBuilder = null;


	/**
	 * A null list returns null. Type 0 keeps items with detailsType 2, type 1 keeps items with a
	 * non-null detailsType other than 2, items without a detailsType are dropped, and any other
	 * type returns an empty list. For detailsType values 2, 2, 4, type 0 keeps two items and type
	 * 1 keeps one.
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
	 * Created at construction and bound to this activity, before onCreate runs.
	 */
	Handler loadHandler = new VoteGridRadioHandler(this);

	Handler refreshHandler = new VoteGridRadioErrorHandler2(this);

	/**
	 * Each call replaces loadingDialog, so only the newest dialog can be cancelled through
	 * dismissLoading.
	 */
	public void showLoading(){
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}

	/**
	 * Setting the field to null makes later calls do nothing until showLoading runs again.
	 */
	void dismissLoading() {
		if(loadingDialog != null){
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.vote_grid_radio_layout);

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
		// An end flag of 0 means the vote is closed, so the button is labelled "Ended" and
		// disabled; a null flag keeps it active.
		if (voteMaster.getIsEnd() != null && voteMaster.getIsEnd().intValue() == 0) {
			submitButton.setText("已结束");
			submitButton.setEnabled(false);
		}
		submitButton.setOnClickListener(new VoteGridRadioSubmitListener2(this));

		voteGrid = (MyGridView)findViewById(R.id.vote_item_grid);
		voteGrid.setHaveScrollbar(false);

		bitmapLoader = FinalBitmap.create(this);
		bitmapLoader.configLoadingImage(R.drawable.empty_photo);
		bitmapLoader.configLoadfailImage(R.drawable.empty_photo);

		String url = "http://community.example:8080/home/communityImage/vote/" + voteMaster.getVoteImage();
		// trim needs a non-null image name; blank or space-only names skip the server path and
		// pass an empty address.
		if (!TextUtils.isEmpty(voteMaster.getVoteImage().trim())) {
			bitmapLoader.display(voteImageView, url, 600, 400);
		} else {
			bitmapLoader.display(voteImageView, "");
		}
		voteTitleView.setText(voteMaster.getVoteTitle());
		voteContextView.setText(voteMaster.getVoteContext());
		startTimeView.setText("开始日期：" + DateUtils.formatDate(voteMaster.getStartTime()));
		endTimeView.setText("结束日期：" + DateUtils.formatDate(voteMaster.getEndTime()));

		voteImageView.setOnClickListener(new VoteGridRadioImageListener2(this));

		// Posting message 0 defers loading until after onCreate returns.
		loadHandler.obtainMessage(0).sendToTarget();
	}

}
