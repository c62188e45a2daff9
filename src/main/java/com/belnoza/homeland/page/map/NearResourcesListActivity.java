/*
 * Searches for places around my location and fills an XListView with them, one page of PAGE_SIZE
 * at a time. searchNearby sends the PoiSearch query for page pageNum. Results arrive in
 * OnGetPoiResult, which closes the loading dialog and footer spinner, recomputes pageCount, sorts
 * the page by DistanceComparator and appends each place that has a point as a NearResources row.
 * Pull-down refresh is off, so a footer load reaches onLoadMore, which posts a SearchRunnable, and
 * the empty onRefresh. Location tracking, the search and the dialog are released in onDestroy.
 */
package com.belnoza.homeland.page.map;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.ActionPopupWindow;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.ActionItem;
import com.belnoza.homeland.bean.NearResources;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.ActivityUtils;
import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.OnGetPoiResultListener;
import com.fenvalio.android.maps.PoiInfo;
import com.fenvalio.android.maps.PoiSearch;
import com.fenvalio.android.maps.PoiSearch$ProvinceInfo;
import com.fenvalio.android.maps.TBusLineInfo;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Nearby resources: searches places around my location by keyword and type within a radius, and
 * lists them nearest first, a page at a time. The first location fix starts the search.
 */
public class NearResourcesListActivity extends Activity implements OnGetPoiResultListener, XListViewListener {

	/**
	 * Rows per search page; also the divisor for pageCount.
	 */
	static final int PAGE_SIZE = 10;

	/**
	 * Holds the most recently created instance; all instances share it.
	 */
	static Context context = null;

	/**
	 * Taken from the "keyword" extra when present, otherwise empty.
	 */
	String keyword = "";
	/**
	 * Prepended to keyword in searchNearby; starts empty.
	 */
	String prefix = "";
	/**
	 * Kept as text: shown with the unit and parsed with Integer.parseInt for the search, so it
	 * must stay numeric. "500" means 500 metres.
	 */
	String radius = "500";
	/**
	 * pageNum is 1-based; pageCount is worked out from the total hit count.
	 */
	int pageNum = 1;
	int pageCount = 1;

	TextView typeText;
	TextView distanceText;
	EditText queryEditText;
	ActionPopupWindow typeMenu;
	ActionPopupWindow distanceMenu;
	XListView listView;
	NearbyResourcesAdapter adapter;

	Handler searchHandler;
	Handler messageHandler;
	Handler errorHandler;
	Dialog loadingDialog;

