/*
 * Event bus over a PublishSubject wrapped in SerializedSubject, so post may be called from several
 * threads. Subscribers receive only events posted after they subscribe, filtered by class.
 * getDefault lazily creates one shared instance using double-checked locking on a volatile field.
 */
package com.mb.hylibrary.util;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {

    private static volatile RxBus defaultInstance;

    private final Subject bus;

    /**
     * Instances built directly have their own subject and do not see events posted to the default
     * bus.
     */
    public RxBus() {
        bus = new SerializedSubject<>(PublishSubject.create());
    }

    public static RxBus getDefault() {
        RxBus rxBus = defaultInstance;
        if (rxBus == null) {
            synchronized (RxBus.class) {
                rxBus = defaultInstance;
                if (rxBus == null) {
                    rxBus = new RxBus();
                    defaultInstance = rxBus;
                }
            }
        }
        return rxBus;
    }

    public void post(Object obj) {
        bus.onNext(obj);
    }

    public <T> Observable<T> toObserverable(Class<T> eventType) {
        return bus.ofType(eventType);
    }


}
