/*
 * Shows three sample document images with their titles, filled from a template list request sent
 * when the screen is created. Tapping an image opens a full-screen dialog preview of the stored
 * path for that slot; while that path is null the tap does nothing. Local paths are decoded from
 * file, and web paths go through the shared FinalBitmap loader.
 */
package com.belnoza.homeland.page.examination;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.Template;
import com.belnoza.homeland.util.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class TemplatePictureActivity extends BaseActivity implements View.OnClickListener {

	TextView idCardTitle;
	ImageView idCardImage;
	TextView hukouTitle;
	ImageView hukouImage;
	TextView jiehunTitle;
	ImageView jiehunImage;
	
	/**
	 * Created in onCreate before any preview can open; only the web-path branch of
	 * showImagePreview uses it.
	 */
	FinalBitmap bitmapLoader =null;
	
	List<Template> templates;
	
	void loadTemplates(){
		
		AjaxParams params = new AjaxParams();
		FinalHttp fh = new FinalHttp();
		// Twelve-second timeout for the template request.
		fh.configTimeout(12000);
		fh.post("http://service.example:8080/home/app/mch/templateList", params,  new TemplateListCallback(this));
	}
	
	void showImagePreview(String imagePath){
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setCanceledOnTouchOutside(true);
		// The dialog is shown before its window is sized and given content, so the custom layout
		// replaces the dialog's default content.
		alertDialog.show();
		Window window = alertDialog.getWindow();
		window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		
		window.setContentView(R.layout.mch_img_seelct_dialog);
		ImageView contentImage = (ImageView) window.findViewById(R.id.image);
		if(!imagePath.contains("http://")){
			
			contentImage.setImageBitmap(BitmapUtils.decodeFile(imagePath));
		}else{
				bitmapLoader.display(contentImage, imagePath);
		}
		
		// DialogDismissListener receives this dialog, so tapping the dialog's layout can close it.
		window.findViewById(R.id.dialogLayout).setOnClickListener(new DialogDismissListener(this,alertDialog));
	}
	
	/**
	 * These stay null until assigned, which keeps onClick from opening an empty preview.
	 */
	String idCardPath;
	String hukouPath;
	String jiehunPath;

	@Override
	public void onClick(View v) {
		
		switch(v.getId()){
		case R.id.idcard_image:
			if(idCardPath != null){				
				showImagePreview(idCardPath);
			}
			break;
		case R.id.hukou_image:
			if(hukouPath != null){
				showImagePreview(hukouPath);
			}
			break;
		case R.id.jiehun_image:
			if(jiehunPath != null){
				showImagePreview(jiehunPath);
			}
			break;
		}
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.template_picture_layout);
		bitmapLoader = FinalBitmap.create(this);
		bitmapLoader.configLoadingImage(R.drawable.empty_photo);
		// Starts empty so the list exists before any template data arrives.
		templates = new ArrayList<Template>();
		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText,"上传图片模板");
		idCardTitle = (TextView) findViewById(R.id.idcard_title);
		idCardImage = (ImageView) findViewById(R.id.idcard_image);
		hukouTitle = (TextView) findViewById(R.id.hukou_title);
		hukouImage = (ImageView) findViewById(R.id.hukou_image);
		jiehunTitle = (TextView) findViewById(R.id.jiehun_title);
		jiehunImage = (ImageView) findViewById(R.id.jiehun_image);
		idCardImage.setOnClickListener(this);
		hukouImage.setOnClickListener(this);
		jiehunImage.setOnClickListener(this);
		loadTemplates();
	}
}
