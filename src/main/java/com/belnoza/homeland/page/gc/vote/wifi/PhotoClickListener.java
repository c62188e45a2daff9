/*
 * Opens the vote's main picture full screen on tap. It copies the master's image name and title
 * into a fresh VoteItem and starts SimplePhotoViewActivity with that item under the key "info".
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.page.vote.SimplePhotoViewActivity;

class PhotoClickListener implements View.OnClickListener {
    final WifiVoteDetailActivity activity;

    PhotoClickListener(WifiVoteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        // Only the image and the text are set, so every other VoteItem field keeps its default.
        VoteItem localVoteItem = new VoteItem();
        localVoteItem.setVoteItemImg(activity.voteMaster.getVoteImage());
        localVoteItem.setVoteItemContext(activity.voteMaster.getVoteTitle());
        Intent localIntent = new Intent(activity, SimplePhotoViewActivity.class);
        localIntent.putExtra("info", localVoteItem);
        activity.startActivity(localIntent);
    }
}
