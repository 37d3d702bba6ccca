// Stand-in for the dp to px helper.
package g.c.a.p;

import android.content.Context;

public final class e_2 {
    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
