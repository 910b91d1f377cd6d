/*
 * Exposes the views of the dialog_fingerboard_level_start layout and one bindable input, a
 * MutableLiveData of FingerboardLevel. The static factories resolve the default binding component
 * and pass through to ViewDataBinding's bind or inflateInternal with that layout id. The casts on
 * their results assume the binding created for that layout is this type. The level data enters
 * only through the abstract setter that a concrete subclass provides. Because the input is
 * LiveData, data binding observes its changes only once a lifecycle owner has been set on the
 * binding.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.R;
import com.telroren.models.FingerboardLevel;

public abstract class FingerboardLevelStartDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView levelStartButton;

    @NonNull
    public final ImageView levelStartClose;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final View levelStartGradeLine;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final View levelStartLine;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final View levelStartTypeLine;

    /**
     * This class never assigns the field itself; only the subclass setter can, so getLevelData may
     * return null.
     */
    @Bindable
    protected MutableLiveData<FingerboardLevel> levelData;

    /**
     * levelStartGradeLine, levelStartLine and levelStartTypeLine are typed as plain View. Ten views are passed by position, and
     * reordering same-typed arguments compiles but binds the wrong views.
     */
    protected FingerboardLevelStartDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView1, ImageView levelStartClose, TextView textView2, View levelStartGradeLine, TextView textView3, View levelStartLine, TextView textView4, TextView textView5, TextView textView6, View levelStartTypeLine) {
        super(_bindingComponent, _root, _localFieldCount);
        // The first TextView argument is named textView1 but becomes levelStartButton, while
        // textView2 to textView6 keep their names.
        this.levelStartButton = textView1;
        this.levelStartClose = levelStartClose;
        this.textView2 = textView2;
        this.levelStartGradeLine = levelStartGradeLine;
        this.textView3 = textView3;
        this.levelStartLine = levelStartLine;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.levelStartTypeLine = levelStartTypeLine;
    }

    /**
     * Meant for a view inflated from dialog_fingerboard_level_start. The default component it
     * forwards may be null.
     */
    public static FingerboardLevelStartDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FingerboardLevelStartDialogBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FingerboardLevelStartDialogBinding)bind(bindingComponent, view, R.layout.dialog_fingerboard_level_start);
    }

    @NonNull
    public static FingerboardLevelStartDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FingerboardLevelStartDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parentView, boolean attachToParent) {
        return inflate(layoutInflater, parentView, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FingerboardLevelStartDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parentView, boolean attachToParent, @Nullable Object bindingComponent) {
        // Given a non-null parentView, the root receives that parent's layout parameters even when
        // attachToParent is false, which the parentless overloads cannot do.
        return (FingerboardLevelStartDialogBinding)inflateInternal(layoutInflater, R.layout.dialog_fingerboard_level_start, parentView, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FingerboardLevelStartDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attachment, so the caller decides where the root is
        // placed.
        return (FingerboardLevelStartDialogBinding)inflateInternal(layoutInflater, R.layout.dialog_fingerboard_level_start, null, false, bindingComponent);
    }

    /**
     * The concrete binding decides how the holder is stored and observed. The annotation allows
     * null.
     */
    public abstract void setLevelData(@Nullable MutableLiveData<FingerboardLevel> levelData);

    @Nullable
    public MutableLiveData<FingerboardLevel> getLevelData() {
        return levelData;
    }
}
