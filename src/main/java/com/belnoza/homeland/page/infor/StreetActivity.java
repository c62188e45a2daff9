/*
 * Declares an activity that adds nothing to BaseActivity.
 */
package com.belnoza.homeland.page.infor;

import com.belnoza.homeland.base.BaseActivity;

public class StreetActivity extends BaseActivity {
}
