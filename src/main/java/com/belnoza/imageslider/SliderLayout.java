package com.belnoza.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.belnoza.imageslider.slidertypes.BaseSliderView;

/**
 * Shows its slides one at a time, moving to the next one every duration ms.
 */
public class SliderLayout extends FrameLayout {
	/**
	 * The delay in milliseconds between slides. It is read each time the runnable reposts itself.
	 */
	private long duration = 4000;
	private int current = 0;
	private final Runnable next = new Runnable() {
		@Override
		public void run() {
			// The runnable wraps around: with three slides and current at 2, it shows slide 0.
			// With one slide or none it only reschedules.
			if (getChildCount() > 1) {
				show((current + 1) % getChildCount());
			}
			// The runnable reposts itself, so the cycle continues until its callbacks are removed.
			postDelayed(this, duration);
		}
	};

	public SliderLayout(Context context) {
		super(context);
	}

	public SliderLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addSlider(BaseSliderView slider) {
		View view = slider.getView();
		addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// Showing current again hides the slide just added unless it is at that index.
		show(current);
	}

	public void setDuration(long duration) {
		this.duration = duration;
		// Cycling starts only here. Removing the pending callback first keeps a single cycle
		// running.
		removeCallbacks(next);
		postDelayed(next, duration);
	}

	private void show(int index) {
		current = index;
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
		}
	}
}
