/*
 * Shows a welfare section page: the first fetched item is reached through a separate layout, and
 * the rest fill an image grid. initView shows a loading dialog and requests eleven items with the
 * handler, which is built with this activity, while the grid adapter reads dataList directly.
 * Clicking the separate layout opens List_intentActivity for the first item, and the more button
 * opens PublicActivity. Both clicks do nothing until dataList has items.
 */
package com.belnoza.homeland.page.v2.safeness.haizhu;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.StringRequest;
import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.SafetyDynamic$MyData$MyList;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.page.v2.activity.PublicActivity;
import com.belnoza.homeland.page.v2.cache.LruImageCache;
import com.belnoza.homeland.util.ContentRequester;
import com.belnoza.homeland.util.DialogUtils;
import com.belnoza.homeland.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class PublicWelfareActivity extends BaseActivity implements
        View.OnClickListener {
    Dialog loadingDialog;
    ImageView imageView;
    Context context;
    TextView textView;
    PublicWelfareActivity$ImageAdapter imageAdapter;
    TextView titleView;
    private MyGridView gridView;
    private Button moreButton;
    TextView timeView;
    private LinearLayout itemLayout;
    private String pageStart = "0";
    /**
     * Eleven items, because the grid skips the first, so a full response fills ten cells.
     */
    private String pageSize = "11";
    private int currentPage = 0;
    private boolean firstLoad = true;
    int totalPages;
    boolean loading = false;
    List<SafetyDynamic$MyData$MyList> dataList = new ArrayList<SafetyDynamic$MyData$MyList>();
    /**
     * This is assigned in initView after the grid adapter is attached.
     */
    ImageLoader imageLoader;

    /**
     * The handler is built with this activity and is passed to ContentRequester in initView.
     */
    Handler handler = new WelfareDataHandler(this);

    private void initView() {
        loadingDialog = DialogUtils.createLoadingDialog(context, "加载中");
        loadingDialog.show();
        gridView = (MyGridView) findViewById(R.id.welfare_home_item_grid);
        gridView.setOnItemClickListener(new WelfareItemClickListener(this));
        imageView = (ImageView) findViewById(R.id.image1);
        titleView = (TextView) findViewById(R.id.title);
        timeView = (TextView) findViewById(R.id.time);
        textView = (TextView) findViewById(R.id.text);
        itemLayout = (LinearLayout) findViewById(R.id.ll);
        moreButton = (Button) findViewById(R.id.btn_more);
        itemLayout.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        gridView.setHaveScrollbar(false);// 是否显示滚动条
        // The size appears both in the URL and as pageSize, so the two values must change
        // together.
        ContentRequester.requestContent(context, "http://portal.example/Tools/contents.ashx?sign=1&ClassId=45&pagesize=11", pageSize,
                handler, loadingDialog);
        imageAdapter = new PublicWelfareActivity$ImageAdapter(this);
        gridView.setAdapter(imageAdapter);
        imageLoader = new ImageLoader(MyApp.getQueue(),
                new LruImageCache());

    }

    public void back(View v) {
        finish();
    }

    public void requestContent(String url) {
        // Responses go to WelfareHtmlListener and failures to WelfareErrorListener, both given
        // this activity.
        StringRequest request = new StringRequest(StringRequest.Method.GET, url,
                new WelfareHtmlListener(this), new WelfareErrorListener(this));
        request.setTag("volleySafeDynamic");
        MyApp.getQueue().add(request);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.ll:
            // The guard covers clicks made before any data arrives, since dataList.get(0) would
            // throw on an empty list.
            if (dataList.size() > 0) {
                Intent intent = new Intent(this, List_intentActivity.class);
                intent.putExtra("id", dataList.get(0).getId());
                intent.putExtra("title", dataList.get(0).getTitle());
                intent.putExtra("date", dataList.get(0).getAddTime());
                // Token 3 selects the case 3 labels in List_intentActivity.
                intent.putExtra("token", 3);
                startActivity(intent);
            }
            break;
        case R.id.btn_more:
            // The more button also waits for data, though PublicActivity is started without
            // extras.
            if (dataList.size() > 0) {
                startActivity(new Intent(this, PublicActivity.class));
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // context must be set before initView, which uses it for the dialog and the request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_welfare);
        context = this;
        initView();
    }
}
