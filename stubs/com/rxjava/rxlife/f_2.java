// Stand-in for RxLife's life-bound observable: sends the request off the main thread and
// delivers on the main thread, dropping the answer once the activity is destroyed.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import h.a.a.g.a;

import l.f.i.r;

public final class f_2<T> {
    private final r request;
    private final h_2 scope;

    public f_2(r request, h_2 scope) {
        this.request = request;
        this.scope = scope;
    }

    @SuppressWarnings("unchecked")
    public void a(a<T> observer) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                T value = (T) request.execute();
                main.post(() -> {
                    // The request runs to its end even after destruction and only delivery is
                    // dropped, whereas RxLife disposes the stream.
                    if (!scope.owner.isDestroyed()) {
                        observer.e(value);
                        observer.a();
                    }
                });
            } catch (Exception e) {
                main.post(() -> {
                    if (!scope.owner.isDestroyed()) {
                        observer.onError(e);
                    }
                });
            }
        }).start();
    }
}
