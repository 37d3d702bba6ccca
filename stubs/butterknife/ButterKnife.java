// Stand-in for ButterKnife.bind: builds the activity class's <Name>_ViewBinding(target, decor view).
package butterknife;

import android.app.Activity;
import android.view.View;

public final class ButterKnife {
    public static Unbinder bind(Activity target) {
        for (Class<?> c = target.getClass(); c != Activity.class; c = c.getSuperclass()) {
            try {
                Class<?> binding = Class.forName(c.getName() + "_ViewBinding", true, c.getClassLoader());
                return (Unbinder) binding.getConstructor(c, View.class).newInstance(target, target.getWindow().getDecorView());
            } catch (ClassNotFoundException e) {
                // no binding for this class: try its parent
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to bind " + c.getName(), e.getCause());
            }
        }
        return () -> {
        };
    }
}
