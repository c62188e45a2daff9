/*
 * Shows public-transit routes from the user's stored position to one nearby resource passed in the
 * "info" extra. onCreate builds the views, a location overlay and a destination marker, and
 * centres the map at zoom 14 on the destination. A route request from a title or popup button
 * comes back through onTransitResult, which fills the list with one row per transit line. Picking
 * a row switches to the map, where showRouteOverlay adds one marker per segment after the first.
 * The map view, popup views and route request are static so the listener classes can reach them;
 * onDestroy releases the overlays and location updates.
 */
package com.belnoza.homeland.page.map;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.NearResourcesTransitAdapter;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.NearResources;
import com.belnoza.homeland.util.DialogUtils;
import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.MapController;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.MyLocationOverlay;
import com.fenvalio.android.maps.OverlayItem;
import com.fenvalio.android.maps.TBusRoute;
import com.fenvalio.android.maps.TBusRoute$OnTransitResultListener;
import com.fenvalio.android.maps.TGeoAddress;
import com.fenvalio.android.maps.TGeoDecode.OnGeoResultListener;
import com.fenvalio.android.maps.TTransitLine;
import com.fenvalio.android.maps.TTransitResult;
import com.fenvalio.android.maps.TTransitSegmentInfo;
import com.fenvalio.android.maps.TTransitSegmentLine;

import java.util.ArrayList;

//路线详情
public class NearResourcesTransitListActivity extends Activity implements TBusRoute$OnTransitResultListener, OnGeoResultListener{

	/**
	 * Set to the newest instance in onCreate and used as the Context for the overlays; onDestroy
	 * does not reset it.
	 */
	public static Context instance = null;
	/**
	 * Holds the latest route request; each route button click replaces it.
	 */
	public static TBusRoute busRoute = null;
	
	/**
	 * Marker icons, loaded once in initViews and kept when already set.
	 */
	Drawable startIcon;
	Drawable endIcon;
	Drawable changeBusIcon;
	private Drawable changeSubwayIcon;
	private Drawable changeWalkIcon;
	private Drawable busStationIcon;
	
	private TextView startTextView;
	private TextView endTextView;
	private Button locateButton;
	Button mapListButton;
	Button zoomOutButton;
	Button zoomInButton;
	
	/**
	 * Loading dialog shown while a route request runs; onTransitResult dismisses it.
	 */
	Dialog progressDialog;
	
	ListView  resultListView = null;
	/**
	 * Static so the listeners can reach it through the class. onDestroy sets it to null only for the
	 * most recently created instance.
	 */
	static MapView mapView = null;
	/**
	 * Last non-empty route result; list rows index into its transit lines.
	 */
	TTransitResult transitResult = null;
	/**
	 * Line overlay for the currently picked route; replaced on each row pick.
	 */
	TransitRouteOverlay segmentOverlay = null;
	MapController mapController = null;
	/**
	 * Segment markers; showRouteOverlay clears and refills this same overlay.
	 */
	DrawableMarkerOverlay routeOverlay = null;
	MyLocationOverlay locationOverlay = null;
	boolean autoCenter = true;
	
	TransitMarkerOverlay endMarkerOverlay = null;
	LinearLayout mapLayout;
	/**
	 * Popup views added to the map hidden in initViews.
	 */
	public static View popTextView = null;
	public static Button popTextButton = null;
	public static View popCombView = null;
	public static Button popSearchButton = null;
	public static Button popCombTextButton = null;
	public static Button popCombRouteButton = null;
	
	TextView emptyView;
	BasesListAdapter adapter;
	
	/**
	 * Destination together with the stored start coordinates, taken from the "info" extra.
	 */
	NearResources resources;
	
	public void showProgressDialog() {
		// Nothing is shown once the activity is finishing.
		if (!isFinishing()) {
			progressDialog = DialogUtils.createLoadingDialog(this, "正在获取路线");
			progressDialog.show();
		}
	}

