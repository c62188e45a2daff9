/*
 * Shows one vote from the VoteMaster in the launching Intent: image, title, text, start and end
 * dates, an opinion box and a submit button. onCreate binds these views, disables submit when the
 * vote's isEnd is 0, wires VoteRadioSubmitListener and VoteRadioPhotoListener, and finally queues
 * message 0 on refreshHandler. The package-private fields, such as radioAdapter, selectedOptions
 * and selectedText, hold state the same-package classes given this activity can use.
 * filterItemsByType splits vote items by detailsType.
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
import com.belnoza.homeland.adapter.ListRadioAdapter;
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

public class VoteListRadioActivity extends BaseActivity {
	private ImageView voteImageView;
	private TextView voteTitleView, voteContentView,endTimeView,startTimeView;;
	private EditText opinionEdit;
	private LinearLayout opinionLayout;
	private Button submitButton;
	MyListView itemListView;
	ListRadioAdapter radioAdapter;
	/**
	 * Created once per activity with a fixed action string; this class puts no extras on it.
	 */
	Intent updateIntent = new Intent("com.belnoza.homeland.page.gc.vote.UpdateListViewBroadcastReceiver");
	
	/**
	 * Filled by showLoadingDialog and emptied by dismissLoadingDialog; showing twice without a
	 * dismiss overwrites it, so only the latest dialog is reachable for cancelling.
	 */
	Dialog loadingDialog;
	public void showLoadingDialog() {
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}
	/**
	 * After the first call clears the field, later calls skip the cancel.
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
	StringBuilder selectedText = null;
	
	/**
	 * These handlers receive this while fields initialise, before onCreate has bound any view or
	 * read voteMaster.
	 */
	Handler refreshHandler =new VoteRadioHandler(this);
	Handler dataHandler = new VoteRadioErrorHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//取消标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Has to follow requestWindowFeature, because Android rejects feature requests once
		// content is set.
		setContentView(R.layout.vote_list_radio_layout);

		// Expects extras with a VoteMaster under "info"; every view below is filled from it.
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
		// isEnd 0 relabels submit as ended and disables it; null or any other value leaves it
		// enabled. The listener is still attached, but a disabled button does not report clicks.
		if(voteMaster.getIsEnd()!=null && voteMaster.getIsEnd()==0)
		{
			submitButton.setText("已结束");
			submitButton.setEnabled(false);
		}
		submitButton.setOnClickListener(new VoteRadioSubmitListener(this));
		itemListView = (MyListView)findViewById(R.id.vote_item_list);
		
		bitmapLoader = FinalBitmap.create(this);
		bitmapLoader.configLoadingImage(R.drawable.empty_photo);           //设置图片在下载期间显示的图片
		bitmapLoader.configLoadfailImage(R.drawable.empty_photo);         //设置图片加载失败后显示的图片
		// A blank name passes an empty address to the loader; otherwise the untrimmed name is
		// joined to the fixed folder address and displayed at 600 by 400.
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
		
		voteImageView.setOnClickListener(new VoteRadioPhotoListener(this));
		// Queued as the final step, so refreshHandler's work on message 0 runs against views and
		// listeners that are already bound.
		refreshHandler.obtainMessage(0).sendToTarget();
	};
	
	/**
	 * A null list returns null; otherwise a fresh list keeps input order. Type 0 takes items with
	 * detailsType 2, type 1 takes those with any other non-null detailsType, and other filterType
	 * values return an empty list. Null detailsType items are excluded by both. With detailsTypes
	 * [2, 1, null, 3], type 0 yields the first item and type 1 the second and fourth.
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
