// Stand-in for MultiDex.install: nothing to install on these API levels.
package f.q;

import android.content.Context;

public final class a {
    /**
     * Empty here; MultiDex.install loads secondary dex files below API 21 and does nothing from 21
     * on.
     */
    public static void l(Context context) {
    }
}
