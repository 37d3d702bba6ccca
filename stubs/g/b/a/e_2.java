// Stand-in for the permission helper's permission names (Permission.Group).
package g.b.a;

public final class e_2 {
    public static final class a {
        public static final String[] a = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }
}
