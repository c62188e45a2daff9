/*
 * Shows a vote master passed in under "info" with its picture, title, text and dates. It attaches
 * WifiVoteCheckClickListener to the submit button and WifiVoteCheckImageClickListener to the
 * picture. Once the views are ready, it queues message 0 on loadHandler. The handlers and
 * listeners receive the activity itself, so its package-visible fields, such as voteItems,
 * selectedIds, opinionEdit and loadingDialog, are where they share state. joinSelectedKeys
 * flattens an id-to-flag map into a comma-separated string, and filterItemsByType splits items by
 * detailsType.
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
import com.belnoza.homeland.adapter.WifiVoteCheckAdapter;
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
import java.util.Map.Entry;

import net.tsz.afinal.FinalBitmap;

public class WifiVoteCheckActivity extends BaseActivity {
    Dialog loadingDialog;
    MyListView itemList;
    List<VoteItem> voteItems = null;
    WifiVoteCheckAdapter adapter;
    VoteItem selectedItem;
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
    List<String> selectedIds = new ArrayList<String>();
    /**
     * This field is static, so a single value is shared by every instance of the activity and
     * outlives each of them.
     */
    static String cachedText = null;

    Handler loadHandler = new WifiVoteCheckHandler(this);
    /**
     * Both handlers bind to the creating thread's looper, which is the UI thread for an activity.
     */
    Handler updateHandler = new WifiVoteCheckErrorHandler(this);

    // joins the keys whose value is true, each followed by a comma
    String joinSelectedKeys(Map map) {
        StringBuffer sb = new StringBuffer();
        // Keys come out in the map's own iteration order; a HashMap, for instance, does not keep
        // insertion order.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Entry entry = (Entry) iterator.next();
            // Every value must be a non-null Boolean, or the cast or the unboxing throws.
            boolean isSelected = ((Boolean) entry.getValue()).booleanValue();
            if (isSelected) {
                sb.append(entry.getKey().toString()).append(",");
            }
        }

        // Example: {5=true, 7=false, 9=true} gives "5,9," with a trailing comma. An empty map, or
        // one with no true values, gives an empty string.
        return sb.toString();
    }

    // type 0 keeps items whose detailsType is 2, type 1 keeps the other typed items
    List<VoteItem> filterItemsByType(List<VoteItem> list, int type) {
        // A null list comes back as null, not as an empty list.
        if (list == null)
            return null;

        List<VoteItem> result = new ArrayList<VoteItem>();
        // Items with a null detailsType land in neither group, and an unknown type returns an
        // empty list. For example, [2, 3] gives [2] for type 0 and [3] for type 1.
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
        // Each call creates a new dialog and overwrites the field, so hideLoading can only cancel
        // the most recent one.
        loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
        loadingDialog.show();
    }

    void hideLoading() {
        // Nulling the field after cancel makes a repeated call do nothing.
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(1);
        setContentView(R.layout.vote_list_radio_layout);
        // Requires extras holding a VoteMaster under "info". getExtras() is null when the Intent
        // has no extras, and this line then throws.
        voteMaster = (VoteMaster) getIntent().getExtras().get("info");
        bindFinishOnClick(R.id.back);
        setTextView(R.id.title_top, "详情");
        voteImage = ((ImageView) findViewById(R.id.voteImage));
        voteTitle = ((TextView) findViewById(R.id.voteTitle));
        voteContext = ((TextView) findViewById(R.id.voteContext));
        endTime = ((TextView) findViewById(R.id.endTime));
        startTime = ((TextView) findViewById(R.id.startTime));
        opinionEdit = ((EditText) findViewById(R.id.voteOpinion));
        opinionLayout = ((LinearLayout) findViewById(R.id.opinion_linear));
        AppConfig.setupHintToggle(opinionEdit);
        opinionEdit.setVisibility(View.VISIBLE);
        opinionLayout.setVisibility(View.VISIBLE);
        submitButton = ((Button) findViewById(R.id.submit_vote_btn));

        // An isEnd of 0 relabels and disables the button, so its listener is never fired. A null
        // or any other value leaves the button as the layout defines it.
        if ((voteMaster.getIsEnd() != null) && (voteMaster.getIsEnd().intValue() == 0)) {
            submitButton.setText("已结束");
            submitButton.setEnabled(false);
        }
        submitButton.setOnClickListener(new WifiVoteCheckClickListener(this));
        itemList = ((MyListView) findViewById(R.id.vote_item_list));
        bitmapLoader = FinalBitmap.create(this);
        bitmapLoader.configLoadingImage(R.drawable.empty_photo);
        bitmapLoader.configLoadfailImage(R.drawable.empty_photo);
        // The check trims the name, but the URL uses it as stored. A blank name displays an empty
        // URI instead of a server path.
        if (!TextUtils.isEmpty(voteMaster.getVoteImage().trim())) {
            bitmapLoader.display(voteImage, "http://community.example:8080/homeapp/communityImage/vote/" + voteMaster.getVoteImage(), 600, 400);
        } else {
            bitmapLoader.display(voteImage, "");
        }
        voteTitle.setText(voteMaster.getVoteTitle());
        voteContext.setText(voteMaster.getVoteContext());
        startTime.setText("开始日期：" + DateUtils.formatDate(voteMaster.getStartTime()));
        endTime.setText("结束日期：" + DateUtils.formatDate(voteMaster.getEndTime()));
        voteImage.setOnClickListener(new WifiVoteCheckImageClickListener(this));
        // Queued rather than handled at once, so WifiVoteCheckHandler sees message 0 only after
        // onCreate has finished.
        loadHandler.obtainMessage(0).sendToTarget();
    }
}
