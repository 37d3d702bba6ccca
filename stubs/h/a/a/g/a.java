// Stand-in for RxJava's observer: e(value), a() when complete, onError(Throwable).
package h.a.a.g;

public interface a<T> {
    void e(T value);

    void a();

    void onError(Throwable throwable);
}
