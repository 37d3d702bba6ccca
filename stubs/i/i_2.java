// Stand-in for Kotlin's Pair as the given code names it.
package i;

public final class i_2 {
    public final Object first;
    public final Object second;

    public i_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
