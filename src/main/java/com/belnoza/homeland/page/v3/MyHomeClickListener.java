/*
 * On each click, opens MyHomeActivity2 from the home fragment with the intent extra "from" set to
 * "home".
 */
package com.belnoza.homeland.page.v3;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.myhome.MyHomeActivity2;

class MyHomeClickListener implements View.OnClickListener {
    final HomeFragmentV3 fragment;

    MyHomeClickListener(HomeFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
            Intent intent = new Intent(fragment.activity, MyHomeActivity2.class);
            intent.putExtra("from", "home");
            fragment.startActivity(intent);
    }
}
