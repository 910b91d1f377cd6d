/*
 * Declares the data binding for the fingerboard memory level screen. It holds twelve views from
 * activity_fingerboard_memory_level as public final fields and four bindable variables: the level,
 * plus the remaining, total and memory counts as ObservableInt. The static inflate methods inflate
 * that layout and the bind methods wrap a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component. The setters are abstract, so storing a
 * variable and scheduling the view update is left to the implementing subclass; the getters only
 * return the stored value.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.traintools.widgets.GuitarFingerboardKeyLayout;
import com.telroren.guitarworld.traintools.widgets.GuitarFingerboardView;
import com.telroren.models.FingerboardLevel;

public abstract class FingerboardMemoryLevelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final FrameLayout keyboardFrame;
    @NonNull
    public final ImageView fingerboardLevelStar1;
    @NonNull
    public final ImageView fingerboardLevelStar2;
    @NonNull
    public final ImageView hintImage;
    @NonNull
    public final GuitarFingerboardKeyLayout keyLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView remainCountText;
    @NonNull
    public final TextView totalCountText;
    @NonNull
    public final GuitarFingerboardView fingerboardView;
    /**
     * Because it is an ObservableInt, the count can change inside the same object and bound views
     * can follow that change without the setter being called again.
     */
    @Bindable
    protected ObservableInt remainCount;

    @Bindable
    protected FingerboardLevel level;

    @Bindable
    protected ObservableInt totalCount;

    @Bindable
    protected ObservableInt memoryCount;

    /**
     * _localFieldCount is passed through to ViewDataBinding unchanged. The views arrive already
     * found by the subclass and are stored as given.
     */
    protected FingerboardMemoryLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backgroundImage, FrameLayout keyboardFrame, ImageView fingerboardLevelStar1, ImageView fingerboardLevelStar2
        , ImageView hintImage, GuitarFingerboardKeyLayout keyLayout, TextView titleText, TextView scoreText
        , ConstraintLayout contentLayout, TextView remainCountText, TextView totalCountText, GuitarFingerboardView fingerboardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.keyboardFrame = keyboardFrame;
        this.fingerboardLevelStar1 = fingerboardLevelStar1;
        this.fingerboardLevelStar2 = fingerboardLevelStar2;
        this.hintImage = hintImage;
        this.keyLayout = keyLayout;
        this.titleText = titleText;
        this.scoreText = scoreText;
        this.contentLayout = contentLayout;
        this.remainCountText = remainCountText;
        this.totalCountText = totalCountText;
        this.fingerboardView = fingerboardView;
    }

    @NonNull
    public static FingerboardMemoryLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered through DataBindingUtil, which may be null when
        // none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FingerboardMemoryLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FingerboardMemoryLevelBinding>inflateInternal(inflater, R.layout.activity_fingerboard_memory_level, root, attachToRoot, component);
    }
    @NonNull
    public static FingerboardMemoryLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FingerboardMemoryLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and with attachToRoot false, so the caller must add the returned
        // root view to a hierarchy itself.
        return ViewDataBinding.<FingerboardMemoryLevelBinding>inflateInternal(inflater, R.layout.activity_fingerboard_memory_level, null, false, component);
    }
    public static FingerboardMemoryLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FingerboardMemoryLevelBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_fingerboard_memory_level and casts the
        // library's binding to this type.
        return (FingerboardMemoryLevelBinding)bind(component, view, R.layout.activity_fingerboard_memory_level);
    }

    public abstract void setRemainCount(@Nullable ObservableInt remainCount);

    @Nullable
    public ObservableInt getRemainCount() {
        // Returns the value last stored by a setter, or null before any has been stored.
        return remainCount;
    }
    public abstract void setLevel(@Nullable FingerboardLevel level);

    @Nullable
    public FingerboardLevel getLevel() {
        return level;
    }
    public abstract void setTotalCount(@Nullable ObservableInt totalCount);

    @Nullable
    public ObservableInt getTotalCount() {
        return totalCount;
    }
    public abstract void setMemoryCount(@Nullable ObservableInt memoryCount);

    @Nullable
    public ObservableInt getMemoryCount() {
        return memoryCount;
    }
}
