/*
 * Stand-in for the ZBar QR-code scanner screen (com.zbar.lib): a camera device part that is not rebuilt here.
 * It scans nothing: it closes at once with RESULT_CANCELED, as when the user backs out of the scanner.
 */
package com.zbar.lib;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED);
		finish();
	}
}
