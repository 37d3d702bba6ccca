/*
 * Shared no-op callback for PrivacyActivity's setQQ script; the value it receives is ignored.
 */
package com.seldetia.ping.qi.activity;

import android.webkit.ValueCallback;

final class JsIgnoreSetQq implements ValueCallback<String> {

    public static final JsIgnoreSetQq INSTANCE = new JsIgnoreSetQq();

    @Override
    public final void onReceiveValue(String it) {
    }
}
