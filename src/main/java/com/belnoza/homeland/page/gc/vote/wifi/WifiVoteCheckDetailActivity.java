/*
 * Shows the details of a vote master passed in under "info" using the check-detail layout. That
 * layout has a result area and two lists, typed for a WifiVoteCheckAdapter and a
 * VoteItemDetailAdapter. onCreate fills in the header views and wires
 * WifiVoteCheckDetailClickListener to submit and WifiVoteImageClickListener2 to the picture. It
 * then queues message 0 on loadHandler. The helpers receive the activity, so the package-visible
 * fields are their shared state.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.VoteItemDetailAdapter;
import com.belnoza.homeland.adapter.WifiVoteCheckAdapter;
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

public class WifiVoteCheckDetailActivity
        extends BaseActivity
{
    Dialog loadingDialog;
    MyListView itemList;
    MyListView itemDetailList;
    List<VoteItem> voteItems = null;
    WifiVoteCheckAdapter checkAdapter;
    VoteItemDetailAdapter detailAdapter;
    VoteItem selectedItem;
    private ImageView voteImage;
    private TextView voteTitle;
    private TextView voteContext;
    private TextView endTime;
    private TextView startTime;
    LinearLayout resultLayout;
    EditText opinionEdit;
    LinearLayout opinionLayout;
    Button submitButton;
    private FinalBitmap bitmapLoader = null;
    VoteMaster voteMaster = null;
    List<String> selectedIds = new ArrayList();
    /**
     * An instance field, so it starts null in every new activity.
     */
    String cachedText = null;

    Handler loadHandler = new WifiVoteCheckDetailHandler(this);
    /**
     * Both handlers are created on the activity's thread and so run their work on the UI thread.
     */
    Handler updateHandler = new WifiVoteCheckDetailErrorHandler(this);

    // type 0 keeps items whose detailsType is 2, type 1 keeps the other typed items
    List<VoteItem> filterItemsByType(List<VoteItem> list, int type)
    {
        // A null list gives null back, not an empty list.
        if (list == null) {
            return null;
        }
        List<VoteItem> result = new ArrayList();
        // Type 0 keeps items whose detailsType is exactly 2, type 1 keeps items whose detailsType
        // is set to anything else, and items with a null detailsType are dropped by both. Example:
        // [2, null, 4] gives [2] and [4]. Any other type returns an empty list.
        if (type == 0) {
            for (VoteItem item : list) {
                if ((item.getDetailsType() != null) && (item.getDetailsType().intValue() == 2)) {
                    result.add(item);
                }
            }
        } else if (type == 1) {
            for (VoteItem item : list) {
                if ((item.getDetailsType() != null) && (item.getDetailsType().intValue() != 2)) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    public void showLoading()
    {
        // Replaces any earlier dialog reference with a new, showing dialog.
        loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
        loadingDialog.show();
    }

    void hideLoading()
    {
        // The null check and reset let this be called more than once without effect.
        if (loadingDialog != null)
        {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because features cannot be requested after content is
        // added.
        requestWindowFeature(1);
        setContentView(R.layout.vote_list_check_detail_layout);
        // Throws if the Intent has no extras. A missing "info" entry leaves voteMaster null, and
        // the first use of it below fails.
        this.voteMaster = ((VoteMaster)getIntent().getExtras().get("info"));
        bindFinishOnClick(R.id.back);
        setTextView(R.id.title_top, "详情");

        this.voteImage = ((ImageView)findViewById(R.id.voteImage));
        this.voteTitle = ((TextView)findViewById(R.id.voteTitle));
        this.voteContext = ((TextView)findViewById(R.id.voteContext));
        this.endTime = ((TextView)findViewById(R.id.endTime));
        this.startTime = ((TextView)findViewById(R.id.startTime));
        this.resultLayout = ((LinearLayout)findViewById(R.id.resultShow));
        this.opinionEdit = ((EditText)findViewById(R.id.voteOpinion));
        this.opinionLayout = ((LinearLayout)findViewById(R.id.opinion_linear));
        AppConfig.setupHintToggle(this.opinionEdit);
        this.submitButton = ((Button)findViewById(R.id.submit_vote_btn));

        // This onCreate never reads isEnd, so the button's enabled state is whatever the layout
        // gives it.
        this.submitButton.setOnClickListener(new WifiVoteCheckDetailClickListener(this));
        this.itemList = ((MyListView)findViewById(R.id.vote_item_list));
        this.itemDetailList = ((MyListView)findViewById(R.id.vote_item_detail_list));
        this.bitmapLoader = FinalBitmap.create(this);
        this.bitmapLoader.configLoadingImage(R.drawable.empty_photo);
        this.bitmapLoader.configLoadfailImage(R.drawable.empty_photo);
        // getVoteImage() must be non-null. Only a name that is not blank after trimming builds the
        // server URL, requested at 600 by 400.
        if (!TextUtils.isEmpty(this.voteMaster.getVoteImage().trim())) {
            this.bitmapLoader.display(this.voteImage, "http://community.example:8080/homeapp/communityImage/vote/" + this.voteMaster.getVoteImage(), 600, 400);
        } else {
            this.bitmapLoader.display(this.voteImage, "");
        }
        this.voteTitle.setText(this.voteMaster.getVoteTitle());
        this.voteContext.setText(this.voteMaster.getVoteContext());
        this.startTime.setText("开始日期：" + DateUtils.formatDate(this.voteMaster.getStartTime()));
        this.endTime.setText("结束日期：" + DateUtils.formatDate(this.voteMaster.getEndTime()));
        this.voteImage.setOnClickListener(new WifiVoteImageClickListener2(this));
        // Queued after every view is bound, so the handler runs only after onCreate returns.
        this.loadHandler.obtainMessage(0).sendToTarget();
    }
}
