/*
 * Shows the title, name, phone, content and date of one MassLine received as the serializable
 * "info" extra. onCreate sets the layout, keeps a self reference in activity and reads the extra.
 * It then calls initViews to look up and fill the text views, and bindListeners to wire the back
 * button. showProgressDialog and dismissProgressDialog manage progressDialog as a pair.
 */
package com.belnoza.homeland.page.massline;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.MassLine;
import com.belnoza.homeland.util.DialogUtils;

import java.text.SimpleDateFormat;

/**
 * 群众来信详情
 */
public class Mass_Line_XX_Activity extends BaseActivity {

	/**
	 * Set to this in onCreate.
	 */
	public Mass_Line_XX_Activity activity = null;//声明Activity

	TextView titleView, nameView, phoneView, contentView, insertTimeView;
	Button backButton;
	MassLine massLine;
	Dialog progressDialog; //进度对话框
	Handler handler = new MassLineErrorHandler(this);
	public Handler errorHandler = new MassLineErrorHandler(this);      // 异常提示的 Handler

	public String o_id;//群众来信ID
	private String name;//姓名
	private String phone;//电话
	private String imeiCode;//imei串号
	private String t_insertDate;//来信时间段
	private String t_replyDate;//回信时间段
	private String content;//来信主要内容
	private String replyContent;//回信主要内容
	//**************        TextView     ******************
	TextView p_name;                //字段：申请人
	TextView p_phone;           //字段：联系电话
	TextView p_address;             //字段：联系地址
	TextView p_replyer;             //字段：答复单位
	TextView p_replyTime;       //字段：答复时间
	TextView p_replyContent;        //字段：答复内容
	View replyTitle;
	View replyItem;

	ImageView backView;

	/********************** 初始化 (the letter passed as separate extras) **********************/
	private void initPage() {

		Bundle bundle= getIntent().getExtras();
		name = bundle.getString("name");
		phone = bundle.getString("phone");
		replyContent = bundle.getString("replyContent");
		t_replyDate = bundle.getString("t_replyDate");
		t_insertDate= bundle.getString("t_insertDate");
		content= bundle.getString("content");
		o_id = bundle.getString("o_id");

		//********************** TextView    *******************
		p_name = (TextView) findViewById(R.id.msg_one_name);
		p_phone = (TextView) findViewById(R.id.msg_one_phone);
		p_address = (TextView) findViewById(R.id.msg_one_address);
		p_replyer = (TextView) findViewById(R.id.msg_one_replyer);
		p_replyTime = (TextView) findViewById(R.id.msg_one_replyTime);
		p_replyContent = (TextView) findViewById(R.id.msg_one_replyContent);

		backView = (ImageView) findViewById(R.id.back);
		backView.setOnClickListener(new BackClickListener(this));
	}

	/**
	 * Each call overwrites progressDialog with a new loading dialog; dismissProgressDialog is the
	 * matching close.
	 */
	public void showProgressDialog()
	{
		progressDialog = DialogUtils.createLoadingDialog(this, "加载中");
		progressDialog.show();
	}

	/**
	 * Must run after setContentView and after massLine is set, since it looks up the views and
	 * reads every displayed field from massLine.
	 */
	public void initViews() {
		backButton = (Button) findViewById(R.id.back_work_guuide);
		titleView = (TextView) findViewById(R.id.txt_title);
		nameView = (TextView) findViewById(R.id.txt_name);
		phoneView = (TextView) findViewById(R.id.txt_phone);
		contentView = (TextView) findViewById(R.id.txt_content);
		insertTimeView = (TextView) findViewById(R.id.insertTime);
		titleView.setText(massLine.getTitle());
		nameView.setText(massLine.getName());
		phoneView.setText(massLine.getPhone());
		contentView.setText(massLine.getContent());
		insertTimeView.setText(formatDate(massLine.getInsertDate()));
	}

	public void bindListeners() {
		backButton.setOnClickListener(new BackClickListener(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detail_mass_line_xx_layout);
		activity = this;
		// MassLineDetailsXxListener fills this extra from its own massLine field, and initViews
		// below dereferences the result.
		massLine = (MassLine) getIntent().getExtras().get("info");

		initViews();
		bindListeners();
	}

	/**
	 * Same rule as MassLineDetails.formatDate: parse and format with yyyy-MM-dd, so text after the
	 * date part is dropped. Unparsable input comes back unchanged after its stack trace is
	 * printed, and null or empty gives "".
	 */
	public String formatDate(String date) {
		if (date != null && !"".equals(date)) {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
					"yyyy-MM-dd");
			try {
				date = simpleDateFormat.format(simpleDateFormat.parse(date));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			date = "";
		}
		return date;
	}

	/**
	 * The null check makes repeated calls harmless; clearing the field lets showProgressDialog
	 * start over.
	 */
	protected void dismissProgressDialog() {
		if (progressDialog != null) {
			progressDialog.cancel();
			progressDialog = null;
		}
	}
}
