/*
 * Detail screen for one attraction passed as an Attractions extra under "info". It fills both
 * title views, renders the attraction's HTML content in a WebView, and fetches its cover image
 * from the server with FinalBitmap. The level label is shown only for a non-empty level. Tapping
 * the image passes the full-image field to HZSceneDetailPhotoClickListener.
 */
package com.belnoza.homeland.page.cultural;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.Attractions;

import net.tsz.afinal.FinalBitmap;

/**
 * 海珠美景详细信息 显示
 */
public class HZSceneDetailActivity extends BaseActivity {

	// 返回
	Button backButton = null;

	// 景点图片
	ImageView detailImage = null;

	// 界面webview
	private WebView webView;

	// 图片加载器
	private FinalBitmap bitmapLoader = null;

	private Handler handler = new Handler();
	
	/**
	 * 内容加载
	 * @param content
	 */
	private void loadContent(String content) {

		// The WebView is looked up on each call, so this needs setContentView to have run first.
		webView = (WebView) findViewById(R.id.detail);
		WebSettings webSettings = webView.getSettings();
		// 进行相关的设置
		webSettings.setSavePassword(false);
		webSettings.setSaveFormData(false);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(false);
		// 加载需要显示的网页
		
		webView.setWebChromeClient(new HZSceneDetailChromeClient(this));
		// With a null base URL the document gets about:blank as its base, so relative links do not
		// point at the server.
		webView.loadDataWithBaseURL(null, content, "text/html", "utf-8",null);	
		
		
		
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detail_hzscene_layout);

		// 获取传递过来的对象
		Intent intent = getIntent();
		// get() returns Object. If the extra is missing or of another type, the cast throws.
		Attractions hzInfo = (Attractions) intent.getExtras().get("info");
		// 获取到大图url
		final String fullImage = hzInfo.getImage();
		
		TextView title = (TextView) findViewById(R.id.title_top);
		title.setText(hzInfo.getTitle());
		// 标题赋值
		TextView title_bottom = (TextView) findViewById(R.id.title);
		title_bottom.setText(hzInfo.getTitle());
       
		//内容加载
        loadContent(hzInfo.getContent());

		// 景点图片
		ImageView image = (ImageView) findViewById(R.id.imgg);		
		bitmapLoader = FinalBitmap.create(this);
		// 设置缺省的图片
		bitmapLoader.configLoadingImage(R.drawable.empty_photo);
		String path = "http://portal.example:8080/home/attImage/";
		// 进行赋值
		if (!"".equals(hzInfo.getCoverImage())) {
			// Only a non-empty cover name is requested, prefixed with the server path. Otherwise
			// the ImageView keeps whatever the layout set.
			bitmapLoader.display(image, path + hzInfo.getCoverImage());
		}
		// 铺满屏幕(模拟)
		image.setOnClickListener(new HZSceneDetailPhotoClickListener(this,fullImage));

		// 返回
		backButton = (Button) findViewById(R.id.back_hzinfo);
		// Closing is delegated to HZSceneDetailCloseListener.
		backButton.setOnClickListener(new HZSceneDetailCloseListener(this));
		
		//级别
		TextView level = (TextView) findViewById(R.id.level);
		
		// Both checks are needed because getLevel may be null. Otherwise the label keeps its
		// layout visibility.
		if(
				hzInfo.getLevel()!=null&&
				!"".equals(hzInfo.getLevel())){
			
			// 进行赋值
			level.setText(hzInfo.getLevel());
			//显示
			level.setVisibility(View.VISIBLE);

		}       
        
	}

}
