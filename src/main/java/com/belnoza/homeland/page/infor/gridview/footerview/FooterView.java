package com.belnoza.homeland.page.infor.gridview.footerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;

/**
 * "More" row at the end of a grid. Status 1 offers more (button shown), 2 shows loading,
 * any other hides both. Clicks on the row (foot_view_layout) or on its button (footview_button)
 * go to ml, the listener given through setOnClickListener.
 */
public class FooterView extends LinearLayout {
	View.OnClickListener ml;
	private int status;
	private View progressBar;
	private TextView loadingText;
	private View moreButton;

	public FooterView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.footerview, this);
		View layout = findViewById(R.id.foot_view_layout);
		progressBar = findViewById(R.id.footview_progressbar);
		loadingText = (TextView) findViewById(R.id.footview_text);
		moreButton = findViewById(R.id.footview_button);
		FooterViewClickListener listener = new FooterViewClickListener(this);
		layout.setOnClickListener(listener);
		moreButton.setOnClickListener(listener);
	}

	@Override
	public void setOnClickListener(View.OnClickListener l) {
		ml = l;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
		moreButton.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
		progressBar.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
		loadingText.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
	}
}
