/*
 * Turns the raw degree stream of an OrientationEventListener into portrait and landscape change
 * callbacks. onDegreesChanged sorts the angle into bands and reports only when the band differs
 * from lastOrientation, so holding the phone steady or tilting between bands causes no calls. The
 * sensor listener is created once on the application context; startWatch and stopWatch turn it on
 * and off, and destroy also drops the callback.
 */
package com.telroren.widgets.video;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * 监听手机方向，在竖屏和横屏之间转动时回调
 */
public class OrientationWatchDog {

    public enum Orientation {
        Port, Land
    }

    private final OrientationEventListener eventListener;
    private Orientation lastOrientation;
    private OrientationListener listener;

    public OrientationWatchDog(Context context) {
        this(context, Orientation.Port);
    }

    public OrientationWatchDog(Context context, Orientation start) {
        // A callback fires only on moving away from this value, so starting in Port means the
        // first report is a landscape one.
        lastOrientation = start;
        eventListener = new OrientationEventListener(context.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int degrees) {
                onDegreesChanged(degrees);
            }
        };
    }

    void onDegreesChanged(int degrees) {
        // With no listener, lastOrientation is not updated either, so a listener set later still
        // receives the next change.
        if (degrees == OrientationEventListener.ORIENTATION_UNKNOWN || listener == null) {
            return;
        }
        // 30度以内算竖直（0或180），60到120、240到300算水平，其它角度不改变方向
        boolean portrait = degrees <= 30 || degrees >= 330 || (degrees >= 150 && degrees <= 210);
        boolean landscape = (degrees >= 60 && degrees <= 120) || (degrees >= 240 && degrees <= 300);
        if (portrait && lastOrientation != Orientation.Port) {
            lastOrientation = Orientation.Port;
            // reverse is true for upside-down portrait: 180 degrees gives onPortrait(true), and 10
            // gives onPortrait(false).
            listener.onPortrait(degrees >= 150 && degrees <= 210);
        } else if (landscape && lastOrientation != Orientation.Land) {
            lastOrientation = Orientation.Land;
            // 顺时针转到90度附近时屏幕为反向横屏
            listener.onLandscape(degrees <= 120);
        }
    }

    public void setOnOrientationListener(OrientationListener listener) {
        this.listener = listener;
    }

    public void startWatch() {
        // On a device that cannot report orientation, watching never starts and no callbacks come.
        if (eventListener.canDetectOrientation()) {
            eventListener.enable();
        }
    }

    public void stopWatch() {
        eventListener.disable();
    }

    public void destroy() {
        stopWatch();
        listener = null;
    }

    public interface OrientationListener {
        void onLandscape(boolean reverse);

        /**
         * 只关心转到横屏的监听者可以不处理竖屏
         */
        default void onPortrait(boolean reverse) {
        }
    }
}
