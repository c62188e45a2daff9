/*
 * Requests one page of community waiters for GridMembersActivity2. It posts the relation's
 * communityId and partyMember as a UTF-8 form, with the current page number appended to the path.
 * GridMembers2RefreshHandler posts it to a Handler instead of starting it, so run() executes on
 * that Handler's thread. The reply goes to CommunityWaiterListCallback.
 */
package com.belnoza.homeland.page.community;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class GridMembers2PageLoadThread extends Thread {

    final GridMembersActivity2 activity;

    GridMembers2PageLoadThread(final GridMembersActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            List<BasicNameValuePair> request = new ArrayList<>();
            request.add(new BasicNameValuePair("communityId", String.valueOf(
                this.activity.relation.getCommunityId())));
            request.add(new BasicNameValuePair("partyMember",
                String.valueOf(this.activity.relation.getPartyMember())));
            HttpEntity entity = new UrlEncodedFormEntity(request, "UTF-8");
            // The call returns at once; the result arrives later in CommunityWaiterListCallback,
            // which receives this loader.
            new com.loopj.android.http.AsyncHttpClient().post(null, "http://community.example:8080/homeapp/appCommunitWaiter/getPagesCommunityWaiter/" + this.activity.currentPage,
                entity, null, new CommunityWaiterListCallback(this));
        } catch (Exception ignore) {
            // Errors raised while building or sending the request close the loading dialog and
            // show a connection error toast.
            this.activity.dismissLoadingDialog();
            Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
        }
    }
}
