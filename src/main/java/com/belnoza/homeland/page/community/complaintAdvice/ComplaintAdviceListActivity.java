/*
 * Shows the current user's reports page by page, filtered by a title search. loadData posts the
 * user id and search text to the paged endpoint, putting currentPage in the path. ListLoadCallback
 * appends the parsed ComplaintAdvice items to the adapter, stores the page count and shows either
 * the list or the empty-status view. Paging state, the list view and the dialog and toast
 * messaging come from BaseListActivity. A tap on a row opens ComplaintAdviceListDetailActivity
 * with that item, and that activity also uses baseImageUrl to load images.
 */
package com.belnoza.homeland.page.community.complaintAdvice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.ComplaintAdvice;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DateUtils;
import com.belnoza.homeland.util.JsonUtils;

import java.util.Iterator;
import java.util.List;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

/**
 * 
 * @ClassName: ComplaintAdviceListActivity
 * @Description: 首页-社情及时报列表
 */
public class ComplaintAdviceListActivity extends BaseListActivity {
	// 多个活动共用
	public static String baseImageUrl = "http://service.example:8080/portal/communityImage/ComplaintAdvice/";
	// 控件
	BasesListAdapter adapter;
	EditText searchInput;

	/**
	 * Stores the server's page count in totalPages, not the current page.
	 */
	private void setPageNum(int pageNum) {
		this.totalPages = pageNum;
	}

