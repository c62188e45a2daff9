/*
 * Detail screen for one department passed as the intent's bean extra. It shows the department type
 * and description. It then inflates one row per expert in the department's list, fills its text
 * fields, loads the expert photo through FinalBitmap or sets a placeholder, and appends the row to
 * the experts layout.
 */
package com.belnoza.homeland.page.chinesehospital;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.Department;
import com.belnoza.homeland.bean.Experts;

import java.net.URLEncoder;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class DepartmentDetailActivity extends BaseActivity{
	
	TextView tvType,tvDesc;
	Department department;
	LayoutInflater inflater;
	LinearLayout  expertsLayout;
	FinalBitmap   imageLoader =  null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.department_detail_layout);
		inflater=LayoutInflater.from(this);
        // Requires extras with a bean entry holding a Department. Without extras, getExtras
        // returns null and this line throws.
        department = (Department)this.getIntent().getExtras().get("bean");
		super.bindFinishOnClick(R.id.back);                                     
        super.setTextView(R.id.titleText,"详情");
        tvType = (TextView)findViewById(R.id.tv_department_type);					
        tvDesc = (TextView)findViewById(R.id.tv_department_desc);	
        expertsLayout =  (LinearLayout)findViewById(R.id.experts_layout);
        tvType.setText(department.getDepartmentType());
        // A null or empty description keeps the same label followed by a fixed placeholder text.
        if(!TextUtils.isEmpty((department.getDepartmentDesc()))){
        	tvDesc.setText("科室介绍："+department.getDepartmentDesc());
        }else{
        	tvDesc.setText("科室介绍：暂无介绍");
        }
        //图片控件加载策略配置
  		imageLoader = FinalBitmap.create(this);
   		// Loading and failure use different placeholders. The no-URL case below sets empty_photo
   		// directly.
   		imageLoader.configLoadingImage(R.drawable.empty_photo);
   		imageLoader.configLoadfailImage(R.drawable.empty_photo_1);
        List<Experts> expertsList = department.getExpertsList(); 
        // The expert list must not be null. An empty list leaves the experts layout without rows.
        for(Experts experts : expertsList){
        	// Inflated with a null parent, so the item root's layout params are ignored when it is
        	// added below.
        	View layout = inflater.inflate(R.layout.department_detail_item, null);
    		ImageView     imageView     = (ImageView)layout.findViewById(R.id.iv_image_url);
    		TextView      nameView      = (TextView)layout.findViewById(R.id.tv_name);
    		TextView      expertsTypeView      = (TextView)layout.findViewById(R.id.tv_experts_type);
    		TextView      departmentTypeView    = (TextView)layout.findViewById(R.id.tv_department_type);
    		TextView      introView      = (TextView)layout.findViewById(R.id.tv_introduction);
    		TextView      workTimeView        = (TextView)layout.findViewById(R.id.tv_work_time);
    		nameView.setText(experts.getName());
    		expertsTypeView.setText(experts.getExpertsType());
    		departmentTypeView.setText(experts.getDepartmentType());
    		introView.setText(experts.getIntroduction());
    		// With no work time, the row keeps the layout's text for that view.
    		if(!TextUtils.isEmpty(experts.getWorkTime())){
    			workTimeView.setText("开诊时间:" + experts.getWorkTime());
    		}
    		//加载图片
        	if(experts.getImageUrl()!=null && experts.getImageUrl().trim().length() > 0){
        		// The image URL is trimmed only for the check and is encoded untrimmed into the
        		// value query parameter. The single-argument encode uses the platform default
        		// charset.
        		imageLoader.display(imageView, "http://portal.example:8080/home/app/chospital/chospitalImage?value="+URLEncoder.encode(experts.getImageUrl())); 
        	} else {
        		imageView.setImageResource(R.drawable.empty_photo);
        	}
        	// Rows are appended in list order.
        	expertsLayout.addView(layout);
        }
	}
		
}
