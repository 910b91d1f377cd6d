/*
 * A process-wide event bus built on serialized PublishSubjects. post feeds one shared subject,
 * which each subscriber filters by type, and also the relay registered for the event's exact
 * class. A relay exists only after subscribeToRelayWithLifecycle creates it. Subscribers receive
 * only events posted after they subscribe.
 */
package com.telroren.commonmodule.rxjava;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线。post 发给总线上按类型订阅的一方，同时发给该事件类型的专用通道（relay）；
 * postToClass 只发给专用通道。
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();

    /**
     * toSerialized lets posts arrive from several threads without breaking the subject's
     * one-at-a-time delivery.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<Class<?>, Subject<Object>> relays = new ConcurrentHashMap<>();

    private RxBus() {
    }

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
        postToClass(event);
    }

    public void postToClass(Object event) {
        // The lookup uses the exact runtime class, so an event of a subclass does not reach a
        // relay registered for its superclass. With no relay, the event is dropped.
        Subject<Object> relay = relays.get(event.getClass());
        if (relay != null) {
            relay.onNext(event);
        }
    }

    public <T> Disposable subscribeWithLifecycle(LifecycleTransformer<T> transformer, Class<T> eventType, Consumer<? super T> onNext) {
        return bus.ofType(eventType).compose(transformer).subscribe(onNext);
    }

    public <T> Disposable subscribeToRelayWithLifecycle(LifecycleTransformer<T> transformer, Class<T> eventType, Consumer<? super T> onNext) {
        Subject<Object> relay = relays.get(eventType);
        if (relay == null) {
            relay = PublishSubject.create().toSerialized();
            relays.put(eventType, relay);
        }
        // ofType also casts each item to T for the consumer.
        return relay.ofType(eventType).compose(transformer).subscribe(onNext);
    }

    public void removeRelay(Class<?> eventType) {
        // Subscribers already attached keep the removed subject but receive nothing further. The
        // next relay subscription for this type creates a new subject.
        relays.remove(eventType);
    }
}
