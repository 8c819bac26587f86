/*
 * Adapts RxJava's Observer to one success callback and one error callback. Every emitted value
 * goes to onSuccess, which by default only logs it, and errors are logged by message.
 */
package com.quarerel.shuabaoauto.api;

import com.quarerel.shuabaoauto.util.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives one answer of the news service: onSuccess with the parsed answer, or onError.
 * Callers override what they need and call through to super.
 */
public class BaseCallBackListener implements Observer<Object> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object t) {
        // Each emitted value is passed straight to onSuccess, so subclasses override onSuccess
        // rather than onNext.
        onSuccess(t);
    }

    public void onSuccess(Object t) {
        L.debug("onSuccess " + t);
    }

    @Override
    public void onError(Throwable e) {
        L.e(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
