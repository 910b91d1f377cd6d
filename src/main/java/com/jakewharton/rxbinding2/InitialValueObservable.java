package com.jakewharton.rxbinding2;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * An {@link Observable} which emits an initial value then follows-up with subsequent events.
 */
public abstract class InitialValueObservable<T> extends Observable<T> {
    /**
     * Subscribes the observer to subsequent events and then emits the initial value to it immediately.
     */
    @Override
    protected final void subscribeActual(Observer<? super T> observer) {
        // Subscribing before emitting means a change that arrives while the initial value is read
        // still reaches the observer, and the initial value always follows the subscription.
        subscribeObserver(observer);
        observer.onNext(getInitialValue());
    }

    /**
     * Subscribes the observer to the subsequent events.
     */
    protected abstract void subscribeObserver(Observer<? super T> observer);

    /**
     * The initial state to be emitted to the observer upon a new subscription.
     */
    protected abstract T getInitialValue();

    /**
     * Returns an {@link Observable} which emits only the subsequent events, without the
     * {@link #getInitialValue() initial value}.
     */
    public final Observable<T> asObservable() {
        return new DelegatingObservable();
    }

    /**
     * Inner class so it can call the outer subscribeObserver; it forwards subsequent events only
     * and never emits the initial value.
     */
    private final class DelegatingObservable extends Observable<T> {
        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            subscribeObserver(observer);
        }
    }
}
