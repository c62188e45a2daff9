/*
 * An empty activity that adds nothing to what BaseActivity does.
 */
package com.belnoza.homeland.page.workQuery.rd;

import com.belnoza.homeland.base.BaseActivity;

public class RDWorkItemDetailActivity extends BaseActivity {
}
