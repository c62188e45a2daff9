package com.belnoza.imageslider.slidertypes;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * One slide of a SliderLayout: an image from a resource, a bundle of extras and a click listener.
 */
public abstract class BaseSliderView {
	protected final Context context;
	private final Bundle bundle = new Bundle();
	private int imageRes;
	private OnSliderClickListener listener;

	protected BaseSliderView(Context context) {
		this.context = context;
	}

	public BaseSliderView image(int res) {
		imageRes = res;
		return this;
	}

	public BaseSliderView setOnSliderClickListener(OnSliderClickListener l) {
		listener = l;
		return this;
	}

	public Bundle getBundle() {
		return bundle;
	}

	/** The slide's view: its image, telling the listener when tapped. */
	public View getView() {
		ImageView view = new ImageView(context);
		view.setScaleType(ImageView.ScaleType.FIT_XY);
		view.setImageResource(imageRes);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onSliderClick(BaseSliderView.this);
				}
			}
		});
		return view;
	}
}
