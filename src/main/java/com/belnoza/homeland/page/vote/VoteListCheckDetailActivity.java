/*
 * Shows a VoteMaster from the launching Intent with image, title, text, dates, an opinion box, a
 * submit button, a result layout and two item lists, one for options and one for item details.
 * onCreate binds these, attaches VoteDetailSubmitListener and VoteDetailPhotoListener, and queues
 * message 0 on refreshHandler as its last step. The package-private fields, such as selectedItem
 * and both adapters, are state those same-package classes can reach through the activity they
 * hold. filterItemsByType splits items by detailsType.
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
import com.belnoza.homeland.adapter.ListCheckAdapter;
import com.belnoza.homeland.adapter.VoteItemDetailAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.bean.VoteMaster;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DateUtils;
import com.belnoza.homeland.util.DialogUtils;
import com.belnoza.homeland.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class VoteListCheckDetailActivity extends BaseActivity {
	private ImageView voteImageView;
	private TextView voteTitleView, voteContentView,endTimeView,startTimeView;;
	LinearLayout resultLayout;
	EditText opinionEdit;
	LinearLayout opinionLayout;
	Button submitButton;
	MyListView itemListView,itemDetailListView;
	ListCheckAdapter checkAdapter;
	VoteItemDetailAdapter detailAdapter;
	/**
	 * Package-private together with the two adapters, so same-package classes given this activity
	 * can set and read them.
	 */
	VoteItem selectedItem;
	/**
	 * Set by showLoadingDialog and cleared by dismissLoadingDialog; a second show before a dismiss
	 * replaces the reference, so only the newest dialog can be cancelled through it.
	 */
	Dialog loadingDialog;
	public void showLoadingDialog() {
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}
	/**
	 * Once the dialog is cancelled the field is null, so further calls do nothing.
	 */
	void dismissLoadingDialog() {
		if(loadingDialog!=null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}
	private FinalBitmap bitmapLoader = null;
	VoteMaster voteMaster = null;
	List<VoteItem> voteItems = null;
	List<String> selectedOptions = new ArrayList<String>();
	String selectedText = null;
	/**
	 * Both handlers take this during field initialisation, which runs before onCreate, so the
	 * views and voteMaster are still null when they are built.
	 */
	Handler refreshHandler =new VoteDetailHandler(this);
	Handler dataHandler = new VoteDetailErrorHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//取消标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Has to come after requestWindowFeature; Android refuses window feature requests once
		// content is set.
		setContentView(R.layout.vote_list_check_detail_layout);

		// The launching Intent must carry extras with a VoteMaster under "info", since every field
		// below is read from it.
		voteMaster = (VoteMaster)this.getIntent().getExtras().get("info");
		bindFinishOnClick(R.id.back);
		setTextView(R.id.title_top, "详情");
		
		voteImageView = (ImageView)findViewById(R.id.voteImage);
		voteTitleView = (TextView)findViewById(R.id.voteTitle);
		voteContentView = (TextView)findViewById(R.id.voteContext);
		endTimeView = (TextView)findViewById(R.id.endTime);
		startTimeView = (TextView)findViewById(R.id.startTime);
		resultLayout = (LinearLayout)findViewById(R.id.resultShow);
		opinionEdit = (EditText)findViewById(R.id.voteOpinion);
		opinionLayout = (LinearLayout)findViewById(R.id.opinion_linear);
		AppConfig.setupHintToggle(opinionEdit);
		submitButton = (Button)findViewById(R.id.submit_vote_btn);
		// This screen attaches the submit listener with no isEnd test, so the button stays enabled
		// whatever the vote's state.
		submitButton.setOnClickListener(new VoteDetailSubmitListener(this));
		itemListView = (MyListView)findViewById(R.id.vote_item_list);
		itemDetailListView = (MyListView)findViewById(R.id.vote_item_detail_list);
		
		bitmapLoader = FinalBitmap.create(this);
		bitmapLoader.configLoadingImage(R.drawable.empty_photo);           //设置图片在下载期间显示的图片
		bitmapLoader.configLoadfailImage(R.drawable.empty_photo);         //设置图片加载失败后显示的图片
		// The trimmed name decides the branch only: a non-blank name goes untrimmed onto the fixed
		// folder address and is shown at 600 by 400, a blank one gives the loader an empty
		// address.
		if(!TextUtils.isEmpty(voteMaster.getVoteImage().trim()))//有值，去加载图片
		{
			bitmapLoader.display(voteImageView, "http://vote.example:8080/home/communityImage/vote/" + voteMaster.getVoteImage() , 600, 400);
		}else{
			bitmapLoader.display(voteImageView, "");
		}
		voteTitleView.setText(voteMaster.getVoteTitle());;
		voteContentView.setText(voteMaster.getVoteContext());
		startTimeView.setText("开始日期：" + DateUtils.formatDate(voteMaster.getStartTime()));
		endTimeView.setText("结束日期：" + DateUtils.formatDate(voteMaster.getEndTime()));
		
		voteImageView.setOnClickListener(new VoteDetailPhotoListener(this));
		// Sent after all views and listeners are bound, so refreshHandler meets a fully set-up
		// screen.
		refreshHandler.obtainMessage(0).sendToTarget();
	};
	
	/**
	 * Gives null for a null list, else a new list in input order: type 0 keeps detailsType 2, type
	 * 1 keeps every other non-null detailsType, and any other filterType keeps nothing. Items
	 * whose detailsType is null are dropped in both cases. For detailsTypes [2, 1, null, 3], type
	 * 0 returns the first item and type 1 returns the second and fourth.
	 */
	List<VoteItem> filterItemsByType(List<VoteItem> allItems,int filterType)
	{
		List<VoteItem> result = null;
		if(allItems==null)
		{
			return null;
		}
		result = new ArrayList<VoteItem>();
		if(filterType==0)
		{
			for (VoteItem voteItem : allItems) {
				if(voteItem.getDetailsType()!=null && voteItem.getDetailsType()==2)
				{
					result.add(voteItem);
				}
			}
		}else if(filterType==1)
		{
			for (VoteItem voteItem : allItems) {
				if(voteItem.getDetailsType()!=null && voteItem.getDetailsType()!=2)
				{
					result.add(voteItem);
				}
			}
		}
		
		
		return result;
	}

}
