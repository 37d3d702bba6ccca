// Stand-in for the permission helper's callback (OnPermissionCallback).
package g.b.a;

import java.util.List;

public interface d_2 {
    void a(List<String> granted, boolean all);

    void b(List<String> denied, boolean never);
}
