/*
 * Opens MyHomeActivity2 from the home fragment, passing the extra "from" with the value "home".
 */
package com.belnoza.homeland.page.v2;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.myhome.MyHomeActivity2;

class MyHomeClickListener2 implements View.OnClickListener {
    final HomeFragment fragment;

    MyHomeClickListener2(HomeFragment ctx) {
        fragment = ctx;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.activity, MyHomeActivity2.class);
        intent.putExtra("from", "home");
        fragment.startActivity(intent);
    }
}
