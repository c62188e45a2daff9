/*
 * Detail screen for one literature group. It reads the LiteratureGroup passed in the "bean" extra
 * and fills in the title, the indented HTML-stripped content, optional audience and time lines,
 * and the address.
 */
package com.belnoza.homeland.page.community.literatureGroup;

import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.LiteratureGroup;
import com.belnoza.homeland.util.DateUtils;

/**
 * 文化小组详情页面
 */
public class LiteratureGroupListDetailActivity extends BaseActivity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.literature_group_deed_list_detail_layout);
		Bundle extras  = getIntent().getExtras();
		LiteratureGroup item = (LiteratureGroup) extras.get("bean");
		
		TextView titleView = (TextView) findViewById(R.id.title);
		titleView.setText(item.getTitle());
		
		TextView contentView = (TextView) findViewById(R.id.coment);
		contentView.setText("\u3000\u3000"+DateUtils.stripHtml(item.getContent()));
		
		// The audience line is written only when limitCrowd is non-null and non-empty, otherwise
		// the view keeps its layout text. The time line below follows the same rule.
		if (item.getLimitCrowd()!=null&&item.getLimitCrowd().length()>0) {
			TextView objectView = (TextView) findViewById(R.id.obj);
			objectView.setText("对象/人数："+item.getLimitCrowd());
		}
		
		if (item.getTimeQuantum()!=null&&item.getTimeQuantum().length()>0) {
			TextView timeView = (TextView) findViewById(R.id.time);
			timeView.setText("时间/节数："+item.getTimeQuantum());
		}
		
		TextView addressView = (TextView) findViewById(R.id.address);
		// The address is written without a check, so a null address appears as the text null after
		// the label.
		addressView.setText("地址："+item.getAddress());
				
		super.bindFinishOnClick(R.id.back);
	}

}
