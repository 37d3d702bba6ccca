// Stand-in for QMUI's activity manager init (QMUISwipeBackActivityManager.init): keeps the application.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class d_2 {
    static Application application;

    public static void d(Application app) {
        // Only keeps the application; QMUI's init also registers activity lifecycle callbacks.
        application = app;
    }
}
