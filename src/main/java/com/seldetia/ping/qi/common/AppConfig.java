/*
 * Process-wide static settings: adsDisabled starts true and gates every ad in AppActivity, and
 * AdManager bumps the counters. The setters simply store the config strings, while APP_ID and the
 * splash code id are fixed constants.
 */
package com.seldetia.ping.qi.common;

/**
 * Remote config: the splash sets it from the config server; ads stay off until it turns them on.
 */
public class AppConfig {
    /**
     * AppTest resets this to true after each test, since static state outlives a single screen.
     */
    public static boolean adsDisabled = true;
    public static int adShowCount;
    public static int adClickCount;
    public static String appName;
    public static String huaweiConfig;
    public static String vivoConfig;
    public static String xiaomiConfig;
    public static String oppoConfig;

    public static final String APP_ID = "5000000";
    private static final String SPLASH_CODE_ID = "887000000";

    public static void setAppName(String name) {
        appName = name;
    }

    public static void setHuaweiConfig(String config) {
        huaweiConfig = config;
    }

    public static void setVivoConfig(String config) {
        vivoConfig = config;
    }

    public static void setXiaomiConfig(String config) {
        xiaomiConfig = config;
    }

    public static void setOppoConfig(String config) {
        oppoConfig = config;
    }

    public static String getSplashCodeId() {
        return SPLASH_CODE_ID;
    }
}
