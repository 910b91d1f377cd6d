package com.telroren.guitarworld.community.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A layer over a video post that tells single taps from double taps: a double tap likes the post,
 * a single tap toggles playback.
 */
public class DoubleClickZanView extends FrameLayout {
    private final GestureDetector detector;
    private OnZanListener listener;

    public interface OnZanListener {
        void onSingleClick();

        void onDoubleClick(float x, float y);
    }

    public DoubleClickZanView(Context context) {
        this(context, null);
    }

    public DoubleClickZanView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
                if (listener != null) {
                    listener.onSingleClick();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(@NonNull MotionEvent e) {
                if (listener != null) {
                    listener.onDoubleClick(e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    public void setOnZanListener(OnZanListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
