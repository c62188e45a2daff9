package com.belnoza.homeland.page.v2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.infor.InforSettings;
import com.belnoza.homeland.page.v2.message.FeedbackFragment;
import com.belnoza.homeland.page.v2.message.MessageListFragment;
import com.belnoza.homeland.page.v2.message.SettingHomeFragment;
import com.belnoza.homeland.util.AppConfig;

/**
 * Personal page that swaps message, setting and feedback tabs into one child container. It also
 * has a login/logout button and an unread-count badge.
 */
public class MyHomeFragment extends Fragment implements View.OnClickListener {

	
	/**
	 * Static so MessageCountHandler can reach the badge views. They point at the most recently
	 * inflated layout until initViews runs again.
	 */
	static RelativeLayout newIconLayout = null;
	static TextView newCountView = null;
	/**
	 * Created when the class loads, so it is bound to the looper of the thread that first loads
	 * this class.
	 */
	public static Handler messageHandler = new MessageCountHandler();

	RadioGroup radioGroup;
	RadioButton messageRadio = null;
	RadioButton settingRadio = null;
	RadioButton feedbackRadio = null;
	RadioButton helpRadio = null;

	private View rootView;
	
	private FragmentManager childFragmentManager;
	Context appContext;
	Activity activity;

	

	private void switchFragment(Fragment fragment) {
		switchFragment(fragment, true);
	}

	/**
	 * The history flag is not read. Both overloads replace the content the same way and add
	 * nothing to the back stack.
	 */
	private void switchFragment(Fragment fragment, boolean history) {
		FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
		fragmentTransaction.replace(R.id.id_content, fragment);
		fragmentTransaction.commit();
	}

	public void initViews() {
		childFragmentManager = getChildFragmentManager();
		
		Intent intent = activity.getIntent();
		Bundle extras = intent.getExtras();
		if(AppConfig.enabled){
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		Intent host = new Intent(appContext,InforSettings.class);
		host.putExtra("value", (String)null);


		radioGroup = (RadioGroup)rootView.findViewById(R.id.radiogroup);
		messageRadio = (RadioButton)rootView.findViewById(R.id.radio_message);
		settingRadio = (RadioButton)rootView.findViewById(R.id.radio_setting);
		feedbackRadio = (RadioButton)rootView.findViewById(R.id.radio_fk);
		helpRadio = (RadioButton)rootView.findViewById(R.id.radio_help);

		messageRadio.setOnClickListener(this);
		settingRadio.setOnClickListener(this);
		feedbackRadio.setOnClickListener(this);
		helpRadio.setOnClickListener(this);

		helpRadio.setVisibility(View.GONE);
		Button loginOut = (Button)rootView.findViewById(R.id.logout);
		// pageIndex selects both this label and the action in LogoutClickListener: 0 register, 1
		// log out, 2 log in. Any other value keeps the layout's default text.
		if (AppConfig.pageIndex == 0) {
			loginOut.setText("注册 ");
		} else if(AppConfig.pageIndex ==1){
			loginOut.setText("注销 ");
		}else if(AppConfig.pageIndex ==2){
			loginOut.setText("登录 ");
		}
		loginOut.setOnClickListener(new LogoutClickListener(this));
		
		// The badge starts hidden until a count message arrives.
		newIconLayout = (RelativeLayout)rootView.findViewById(R.id.new_icon);
		newCountView = (TextView)rootView.findViewById(R.id.new_count);
		newIconLayout.setVisibility(View.INVISIBLE);
	}

	/**
	 * Restores all four tabs to the unselected look. Callers then highlight one tab.
	 */
	protected void resetTabStyles() {
		messageRadio.setTextColor(getResources().getColor(R.color.nav_bar_color));
		messageRadio.setBackgroundResource(R.drawable.comm_list_tab);
		settingRadio.setTextColor(getResources().getColor(R.color.nav_bar_color));
		settingRadio.setBackgroundResource(R.drawable.comm_list_tab);
		feedbackRadio.setTextColor(getResources().getColor(R.color.nav_bar_color));
		feedbackRadio.setBackgroundResource(R.drawable.comm_list_tab);
		helpRadio.setTextColor(getResources().getColor(R.color.nav_bar_color));
		helpRadio.setBackgroundResource(R.drawable.comm_list_tab);
	}
	
	protected void selectMessageTab(){
		messageRadio.setTextColor(getResources().getColor(R.color.nav_bar_checked_color));
		messageRadio.setBackgroundResource(R.drawable.comm_list_tab_select);
	}
	
	protected void selectSettingTab(){
		settingRadio.setTextColor(getResources().getColor(R.color.nav_bar_checked_color));
		settingRadio.setBackgroundResource(R.drawable.comm_list_tab_select);
	}
	
	protected void selectFeedbackTab(){
		feedbackRadio.setTextColor(getResources().getColor(R.color.nav_bar_checked_color));
		feedbackRadio.setBackgroundResource(R.drawable.comm_list_tab_select);
	}


	/**
	 * Opens on the message list with its tab highlighted. initViews must run first because the tab
	 * methods use the radio buttons.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		rootView = getView();
		appContext = getActivity().getApplicationContext();
		activity = getActivity();
		initViews();
		
		MessageListFragment messageListFragment = new MessageListFragment();
		switchFragment(messageListFragment);
		resetTabStyles();
		selectMessageTab();
	}

	@Override
	public void onClick(View v) {
		// Styles are reset before the switch, so a refused settings tap leaves no tab highlighted.
		resetTabStyles();
		switch (v.getId()) {
		case R.id.radio_message:
			selectMessageTab();
			MessageListFragment lm = new MessageListFragment();
			switchFragment(lm,false);

			break;
		case R.id.radio_setting:
			// The settings tab requires a login. Otherwise a toast is shown and the radio is
			// unchecked.
			if(!AppConfig.isLoggedIn()){
				AppConfig.showToast(appContext.getApplicationContext(), "请登录后，使用该功能！");
				settingRadio.setChecked(false);
				return;
			}
			selectSettingTab();
			SettingHomeFragment fl = new SettingHomeFragment();
			switchFragment(fl,false);

			break;
		case R.id.radio_fk:
			selectFeedbackTab();
			FeedbackFragment familyFragment = new FeedbackFragment();
			switchFragment(familyFragment,false);


			break;
		default:
			break;
		}
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The instance is retained across configuration changes.
		setRetainInstance(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.my_home_fragment, container, false);
	}


	@Override
	public void onResume() {
		super.onResume();
		// When logged out, the settings tab is hidden. A count of 0 is delivered at once on this
		// thread through dispatchMessage, which hides the badge.
		if(!AppConfig.isLoggedIn()){
			settingRadio.setVisibility(View.GONE);
			Message message = messageHandler.obtainMessage();
			message.what=1;
			message.obj = 0;
			messageHandler.dispatchMessage(message);
		}

	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		if (isVisibleToUser) {
			System.out.println("----->MyHomeFragment");
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

}
