/*
 * Shows a single-choice vote's details together with a result area and a per-item detail list. It
 * reads the VoteMaster from the "info" extra, fills the header image, title, text and dates, and
 * hands loading to VoteGridRadioDetailHandler by posting message 0. The submit button has no
 * end-flag check here, so it stays enabled. Errors go to VoteGridRadioErrorHandler, and the submit
 * and image listeners receive this activity, giving them access to its package-private views,
 * adapters and voteItem.
 */
package com.belnoza.homeland.page.vote;

import android.app.Dialog;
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
import com.belnoza.homeland.adapter.VoteItemDetailAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.bean.VoteMaster;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DateUtils;
import com.belnoza.homeland.util.DialogUtils;
import com.belnoza.homeland.widget.MyGridView;
import com.belnoza.homeland.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class VoteGridRadioDetailActivity extends BaseActivity {
	private TextView voteTitleView;
	private TextView voteContextView;
	private TextView endTimeView;
	private TextView startTimeView;
	MyGridView voteGrid;
	MyListView detailList;
	private ImageView voteImageView;

	EditText opinionEditText;
	LinearLayout opinionLayout;
	LinearLayout resultLayout;

	Button submitButton;
	Dialog loadingDialog;

	/**
	 * Item kept for the handler and listeners; this file never assigns it.
	 */
	VoteItem voteItem;

	GridRaidoAdapter radioAdapter;
	VoteItemDetailAdapter detailAdapter;
	
	private FinalBitmap bitmapLoader = null;
	VoteMaster voteMaster = null;
	List<VoteItem> voteItems = null;


	/**
	 * A null list yields null. Type 0 keeps items whose detailsType is 2, and type 1 keeps items
	 * whose detailsType is non-null and not 2. A missing detailsType excludes an item in both
	 * cases, and any other type yields an empty list. For detailsType values null, 2, 5, type 0
	 * keeps one item and type 1 keeps one.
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
	 * Both handlers exist from construction and hold a reference to this activity.
	 */
	Handler loadHandler = new VoteGridRadioDetailHandler(this);

	Handler refreshHandler = new VoteGridRadioErrorHandler(this);

	/**
	 * Calling again before dismissing overwrites loadingDialog, leaving the earlier dialog out of
	 * reach of dismissLoading.
	 */
	public void showLoading(){
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}

	/**
	 * The null check and reset make this a no-op when no dialog is showing.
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
		setContentView(R.layout.vote_grid_radio_detail_layout);

		Bundle bundle = super.getIntent().getExtras();
		// The "info" extra must hold a VoteMaster; a missing bundle fails here.
		voteMaster = (VoteMaster)bundle.get("info");

		bindFinishOnClick(R.id.back);
		setTextView(R.id.title_top, "详情");

		voteImageView = (ImageView)findViewById(R.id.voteImage);
		voteTitleView = (TextView)findViewById(R.id.voteTitle);
		voteContextView = (TextView)findViewById(R.id.voteContext);
		endTimeView = (TextView)findViewById(R.id.endTime);
		startTimeView = (TextView)findViewById(R.id.startTime);

		resultLayout = (LinearLayout) findViewById(R.id.resultShow);
		opinionEditText = (EditText) findViewById(R.id.voteOpinion);
		opinionLayout = (LinearLayout) findViewById(R.id.opinion_linear);
		AppConfig.setupHintToggle(opinionEditText);
		submitButton = (Button)findViewById(R.id.submit_vote_btn);
		// The submit listener is set without checking the end flag.
		submitButton.setOnClickListener(new VoteGridRadioSubmitListener(this));

		voteGrid = (MyGridView)findViewById(R.id.vote_item_grid);
		voteGrid.setHaveScrollbar(false);

		detailList = (MyListView) findViewById(R.id.vote_item_detail_list);

		bitmapLoader = FinalBitmap.create(this);
		bitmapLoader.configLoadingImage(R.drawable.empty_photo);
		bitmapLoader.configLoadfailImage(R.drawable.empty_photo);
		String url = "http://community.example:8080/home/communityImage/vote/" + voteMaster.getVoteImage();
		// The image name is trimmed, so it must not be null; an empty or blank name skips the
		// server path.
		if (!TextUtils.isEmpty(voteMaster.getVoteImage().trim())) {
			bitmapLoader.display(voteImageView, url, 600, 400);
		} else {
			bitmapLoader.display(voteImageView, "");
		}
		voteTitleView.setText(voteMaster.getVoteTitle());
		voteContextView.setText(voteMaster.getVoteContext());
		startTimeView.setText("开始日期：" + DateUtils.formatDate(voteMaster.getStartTime()));
		endTimeView.setText("结束日期：" + DateUtils.formatDate(voteMaster.getEndTime()));

		voteImageView.setOnClickListener(new VoteGridRadioImageListener(this));

		// Loading is queued as message 0, so it starts after onCreate completes and all views are
		// bound.
		loadHandler.obtainMessage(0).sendToTarget();
	}

}
