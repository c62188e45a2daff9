/*
 * Opens the vote's own image in SimplePhotoViewActivity. It copies the master's image and title
 * into a new VoteItem sent as the "info" extra.
 */
package com.belnoza.homeland.page.vote;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.belnoza.homeland.bean.VoteItem;

class VoteGridCheckImageListener implements OnClickListener
{
    final VoteGridCheckActivity activity;

    VoteGridCheckImageListener(VoteGridCheckActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View v)
    {
        // A VoteItem is built because that is the type sent under "info", not the master itself.
        VoteItem item = new VoteItem();
        item.setVoteItemImg(activity.voteMaster.getVoteImage());
        item.setVoteItemContext(activity.voteMaster.getVoteTitle());
        Intent intent = new Intent(activity, SimplePhotoViewActivity.class);
        intent.putExtra("info", item);
        activity.startActivity(intent);
    }
}
