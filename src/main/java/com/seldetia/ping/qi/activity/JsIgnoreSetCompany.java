/*
 * Shared no-op callback that discards the result of PrivacyActivity's setCompany script.
 */
package com.seldetia.ping.qi.activity;

import android.webkit.ValueCallback;

final class JsIgnoreSetCompany implements ValueCallback<String> {

    public static final JsIgnoreSetCompany INSTANCE = new JsIgnoreSetCompany();

    @Override
    public final void onReceiveValue(String it) {
    }
}
