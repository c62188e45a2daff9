/*
 * Shows one vote from the VoteMaster in the launching Intent with its image, title, text, start
 * and end dates, an opinion box and a submit button. onCreate fills those views, disables submit
 * when the vote's isEnd value is 0, and ends by queuing message 0 on refreshHandler.
 * joinCheckedKeys turns a key-to-checked map into one comma-joined string, and filterItemsByType
 * splits items by detailsType. Both helpers and the package-private fields are open to the
 * same-package handlers and listeners that receive this activity.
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
import com.belnoza.homeland.adapter.ListCheckAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.bean.VoteMaster;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DateUtils;
import com.belnoza.homeland.util.DialogUtils;
import com.belnoza.homeland.widget.MyListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.tsz.afinal.FinalBitmap;

public class VoteListCheckActivity extends BaseActivity {
	private ImageView voteImageView;
	private TextView voteTitleView, voteContentView,endTimeView,startTimeView;;
	private EditText opinionEdit;
	private LinearLayout opinionLayout;
	private Button submitButton;
	MyListView itemListView;
	ListCheckAdapter checkAdapter;
	/**
	 * Built once per activity with a fixed action string; this class adds no extras to it.
	 */
	Intent updateIntent = new Intent("com.belnoza.homeland.page.gc.vote.UpdateListViewBroadcastReceiver");
	
	/**
	 * Set by showLoadingDialog and cleared by dismissLoadingDialog; showing twice without a
	 * dismiss replaces the reference, leaving only the newest dialog cancellable here.
	 */
	Dialog loadingDialog;
	public void showLoadingDialog() {
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}
	/**
	 * The null check makes repeat calls do nothing once the dialog has been cancelled.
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
	 * Both handlers are created with this while fields initialise, before onCreate has bound any
	 * view or read voteMaster.
	 */
	Handler refreshHandler =new VoteListCheckHandler(this);
	Handler dataHandler = new VoteListCheckErrorHandler(this);
	
	/**
	 * Appends each key whose value is true, followed by a comma, in the map's iteration order, and
	 * keeps the trailing comma: {3=true, 5=false, 7=true} iterated in that order gives "3,7,". An
	 * empty map or one with no true value gives an empty string. Every value must be a non-null
	 * Boolean, since it is cast and unboxed.
	 */
	String joinCheckedKeys(Map<?, ?> seletedMap)
	{
		StringBuffer selectedCodes= new StringBuffer();
		Iterator<? extends Map.Entry<?, ?>> iter = seletedMap.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<?, ?> entry = iter.next();
			if((Boolean) entry.getValue())//勾选了
			{
				selectedCodes.append(entry.getKey().toString()).append(",");
			}
		}
		return selectedCodes.toString();
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//取消标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Has to follow requestWindowFeature, because Android rejects window feature requests
		// after content is set.
		setContentView(R.layout.vote_list_check_layout);

		// Requires extras holding a VoteMaster under "info"; a missing extra stops onCreate before
		// any view is filled.
		voteMaster = (VoteMaster)this.getIntent().getExtras().get("info");
		bindFinishOnClick(R.id.back);
		setTextView(R.id.title_top, "详情");
		
		voteImageView = (ImageView)findViewById(R.id.voteImage);
		voteTitleView = (TextView)findViewById(R.id.voteTitle);
		voteContentView = (TextView)findViewById(R.id.voteContext);
		endTimeView = (TextView)findViewById(R.id.endTime);
		startTimeView = (TextView)findViewById(R.id.startTime);
		opinionEdit = (EditText)findViewById(R.id.voteOpinion);
		opinionLayout = (LinearLayout)findViewById(R.id.opinion_linear);
		AppConfig.setupHintToggle(opinionEdit);
		submitButton = (Button)findViewById(R.id.submit_vote_btn);
		// An isEnd of 0 relabels submit as ended and disables it, and a null isEnd leaves it
		// enabled. The listener is attached either way, but a disabled button does not deliver
		// clicks.
		if(voteMaster.getIsEnd()!=null && voteMaster.getIsEnd()==0)
		{
			submitButton.setText("已结束");
			submitButton.setEnabled(false);
		}
		submitButton.setOnClickListener(new VoteListCheckSubmitListener(this));
		itemListView = (MyListView)findViewById(R.id.vote_item_list);
		
		
		bitmapLoader = FinalBitmap.create(this);
		bitmapLoader.configLoadingImage(R.drawable.empty_photo);           //设置图片在下载期间显示的图片
		bitmapLoader.configLoadfailImage(R.drawable.empty_photo);         //设置图片加载失败后显示的图片
		// A blank image name sends an empty address to the loader; a non-blank one is appended
		// untrimmed to the fixed folder address and shown at 600 by 400.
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
		
		voteImageView.setOnClickListener(new VoteListCheckPhotoListener(this));
		// Queued last, after every view and listener is set, so whatever refreshHandler does with
		// message 0 finds them bound.
		refreshHandler.obtainMessage(0).sendToTarget();
	};
	
	/**
	 * Returns null for a null list; otherwise returns a new list in input order. Type 0 keeps
	 * items whose detailsType is 2, type 1 keeps those with any other non-null detailsType, and
	 * any other filterType gives an empty list. Null detailsType items are dropped by both. For
	 * detailsTypes [2, 1, null, 3], type 0 gives the first item and type 1 gives the second and
	 * fourth.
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
