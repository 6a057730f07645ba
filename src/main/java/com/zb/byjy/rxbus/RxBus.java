package com.zb.byjy.rxbus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * App-wide event bus on RxJava. Events reach the subscribers on the posting thread; a subscriber
 * sees only events posted after it subscribed.
 */
public class RxBus {

    private static volatile RxBus sInstance;

    private final Subject<Object> mBus;

    private RxBus() {
        mBus = PublishSubject.create().toSerialized();
    }

    public static RxBus getInstance() {
        if (sInstance == null) {
            synchronized (RxBus.class) {
                if (sInstance == null) {
                    sInstance = new RxBus();
                }
            }
        }
        return sInstance;
    }

    /**
     * 发送事件
     */
    public void post(Object event) {
        mBus.onNext(event);
    }

    /**
     * Events of the given type (and its subtypes).
     */
    public <T> Observable<T> tObservable(Class<T> eventType) {
        return mBus.ofType(eventType);
    }

    /**
     * Disposes every subscription collected in the container; null is ignored.
     */
    public static void rxBusUnbund(CompositeDisposable compositeDisposable) {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }
}
