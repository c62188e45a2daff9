/*
 * Intro screen that shows fixed HTML text and starts a lookup by number and gender. onCreate
 * injects the views, attaches ManCheckListener and WomanCheckListener (both given this activity)
 * to the two radio buttons, and renders the text. queryAnswer refuses to send while gender is
 * still -1. Once both checks pass, it stores the number in the shared AppConfig.checkNo, which
 * PhysicalquestionnaireActivity later sends with the submitted answers. It then posts the number,
 * and QueryAnswerCallback handles the reply.
 */
package com.belnoza.homeland.page.chinesehospital;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class PhysicalFunctionActivity extends Activity {
	@ViewInject(R.id.checkno)
	EditText checkNoInput;
	@ViewInject(R.id.man)
	RadioButton manRadio;
	@ViewInject(R.id.woman)
	RadioButton womanRadio;
	Dialog loadingDialog;
	/**
	 * -1 means no gender has been chosen; queryAnswer blocks on this value.
	 */
	int gender = -1;
	@ViewInject(R.id.function)
	TextView functionText;

	@OnClick({ R.id.back, R.id.check_right })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			this.finish();
			break;
		case R.id.check_right:
			queryAnswer();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.body_health_check_intro);
		ViewUtils.inject(this);
		manRadio.setOnCheckedChangeListener(new ManCheckListener(this));
		womanRadio.setOnCheckedChangeListener(new WomanCheckListener(this));
		// Html.fromHtml turns the br tags into line breaks; the text is static and never changes
		// after creation.
		functionText
				.setText(Html
						.fromHtml("<html><body>"
								+ "体质检测与一般意义上的医疗体检不同。体质检测不是为人们检查和诊断疾病；"
								+ "体质检测的目的在于帮助人们了解自己的身体素质状况，并为受试者提供科学健身的原则和方法。"
								+ "因此，患有各种急性或慢性疾病的人，请您务必先到医院就诊，"
								+ "在疾病得到控制并经过医生的允许后再来检测体质。"
								+ "<br/><br/>体质检测具有防患于未然的作用。体质检测既能反映人体最基本的体质状况，"
								+ "如：人的心肺功能水平的高低、力量的强弱、平衡能力的高低、各种身体成份（肌肉、脂肪、水份等）的比例是否合理，"
								+ "以及骨密度是否正常（是否缺钙）等；"
								+ "又能反映受试者是否参加体育锻炼，以及锻炼方法是否得当、锻炼效果是否显著。"
								+ "体质检测还可以发现人体某些潜在的亚健康状态("
								+ "如：肥胖、缺乏体力活动等)，从而提醒人们及时消除各种威胁健康的因素。"
								+ "<br/><br/>总之，体质检测是为了提醒人们对自身健康的关注、"
								+ "提高人们对体育锻炼的重视程度，让人们接受积极、活跃的健康生活方式，"
								+ "唤醒人们参与运动的意识：运动有益健康! 运动防病于未然！" + "<br/></body></html>"));
	}

	/**
	 * 查询答案
	 */
	private void queryAnswer() {
		String checkNo = checkNoInput.getText().toString();
		if (TextUtils.isEmpty(checkNo)) {
			Toast.makeText(this, "体检号不能为空", Toast.LENGTH_SHORT).show();
		} else if (gender == -1) {
			Toast.makeText(this, "请选择性别", Toast.LENGTH_SHORT).show();
		} else {
			// Written before the request is sent, so the shared value is set even if the request
			// later fails.
			AppConfig.checkNo = checkNo;
			loadingDialog = DialogUtil.createLoadingDialog(this, "加载中");
			loadingDialog.show();
			HttpUtils http = new HttpUtils();
			RequestParams params = new RequestParams();
			params.addBodyParameter("checkNo", checkNo);
			// No socket timeout is configured on this request, unlike the search and submit
			// requests, so the HttpUtils default applies.
			http.send(HttpMethod.POST, "http://portal.example:8080/portal/app/chospital/queryAnswer", params,
					new QueryAnswerCallback(this));
		}
	}
}
