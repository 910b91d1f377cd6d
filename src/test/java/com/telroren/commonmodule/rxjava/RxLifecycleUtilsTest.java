/*
 * Checks two RxJava helpers. RxLifecycleUtils' binding ends a stream only on the destroy event.
 * RxBus delivers posts by type to lifecycle-bound subscribers and to a relay that stops once
 * removed. Lifecycle events are fed by hand through a BehaviorSubject, and the io and main
 * schedulers are swapped for the trampoline, so every emission lands before the next line runs.
 */
package com.telroren.commonmodule.rxjava;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class RxLifecycleUtilsTest {

    /**
     * Runs before each test so that work scheduled on io or the main thread runs synchronously;
     * otherwise the assertions could run before the values arrive.
     */
    @Before
    public void sameThread() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        // Restores the default scheduler hooks so the trampoline does not carry over into other
        // test classes.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void boundStreamEndsOnDestroyOnly() {
        BehaviorSubject<Object> lifecycle = BehaviorSubject.create();
        PublishSubject<Integer> source = PublishSubject.create();
        TestObserver<Integer> observer = source.compose(RxLifecycleUtils.<Integer>bindLifecycle(lifecycle)).test();

        source.onNext(1);
        // A pause event must not end the stream, so 2 still passes through.
        lifecycle.onNext(Lifecycle.Event.ON_PAUSE);
        source.onNext(2);
        // Destroy completes the stream, so the 3 posted afterwards is never delivered.
        lifecycle.onNext(Lifecycle.Event.ON_DESTROY);
        source.onNext(3);

        observer.assertValues(1, 2);
        observer.assertComplete();
    }

    @Test
    public void busDeliversByTypeAndRelayStopsWhenRemoved() {
        BehaviorSubject<Object> lifecycle = BehaviorSubject.create();
        StringBuilder bus = new StringBuilder();
        StringBuilder relay = new StringBuilder();
        // RxBus is a singleton, so these subscriptions sit on shared state; both are bound to the
        // same lifecycle, so one destroy event ends them together.
        RxBus.getInstance().subscribeWithLifecycle(RxLifecycleUtils.bindLifecycle(lifecycle), String.class, bus::append);
        RxBus.getInstance().subscribeToRelayWithLifecycle(RxLifecycleUtils.bindLifecycle(lifecycle), String.class, relay::append);

        RxBus.getInstance().post("a");
        // An Integer does not match the String type and reaches neither subscriber.
        RxBus.getInstance().post(1);
        RxBus.getInstance().postToClass("b");
        RxBus.getInstance().removeRelay(String.class);
        RxBus.getInstance().post("c");
        lifecycle.onNext(Lifecycle.Event.ON_DESTROY);
        RxBus.getInstance().post("d");

        // Trace: bus gets a and c but not b, which went only to the relay, and not d, which came
        // after destroy. The relay gets a and b and misses c because it was removed first.
        assertEquals("ac", bus.toString());
        assertEquals("ab", relay.toString());
    }
}
