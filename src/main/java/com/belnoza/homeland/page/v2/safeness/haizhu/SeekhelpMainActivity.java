/*
 * Shows two grids of place names. The main grid lists fifteen entries (the five names repeated
 * three times), and the remen grid lists the five names once. Each name goes into a map under
 * "text", which SimpleAdapter binds to the R.id.all view of gridviewitem.
 */
package com.belnoza.homeland.page.v2.safeness.haizhu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeekhelpMainActivity extends BaseActivity {

	private String[] placeNames = {"江燕路","下渡路","滨江东路","新马路","江湾路",};	
	private String[] placeNamesRepeated = {"江燕路","下渡路","滨江东路","新马路","江湾路","江燕路","下渡路","滨江东路","新马路","江湾路","江燕路","下渡路","滨江东路","新马路","江湾路"};	
	private GridView gridView;
	private List<Map<String, Object>> dataList;
	private SimpleAdapter adapter;
	
	private GridView remenGridView;
	private List<Map<String, Object>> remenDataList ;
	private SimpleAdapter remenAdapter;
	
	/**
	 * Appends to the existing dataList rather than building a new one. dataList must be created
	 * first, and a second call would add the fifteen entries again.
	 */
	private List<Map<String, Object>> buildDataList(){
		for (int i = 0; i < placeNamesRepeated.length; i++) {
			Map<String, Object> map = new HashMap<String,Object>();
			map.put("text", placeNamesRepeated[i]);			
			dataList.add(map);
		}
		return dataList;
	}
	
	/**
	 * Follows the same pattern for remenDataList, appending five entries, so that list must
	 * already exist.
	 */
	private List<Map<String, Object>> buildRemenList(){
		for (int i = 0; i < placeNames.length; i++) {
			Map<String, Object> map = new HashMap<String,Object>();
			map.put("text", placeNames[i]);			
			remenDataList.add(map);
		}
		return remenDataList;
	}
	
	/**
	 * back and location take a View so they can serve as click handlers. location opens
	 * SeekhelpActivity.
	 */
	public void back(View view) {
		finish();
	}
	
	public void location(View view){
		Intent intent = new Intent(this, SeekhelpActivity.class);
		startActivity(intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mainseekhelp);
		gridView = (GridView) findViewById(R.id.gridview);
		remenGridView = (GridView) findViewById(R.id.remen_gridview);
		// Both lists are created here, before the build methods that add to them run.
		dataList = new ArrayList<Map<String, Object>>();
		remenDataList = new ArrayList<Map<String, Object>>();
		adapter = new SimpleAdapter(this, buildDataList(), R.layout.gridviewitem,
				new String[] {"text"}, new int[] { R.id.all});
		
		remenAdapter = new SimpleAdapter(this, buildRemenList(), R.layout.gridviewitem,
				new String[] {"text"}, new int[] { R.id.all});
		
		gridView.setAdapter(adapter);
		remenGridView.setAdapter(remenAdapter);
	}
}
