// Stand-in for ButterKnife's @BindView: marks a field that the screen's *_ViewBinding fills.
package butterknife;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface BindView {
    int value();
}
