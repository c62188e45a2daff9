/*
 * Opens the link of the notice shown by VNovelDetailActivity with an ACTION_VIEW intent.
 */
package com.belnoza.homeland.page.volunteer;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * 打开原文链接: the notice's link in the browser.
 */
class VNovelDetailLinkListener implements View.OnClickListener {

    final VNovelDetailActivity activity;

    VNovelDetailLinkListener(VNovelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The link is read at click time, so it follows whatever activity.notice holds then.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.notice.getLink())));
    }

}
