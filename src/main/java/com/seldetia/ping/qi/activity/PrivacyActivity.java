/*
 * Shows one of three bundled HTML documents in a WebView, chosen by an int "type" extra, and
 * titles the top bar to match. Callers go through start, which hands the type to the Companion for
 * the launch. initView reads the extra back and enables JavaScript. After each page finishes
 * loading, it calls three page functions with the company name, the app name and a fixed contact
 * value. A view taken from the top bar finishes the screen.
 */
package com.seldetia.ping.qi.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.seldetia.ping.qi.Ids;
import com.seldetia.ping.qi.R;
import com.seldetia.ping.qi.base.BaseActivity;

import i.i_2;
import i.m;

import java.util.HashMap;

/**
 * 描述：隐私协议
 */
public final class PrivacyActivity extends BaseActivity {
    private HashMap<Integer, View> viewCache;

    /**
     * @param type    若为0 则隐私政策
     *                若为2 则是购买须知
     *                其他则是用户协议
     */
    public static void start(Context context, int type) {
        // The static companion field is set up when the class is initialised, so it is ready by
        // the time start runs.
        companion.start(context, type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        ((QMUITopBarLayout) this.findViewCached(Ids.topbar)).f().setOnClickListener(
                new View.OnClickListener() {
            public final void onClick(View it) {
                PrivacyActivity.this.finish();
            }
        }
        );
        // A missing extra reads as 0, which selects the privacy policy.
        int type = getIntent().getIntExtra("type", 0);
        WebView webView = (WebView) this.findViewCached(Ids.webView);
        WebSettings settings = webView.getSettings();
        // Needed for the evaluateJavascript calls below to run the page's functions.
        settings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            // Runs after each load completes, so the functions called here must be defined by the
            // loaded page; their results go to no-op callbacks.
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                webView.evaluateJavascript("setCompany('" + PrivacyActivity.this.getString(R.string.companyname) + "')", JsIgnoreSetCompany.INSTANCE);
                webView.evaluateJavascript("textModify('" + PrivacyActivity.this.getString(R.string.app_name) + "')", JsIgnoreTextModify.INSTANCE);
                webView.evaluateJavascript("setQQ('feedback@mail.example')", JsIgnoreSetQq.INSTANCE);
            }
        }
        );

        // Only 0 and 2 have their own pages; any other value, such as the 1 passed by
        // SettingActivity, shows the user agreement.
        switch (type) {
            case 0:
                ((QMUITopBarLayout) this.findViewCached(Ids.topbar)).v("隐私政策");
                webView.loadUrl("file:///android_asset/privacy_policy.html");
                break;
            case 2:
                ((QMUITopBarLayout) this.findViewCached(Ids.topbar)).v("购买须知");
                webView.loadUrl("file:///android_asset/vip.html");
                break;
            default:
                ((QMUITopBarLayout) this.findViewCached(Ids.topbar)).v("用户协议");
                webView.loadUrl("file:///android_asset/user_agreement.html");
        }

    }

    /**
     * Same lazy id-to-view cache as the other screens; a null lookup is stored but still misses on
     * the next call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
             this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    /**
     * 伴生对象
     */
    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, int type) {
            // A null context makes start a silent no-op.
            if (context == null) {
                return;
            }


            // The key "type" must match the one initView reads with getIntExtra.
            i_2[] params = new i_2[] {m.a("type", type)};
            org.jetbrains.anko.c.a.c(context, PrivacyActivity.class, params);
        }
    }

    public static final Companion companion = new Companion();
}
