/*
 * Shows a swipeable intro of full-screen images in a ViewPager. An indicator dot slides to the
 * selected page, and an enter button appears on the last page. onCreate builds one ImageView per
 * entry of backgrounds and wires four helper listeners, each of which holds this activity and
 * reads or writes its package-private fields. WidthPreDrawListener fills dotWidth before drawing.
 * GuidePageChangeListener moves the dot through moveDot and posts show or hide messages to
 * handler, and EnterClickListener leaves for the main screen.
 */
package com.belnoza.homeland.page.first;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.belnoza.homeland.R;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity {
	
	//图片id
	int[] backgrounds=new int[]{
		R.drawable.background1,
		R.drawable.background1,
		R.drawable.background1,
	};
	
	//当前点宽度
	int dotWidth;
	
	//当前页
	int currentPage=0;
	

	//要切换的页面
	private List<View> pageViews=new ArrayList<View>();
	//当前点图片控件
	ImageView curDot,openButton;
	//引导界面容器
	private ViewPager viewPager;
	//主要用于显示和隐藏按钮
	Handler handler=new GuideHandler(this);
	
	//点划过去
	final void moveDot(int toPage){
		// Offsets are relative to the dot's layout position, so currentPage must still hold the
		// page being left. For example, going from page 1 to page 2 with dotWidth 20 slides the
		// dot from x 20 to x 40.
		TranslateAnimation translateAnimation=new TranslateAnimation(dotWidth*currentPage,dotWidth*toPage,0,0);
		translateAnimation.setDuration(300);
		translateAnimation.setFillAfter(true);
		curDot.startAnimation(translateAnimation);
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.first);
		//装入图片
		for(int i=0;i<backgrounds.length;i++){
			ImageView imageView=new ImageView(this);
			imageView.setImageResource(backgrounds[i]);
			imageView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
			imageView.setScaleType(ScaleType.FIT_XY);
			pageViews.add(imageView);
		}
		
		//找到当前点，用于切换页面时的动画
		curDot=(ImageView)this.findViewById(R.id.cur_dot);
		//进入按钮
		openButton=(ImageView)this.findViewById(R.id.open);
		openButton.setOnClickListener(new EnterClickListener(this));
		//绘制前取得点的宽度
		curDot.getViewTreeObserver().addOnPreDrawListener(new WidthPreDrawListener(this));
		
		//适配器
		GuidePagerAdapter guidePagerAdapter=new GuidePagerAdapter(pageViews);
		
		//绑定ViewPager
		viewPager=(ViewPager)this.findViewById(R.id.contentPager);
		viewPager.setAdapter(guidePagerAdapter);
		viewPager.setOnPageChangeListener(new GuidePageChangeListener(this));
	}
	
	
	
}
