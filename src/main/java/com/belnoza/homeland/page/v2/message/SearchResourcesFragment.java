/*
 * Fragment that shows the sixteen resource categories. onActivityCreated stores the root view, the
 * application context and the activity, then initGrid attaches the adapter and
 * SearchResourcesFragmentItemClickListener. The adapter creates imageCache and onDestroy releases
 * it.
 */
package com.belnoza.homeland.page.v2.message;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.BitmapCache;

public class SearchResourcesFragment extends Fragment {
	String[] resourceItems = { "职能部门", "街道办", "社区服务网格员", "派出所", "居委会",
			"社区医院", "区内学校", "养老机构", "司法所", "除四害管理站", "家庭服务中心", "婚育服务机构 ",
			"科普基地", "城管执法队", "侨胞之家", "法律援助工作站" };
	public BitmapCache imageCache = null;

	Context context;

	Activity activity;

	private View rootView;

	/**
	 * rootView and context must already be set, so this runs only after onActivityCreated has
	 * assigned them.
	 */
	public void initGrid() {
		GridView gridView = (GridView) rootView
				.findViewById(R.id.gridview_my_query);
		gridView.setAdapter(new SearchResourcesFragment$ImageAdapter(this,
				context));
		gridView.setOnItemClickListener(new SearchResourcesFragmentItemClickListener(
				this));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		rootView = getView();
		// The adapter gets the application context for decoding, while the activity is kept
		// separately for its layout inflater.
		context = getActivity().getApplicationContext();
		activity = getActivity();
		initGrid();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.search_resources_layout, container,
				false);
	}

	/**
	 * Clears the cache and drops the reference, so a second destroy does nothing.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (imageCache != null) {
			imageCache.clear();
			imageCache = null;
		}
	}

}
