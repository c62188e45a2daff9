/*
 * Shows one vote's image, title and text taken from the VoteMaster in the launching Intent, and
 * chooses whether its results appear. onCreate binds the views, starts the image load through
 * FinalBitmap and sends image clicks to VoteItemDetailImageListener. When the vote's result-show
 * type is 1 it queues message 0 on resultHandler; otherwise it shows a fixed notice in resultView.
 * The loading-dialog pair and the package-private fields are state that same-package classes given
 * this activity can read and change.
 */
package com.belnoza.homeland.page.vote;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.VoteItemDetailAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.bean.VoteMaster;
import com.belnoza.homeland.util.DialogUtils;
import com.belnoza.homeland.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class VoteItemDetailActivity extends BaseActivity {

	private ImageView voteImageView;
	private TextView voteTitleView, voteContentView;
	MyListView itemListView;
	VoteItemDetailAdapter detailAdapter;
	
	/**
	 * Holds the dialog opened by showLoadingDialog until dismissLoadingDialog cancels it; a second
	 * show before a dismiss replaces the reference, so only the newest dialog can be cancelled
	 * through this field.
	 */
	Dialog loadingDialog;
	public void showLoadingDialog() {
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}
	/**
	 * Calls after the first do nothing, because the field is cleared once the dialog is cancelled.
	 */
	void dismissLoadingDialog() {
		if(loadingDialog!=null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	private TextView resultView;
	private FinalBitmap bitmapLoader = null;
	VoteMaster voteMaster = null;
	/**
	 * Nothing in this class fills voteItems, selectedOptions or summaryBuilder; being
	 * package-private, they are reachable from the handlers built with this.
	 */
	List<VoteItem> voteItems = null;
	List<String> selectedOptions = new ArrayList<String>(); 
    StringBuilder summaryBuilder = null;

	/**
	 * Both handlers get this activity during field initialisation, before onCreate runs, so at
	 * construction time the views and voteMaster are still null.
	 */
	Handler resultHandler =new VoteItemDetailHandler(this);
	Handler loadHandler = new VoteItemDetailErrorHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//取消标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Must come after requestWindowFeature, since Android refuses window feature requests once
		// content has been set.
		setContentView(R.layout.voteitem_detal_layout);

		// The launching Intent must carry extras with a VoteMaster under "info"; every view below
		// is filled from it.
		voteMaster = (VoteMaster)this.getIntent().getExtras().get("info");
		bindFinishOnClick(R.id.back);
		setTextView(R.id.title_top, "投票");
		
		voteImageView = (ImageView)findViewById(R.id.voteImage);
		voteTitleView = (TextView)findViewById(R.id.voteTitle);
		voteContentView = (TextView)findViewById(R.id.voteContext);
		resultView = (TextView)findViewById(R.id.resultShow);
		itemListView = (MyListView)findViewById(R.id.vote_item_list);
		
		
		bitmapLoader = FinalBitmap.create(this);
		bitmapLoader.configLoadingImage(R.drawable.empty_photo);           //设置图片在下载期间显示的图片
		bitmapLoader.configLoadfailImage(R.drawable.empty_photo);         //设置图片加载失败后显示的图片
		// The name is trimmed only for the emptiness test; a non-blank name is appended untrimmed
		// to the fixed image folder address, while a blank one hands the loader an empty address
		// instead.
		if(!TextUtils.isEmpty(voteMaster.getVoteImage().trim()))//有值，去加载图片
		{
			bitmapLoader.display(voteImageView, "http://vote.example:8080/home/communityImage/vote/" + voteMaster.getVoteImage() );
		}else{
			bitmapLoader.display(voteImageView, "");
		}
		voteTitleView.setText(voteMaster.getVoteTitle());;
		voteContentView.setText(voteMaster.getVoteContext());
		voteImageView.setOnClickListener(new VoteItemDetailImageListener(this));
		// Type 1 defers to resultHandler through message 0 rather than filling resultView here;
		// any other value shows the not-yet-public notice and makes resultView visible.
		if(voteMaster.getVoteResultShowType()==1)//立即显示投票结果
		{
			resultHandler.obtainMessage(0).sendToTarget();
		}else{
			resultView.setText("投票结果暂未对外公开");
			resultView.setVisibility(View.VISIBLE);
		}

	};

}
