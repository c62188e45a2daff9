/*
 * Callback for the version-count report; success needs no handling.
 */
package com.belnoza.homeland.util;

import net.tsz.afinal.http.AjaxCallBack;

class UpdateCountCallBack extends AjaxCallBack {
    @Override
    public void onSuccess(Object t) {
        // 不需要做任何事
    }
}
