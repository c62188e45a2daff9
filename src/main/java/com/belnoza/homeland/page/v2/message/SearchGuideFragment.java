/*
 * Fragment that shows the three guide tiles. onActivityCreated captures the root view, the
 * application context and the activity, then initGrid attaches the adapter and
 * SearchGuideFragmentItemClickListener. The adapter creates imageCache and onDestroy clears it.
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

public class SearchGuideFragment extends Fragment {

	public BitmapCache imageCache = null;
	String[] guideItems = { "居民-街道办事", "居民-部门办事", "企业-部门办事" };

	Activity activity;

	Context context;

	private View rootView;

	/**
	 * Needs rootView and context set, so it must run only after onActivityCreated has assigned
	 * them.
	 */
	public void initGrid() {
		GridView gridView = (GridView) rootView
				.findViewById(R.id.search_gridview);
		gridView.setAdapter(new SearchGuideFragment$ImageAdapter(this, context));
		gridView.setOnItemClickListener(new SearchGuideFragmentItemClickListener(
				this));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// getView returns the layout that onCreateView inflated.
		rootView = getView();
		context = getActivity().getApplicationContext();
		activity = getActivity();
		initGrid();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.search_guide_layout, container, false);
	}

	/**
	 * Clearing and nulling the cache makes a repeated destroy do nothing.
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
