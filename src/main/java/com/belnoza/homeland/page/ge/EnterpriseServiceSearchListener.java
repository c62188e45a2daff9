/*
 * Starts a commercial license lookup from the enterprise service search box.
 */
package com.belnoza.homeland.page.ge;

import android.text.TextUtils;
import android.view.View;

import com.belnoza.homeland.page.ge.zwzx.CommercialLicenseActivity;
import com.belnoza.homeland.util.ActivityUtils;

import org.apache.http.message.BasicNameValuePair;

class EnterpriseServiceSearchListener
  implements View.OnClickListener
{
  final EnterpriseService activity;

  EnterpriseServiceSearchListener(EnterpriseService paramEnterpriseService)
  {
    this.activity = paramEnterpriseService;
  }

  @Override
  public void onClick(View paramView)
  {
    String str = this.activity.keywordEdit.getText().toString().trim();
    // A blank or all-space keyword does nothing. Otherwise the box is cleared and
    // CommercialLicenseActivity starts with the trimmed text as the "zch" extra; for example, "
    // 123 " is passed as "123".
    if (!TextUtils.isEmpty(str))
    {
      this.activity.keywordEdit.setText("");
      ActivityUtils.startActivityWithExtras(this.activity, CommercialLicenseActivity.class, new BasicNameValuePair[] { new BasicNameValuePair("zch", str) });
    }
  }
}
