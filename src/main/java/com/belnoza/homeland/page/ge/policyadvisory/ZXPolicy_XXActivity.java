/*
 * Shows the details of one policy rule. onCreate inflates the layout, and initViews reads the "id"
 * extra into policyId and binds the back button, title, description and attachment views. onCreate
 * then shows a loading dialog. loadData issues a GET with policyId in the path and hands the
 * response to PolicyRuleCallback, which holds this activity.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public class ZXPolicy_XXActivity extends BaseListActivity {

	TextView  descriptionView;
	TextView  titleView;
	TextView  urlView;
	String policyUrl;
	int policyId;
	@Override
	public void loadData() {
		try{
		    List<NameValuePair> params = new ArrayList<NameValuePair>();
		    params.add(new BasicNameValuePair("id",policyId+""));			         
		    UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
            com.loopj.android.http.AsyncHttpClient httpPoster = new com.loopj.android.http.AsyncHttpClient();
            // policyId is appended to the path, so a missing "id" extra requests id 0.
            httpPoster.get("http://portal.example:8080/home/policyRule/id/"+policyId,new PolicyRuleCallback(this));
		}catch(Exception e){
			dismissDialog();
			sendToastMessage("请求失败");
		}
	}

	public void initViews() {
		// Falls back to 0 when the intent has no "id" extra.
		policyId=this.getIntent().getIntExtra("id", 0);
	    bindFinishOnClick(R.id.back_active);
	    super.setTextView(R.id.title,"详情");
	    descriptionView = (TextView) findViewById(R.id.description);
	    // This is the same view that setTextView just filled with the details label.
	    titleView=(TextView) findViewById(R.id.title);
	    urlView=(TextView) findViewById(R.id.urlName);
	    urlView.setOnClickListener(new AttachmentClickListener(this));
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // requestWindowFeature must come before setContentView, which the order here keeps, or
            // the window rejects the feature.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.ge_zx_policy_xz_layout);	
    		initViews();
            sendDialogMessage("加载中");
    }
}
