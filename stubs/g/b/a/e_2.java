// Stand-in for the permission helper's permission names (Permission.Group).
package g.b.a;

import android.Manifest;

public final class e_2 {
    public static final class a {
        public static final String[] a = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
