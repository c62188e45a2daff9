/*
 * Shows one vote master, passed in under "info", so the user can vote on it. onCreate fills in the
 * title, text, dates and picture, wires the submit and picture listeners, and then queues message
 * 0 on loadHandler. WifiVoteHandler turns message 0 into a loading dialog plus an item load 300 ms
 * later, and message 1 into a submit 100 ms later. The handlers and listeners are given the
 * activity itself, so its package-visible fields are the state they share.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.WifiVoteAdapter;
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

public class WifiVoteActivity
        extends BaseActivity {
    Dialog loadingDialog;
    MyListView itemList;
    List<VoteItem> voteItems = null;
    WifiVoteAdapter adapter;
    VoteItem selectedItem;
    StringBuilder idBuilder = null;
    Intent updateIntent = new Intent("com.belnoza.homeland.page.gc.vote.UpdateListViewBroadcastReceiver");
    private ImageView voteImage;
    private TextView voteTitle;
    private TextView voteContext;
    private TextView endTime;
    private TextView startTime;
    EditText opinionEdit;
    private LinearLayout opinionLayout;
    private Button submitButton;
    private FinalBitmap bitmapLoader = null;
    VoteMaster voteMaster = null;
    List<String> selectedIds = new ArrayList();
    /**
     * A Handler built with no looper argument binds to the thread creating the activity, so both
     * handlers run their messages and posted Runnables on the UI thread.
     */
    Handler loadHandler = new WifiVoteHandler(this);
    Handler updateHandler = new WifiVoteHandler2(this);

    // type 0 keeps items whose detailsType is 2, type 1 keeps the other typed items
    List<VoteItem> filterItemsByType(List<VoteItem> list, int type) {
        // A null list comes back as null, not as an empty list, so callers must handle both
        // results.
        if (list == null)
            return null;

        List<VoteItem> result = new ArrayList<VoteItem>();
        // Items with a null detailsType fall into neither group, and any type other than 0 or 1
        // yields an empty list. Example: detailsTypes [2, 1, null, 3] give [2] for type 0 and [1,
        // 3] for type 1.
        if (type == 0) {
            for (VoteItem item : list) {
                if (item.getDetailsType() != null && item.getDetailsType().intValue() == 2) {
                    result.add(item);
                }
            }
        } else if (type == 1) {
            for (VoteItem item : list) {
                if (item.getDetailsType() != null && item.getDetailsType().intValue() != 2) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    public void showLoading() {
        // Each call builds a new dialog and replaces the field, so hideLoading acts only on the
        // latest dialog.
        loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
        loadingDialog.show();
    }

    void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView adds content, which is why this
        // call comes first.
        requestWindowFeature(1);
        setContentView(R.layout.vote_list_radio_layout);
        // The launching Intent must carry extras with a VoteMaster under "info". With no extras,
        // getExtras() returns null and this line throws.
        voteMaster = (VoteMaster)getIntent().getExtras().get("info");
        bindFinishOnClick(R.id.back);
        setTextView(R.id.title_top, "详情");
        voteImage = ((ImageView)findViewById(R.id.voteImage));
        voteTitle = ((TextView)findViewById(R.id.voteTitle));
        voteContext = ((TextView)findViewById(R.id.voteContext));
        endTime = ((TextView)findViewById(R.id.endTime));
        startTime = ((TextView)findViewById(R.id.startTime));

        opinionEdit = ((EditText)findViewById(R.id.voteOpinion));
        opinionLayout = ((LinearLayout)findViewById(R.id.opinion_linear));
        AppConfig.setupHintToggle(opinionEdit);

        opinionEdit.setVisibility(View.VISIBLE);
        opinionLayout.setVisibility(View.VISIBLE);
        submitButton = ((Button)findViewById(R.id.submit_vote_btn));
        // Only an isEnd of 0 closes the vote here. The button then shows the ended label and is
        // disabled, so the listener set next gets no clicks. A null isEnd leaves the button as the
        // layout made it.
        if ((voteMaster.getIsEnd() != null) && (voteMaster.getIsEnd().intValue() == 0)) {
            submitButton.setText("已结束");
            submitButton.setEnabled(false);
        }
        submitButton.setOnClickListener(new WifiVoteSubmitClickListener(this));
        itemList = ((MyListView)findViewById(R.id.vote_item_list));

        this.bitmapLoader = FinalBitmap.create(this);
        bitmapLoader.configLoadingImage(R.drawable.empty_photo);
        bitmapLoader.configLoadfailImage(R.drawable.empty_photo);
        // getVoteImage() must not be null. A blank name loads an empty URI. Otherwise the name as
        // stored, untrimmed, is appended to the image folder URL and requested at 600 by 400.
        if (!TextUtils.isEmpty(voteMaster.getVoteImage().trim())) {
            bitmapLoader.display(voteImage, "http://community.example:8080/homeapp/communityImage/vote/" + voteMaster.getVoteImage(), 600, 400);
        } else {
            bitmapLoader.display(voteImage, "");
        }

        voteTitle.setText(voteMaster.getVoteTitle());
        voteContext.setText(voteMaster.getVoteContext());
        startTime.setText("开始日期：" + DateUtils.formatDate(voteMaster.getStartTime()));
        endTime.setText("结束日期：" + DateUtils.formatDate(voteMaster.getEndTime()));
        voteImage.setOnClickListener(new WifiVoteImageClickListener(this));
        // This message is sent last, after every view and listener exists. It is only queued, so
        // WifiVoteHandler handles it after onCreate returns.
        loadHandler.obtainMessage(0).sendToTarget();
    }
}
