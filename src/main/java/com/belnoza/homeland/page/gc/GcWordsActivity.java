/*
 * Binds a title field and a body field for a new message, gives both AppConfig's hint toggle, and
 * wires a back button and a second button to listeners built with this activity.
 */
package com.belnoza.homeland.page.gc;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.AppConfig;

/**
 * 互动交流信息查询
 * <p>
 * 	[发表留言界面]
 * 
 *
 */
public class GcWordsActivity extends BaseActivity
{

	EditText titleEdit = null;

	EditText contextEdit = null;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ge_words_layout);

		titleEdit = (EditText) findViewById(R.id.title);
		contextEdit = (EditText) findViewById(R.id.context);

		AppConfig.setupHintToggle(titleEdit);
		AppConfig.setupHintToggle(contextEdit);

		Button portrait = (Button) findViewById(R.id.btn_port);
		// Drawable.setAlpha takes 0 to 255, so the value from AppConfig must fall in that range.
		// Setting alpha on a shared background drawable can also affect other views that use it.
		portrait.getBackground().setAlpha(AppConfig.getColorMax());

		Button back = (Button) findViewById(R.id.back_ge_words);
		back.setOnClickListener(new GcWordsCloseListener(this));

		Button button = (Button) findViewById(R.id.button_xx);
		button.setOnClickListener(new GcWordsListClickListener(this));
	}
}