	/**
	 * Needs resources set and mapView non-null, since it writes the destination name and adds the
	 * popups to the map; onCreate calls it only after both hold.
	 */
	void initViews(Context cxt)
	{
		if (startIcon == null)
			startIcon = cxt.getResources().getDrawable(R.drawable.icon_route_start);
		if (endIcon == null)
			endIcon = cxt.getResources().getDrawable(R.drawable.icon_route_end);
		if (changeBusIcon == null)
			changeBusIcon = cxt.getResources().getDrawable(R.drawable.icon_busroute_change_bus);
		if(changeSubwayIcon == null)
			changeSubwayIcon = cxt.getResources().getDrawable(R.drawable.icon_busroute_change_sub);

		if(changeWalkIcon == null)
			changeWalkIcon = cxt.getResources().getDrawable(R.drawable.icon_busroute_change_walk);
		
		if(busStationIcon == null)
			busStationIcon = cxt.getResources().getDrawable(R.drawable.icon_bus_station);	

		Button back = (Button)findViewById(R.id.back);
		back.setOnClickListener(new TransitBackClickListener(this));
		
		emptyView = (TextView)findViewById(R.id.TextView_null);
			
		TextView title = (TextView) findViewById(R.id.titleText);
		title.setText("路线详情");
		Button transitBtn = (Button) findViewById(R.id.titleRight);
		transitBtn.setOnClickListener(new TransitRouteClickListener(this));
	       
	    Button dirveBtn = (Button) findViewById(R.id.titleRight2);
	    dirveBtn.setOnClickListener(new TransitDrivingClickListener(this));
	       
	    
		// The map/list toggle gets its listener only in onTransitResult.
		mapListButton = (Button)findViewById(R.id.Button_maplist);
		
		
		locateButton = (Button)findViewById(R.id.Button_locate);
		locateButton.setOnClickListener(new TransitLocateClickListener(this));
		zoomOutButton = (Button)findViewById(R.id.Button_zoomout);
		zoomOutButton.setOnClickListener(new TransitZoomOutClickListener(this));
		
		zoomInButton = (Button)findViewById(R.id.Button_zoomin);
		zoomInButton.setOnClickListener(new TransitZoomInClickListener(this));
		
		mapLayout = (LinearLayout)findViewById(R.id.LinearLayoutMap);
		
		startTextView = (TextView)findViewById(R.id.bus_result_tv_start);
		endTextView = (TextView)findViewById(R.id.bus_result_tv_end);
		
		endTextView.setText(resources.getmStrName());
		 
		resultListView = (ListView) findViewById(R.id.bus_result_listview);
		// The adapter starts empty; onTransitResult fills it.
		adapter = new NearResourcesTransitAdapter<TTransitLine>(this);
		resultListView.setAdapter(adapter);
	    
	    //显示文字对象
	    NearResourcesTransitListActivity.popTextView = 
	    		super.getLayoutInflater().inflate(R.layout.poptextview, null);
	    NearResourcesTransitListActivity.popTextButton = 
	    		(Button)NearResourcesTransitListActivity.popTextView.findViewById(R.id.poptext_btn_text);
	    mapView.addView(NearResourcesTransitListActivity.popTextView, new MapView.LayoutParams(
	    		-2, -2, null,	48));
	    NearResourcesTransitListActivity.popTextView.setVisibility(View.GONE);
	    
		//显示组合弹出对象
	    NearResourcesTransitListActivity.popCombView = 
	    		super.getLayoutInflater().inflate(R.layout.popcombview, null);
	    NearResourcesTransitListActivity.popSearchButton = 
	    		(Button)NearResourcesTransitListActivity.popCombView.findViewById(R.id.popcomb_btn_search);
	    NearResourcesTransitListActivity.popCombTextButton = 
	    		(Button)NearResourcesTransitListActivity.popCombView.findViewById(R.id.popcomb_btn_text);
	    NearResourcesTransitListActivity.popCombRouteButton = 
	    		(Button)NearResourcesTransitListActivity.popCombView.findViewById(R.id.popcomb_btn_route);
	    // Only the route button of the combined popup gets a listener here.
	    NearResourcesTransitListActivity.popCombRouteButton.setOnClickListener(new TransitPopRouteClickListener(this));
	    mapView.addView(NearResourcesTransitListActivity.popCombView, new MapView.LayoutParams(
	    		-2, -2, null,	48));
	    NearResourcesTransitListActivity.popCombView.setVisibility(View.GONE);
	}

