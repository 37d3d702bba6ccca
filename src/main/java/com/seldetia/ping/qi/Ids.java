/*
 * Copies R.id values into int constants so Java screens can refer to them by these names; some
 * names differ from their resource, as bannerView holds R.id.adView and top_bar holds R.id.topBar,
 * not R.id.topbar.
 */
package com.seldetia.ping.qi;

/**
 * The view ids the Java screens use by name.
 */
public final class Ids {
    public static final int topbar = R.id.topbar;
    public static final int top_bar = R.id.topBar;
    public static final int tvAppVersion = R.id.tvAppVersion;
    public static final int feedbackContent = R.id.feedbackContent;
    public static final int ivWenti = R.id.iv_wenti;
    public static final int ivJianyi = R.id.iv_jianyi;
    public static final int webView = R.id.webView;
    public static final int recycler_picker_video = R.id.recycler_picker_video;
    public static final int bannerView = R.id.adView;
    public static final int emptyView = R.id.emptyView;
    public static final int splash_pic = R.id.splash_pic;
}
