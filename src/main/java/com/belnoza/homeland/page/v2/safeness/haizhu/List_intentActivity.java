/*
 * Shows one content item. Title and date come from the launching intent, the header and tag labels
 * are chosen by the intent's "token" number, and the body is requested with Volley from a URL
 * built from the intent's "id". onCreate reads the extras and builds the URL before calling
 * initViews, which fills the views and starts the request with listeners given this activity.
 */
package com.belnoza.homeland.page.v2.safeness.haizhu;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.volley.toolbox.StringRequest;
import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.util.DialogUtils;

public class List_intentActivity extends BaseActivity {
	Context context;
	Dialog loadingDialog;
	TextView contentView;
	private String url;
	private String title;
	private String date;
	private int type;
	private TextView timeView;
	private TextView titleView;//标题头
	private TextView headerView;//标题栏
	private TextView tagView;//标签
	
	private void initViews() {
		loadingDialog = DialogUtils.createLoadingDialog(context, "加载中");
        loadingDialog.show();	
        timeView = (TextView)findViewById(R.id.intent_time);
        timeView.setText(date);
        titleView = (TextView)findViewById(R.id.intent_title);
        titleView.setText(title);
        contentView = (TextView)findViewById(R.id.tv_content);
        headerView = (TextView)findViewById(R.id.ge_title);
        tagView = (TextView)findViewById(R.id.tv_bq);        
        // Token 2, or any value outside 0, 1 and 3 to 6, leaves the header and tag text as the
        // layout defines it.
        switch (type) {
        case 0:{
            headerView.setText("通知公告");
            tagView.setText("通知公告");
            break;
        }           
        case 1:{
            headerView.setText("关于我们");
            tagView.setText("关于我们");
            break;
        }
        case 3:{
            headerView.setText("公益行动");
            tagView.setText("公益行动");
            break;
        }
        case 4:{
            headerView.setText("平安动态");
            tagView.setText("平安动态");
            break;
        }
        case 5:{
            headerView.setText("平安细胞");
            tagView.setText("平安细胞");
            break;
        }
        case 6:{
            headerView.setText("平安咨询");
            tagView.setText("平安咨询");
            break;
        }
        }              
        requestContent(url);		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_intent);
		context = this;
		Intent intent = getIntent();
		// A missing token falls back to 1, which selects the labels of case 1.
		type = intent.getIntExtra("token", 1);
		String id = intent.getStringExtra("id");
		title = intent.getStringExtra("title");
		date = intent.getStringExtra("date");
		// Only the part before the first space is kept, so a date followed by a time keeps just
		// the date. The date extra must be present, because a null value throws here.
		date = date.split(" ")[0];		
		url = "http://portal.example/Tools/ContentShow.ashx?sign=1&ClassId=" + id;
		
		initViews();
	}
	
	public void back(View v) {
		finish();
	}
	
	/**
	 * 请求要显示的内容
	 */
	public void requestContent(String url){		
        // The tag lets queued requests be cancelled as a group through Volley's cancelAll, and
        // PublicWelfareActivity uses the same tag.
        StringRequest request = new StringRequest(StringRequest.Method.GET, url, new HtmlLoadListener(this), new NetworkErrorListener(this));
        request.setTag("volleySafeDynamic");
        MyApp.getQueue().add(request);
	}
	
}
