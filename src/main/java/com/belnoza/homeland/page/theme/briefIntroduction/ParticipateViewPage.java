/*
 * Full-screen activity that shows a ViewPager of fragments with a title bar, a back button that
 * finishes it and a button that opens the detail page. onCreate runs initViews, then initAdapter,
 * then initPageListener, because the later two use the views that initViews finds. A pre-draw
 * listener keeps dotWidth equal to the indicator dot's width. slideDotTo uses that width with
 * currentPage to animate the dot between page positions.
 */
package com.belnoza.homeland.page.theme.briefIntroduction;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;

public class ParticipateViewPage extends FragmentActivity{
	ImageView curDot;
	
	/**
	 * Page index the dot starts from. slideDotTo reads it as the start point and leaves it
	 * unchanged.
	 */
	int currentPage = 0;
    private FrameLayout dotFrame;
    
    private ViewPager contentPager;
    private PageAdapter pagerAdapter;
    Button nextButton,backButton;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, as Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.participate_view_page);
		
		initViews();
		initAdapter();
		initPageListener();
		
	}
	private void initPageListener() {
        contentPager.setOnPageChangeListener(new PageChangeListener(this));
	}
    /**
     * Width of curDot in pixels, copied in by WidthPreDrawListener before each draw. It is 0 until
     * the first draw pass.
     */
    int dotWidth;

    /**
     * Slides the dot horizontally from currentPage's slot to pageIndex's slot in 300 ms. With
     * dotWidth 20, currentPage 1 and pageIndex 3 it moves from x 20 to x 60, and setFillAfter
     * keeps it there afterwards.
     */
    final void slideDotTo(int pageIndex) {
        TranslateAnimation anim = new TranslateAnimation(dotWidth * currentPage, dotWidth * pageIndex, 0F, 0F);
        anim.setDuration(300);
        anim.setFillAfter(true);
        curDot.startAnimation(anim);
    }
	
	private void initAdapter() {
		pagerAdapter = new PageAdapter(getSupportFragmentManager());
		contentPager.setAdapter(pagerAdapter);

        // The listener is never removed, so it refreshes dotWidth on every draw pass.
        curDot.getViewTreeObserver().addOnPreDrawListener(new WidthPreDrawListener(this));
	}
	
	private void initViews() {
		TextView title = (TextView) this.findViewById(R.id.titleText);
	    title.setText("有奖活动");
	    
        dotFrame = (FrameLayout) findViewById(R.id.dot_frame);
        dotFrame.setVisibility(View.GONE);
        curDot = (ImageView) findViewById(R.id.cur_dot);
		
		contentPager = (ViewPager) this.findViewById(R.id.contentPager);
		
		nextButton = (Button)this.findViewById(R.id.btn_next);
		nextButton.setText("更多详情");
		nextButton.setOnClickListener(new MchDetailClickListener(this));
		
		backButton = (Button) this.findViewById(R.id.back);
		backButton.setOnClickListener(new BackClickListener(this));
	}
	
}
