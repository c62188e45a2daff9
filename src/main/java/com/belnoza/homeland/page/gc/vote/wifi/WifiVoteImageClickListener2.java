/*
 * Opens the photo viewer for the vote's own picture when clicked. It wraps the voteMaster image
 * and title in a new VoteItem and starts SimplePhotoViewActivity with that item as the "info"
 * extra.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.page.vote.SimplePhotoViewActivity;

class WifiVoteImageClickListener2 implements View.OnClickListener
{
    final WifiVoteCheckDetailActivity activity;

    WifiVoteImageClickListener2(WifiVoteCheckDetailActivity paramWifiVoteCheckDetailActivity)
    {
        activity = paramWifiVoteCheckDetailActivity;
    }

    @Override
    public void onClick(View paramView)
    {
        // A fresh item is built on each click, so nothing in the activity's vote items is changed.
        VoteItem localVoteItem = new VoteItem();
        localVoteItem.setVoteItemImg(activity.voteMaster.getVoteImage());
        localVoteItem.setVoteItemContext(activity.voteMaster.getVoteTitle());
        Intent localIntent = new Intent(activity, SimplePhotoViewActivity.class);
        localIntent.putExtra("info", localVoteItem);
        activity.startActivity(localIntent);
    }
}
