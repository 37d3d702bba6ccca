// Stand-in for the HTTP request builder (RxHttp): requests go to the default domain + path.
package l.f.i;

public final class p {
    static String domain = "";

    public static void setDomain(String url) {
        domain = url;
    }

    public static r n(String path) {
        return new r(domain + path);
    }
}