	/**
	 * 
	 * @Description: 加载列表数据，附带搜索条件作为请求参数
	 */
	@Override
	public void loadData() {
		// 设置请求url
		String url = "http://service.example:8080/portal/appComplaintAdvice/getPagesComplaintAdvice/" + currentPage;
		// 设置请求参数
		AjaxParams params = new AjaxParams();
		// The trimmed search text is always sent; an empty box sends an empty title.
		params.put("userId", AppConfig.userId);
		params.put("title", searchInput.getText().toString().trim());

		// 发送ajax请求
		FinalHttp fh = new FinalHttp();
		// The response arrives asynchronously in ListLoadCallback, which appends to the list
		// rather than replacing it.
		fh.post(url, params, new ListLoadCallback(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		setContentView(R.layout.complaint_advice_list_layout);

		// 绑定事件监听器
		super.bindFinishOnClick(R.id.back);
		// The status view is shown when a load returns no reports.
		super.bindStatusView(R.id.TextView_null);

		this.searchInput = (EditText) findViewById(R.id.edit);
		this.listView = (XListView) findViewById(R.id.list);
		this.adapter = new ComplaintAdviceAdapter(this, this);
		listView.setAdapter(this.adapter);
		// Pull-up paging is on and pull-to-refresh is off. The list stays hidden until a load
		// returns at least one item.
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		listView.setVisibility(View.INVISIBLE);

		ImageButton editBtn = (ImageButton) findViewById(R.id.editBtn);
		// The search button resets paging and reloads.
		editBtn.setOnClickListener(new SearchClickListener(this));
		// 加载数据
		super.sendDialogMessage("加载中");
	}

	// ------------------------------- 内部类start --------------------------//

	class ComplaintAdviceAdapter<T> extends BasesListAdapter {
		private FinalBitmap fb = null;
		final ComplaintAdviceListActivity listActivity;

		ComplaintAdviceAdapter(ComplaintAdviceListActivity activity, Context context) {
			super(context);
			this.listActivity = activity;
			// 初始化加载图片
			this.fb = FinalBitmap.create(context);
			this.fb.configLoadingImage(R.drawable.empty_photo);
			this.fb.configLoadfailImage(R.drawable.empty_photo);
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			// The holder is kept in the view's tag so recycled rows skip the findViewById lookups.
			ViewHolder holder = null;
			if (view == null) {
				holder = new ViewHolder(this);
				// Rows reuse the good_deed_list layout.
				view = mInflater.inflate(R.layout.good_deed_list, null);
				holder.image = ((ImageView) view.findViewById(R.id.img));
				holder.titleView = ((TextView) view.findViewById(R.id.title));
				holder.contentView = ((TextView) view.findViewById(R.id.content));
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}
			// A new listener is set on every bind so a recycled row opens its current position,
			// not the one it was built for.
			view.setOnClickListener(new ItemClickListener(this, position));

			ComplaintAdvice item = (ComplaintAdvice) mData.get(position);
			holder.titleView.setText(item.getTitle());

			// HTML tags are stripped from the content, and two ideographic spaces indent the first
			// line.
			holder.contentView.setText("　　" + DateUtils.stripHtml(item.getContent()));
			// A null or blank image path shows the placeholder. Otherwise the relative path is
			// appended to baseImageUrl and loaded asynchronously, with the same placeholder shown
			// while loading and on failure.
			if (item.getImageUrl() == null || item.getImageUrl().trim().length() <= 0) {
				holder.image.setImageResource(R.drawable.empty_photo);
			} else {
				fb.display(holder.image, baseImageUrl + item.getImageUrl());
			}
			return view;
		}

		class ItemClickListener implements View.OnClickListener {
			final ComplaintAdviceListActivity.ComplaintAdviceAdapter adapter;
			private final int position;

			ItemClickListener(ComplaintAdviceListActivity.ComplaintAdviceAdapter adapter, int position) {
				this.adapter = adapter;
				this.position = position;
			}

			@Override
			public void onClick(View view) {
				// The item is looked up at click time and passed under "bean", the key the detail
				// activity reads.
				ComplaintAdvice item = (ComplaintAdvice) this.adapter.mData.get(position);
				Intent intent = new Intent();
				intent.setClass(this.adapter.mContext, ComplaintAdviceListDetailActivity.class);
				intent.putExtra("bean", item);
				this.adapter.mContext.startActivity(intent);
			}
		}

		public final class ViewHolder {
			final ComplaintAdviceListActivity.ComplaintAdviceAdapter adapter;
			public ImageView image;
			public TextView titleView;
			public TextView contentView;

			public ViewHolder(ComplaintAdviceListActivity.ComplaintAdviceAdapter adapter) {
				this.adapter = adapter;
			}
		}
	}

	// ------------------------------- 内部类主要存放上下文环境 --------------------------//

	class SearchClickListener implements View.OnClickListener {
		final ComplaintAdviceListActivity activity;

		SearchClickListener(ComplaintAdviceListActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			// A blank search box does nothing, so the shown list is kept.
			if (!TextUtils.isEmpty(activity.searchInput.getText().toString().trim())) {
				// Page is reset to 1 and the list emptied so that results for the new title
				// replace, rather than extend, the old list.
				activity.currentPage = 1;
				activity.adapter.mData.clear();
				activity.adapter.notifyDataSetChanged();
				activity.sendDialogMessage("加载中");
			}
		}
	}

	class ListLoadCallback extends AjaxCallBack {

		final ComplaintAdviceListActivity activity;

		ListLoadCallback(ComplaintAdviceListActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void onFailure(Throwable t, int errorNo, String strMsg) {
			// On failure only the dialog is closed and a timeout toast shown; the list keeps what
			// it had.
			super.onFailure(t, errorNo, strMsg);
			this.activity.dismissDialog();
			this.activity.sendToastMessage("网络超时");
		}

		@Override
		public void onSuccess(Object t) {
			String str = (String) t;
			JSONObject jsonOjb = JSON.parseObject(str);

			JSONArray data = jsonOjb.getJSONArray("pageList");
			this.activity.setPageNum(jsonOjb.getIntValue("totalPages"));
			// fastjson's getIntValue returns 0 for a missing key, so a body without totalCount is
			// treated as empty.
			int dataSize = jsonOjb.getIntValue("totalCount");

			// The branch follows the server's totalCount, not the size of pageList.
			if (dataSize > 0) {

				List list = JsonUtils.parseList(data, ComplaintAdvice.class);
				ComplaintAdvice item;
				// The for update clause calls addItem after each next() assignment, so every
				// parsed item is appended in order.
				for (Iterator iterator = list.iterator(); iterator.hasNext(); this.activity.adapter
						.addItem(item)) {
					item = (ComplaintAdvice) iterator.next();
				}
				this.activity.adapter.notifyDataSetChanged();
				this.activity.listView.setPullLoadEnable(true);
				this.activity.listView.setVisibility(View.VISIBLE);
				// The count includes earlier pages. With 9 or fewer rows, for example 7 from a
				// single page, the load-more footer is removed.
				if (activity.adapter.getCount() <= 9) {
					activity.listView.removeFooterView(activity.listView.mFooterView);
				}
			} else {
				// A zero total clears everything already shown, including earlier pages, and
				// switches to the status view.
				this.activity.adapter.clearList();
				this.activity.statusView.setVisibility(View.VISIBLE);
				this.activity.listView.setVisibility(View.INVISIBLE);
			}
			this.activity.finishRefresh();
			this.activity.dismissDialog();
		}
	}

}
