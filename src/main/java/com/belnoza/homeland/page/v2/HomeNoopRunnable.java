/*
 * Runnable bound to HomeActivity2 whose run does nothing, so posting it has no effect.
 */
package com.belnoza.homeland.page.v2;

class HomeNoopRunnable implements Runnable {
    final HomeActivity2 activity;

    HomeNoopRunnable(HomeActivity2 ctx) {
        activity = ctx;
    }

    @Override
    public void run() {
        // 无操作
    }
}
