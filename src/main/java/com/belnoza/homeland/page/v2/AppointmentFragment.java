/*
 * Fragment form of the appointment list, with three entries. onCreateView inflates the layout, and
 * onActivityCreated then reads it back through getView(), records the host activity and builds the
 * list, so the adapter never runs before both exist. onDestroy clears the BitmapCache that the
 * adapter installs in bitmapLoader.
 */
package com.belnoza.homeland.page.v2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.BitmapCache;

public class AppointmentFragment extends Fragment {
	private View rootView; 
	private ListView listView;
    public BitmapCache bitmapLoader = null;
    Activity activity;
    private Context appContext;
    
    /**
     * The three titles match the three drawables of AppointmentFragmentImageAdapter by position.
     */
    String[] titles= new String[] { "湿地预约","婚前检查预约","孕前检查预约" };
    
    /**
     * 初始化视图
     */
	public void initListView() {
		listView = (ListView) rootView.findViewById(R.id.appointment_list);
        // The host activity is passed as the context. The adapter also inflates rows with
        // fragment.activity, which is why activity is assigned before this call.
        listView.setAdapter(new AppointmentFragmentImageAdapter(this, activity));
	}
    
    @Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// getView() returns the view built in onCreateView, which exists by this point in the
		// lifecycle.
		rootView = getView();
		appContext = this.getActivity().getApplicationContext();
		activity = getActivity();
		initListView();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.tab_appointment_layout, container, false);
		return contentView;
	}
    
    /**
     * The cached bitmaps are released and the reference is nulled.
     */
    @Override
	public void onDestroy() {
		super.onDestroy();
		if (bitmapLoader != null){
			bitmapLoader.clear();
			bitmapLoader = null;
		}
	}
    
	/**
	 * Only delegates to the superclass.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
	    super.setUserVisibleHint(isVisibleToUser);
	}
}
