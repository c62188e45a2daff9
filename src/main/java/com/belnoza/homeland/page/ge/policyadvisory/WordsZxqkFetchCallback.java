/*
 * Fills Words_ZXQK_Activity from the JSON record returned for one message. The reply is parsed
 * into a new PolicyAdvisory stored on the activity, which WordsZxqkOpenXxListener later passes to
 * the detail screen. Its fields drive the title, reply status, reply content, reply time, unit and
 * insert time views. voteGrade seeds the activity's replyState, which WordsZxqkVoteListener checks
 * before it accepts a rating, and replyStatus decides whether the rating panel is shown. Loading
 * is dismissed after every reply and on failure.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.PolicyAdvisory;

class WordsZxqkFetchCallback extends com.async.http.client.TextResponseCallback {
    final WordsZxqkFetchThread thread;

    WordsZxqkFetchCallback(WordsZxqkFetchThread thread) {
        this.thread = thread;
    }

    @Override
    public void onSuccess(String response) {
        if (!TextUtils.isEmpty(response)) {
            JSONObject jasonObject = JSON.parseObject(response);
            int length = response.length();
            if (length > 0) {

                // Assigned before any view is touched, so the open-detail listener already has a
                // record even if a later parse step throws.
                thread.activity.advisory = new PolicyAdvisory();

                thread.activity.advisory.setId(jasonObject
                        .getLong("id"));
                thread.activity.advisory.setTitle(jasonObject
                        .getString("title"));
                thread.activity.advisory.setReplyStatus(jasonObject
                        .getString("replyStatus"));
                thread.activity.advisory.setReplyContent(jasonObject
                        .getString("replyContent"));
                thread.activity.advisory.setReplyTime(jasonObject
                        .getString("replyTime"));
                thread.activity.advisory.setVoteGrade(jasonObject
                        .getString("voteGrade"));
                thread.activity.advisory.setUnitName(jasonObject
                        .getString("unitName"));
                thread.activity.advisory.setInsertTime(jasonObject
                        .getString("insertTime"));

                String name = jasonObject.getString("name");
                // A null or empty name is stored as "anonymous" (匿名).
                if (TextUtils.isEmpty(name)) {
                    name = "匿名";
                }

                thread.activity.advisory.setName(name);

                thread.activity.advisory
                        .setPhone(jasonObject.getString("phone"));
                thread.activity.advisory.setContent(jasonObject
                        .getString("content"));

                thread.activity.itemCodeView
                        .setText(thread.activity.advisory.getTitle());
                // replyStatus must be an integer string, which replyStateText turns into the label
                // shown; a non-numeric value makes parseInt throw.
                thread.activity.itemNoView
                        .setText(thread.activity.replyStateText(Integer
                                .parseInt(thread.activity.advisory
                                        .getReplyStatus())));
                thread.activity.stateView
                        .setText(thread.activity.advisory
                                .getReplyContent());
                thread.activity.conditionsView
                        .setText(thread.activity.formatDate(thread.activity.advisory
                                .getReplyTime()));

                thread.activity.unitNameView
                        .setText(thread.activity.advisory.getUnitName());

                thread.activity.insertTimeView
                        .setText(thread.activity.formatDate(thread.activity.advisory
                                .getInsertTime()));

                // A voteGrade of "2" gives replyState 2. An absent voteGrade gives 0, the state in
                // which WordsZxqkVoteListener still accepts a choice.
                thread.activity.replyState = thread.activity.advisory
                        .getVoteGrade() == null ? 0
                        : Integer
                        .valueOf(thread.activity.advisory
                                .getVoteGrade());
                thread.activity.setReplyState(thread.activity.replyState);
                LinearLayout fwpj = (LinearLayout) thread.activity
                        .findViewById(R.id.fwpj);
                // Only replyStatus 1 shows the fwpj rating layout; any other number hides it with
                // GONE, so it takes no space.
                if (Integer
                        .parseInt(thread.activity.advisory.getReplyStatus()) == 1) {

                    fwpj.setVisibility(View.VISIBLE);

                } else {
                    fwpj.setVisibility(View.GONE);
                }
            } else {
                thread.activity.itemCodeView
                        .setText("获取不到内容，相关信息可能已经失效。");

            }
        }
        thread.activity.dismissLoading();
    }

    @Override
    public void onFailure(Throwable error) {
        super.onFailure(error);
        // Failure posts code 1 to replyHandler and also dismisses loading directly.
        thread.activity.replyHandler.obtainMessage(1).sendToTarget();
        thread.activity.dismissLoading();
    }

}
