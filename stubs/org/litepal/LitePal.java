// Stand-in for LitePal (not served): keeps the context it is initialised with.
package org.litepal;

import android.content.Context;

public final class LitePal {
    static Context context;

    public static void initialize(Context appContext) {
        context = appContext;
    }
}
