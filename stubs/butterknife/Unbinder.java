// Stand-in for ButterKnife's Unbinder, the type every *_ViewBinding implements.
package butterknife;

public interface Unbinder {
    void unbind();
}
