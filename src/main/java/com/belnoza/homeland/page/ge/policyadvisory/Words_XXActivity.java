/*
 * Shows one consultation read-only. onCreate takes a PolicyAdvisory from the "info" extra, then
 * populateViews looks up the views and fills them, and bindListeners attaches the back listener.
 * populateViews must run first because it is what assigns backButton. The insert time is passed
 * through formatDate before display.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.PolicyAdvisory;

import java.text.SimpleDateFormat;

/**
 * 查看咨询详情
 */
public class Words_XXActivity extends BaseActivity {
	ProgressDialog loadingDialog;
	PolicyAdvisory advisory;
	public void populateViews(){
		backButton = (Button) findViewById(R.id.back_work_guuide);
		titleView = (TextView) findViewById(R.id.txt_title);
		nameView = (TextView) findViewById(R.id.txt_name);
		phoneView = (TextView) findViewById(R.id.txt_phone);
		contentView = (TextView) findViewById(R.id.txt_content);
		unitNameView = (TextView) findViewById(R.id.txt_unit_name);
		insertTimeView = (TextView)findViewById(R.id.insertTime);
		
		titleView.setText(advisory.getTitle());
		nameView.setText(advisory.getName());
		phoneView.setText(advisory.getPhone());
		contentView.setText(advisory.getContent());
		unitNameView.setText(advisory.getUnitName());
		insertTimeView.setText(formatDate(advisory.getInsertTime()));
		
	}
	public void bindListeners(){
	    backButton.setOnClickListener(new WordsXxCloseListener(this));
	}

	
	/**
	 * Parses and re-prints with the same yyyy-MM-dd pattern. SimpleDateFormat.parse(String) only
	 * needs a matching prefix, so trailing time text is dropped, and a month or day with one digit
	 * comes back padded to two. Null or empty input gives "". Text that fails to parse is logged
	 * and returned unchanged.
	 */
	public String formatDate(String date) {
		if (date == null || "".equals(date)) {
			return "";
		}
	    SimpleDateFormat dateformat1=new SimpleDateFormat("yyyy-MM-dd");  
	    try {
			date = dateformat1.format(dateformat1.parse(date));
		} catch (Exception e) {
			e.printStackTrace();
		}  
	    return date;
	}

	protected void dismissLoading() {
		if(loadingDialog!=null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detail_ge_work_jbxx_layout);
		
		Bundle bundle = getIntent().getExtras();
		// The launching intent must carry extras with a PolicyAdvisory under "info". getExtras
		// returns null when there are no extras, and the cast needs that exact type.
		advisory = (PolicyAdvisory) bundle.get("info");
		
		populateViews();
		bindListeners();
	}
    Button backButton;
    TextView titleView;
    TextView nameView;
    TextView phoneView;
    TextView contentView;
    TextView unitNameView;
    TextView insertTimeView;
	Handler handler = new WordsXxErrorHandler(this);
	
}
