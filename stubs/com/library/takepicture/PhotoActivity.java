/*
 * Stand-in for the photo-album picker library's com.library.takepicture.PhotoActivity (outside library):
 * shows the picked photo number "ID" of PhotoStore.paths full-screen; "删除" drops it from the store (and
 * shows the next, or ends the screen when none is left), "完成" ends the screen; both end with RESULT_OK.
 */
package com.library.takepicture;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class PhotoActivity extends Activity {
	int index;
	ImageView image;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		index = getIntent().getIntExtra("ID", 0);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		image = new ImageView(this);
		layout.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		LinearLayout bar = new LinearLayout(this);
		Button delete = new Button(this);
		delete.setText("删除");
		Button done = new Button(this);
		done.setText("完成");
		bar.addView(delete);
		bar.addView(done);
		layout.addView(bar);
		setContentView(layout);
		setResult(RESULT_OK);
		delete.setOnClickListener(v -> {
			if (index < PhotoStore.paths.size()) {
				PhotoStore.paths.remove(index);
			}
			if (PhotoStore.paths.isEmpty()) {
				finish();
				return;
			}
			index = Math.min(index, PhotoStore.paths.size() - 1);
			show();
		});
		done.setOnClickListener(v -> finish());
		show();
	}

	void show() {
		if (index < PhotoStore.paths.size()) {
			image.setImageBitmap(BitmapFactory.decodeFile(PhotoStore.paths.get(index)));
		}
	}
}
