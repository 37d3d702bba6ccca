/*
 * Shared no-op callback for PrivacyActivity's textModify script, whose result is dropped.
 */
package com.seldetia.ping.qi.activity;

import android.webkit.ValueCallback;

final class JsIgnoreTextModify implements ValueCallback<String> {

    public static final JsIgnoreTextModify INSTANCE = new JsIgnoreTextModify();

    @Override
    public final void onReceiveValue(String it) {
    }
}
