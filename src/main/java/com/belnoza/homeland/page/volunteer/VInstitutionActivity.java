/*
 * Lists volunteer institutions filtered by a category id list and a search parameter. onCreate
 * reads the "parameter" extra into queryParam and wires the XListView to a VInstitutionAdapter,
 * but starts no load itself. Loads begin in onResume, and only when the application object holds a
 * value from getVal. That value becomes categoryIds, the adapter's data is cleared, the value is
 * consumed, and loadHandler is messaged. onRefresh starts a VInstitutionLoadMoreTask on a new
 * thread.
 */
package com.belnoza.homeland.page.volunteer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.VInstitutionAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

/**
 * 志愿者机构
 */
public class VInstitutionActivity extends BaseActivity implements XListViewListener {

    Dialog loadingDialog;

    VInstitutionAdapter adapter;

    XListView listView;
    TextView emptyView;

    /**
     * Package-private, so other classes in this package can read and change the paging and loading
     * state through the activity.
     */
    int page = 1;
    int pageOffset = 0;
    boolean isLoading = false;

    final void finishRefresh() {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime("刚刚");
    }

    /**
     * The null check and the reset make repeated calls harmless once the dialog is gone.
     */
    void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    Handler loadHandler = new VInstitutionRefreshHandler(this);

    Handler errorHandler = new VInstitutionErrorHandler(this);

    EditText searchEdit = null;
    /**
     * Default filter of four quoted ids joined by commas; onResume replaces it whenever the
     * application object holds a pending value.
     */
    String categoryIds = "'19','21','22','23'";
    String queryParam = "";

    @Override
    public void onRefresh() {
        // Every call starts a new thread, so the load never blocks the UI thread.
        new Thread(new VInstitutionLoadMoreTask(this)).start();
    }

    Handler refreshHandler = new VInstitutionLoadMoreHandler(this);

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vinstitution_layout);

        searchEdit = (EditText) findViewById(R.id.edit);
        AppConfig.setupHintToggle(searchEdit);
        searchEdit.setHint("请输入志愿者机构名称查询");

        TextView titleTXT = (TextView) findViewById(R.id.title_civilian);

        titleTXT.setText("志愿者机构");

        Button back = (Button) findViewById(R.id.back_nc);

        back.setOnClickListener(new VInstitutionBackListener(this));

        Intent intent = getIntent();

        Bundle bundle = intent.getExtras();

        // The starting Intent must carry extras, or getExtras returns null and this call throws; a
        // missing "parameter" key yields null, which the next check turns into an empty string.
        queryParam = (String) bundle.get("parameter");

        if (queryParam == null)
            queryParam = "";

        ImageButton zyz_but = (ImageButton) findViewById(R.id.zyz_but);

        zyz_but.setOnClickListener(new VInstitutionSearchListener(this));

        // showLoading hides this view each time a load begins.
        emptyView = (TextView) findViewById(R.id.TextView_null);

        listView = (XListView) findViewById(R.id.active_pull_down_view);

        adapter = new VInstitutionAdapter(this);

        listView.setAdapter(adapter);

        listView.setPullLoadEnable(true);

        listView.setPullRefreshEnable(false);

        listView.setXListViewListener(this);

    }

    public void showLoading() {
        emptyView.setVisibility(View.GONE);
        // Stores the dialog so that dismissLoading can cancel it later.
        loadingDialog = DialogUtils.createLoadingDialog(VInstitutionActivity.this, "加载中");
        loadingDialog.show();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {

        super.onResume();

        // The cast holds only while the application class is MyApp.
        MyApp app = (MyApp) getApplicationContext();

        String val = app.getVal();

        // A null value means no new filter was chosen, so returning to this screen keeps the
        // current rows. With a value set, the list is cleared and reloaded once, and the value is
        // set back to null so the next resume does nothing.
        if (val != null) {

            categoryIds = val;

            // Clearing before the load message is queued keeps old rows from mixing with results
            // for the new filter.
            adapter.mData.clear();

            app.setVal(null);

            loadHandler.obtainMessage().sendToTarget();
        }
    }
}
