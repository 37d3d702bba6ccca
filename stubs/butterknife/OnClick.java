// Stand-in for ButterKnife's @OnClick: marks a method that the screen's *_ViewBinding wires to clicks.
package butterknife;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface OnClick {
    int[] value();
}
