/*
 * Shows one policy file passed in the info extra. onCreate reads it, binds the back button and
 * asks the base class to show a loading dialog. loadData posts for the file's detail by id and
 * hands the reply to NewPolicyFileCallBack. showDetail fills the text fields, renders the HTML
 * body and sets up the attachment link.
 */
package com.belnoza.homeland.page.infor;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.bean.PolicyFile;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class NewPolicyFileDetailActivity extends BaseListActivity
{

  PolicyFile policyFile;

  final void showDetail()
  {
    TextView t = (TextView)findViewById(R.id.title);
    t.setText(policyFile.getTitle());
    
    t = (TextView)findViewById(R.id.indexNum);
    t.setText(policyFile.getFileNum());
    
    t = (TextView)findViewById(R.id.newsType);
    t.setText(policyFile.getType());
    
    t = (TextView)findViewById(R.id.department);
    t.setText(policyFile.getPublisher());
    
    t = (TextView)findViewById(R.id.proof);
    t.setText(policyFile.getSy());
    
    t = (TextView)findViewById(R.id.subject);
    t.setText(policyFile.getKeywords());
    
    t = (TextView)findViewById(R.id.submitDate);
    t.setText(policyFile.getSubmitDate());

    String detail = policyFile.getDetail();
    // The WebView is set up only when the plain detail is non-empty; what it renders is the HTML
    // detail passed through wrapParagraph.
    if(detail != null && !"".equals(detail)) {
      WebView content = super.setupWebView(R.id.notice_webView);
      content.getSettings().setAllowFileAccess(false);
      content.loadDataWithBaseURL("file:///mnt/sdcard/", wrapParagraph(policyFile.getHtmlDetail()), "text/html", "utf-8", null);
    }

    TextView att = (TextView)findViewById(R.id.urlName);
    String url = policyFile.getFileUrl();
    // With no attachment URL the label is blanked, but the click listener below is still attached
    // and receives that null or empty URL.
    if(url != null && !"".equals(url))
    	att.setText("\u9644\u4EF6\uFF1A\uFF08\u70B9\u51FB\u4E0B\u8F7D\u6587\u4EF6\u5E76\u6253\u5F00\uFF09");
    else
      att.setText("");

    //附件点击事件
    att.setOnClickListener(new NewPolicyFileOpenClickListener(this, url));
  }

  
  @Override
  public void loadData()
  {
    FinalHttp finalHttp = new FinalHttp();
    AjaxParams ajaxParams = new AjaxParams();
    finalHttp.post("http://portal.example:8080/portalhome/app/info/policyFileDetail/" + policyFile.getId(), ajaxParams, new NewPolicyFileCallBack(this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    requestWindowFeature(1);
    setContentView(R.layout.new_policy_file_detail_layout);

    Bundle extras = getIntent().getExtras();
    // loadData and showDetail both read this, so it must be set before either runs.
    policyFile = (PolicyFile)extras.get("info");

    super.bindFinishOnClick(R.id.back_active);// 绑定按钮的点击事件
    super.sendDialogMessage("加载中");
    }
}
