/*
 * Detail screen for one expert passed as the intent's bean extra. It fills in the name, expert
 * type, department, introduction and work time. The photo is loaded from the server image path, or
 * a placeholder is shown when the expert has no usable image URL.
 */
package com.belnoza.homeland.page.chinesehospital;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.Experts;

import java.net.URLEncoder;

import net.tsz.afinal.FinalBitmap;

public class ExpertsDetailActivity extends BaseActivity {

	ImageView    imageView;
	TextView     nameView, typeView;
	TextView     departmentView;
	TextView     introView;
	TextView     workTimeView;
	Experts      expert;
	FinalBitmap   imageLoader =  null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.experts_detail_layout);
		// The loader is configured before the expert is read, so it is ready when display runs at
		// the end.
		imageLoader = FinalBitmap.create(this);
   		imageLoader.configLoadingImage(R.drawable.empty_photo);
   		imageLoader.configLoadfailImage(R.drawable.empty_photo_1);
        // Requires extras with a bean entry of type Experts. Any other type fails this cast.
        expert = (Experts)this.getIntent().getExtras().get("bean");
		super.bindFinishOnClick(R.id.back);                                     
        super.setTextView(R.id.titleText,"详情");
        imageView = (ImageView)findViewById(R.id.img);
        nameView = (TextView)findViewById(R.id.tv_name);
        typeView = (TextView)findViewById(R.id.tv_experts_type);
        departmentView = (TextView)findViewById(R.id.tv_department_type);
        introView = (TextView)findViewById(R.id.tv_introduction);
        workTimeView = (TextView)findViewById(R.id.tv_work_time);
        nameView.setText(expert.getName());
        typeView.setText(expert.getExpertsType());
        departmentView.setText(expert.getDepartmentType());
        introView.setText(expert.getIntroduction());
        // With no work time, the view keeps the layout's text.
        if(!TextUtils.isEmpty(expert.getWorkTime())){
        	workTimeView.setText("开诊时间:" + expert.getWorkTime());
        }
		//加载图片
    	if(expert.getImageUrl()!=null && expert.getImageUrl().trim().length() > 0){
    		// Uses the same image path and encoding as DepartmentDetailActivity, with the raw URL
    		// passed as the value query parameter.
    		imageLoader.display(imageView, "http://portal.example:8080/home/app/chospital/chospitalImage?value="+URLEncoder.encode(expert.getImageUrl())); 
    	} else {
    		imageView.setImageResource(R.drawable.empty_photo);
    	}
	}
}
