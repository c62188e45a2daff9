/*
 * Shows the weekly ordering menu: Monday-to-Friday tabs, a grid of greens for the chosen day and a
 * fixed grid of soups. The checkboxes in each grid fill selectedGreens and selectedSoups, and the
 * order button passes both lists to OrderingDetailActivity. Checkboxes and the order button are
 * shown only when selectedType, which OrderingTabListener updates, equals todayType. Saturday and
 * Sunday are treated as Monday.
 */
package com.belnoza.homeland.page.ordering;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.Food;
import com.belnoza.homeland.widget.MyGridView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class OrderingActivity extends BaseActivity implements View.OnClickListener {
	RadioGroup tabGroup;
	RadioButton rbOne, rbTwo, rbThree, rbFour, rbFive;
	Button portButton;
	private MyGridView greensView;
	private MyGridView soupView;
	GridViewAdapter greensAdapter;
	GridViewAdapter soupAdapter;
	int todayType;// 当天 1-周一，2-周二，3-周三，4-周四，5-周五 6-周六，0-周日
	int selectedType;// 当前选项 1-周一，2-周二，3-周三，4-周四，5-周五 6-周六，0-周日
	/**
	 * Set in onCreate and used by FoodItemClickListener to build its dialogs.
	 */
	Context activityContext;

	// 周一
	Integer[] greensSetOne = new Integer[] { R.array.greens1, R.array.greens6,
			R.array.greens11 };// 青菜

	// 周二
	Integer[] greensSetTwo = new Integer[] { R.array.greens2, R.array.greens7,
			R.array.greens12, R.array.greens14 };// 青菜

	// 周三
	Integer[] greensSetThree = new Integer[] { R.array.greens3, R.array.greens8,
			R.array.greens13, R.array.greens15 };// 青菜

	// 周四
	Integer[] greensSetFour = new Integer[] { R.array.greens4, R.array.greens9,
			R.array.greens12, R.array.greens16 };// 青菜

	// 周五
	Integer[] greensSetFive = new Integer[] { R.array.greens5,
			R.array.greens10, R.array.greens11 };// 青菜

	// 汤
	private Integer[] soupSet = new Integer[] { R.array.soup1, R.array.soup2,
			R.array.soup3, R.array.soup4, R.array.soup5, R.array.soup6,
			R.array.soup7 };// 汤

	/**
	 * Filled and emptied by FoodCheckListener, then sent as intent extras when the order button is
	 * pressed.
	 */
	List<Food> selectedGreens = new ArrayList<Food>();
	List<Food> selectedSoups = new ArrayList<Food>();

	/**
	 * 加载“菜”
	 * */
	public List<Food> loadFoods(Integer[] foods) {
		// Each resource id names a string array read as [type, name, image name, id]. For example,
		// ["1", name, img, "7"] yields a Food with type 1 and id 7. Type and id must parse as
		// integers, or Integer.valueOf throws, and each array needs at least four entries.
		List<Food> data = new ArrayList<Food>();
		int len = foods.length;
		for (int i = 0; i < len; i++) {
			String[] foodArray = getResources().getStringArray(foods[i]);
			Food food = new Food();
			food.setId(Integer.valueOf(foodArray[3]));
			food.setFoodImg(foodArray[2]);
			food.setFoodName(foodArray[1]);
			food.setFoodType(Integer.valueOf(foodArray[0]));
			data.add(food);
		}
		return data;
	}

	/**
	 * 根据drawable名称，获取Id
	 * */
	public static int getDrawableId(Context context, String name) {
		// A null name returns -1 with no lookup; an unknown name gets 0 from getIdentifier, which
		// is the platform's value for no resource.
		return name != null ? context.getResources().getIdentifier(name, "drawable",
				context.getPackageName()) : -1;
	}

	/**
	 * Date.getDay gives 0 for Sunday through 6 for Saturday, the same codes that todayType uses.
	 */
	private int getTodayWeekday() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date date = new Date(System.currentTimeMillis());
		int currentWeek = date.getDay();
		return currentWeek;
	}

	/**
	 * 根据今天星期几，默认选择到今天所在的tab
	 * */
	public void checkTodayTab() {
		// Checking a tab fires OrderingTabListener, which sets selectedType and loads that day's
		// greens. Saturday (6) and Sunday (0) fall to default, so todayType becomes 1 and Monday
		// is both checked and treated as today, which leaves ordering open on weekends.
		switch (todayType) {
		case 1:
			rbOne.setChecked(true);
			break;
		case 2:
			rbTwo.setChecked(true);
			break;
		case 3:
			rbThree.setChecked(true);
			break;
		case 4:
			rbFour.setChecked(true);
			break;
		case 5:
			rbFive.setChecked(true);
			break;
		default:
			todayType = 1;
			rbOne.setChecked(true);
			break;
		}
	}

	/** 确认点菜 */
	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.btn_port:// 提交订餐
			// Stops with a toast when neither selection list holds an item; one dish from either
			// grid is enough to go on.
			if (!(selectedGreens != null & selectedGreens.size() > 0)
					&& (selectedSoups == null || selectedSoups.size() <= 0)) {
				Toast.makeText(this, "请选择您要订的菜", Toast.LENGTH_SHORT).show();
				return;
			}

			intent = new Intent();
			intent.setClass(this, OrderingDetailActivity.class);
			// ArrayList is Serializable, so the lists travel as extras that OrderingDetailActivity
			// reads back under the same keys.
			intent.putExtra("greensList", (Serializable) selectedGreens);
			intent.putExtra("soupList", (Serializable) selectedSoups);
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ordering_layout);

		greensView = (MyGridView) findViewById(R.id.greensView);
		soupView = (MyGridView) findViewById(R.id.soupView);
		greensView.setHaveScrollbar(false);
		soupView.setHaveScrollbar(false);

		tabGroup = (RadioGroup) findViewById(R.id.tabs_rg);
		rbOne = (RadioButton) findViewById(R.id.rb_one);
		rbTwo = (RadioButton) findViewById(R.id.rb_two);
		rbThree = (RadioButton) findViewById(R.id.rb_three);
		rbFour = (RadioButton) findViewById(R.id.rb_four);
		rbFive = (RadioButton) findViewById(R.id.rb_five);
		portButton = (Button) findViewById(R.id.btn_port);
		portButton.setOnClickListener(this);

		// Greens start with Monday's set; the tab listener replaces them once checkTodayTab runs.
		greensAdapter = new GridViewAdapter(this, this,
				loadFoods(greensSetOne), 1);
		soupAdapter = new GridViewAdapter(this, this, loadFoods(soupSet), 2);
		greensView.setAdapter(greensAdapter);
		soupView.setAdapter(soupAdapter);

		activityContext = this;

		// todayType is set and the tab listener installed before checkTodayTab, so the check made
		// in code at the end reaches the listener with today's value already in place.
		todayType = getTodayWeekday();
		tabGroup.setOnCheckedChangeListener(new OrderingTabListener(this));

		super.bindFinishOnClick(R.id.back);
		super.setupButton(R.id.btn_right, "订餐记录", new RecordButtonListener(this));

		checkTodayTab();
	}
}
