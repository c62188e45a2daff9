/*
 * Shows a multiple-choice vote's details together with a result area and a per-item detail list.
 * It reads the VoteMaster from the "info" extra, fills the header image, title, text and dates,
 * and posts message 0 so that VoteGridCheckDetailHandler does the loading after set-up. The submit
 * button is never disabled on this screen. Views, adapters and voteItem are package-private, so
 * the handler and listener classes that receive this activity can reach them.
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
import com.belnoza.homeland.adapter.GridCheckAdapter;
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

public class VoteGridCheckDetailActivity extends BaseActivity {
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
	 * Single item held for the handler and listeners; nothing in this file sets it.
	 */
	VoteItem voteItem;

	GridCheckAdapter gridAdapter;
	VoteItemDetailAdapter detailAdapter;
	
	private FinalBitmap bitmapLoader = null;
	VoteMaster voteMaster = null;
	List<VoteItem> voteItems = null;


	/**
	 * A null input gives a null result. Type 0 keeps only items whose detailsType is 2, and type 1
	 * keeps items whose detailsType is set and is not 2. Items with a null detailsType are dropped
	 * either way, and other types return an empty list. For example, detailsType values 1, 2, 3
	 * give one item for type 0 and two items for type 1.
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
	 * Handlers are made when the instance is built and hold this activity.
	 */
	Handler loadHandler = new VoteGridCheckDetailHandler(this);

	Handler refreshHandler = new VoteGridCheckDetailErrorHandler(this);

	/**
	 * A second call before dismissLoading replaces the field, so only the newer dialog is
	 * reachable for cancelling.
	 */
	public void showLoading(){
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}

	/**
	 * Cancels and forgets the dialog, so repeated calls do nothing until showLoading runs again.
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
		setContentView(R.layout.vote_grid_check_detail_layout);

		Bundle bundle = super.getIntent().getExtras();
		// A VoteMaster stored under "info" is required; missing extras fail here.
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
		// The listener is set with no end-flag check, so submit stays enabled for every vote.
		submitButton.setOnClickListener(new VoteGridCheckDetailSubmitListener(this));

		voteGrid = (MyGridView)findViewById(R.id.vote_item_grid);
		voteGrid.setHaveScrollbar(false);

		detailList = (MyListView) findViewById(R.id.vote_item_detail_list);

		bitmapLoader = FinalBitmap.create(this);
		bitmapLoader.configLoadingImage(R.drawable.empty_photo);
		bitmapLoader.configLoadfailImage(R.drawable.empty_photo);
		String url = "http://community.example:8080/home/communityImage/vote/" + voteMaster.getVoteImage();
		// getVoteImage must be non-null because it is trimmed; blank names give the loader an
		// empty address instead of the server path.
		if (!TextUtils.isEmpty(voteMaster.getVoteImage().trim())) {
			bitmapLoader.display(voteImageView, url, 600, 400);
		} else {
			bitmapLoader.display(voteImageView, "");
		}
		voteTitleView.setText(voteMaster.getVoteTitle());
		voteContextView.setText(voteMaster.getVoteContext());
		startTimeView.setText("开始日期：" + DateUtils.formatDate(voteMaster.getStartTime()));
		endTimeView.setText("结束日期：" + DateUtils.formatDate(voteMaster.getEndTime()));

		voteImageView.setOnClickListener(new VoteGridCheckDetailImageListener(this));

		// Message 0 is queued, so the handler runs only after onCreate has finished setting up the
		// views.
		loadHandler.obtainMessage(0).sendToTarget();
	}

}
