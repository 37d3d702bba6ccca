// Stand-in for Kotlin's `to`: makes a pair.
package i;

public final class m {
    public static i_2 a(Object first, Object second) {
        return new i_2(first, second);
    }
}
