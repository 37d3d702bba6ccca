// Stand-in for the permission helper (XXPermissions): permission state is Android's own.
package g.b.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    static boolean debug;
    private final Activity activity;
    private String[] permissions = new String[0];

    private j_2(Activity activity) {
        this.activity = activity;
    }

    public static void j(boolean debugMode) {
        debug = debugMode;
    }

    public static boolean d(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static j_2 o(Activity activity) {
        return new j_2(activity);
    }

    public j_2 h(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    /** Reports what is granted and what is denied now, and asks Android for the denied ones. */
    public void i(d_2 callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (d(activity, new String[]{permission}) ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) {
            callback.a(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            // Denial is reported at once, before the user answers, and never is always false;
            // XXPermissions calls back after the system dialog closes.
            activity.requestPermissions(denied.toArray(new String[0]), 0);
            callback.b(denied, false);
        }
    }

    /** Opens the app's page in the system settings, where its permissions are granted. */
    public static void n(Activity activity, String[] permissions) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
