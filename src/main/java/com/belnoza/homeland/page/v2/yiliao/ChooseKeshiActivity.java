/*
 * Shows the hospital passed in the "entity" extra in a header with name, phone, booking time and
 * photo, then lists its departments. loadData posts the hospital code with lsGetType "2" and hands
 * the reply to KeshiListCallback. onCreate reads the extra before filling the header, attaches a
 * KeshiAdapter through setupListView, and sets an item click listener and a back button.
 */
package com.belnoza.homeland.page.v2.yiliao;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.HospitalModel;
import com.belnoza.homeland.bean.KeShi;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.v2.yiliao.adapter.KeshiAdapter;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class ChooseKeshiActivity extends BaseListActivity {
	private ImageView hosp_img;
	private TextView hosp_title, hosp_phone, hosp_yuyue;
	List<KeShi> list;
	HospitalModel entity;
	BasesListAdapter mAdapter;

	/**
	 * Requires entity to be set already, since every label reads from it.
	 */
	private void initView() {
		hosp_title = (TextView) findViewById(R.id.hosp_title);
		hosp_phone = (TextView) findViewById(R.id.hosp_phone);
		hosp_yuyue = (TextView) findViewById(R.id.hosp_yuyue);
		hosp_img = (ImageView) findViewById(R.id.hosp_img);
		hosp_title.setText(entity.getHospitalname());
		hosp_phone.setText("电话：" + entity.getTelephone());
		hosp_yuyue.setText("预约时间:" + entity.getOrdertime());

		// The photo name is trimmed and added to the image base path. A blank name shows the
		// built-in empty photo, and a null name throws at trim().
		if (!TextUtils.isEmpty(entity.getPhoto().trim())) {
			Log.e("url", "http://portal.example:8080/homeapp/tourismImage/"+ entity.getPhoto().trim());
			FinalBitmap.create(this).display(hosp_img, "http://portal.example:8080/homeapp/tourismImage/"+ entity.getPhoto().trim());
		} else {
			hosp_img.setImageResource(R.drawable.empty_photo_1);
		}
	}

	/**
	 * Stores the count in the inherited totalPages field.
	 */
	final void setTotalPages(int totalCount) {
		totalPages = totalCount;
	}

	/**
	 * Same endpoint as the doctor screen, but lsGetType "2" asks for departments.
	 */
	@Override
	public void loadData() {
		AjaxParams params = new AjaxParams();
		FinalHttp finalHttp = new FinalHttp();
		params.put("hospitalCode", entity.getHospitalid());
		params.put("daysPlan", "1");
		params.put("lsGetType", "2");
		finalHttp.post(
				"http://portal.example:8080/homeapp/app/his/getDoctorsLocations",
				params, new KeshiListCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_keshi);
		list = new ArrayList<KeShi>();
		// Must come before initView, which reads entity right away.
		entity = (HospitalModel) getIntent().getSerializableExtra("entity");
		this.initView();
		mAdapter = new KeshiAdapter<KeShi>(this);
		// The inherited listView field is used only after this call sets up the list with the
		// adapter.
		super.setupListView(R.id.listview_keshilist, mAdapter);
		super.sendDialogMessage("加载中");
		mAdapter.notifyDataSetChanged();
		listView.setPullLoadEnable(true);
		listView.setVisibility(View.VISIBLE);
		super.finishRefresh();
		listView.setOnItemClickListener(new KeshiItemClickListener(this));
		((Button) findViewById(R.id.back_tourism))
				.setOnClickListener(new BackClickListener(this));
	}

	/**
	 * Sums the measured height of every row and adds one divider between each pair. Five rows of
	 * 100 with a divider of 2 give 500 + 8 = 508.
	 */
	public void setListViewHeightBasedOnChildren(XListView mListView) {
		// 获取ListView对应的Adapter
		ListAdapter listAdapter = mListView.getAdapter();
		if (listAdapter != null) {
			int totalHeight = 0;
			for (int i = 0; i < listAdapter.getCount(); i++) { // listAdapter.getCount()返回数据项的数目
				View listItem = listAdapter.getView(i, null, mListView);
				listItem.measure(0, 0); // 计算子项View 的宽高
				totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
			}
			ViewGroup.LayoutParams params = mListView.getLayoutParams();
			params.height = totalHeight
					+ (mListView.getDividerHeight() * (listAdapter.getCount() - 1));
			// listView.getDividerHeight()获取子项间分隔符占用的高度
			// params.height最后得到整个ListView完整显示需要的高度
			listView.setLayoutParams(params);
		}
	}

}
