/*
 * Shows a full-width image chosen by the "title" extra. onCreate decodes one of seven drawables,
 * scales it to the display width with scaleBitmap and displays it. onDestroy recycles the bitmap
 * held in the bitmap field. Any title not matched by the six explicit checks falls through to the
 * seventh drawable.
 */
package com.belnoza.homeland.page.query.party;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.BitmapUtils;

import net.tsz.afinal.FinalBitmap;

public class PartyWorkDetailActivity extends BaseActivity {
	Bitmap bitmap = null;
	/**
	 * Scales both axes by target width over source width, so the aspect ratio is kept. For
	 * example, a 720x1500 bitmap with w 1080 uses factor 1.5 and becomes 1080x2250.
	 */
	Bitmap scaleBitmap(Bitmap bitmap, int w) {
		int newW = w;
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		float scaleW = ((float) newW) / width;

		Matrix matrix = new Matrix();
		matrix.postScale(scaleW, scaleW);
		Bitmap bm2 = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix,
				true);
		return bm2;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.party_work_detail);

		// The launching intent is expected to carry extras with a "title" string, since the bundle
		// and title are used without checks.
		Bundle bundle = this.getIntent().getExtras();
		String title = bundle.getString("title");

		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText, title);

		ImageView image = (ImageView) this.findViewById(R.id.image);

		if ("积极分子培养流程".equals(title)) {
			bitmap = BitmapUtils.decodeResource(
					PartyWorkDetailActivity.this, R.drawable.party_work_1);
		} else if ("接收预备党员流程".equals(title)) {
			bitmap = BitmapUtils.decodeResource(
					PartyWorkDetailActivity.this, R.drawable.party_work_2);
		} else if ("入党宣誓流程".equals(title)) {
			bitmap = BitmapUtils.decodeResource(
					PartyWorkDetailActivity.this, R.drawable.party_work_3);
		} else if ("预备党员转正流程".equals(title)) {
			bitmap = BitmapUtils.decodeResource(
					PartyWorkDetailActivity.this, R.drawable.party_work_4);
		} else if ("我要转组织关系".equals(title)) {
			bitmap = BitmapUtils.decodeResource(
					PartyWorkDetailActivity.this, R.drawable.party_work_5);
		} else if ("我要缴纳党费".equals(title)) {
			bitmap = BitmapUtils.decodeResource(
					PartyWorkDetailActivity.this, R.drawable.party_work_6);
		}else {
			bitmap = BitmapUtils.decodeResource(
					PartyWorkDetailActivity.this, R.drawable.party_work_7);
		}

		int windowWidth = getResources().getDisplayMetrics().widthPixels;
		bitmap = scaleBitmap(bitmap, windowWidth);
		image.setImageBitmap(bitmap);
		FinalBitmap.create(PartyWorkDetailActivity.this).display(image, "", bitmap);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		bitmap.recycle();
	}
}
