/*
 * Shows volunteer institutions filtered by category, with a search box. onCreate wires the
 * XListView to a LeftVinstitutionAdapter with pull-to-load enabled and pull-to-refresh disabled.
 * It then messages loadHandler, which shows the loading dialog and schedules
 * LeftInstitutionScreenThread. onRefresh starts a LeftInstitutionLoadMoreTask on a new thread. The
 * three Handler fields, along with page, pageOffset and isLoading, are package-private, so other
 * classes in this package can reach them through the activity.
 */
package com.belnoza.homeland.page.volunteer;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.LeftVinstitutionAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

/**
 * 按类别分类筛选
 */
public class LeftVinstitutionActivity extends BaseActivity implements XListViewListener {

    LeftVinstitutionAdapter adapter;
    Dialog loadingDialog;
    XListView listView;
    EditText searchEdit = null;

    int page = 1;
    int pageOffset = 0;
    boolean isLoading = false;

    /**
     * Ends both pull states of the list and sets its last-refresh label to the fixed text meaning
     * "just now".
     */
    final void finishRefresh() {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime("刚刚");
    }

    /**
     * The null check and the reset make a second call a no-op, so the error handler can call this
     * even after the dialog is gone.
     */
    void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    /**
     * Built as field initializers, so each Handler binds to the looper of the thread that creates
     * the activity, which is the main thread.
     */
    Handler loadHandler = new LeftVinstitutionLoadHandler(this);

    Handler errorHandler = new LeftVinstitutionErrorHandler(this);

    @Override
    public void onRefresh() {
        // Keeps the load off the UI thread; every call starts a fresh thread.
        new Thread(new LeftInstitutionLoadMoreTask(this)).start();
    }

    Handler refreshHandler = new LeftInstitutionLoadMoreHandler(this);

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.left_vinstitution);
        TextView p = (TextView) findViewById(R.id.tab_text);
        p.getPaint().setFakeBoldText(true);
        p.setText("按类别分类筛选");
        TextView tv = (TextView) findViewById(R.id.work_guide_title);
        tv.setText("志愿者机构");
        listView = (XListView) findViewById(R.id.active_pull_down_view);
        adapter = new LeftVinstitutionAdapter(this);
        listView.setAdapter(adapter);
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(false);
        listView.setXListViewListener(this);
        // Queues the first load instead of running it inline, so the dialog and delayed task start
        // after onCreate has finished setting up the views below.
        loadHandler.obtainMessage().sendToTarget();
        Button back = (Button) findViewById(R.id.back_work_guide_info);
        back.setOnClickListener(new LeftInstitutionBackListener(this));
        searchEdit = (EditText) findViewById(R.id.edit);
        AppConfig.setupHintToggle(searchEdit);
        searchEdit.setHint("请输入志愿者机构名称查询");
        ImageButton gc_top_but = (ImageButton) findViewById(R.id.edit_but);
        gc_top_but.setOnClickListener(new LeftInstitutionSearchListener(this));


    }

    /**
     * Stores the new dialog in loadingDialog so that dismissLoading can later cancel it.
     */
    public void showLoading() {
        loadingDialog = DialogUtils.createLoadingDialog(LeftVinstitutionActivity.this, "加载中");
        loadingDialog.show();
    }

}