	/**
	 * Rebuilds the segment markers for line resultIndex of result, one item per segment after the
	 * first, placed at the segment's start point: type 1 walking, 2 bus, 3 subway, anything else
	 * an in-station transfer. Example: segments walk, bus, walk give no marker at 0, a bus marker
	 * at 1 naming its boarding stop, line, alighting stop and stop count, and a walk marker at 2
	 * naming the destination. Each item's snippet is its segment index as a string.
	 */
	void showRouteOverlay(Context cxt, TTransitResult result, int resultIndex)
	{
		// Clearing and removing the old overlay first keeps markers of an earlier route off the
		// map; the same object is refilled and added again at the end.
		if (routeOverlay != null)
		{
			routeOverlay.clearItems();
			mapView.getOverlays().remove(routeOverlay);
		}
		ArrayList<TTransitSegmentInfo> segmentInfo = ((TTransitLine) result.getTransitLines().get(resultIndex)).getSegmentInfo();

		for (int i=0;i<segmentInfo.size();i++)
		{
			TTransitSegmentInfo transitSegment = segmentInfo.get(i);
			String title = "" + transitSegment.getType();

			int segmentType = transitSegment.getType();
			ArrayList<TTransitSegmentLine> segmentLine = transitSegment.getSegmentLine();
			// Only the first line of each segment supplies the name and stop count, so each
			// segment needs at least one line.
			TTransitSegmentLine line = segmentLine.get(0);

			GeoPoint endPoint = segmentInfo.get(i).getEnd().getPoint();
			GeoPoint startPoint = segmentInfo.get(i).getStart().getPoint();
			
			if (i == 0) //起点不加标注
			{
			}

			else if (segmentType == 1) //步行线段
			{
				// The last walking segment names the destination from resources instead of the
				// segment's end stop.
				if (i < segmentInfo.size()-1)
				{
					title = "";
					title += "步行到达" + transitSegment.getEnd().getName();
					OverlayItem item = new OverlayItem(startPoint, title, Integer.toString(i));
					routeOverlay.addItem(item, changeWalkIcon);
				}
				else
				{
					title = "";
					title += "步行到达" + resources.getmStrName();
					OverlayItem item = new OverlayItem(startPoint, title, Integer.toString(i));
					routeOverlay.addItem(item, changeWalkIcon);
				}
			}
			
			else if (segmentType == 2) //公交线段
			{
				title = "";
				title += "在" + transitSegment.getStart().getName() + "上车";
				title += ",乘坐" + line.getName() + ",到达" + transitSegment.getEnd().getName() + "-" + line.getStationCount() + "站";
				OverlayItem item = new OverlayItem(startPoint, title, Integer.toString(i));
				routeOverlay.addItem(item, changeBusIcon);
			}

			else if (segmentType == 3) //地铁线段
			{
				title = "";
				title += "在" + transitSegment.getStart().getName() + "上车";
				title += ",乘坐" + line.getName() + ",到达" + transitSegment.getEnd().getName() + "-" + line.getStationCount() + "站";
				OverlayItem item = new OverlayItem(startPoint, title, Integer.toString(i));
				routeOverlay.addItem(item, changeSubwayIcon);
			}
			else //换乘点
			{
				title = "";
				title += "在站内换乘" + transitSegment.getEnd().getName();
				OverlayItem item = new OverlayItem(startPoint, title, Integer.toString(i));
				routeOverlay.addItem(item, busStationIcon);			
			}
		}
		// refresh runs once after all items are added, before the overlay goes back on the map.
		routeOverlay.refresh();
		mapView.getOverlays().add(routeOverlay);
		
	}
	
	void dismissProgressDialog() {
		// Does nothing when no dialog is held; clearing the field makes a second call skip it.
		if (progressDialog != null) {
			progressDialog.cancel();
			progressDialog = null;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bus_result);
		// Requires the starting intent to carry extras holding "info".
		resources = (NearResources)getIntent().getExtras().get("info");
		// instance must be set before initViews and the overlays, which use it as their Context.
		NearResourcesTransitListActivity.instance = this;

		mapView = (MapView)findViewById(R.id.mapview);
		// Without a map view nothing else is built, so no button gets a listener.
		if (mapView == null)
		{
			Toast.makeText(this, "初始化地图失败！", Toast.LENGTH_LONG).show();
		}
		else
		{
			initViews(NearResourcesTransitListActivity.instance);
			locationOverlay = new CustomLocationOverlay(this, this, mapView);
			locationOverlay.enableCompass(); 
		    locationOverlay.enableMyLocation();
		    mapView.getOverlays().add(locationOverlay);

		  //注册位置监听器
	        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
	        // Network location updates every 1000 ms with no minimum distance go to the overlay,
	        // only when that provider is enabled; onDestroy removes them.
	        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
	            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, locationOverlay);
	        }
	        
		    // Each overlay gets a default icon; showRouteOverlay passes a per-item icon when
		    // adding.
		    routeOverlay = new DrawableMarkerOverlay(getResources().getDrawable(R.drawable.icon_busroute_change_bus), NearResourcesTransitListActivity.instance);
			endMarkerOverlay = new TransitMarkerOverlay(getResources().getDrawable(R.drawable.icon_marka), NearResourcesTransitListActivity.instance);
			
