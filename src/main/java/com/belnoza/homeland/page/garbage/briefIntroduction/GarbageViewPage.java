/*
 * Hosts a three-page garbage introduction in a view pager, with a dot indicator that slides
 * between pages, a back button that closes the screen and a participate button that posts a survey
 * request. onCreate binds the views first, then the adapter, then the page-change listener,
 * because the later steps use the pager and dot that initViews finds. A pre-draw listener keeps
 * pageWidth equal to the dot's width, and moveIndicator slides the dot by that width for each
 * page.
 */
package com.belnoza.homeland.page.garbage.briefIntroduction;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Window;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.AppConfig;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class GarbageViewPage extends FragmentActivity {

    private GarbagePagerAdapter adapter;

    private ViewPager pager;
    Button backButton;
    Button nextButton;
    ImageView dotIndicator;

    /**
     * Set from the dot's width before each draw; it stays 0 until the first pre-draw, so any
     * earlier move animates nowhere.
     */
    int pageWidth;

    /**
     * moveIndicator reads this as the animation's start page but never changes it, so the caller
     * must update it after each move.
     */
    int currentPage = 0;

    final void moveIndicator(int i) {
        // Example: with pageWidth 40, moving from page 0 to page 2 animates x from 0 to 80.
        float from = pageWidth * currentPage;
        float to   = pageWidth * i;
        TranslateAnimation anim = new TranslateAnimation(from, to, 0f, 0f);

        anim.setDuration(300);
        anim.setFillAfter(true); // 停在动画结束的位置
        dotIndicator.startAnimation(anim);
    }

    private void initPagerListener () {
        // 滑动时小点跟着移动
        ViewPager.OnPageChangeListener listener = new GarbagePageChangeListener(this);
        pager.setOnPageChangeListener(listener);
    }

    private void initAdapter() {
        adapter = new GarbagePagerAdapter(
                getSupportFragmentManager());
        pager.setAdapter(adapter);

        // This listener is never removed here, so pageWidth is refreshed on every draw pass.
        dotIndicator.getViewTreeObserver().addOnPreDrawListener(new GarbagePreDrawListener(this));
    }

    private void initViews() {
        TextView title = (TextView) findViewById(R.id.titleText);
        title.setText("专题投票");

        // 指示判定背景图片
        dotIndicator = (ImageView) findViewById(R.id.cur_dot);

        // 滑动栏
        pager = (ViewPager) findViewById(R.id.contentPager);

        // 参与，返回按钮
        nextButton = (Button) findViewById(R.id.btn_next);
        nextButton.setText("我要参与");
        nextButton.setOnClickListener(new GarbageParticipateClickListener(this));

        backButton = (Button) findViewById(R.id.back);
        backButton.setOnClickListener(new GarbageBackClickListener(this));
    }

    /**
     * 公益环保活动的投票
     */
    void submitSurvey() {
        // 调用接口查询问题
        AjaxParams params = new AjaxParams();
        // Posts the user id with scopes set to 0; GarbageSurveyCallback opens the classification
        // screen with the reply.
        params.put("userID", AppConfig.userId);
        params.put("scopes", "0");
        FinalHttp fh = new FinalHttp();

        final String url = "http://district.example:8080/districthome/appsurvey/garbageClassification";
        fh.post(url, params, new GarbageSurveyCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.participate_view_page);
        // 初始化控件
        initViews();
        // 初始化Adapter
        initAdapter();

        // 注册pager的滑动监听
        initPagerListener();
    }
}
