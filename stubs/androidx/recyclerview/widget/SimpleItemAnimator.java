// Stand-in for androidx SimpleItemAnimator: items are not animated here; it keeps the setting.
package androidx.recyclerview.widget;

public class SimpleItemAnimator {
    private boolean supportsChangeAnimations = true;

    public boolean getSupportsChangeAnimations() {
        return supportsChangeAnimations;
    }

    public void setSupportsChangeAnimations(boolean supportsChangeAnimations) {
        this.supportsChangeAnimations = supportsChangeAnimations;
    }
}