		    GeoPoint  pt1 = new GeoPoint(resources.getMyLatitudeE6(),resources.getMyLongitudeE6());
		    GeoPoint  pt2 = new GeoPoint(resources.getLatitudeE6(),resources.getLongitudeE6());
		     
		    if (endMarkerOverlay != null)
		    {
		    	endMarkerOverlay.clearItems();
				mapView.getOverlays().remove(endMarkerOverlay);
		    }
	         // The destination marker carries the snippet "end".
	         OverlayItem item = new OverlayItem(pt2, resources.getmStrName(), "end");
	         endMarkerOverlay.addItem(item);
	         item.getMarker(4);
	         endMarkerOverlay.refresh();
	         mapView.getOverlays().add(endMarkerOverlay);
		        
	         mapController = mapView.getController();
	         // The screen opens on the map at zoom 14 centred on the destination, with the list,
	         // toggle button and empty text hidden.
	         mapController.setZoom(14);
	         mapController.setCenter(pt2);
	         
	         resultListView.setVisibility(View.GONE);
	 		mapView.setVisibility(View.VISIBLE);
	 		mapListButton.setVisibility(View.GONE);
	 		mapLayout.setVisibility(View.VISIBLE);
	 		emptyView.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (segmentOverlay != null)
		{
			segmentOverlay = null;
		}
		if (routeOverlay != null)
		{
			routeOverlay.clearItems();
			routeOverlay = null;
		}
		if (endMarkerOverlay != null)
		{
			endMarkerOverlay.clearItems();
			endMarkerOverlay = null;
		}
		// Turning off compass and location and removing the LocationManager registration stops
		// updates from reaching this overlay after the activity is gone.
		if (locationOverlay != null)
		{
			locationOverlay.disableCompass();
			locationOverlay.disableMyLocation();
			((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationOverlay);
		}
		// An older instance destroyed after a newer one was created leaves the shared map view
		// alone, because instance then points at the newer one.
		if (mapView != null && NearResourcesTransitListActivity.instance == this)
		{
			mapView.removeAllViews();
			mapView = null;
		}
		
	}

	@Override
	public void onGeoDecodeResult(TGeoAddress address, int errorcode) {

		// Any non-zero error code counts as failure.
		if (errorcode != 0)
		{
			startTextView.setText("获取地址失败！");
		}
		else
		{
			startTextView.setText(address.getPoiName() + "附近");
		}
	}

	@Override
	public void onTransitResult(TTransitResult result, int errorcode) {

		dismissProgressDialog();
		// A result can arrive after onDestroy has nulled the shared map view; then nothing is
		// updated.
		if (mapView == null || resultListView == null)
		{
			return;
		}
		// No lines means the points are treated as too close for transit: the user is told to walk
		// and the map stays in view.
		if (null == result || result.getTransitLines().size() == 0)
		{
			 if (!isFinishing())
		     {
		     DialogUtils.showSingleButtonDialog(this, "提示","距离太近请步行！");
		     }
			 
			 resultListView.setVisibility(View.GONE);
			 mapView.setVisibility(View.VISIBLE);
			 mapListButton.setVisibility(View.GONE);
			 mapLayout.setVisibility(View.VISIBLE);
			 emptyView.setVisibility(View.GONE);
		 	return;
		}

		// When routes exist, the destination marker and combined popup are removed before the list
		// is shown.
		if (endMarkerOverlay != null)
		{ 
			endMarkerOverlay.clearItems();
	     	mapView.getOverlays().remove(endMarkerOverlay);
	     	NearResourcesTransitListActivity.popCombView.setVisibility(View.GONE);
		}
		
		transitResult = result;
		resultListView.setVisibility(View.VISIBLE);
		mapView.setVisibility(View.GONE);
		mapListButton.setVisibility(View.GONE);
		mapLayout.setVisibility(View.GONE);
		emptyView.setVisibility(View.GONE);
		
		//添加transitLine数据
		adapter.clearList();
		for (int i = 0; i < result.getTransitLines().size(); i++) {
          TTransitLine line = (TTransitLine) result.getTransitLines().get(i);
          adapter.addItem(line);
        }
		adapter.notifyDataSetChanged();
		
		// Both listeners are set again on each result, replacing the earlier ones.
		resultListView.setOnItemClickListener(new TransitItemClickListener(this));
		mapListButton.setOnClickListener(new TransitListButtonClickListener(this));
		
	}
	
}