	MapView mapView;
	NearResourcesLocationOverlay locationOverlay;
	boolean locationLoaded = false;
	PoiSearch poiSearch;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map_near_list);
		context = this;
		// A missing extra leaves keyword empty.
		String extra = getIntent().getStringExtra("keyword");
		if (extra != null) {
			keyword = extra;
		}

		searchHandler = new ReloadHandler(this);
		messageHandler = new MessageHandler(this);
		errorHandler = new ErrorHandler(this);

		((Button) findViewById(R.id.back)).setOnClickListener(new DialogUtils(this));
		((TextView) findViewById(R.id.titleText)).setText("附近资源");
		queryEditText = (EditText) findViewById(R.id.map_near_query);
		queryEditText.setText(keyword);
		findViewById(R.id.map_near_search).setOnClickListener(new NearResourcesSearchClickListener(this));

		typeText = (TextView) findViewById(R.id.map_near_type);
		typeText.setText("分类");
		typeText.setOnClickListener(new NearResourcesLocateClickListener(this));
		typeMenu = new ActionPopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Items get ids 0 to 6 in array order; TypeItemListener receives the chosen item.
		String[] types = { "政府", "医疗", "学校", "银行", "公园广场", "公交车站", "地铁" };
		for (int i = 0; i < types.length; i++) {
			typeMenu.addItem(new ActionItem(i, types[i]));
		}
		typeMenu.setItemClickListener(new TypeItemListener(this));

		distanceText = (TextView) findViewById(R.id.map_near_distance);
		distanceText.setText(radius + "米");
		distanceText.setOnClickListener(new NearResourcesZoomOutClickListener(this));
		distanceMenu = new ActionPopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Items get ids 0 to 3 in array order for DistanceItemListener.
		String[] distances = { "500米", "1000米", "2000米", "5000米" };
		for (int i = 0; i < distances.length; i++) {
			distanceMenu.addItem(new ActionItem(i, distances[i]));
		}
		distanceMenu.setItemClickListener(new DistanceItemListener(this));

		listView = (XListView) findViewById(R.id.map_near_listview);
		adapter = new NearbyResourcesAdapter(this);
		listView.setAdapter(adapter);
		// With refresh off and load on, paging happens by pulling up or tapping the footer, and
		// XListView also calls the empty onRefresh on each load.
		listView.setPullRefreshEnable(false);
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);

		mapView = (MapView) findViewById(R.id.mapview);
		poiSearch = new PoiSearch(this, this, mapView);
		locationOverlay = new NearResourcesLocationOverlay(this, this, mapView);
		mapView.getOverlays().add(locationOverlay);
		// The toast only warns; location tracking is still enabled.
		if (!ActivityUtils.isLocationEnabled(this)) {
			Toast.makeText(this, "GPS服务没有开启，请开启GPS。", Toast.LENGTH_SHORT).show();
		}
		locationOverlay.enableMyLocation();
	}

	/**
	 * Searches page pageNum of prefix + keyword around my location within radius metres.
	 */
	void searchNearby() {
		GeoPoint myLocation = locationOverlay.getMyLocation();
		// Without a fix the search is abandoned, and both the dialog and the footer spinner are
		// cleared so the screen does not stay busy.
		if (myLocation == null) {
			dismissLoading();
			stopListRefresh();
			Toast.makeText(this, "获取我的位置失败", Toast.LENGTH_SHORT).show();
			return;
		}
		poiSearch.setCount(PAGE_SIZE);
		// Example: pageNum 3 starts at result 20 and asks for 10, so hits 21 to 30.
		poiSearch.setStartNum((pageNum - 1) * PAGE_SIZE);
		poiSearch.search(prefix + keyword, myLocation, Integer.parseInt(radius));
	}

	void showLoading() {
		// The null check keeps one dialog at a time; dismissLoading clears it so the next search
		// can open a new one.
		if (loadingDialog == null && !isFinishing()) {
			loadingDialog = com.belnoza.homeland.util.DialogUtils.createLoadingDialog(this, "正在搜索...");
			loadingDialog.show();
		}
	}

	void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	void stopListRefresh() {
		listView.stopLoadMore();
	}

	@Override
	public void OnGetPoiResult(ArrayList<PoiInfo> arr, ArrayList<PoiSearch$ProvinceInfo> province, String keyword, int count) {
		// Settled first, so even an error result ends the busy state.
		dismissLoading();
		stopListRefresh();
		if (arr == null) {
			// Only null counts as an error; an empty list is a valid page that adds nothing.
			errorHandler.sendEmptyMessage(0);
			return;
		}
		// Ceiling division: 23 hits give (23 + 9) / 10 = 3 pages, and 0 hits give 0.
		pageCount = (poiSearch.getAllCount() + PAGE_SIZE - 1) / PAGE_SIZE;
		// Sorts only this page; rows from earlier pages are not re-sorted, so distance order holds
		// within each page.
		Collections.sort(arr, new DistanceComparator(this));
		GeoPoint myLocation = locationOverlay.getMyLocation();
		for (PoiInfo info : arr) {
			// Places without a point are skipped, so a page can add fewer rows than it returned.
			if (info.mPoint == null) {
				continue;
			}
			NearResources resources = new NearResources();
			resources.setmStrName(info.mStrName);
			resources.setmStrAdd(info.mStrAdd);
			resources.setmStrTel(info.mStrTel);
			resources.setmStrCode(info.mStrCode);
			resources.setmDistance(info.mDistance);
			resources.setmDx(info.mDx);
			resources.setmDy(info.mDy);
			resources.setmLevel(info.mLevel);
			resources.setmStationUuid(info.mStationUuid);
			resources.setLatitudeE6(info.mPoint.getLatitudeE6());
			resources.setLongitudeE6(info.mPoint.getLongitudeE6());
			// My position is copied into each row only when it is known.
			if (myLocation != null) {
				resources.setMyLatitudeE6(myLocation.getLatitudeE6());
				resources.setMyLongitudeE6(myLocation.getLongitudeE6());
			}
			StringBuilder lines = new StringBuilder();
			// Joins line names with commas and no leading comma: lines A and B give "A,B".
			for (TBusLineInfo line : info.mBusLine) {
				lines.append(lines.length() > 0 ? "," : "").append(line.getName());
			}
			resources.setmBusLine(lines.toString());
			// Appended to what the adapter already holds, so pages accumulate.
			adapter.addItem(resources);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onRefresh() {
	}

	@Override
	public void onLoadMore() {
		// Posted rather than run inline, so the search starts after the current touch handling
		// returns.
		messageHandler.post(new SearchRunnable(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		locationOverlay.disableMyLocation();
		// Cancels any pending search so no result reaches the destroyed screen's list.
		poiSearch.cancelSearch();
		dismissLoading();
	}

	/**
	 * Rows of the found places: name, address and distance; a tap opens the detail, the route
	 * icon the transit screen.
	 */
	class NearbyResourcesAdapter extends BasesListAdapter<NearResources> {

		NearbyResourcesAdapter(Context context) {
			super(context);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			NearResourcesViewHolder holder;
			// Rows are recycled: a new view inflates and caches its children in a holder stored as
			// its tag, and a reused view takes that holder back.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.map_near_item, null);
				holder = new NearResourcesViewHolder(this);
				holder.layout = (LinearLayout) convertView.findViewById(R.id.map_near_item);
				holder.nameView = (TextView) convertView.findViewById(R.id.map_near_item_name);
				holder.addressView = (TextView) convertView.findViewById(R.id.address);
				holder.distanceView = (TextView) convertView.findViewById(R.id.distance);
				holder.iconView = (ImageView) convertView.findViewById(R.id.map_near_item_route);
				convertView.setTag(holder);
			} else {
				holder = (NearResourcesViewHolder) convertView.getTag();
			}
			NearResources resources = mData.get(position);
			holder.nameView.setText(resources.getmStrName());
			holder.addressView.setText(resources.getmStrAdd());
			// Distance is truncated to whole metres: 123.8 shows as 123 followed by the unit.
			holder.distanceView.setText((int) resources.getmDistance() + "米");
			// Listeners are set again on every bind, so a recycled row acts on its current
			// position.
			holder.layout.setOnClickListener(new NearResourcesDetailClickListener(this, position));
			holder.iconView.setOnClickListener(new NearResourcesTransitClickListener(this, position));
			return convertView;
		}
	}
}
