/*
 * Home tab fragment showing a list of items from a contents service and a grid of six fixed
 * images. onCreateView inflates the layout. onActivityCreated then stores the root view, the
 * application context and the activity, and calls initView, which needs all three. initView shows
 * a loading dialog, fills dataList from a cached JSON string if one exists, starts a network load
 * with the handler and dialog, and attaches both adapters and their click listeners.
 */
package com.belnoza.homeland.page.v2.safeness.haizhu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.SafetyDynamic;
import com.belnoza.homeland.bean.SafetyDynamic$MyData$MyList;
import com.belnoza.homeland.util.BitmapCache;
import com.belnoza.homeland.util.ContentLoader;
import com.belnoza.homeland.util.DialogUtils;
import com.belnoza.homeland.util.GsonHelper;
import com.belnoza.homeland.widget.MyGridView;
import com.belnoza.homeland.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

public class HomeSafenessFragment extends Fragment {
	SharedPreferences preferences;
	HomeSafenessFragment$SafetyDynamicAdapter adapter;
	Activity activity;
    private Dialog loadingDialog;
    private TextView titleView;
    MyListView listView;
    private LayoutInflater inflater;
    private View rootView;
	private MyGridView gridView;
    private LinearLayout dotLayout;
    private String pageStart = "0";
    private String pageSize = "10"; 
    private int totalCount = 0;    //服务器返回的总数据条数
	private int currentPage = 0;
	private int pageNo = 1;        //从“1”开始 	
	private int selected = 0;		
	boolean loading = false;
	boolean firstLoad = true;
	List<SafetyDynamic$MyData$MyList> dataList = new ArrayList<SafetyDynamic$MyData$MyList>();   
    /**
     * The handler is built with this fragment, and initView passes it to the loader.
     */
    Handler handler = new HomeDataHandler(this);
    Context appContext;
    public BitmapCache bitmapCache = null;
    /**
     * The image adapter's count is this array's length, so the grid shows six cells.
     */
    Integer[] imageIds = {              
            R.drawable.home1_v3, 
            R.drawable.home2_v3, 
            R.drawable.home3_v3,
            R.drawable.home4_v3, 
            R.drawable.home5_v3, 
            R.drawable.home6_v3};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		// The instance is kept across activity recreation, and onCreateView and onActivityCreated
		// still run for each new activity, so initView repeats its setup.
		setRetainInstance(true);
	}	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tab_home_layout3, container, false);
    }
	
   @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rootView = getView();
        appContext = getActivity().getApplicationContext();
        activity = getActivity();
        initView();
   }   
   
   /**
    * Parses the service's JSON into a SafetyDynamic and returns its item list. It also sets
    * totalCount whenever the total field is present. A total that is not a number makes parseInt
    * throw NumberFormatException.
    */
   final List<SafetyDynamic$MyData$MyList> parseList(String response){
       SafetyDynamic safetyDynamic = GsonHelper.fromJson(response, SafetyDynamic.class);       
       String s = safetyDynamic.getDate().getTotalnum();
       if (s != null) {
           totalCount = Integer.parseInt(s);
       }
       return safetyDynamic.getDate().getList();        
   }  

	public void initView(){
	    showLoading();
	    // The preferences file "default" is read for a string under key "default", and an empty
	    // string is the fallback.
	    preferences = activity.getSharedPreferences("default", Activity.MODE_PRIVATE);
	    inflater = LayoutInflater.from(activity);	        
	    dotLayout = (LinearLayout) rootView.findViewById(R.id.dot_linear);
	    titleView = (TextView) rootView.findViewById(R.id.tv_title);
	    listView = (MyListView) rootView.findViewById(R.id.home_item_list1);	    	   
        listView.setOnItemClickListener(new HomeItemClickListener(this));	        
        String cache = preferences.getString("default", "");
        // TextUtils.isEmpty already rejects both null and empty, so only a non-empty cached string
        // is parsed.
        if ( !TextUtils.isEmpty(cache) && (cache != "")) {
        	// dataList is replaced before the adapter is created, so the first draw can show
        	// cached items while the network load runs.
        	dataList = parseList(cache);
        }
        // showLoading ran at the top of initView, so loadingDialog is non-null when handed to the
        // loader.
        ContentLoader.loadList(appContext, "http://portal.example/Tools/contents.ashx?sign=1&ClassId=51",pageStart,pageSize,handler,loadingDialog);		        
	    adapter = new HomeSafenessFragment$SafetyDynamicAdapter(this);
	    listView.setAdapter(adapter);
	    	    
        gridView = (MyGridView) rootView.findViewById(R.id.home_item_grid2);
        gridView.setHaveScrollbar(false);//是否显示滚动条
        // Creating this adapter replaces bitmapCache with a new cache built on the application
        // context.
        gridView.setAdapter(new HomeSafenessFragment$ImageAdapter(this,appContext));
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setOnItemClickListener(new HomeMenuClickListener(this));	
    }	
		
    public void showLoading(){
        loadingDialog = DialogUtils.createLoadingDialog(activity, "加载中");
        loadingDialog.show();
    }    
    
    /**
     * Cancels the dialog and clears the field, and the null check makes a second call do nothing.
     */
    void dismissLoading(){
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
          }    
    }
 
}
