/*
 * Lists the latest volunteer news with a keyword search. onCreate wires the XListView to a
 * VNovelAdapter and reads the saved street id from one of two preference files, chosen by whether
 * a user name is set. It then messages refreshHandler to start the first load. onRefresh starts a
 * VNovelLoadMoreTask on a new thread. keyword, category, area and streetId are package-private
 * fields, reachable by other classes in this package.
 */
package com.belnoza.homeland.page.volunteer;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.VNovelAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

/**
 * 志愿最新鲜
 */
public class VNovelActivity extends BaseActivity implements XListViewListener {

    Dialog loadingDialog;

    VNovelAdapter adapter;

    XListView listView;
    TextView emptyView;

    int page = 1;
    int pageOffset = 0;
    boolean isLoading = false;

    final void finishRefresh() {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime("刚刚");
    }

    /**
     * Here the names run the other way from the institution screens: refreshHandler holds the
     * refresh handler and loadHandler the load-more one, and the first load goes through
     * refreshHandler.
     */
    Handler refreshHandler = new VNovelRefreshHandler(this);

    Handler errorHandler = new VNovelErrorHandler(this);

    String streetId = null;
    EditText searchEdit = null;
    String keyword = "";
    String category = "";
    String area = "";

    @Override
    public void onRefresh() {
        // Every call starts a new thread, keeping the load off the UI thread.
        new Thread(new VNovelLoadMoreTask(this)).start();
    }

    Handler loadHandler = new VNovelLoadMoreHandler(this);

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vnovel_layout);
        searchEdit = (EditText) findViewById(R.id.work_guide_edit_lsh);
        AppConfig.setupHintToggle(searchEdit);
        searchEdit.setHint("请输入最新鲜关键字查询");

        TextView titleTXT = (TextView) findViewById(R.id.title);
        titleTXT.setText("志愿最新鲜");

        Button back = (Button) findViewById(R.id.back_workqueryinfo);

        back.setOnClickListener(new VNovelBackListener(this));

        emptyView = (TextView) findViewById(R.id.TextView_null);
        listView = (XListView) findViewById(R.id.active_pull_down_view);
        adapter = new VNovelAdapter(this);
        listView.setAdapter(adapter);
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(false);
        listView.setXListViewListener(this);

        // An empty AppConfig.userName selects the not-logged-in preferences file. Any other value,
        // null included (since "".equals(null) is false), selects the user file.
        SharedPreferences settings = "".equals(AppConfig.userName) ? getSharedPreferences(
                "No_Login_user_info", 0) : getSharedPreferences(
                "user_info", 0);
        // Stays null when the chosen file has no "streetId" key.
        streetId = settings.getString("streetId", null);


        ImageButton gc_top_but = (ImageButton) findViewById(R.id.gc_info_but);

        gc_top_but.setOnClickListener(new VNovelSearchListener(this));

        // Sent last, so the handler runs only after the views, adapter and streetId are ready.
        refreshHandler.obtainMessage().sendToTarget();
    }

    /**
     * Hides the empty-list text while a load runs, then stores the dialog for dismissLoading.
     */
    public void showLoading() {
        emptyView.setVisibility(View.GONE);
        loadingDialog = DialogUtils.createLoadingDialog(VNovelActivity.this, "加载中");
        loadingDialog.show();
    }

    /**
     * The null check and the reset make extra calls harmless after the dialog is gone.
     */
    void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

}
