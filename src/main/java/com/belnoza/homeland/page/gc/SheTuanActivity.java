/*
 * List of five groups shown through SheTuanAdapter, which receives this activity. Taps go to
 * SheTuanItemClickListener and the back button to SheTuanBackListener. openZhuHai starts
 * ZhuHaiActivity with a page address and heading under the "url" and "name" extras.
 */
package com.belnoza.homeland.page.gc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.cultural.ZhuHaiActivity;

public class SheTuanActivity extends Activity{

	/**
	 * Each of the two arrays holds five entries and is read by position, so a name and its icon
	 * share an index. Both arrays must change together.
	 */
	String[] groupNames={"小海燕艺术团","小海燕书画社","小海豚科技苑","小天使交响乐团","海珠雏鹰"};
	int[] groupIcons={R.drawable.yst,R.drawable.shs,R.drawable.xht_shetuan,R.drawable.jxy,R.drawable.cy};

	
	final void openZhuHai(String url,String name) {
		Intent pageIntent=new Intent(this,ZhuHaiActivity.class);
		pageIntent.putExtra("url",url);
		pageIntent.putExtra("name", name);
		startActivity(pageIntent);
	}
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shet_uan);
		
		 ListView lv=(ListView)findViewById(R.id.lv_shetuan);
		 lv.setAdapter(new SheTuanAdapter(this,this));
		 lv.setOnItemClickListener(new SheTuanItemClickListener(this));
		 
		 Button backView=(Button)findViewById(R.id.back_tourism);
		 backView.setOnClickListener(new SheTuanBackListener(this));
	}
}
