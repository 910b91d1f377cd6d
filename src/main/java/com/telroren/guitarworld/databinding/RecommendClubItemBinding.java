/*
 * Abstract binding for the item_recommend_list_club layout. It exposes one RoundedImageView and
 * two TextViews, plus one bindable SocialClubModel named club. The bind and inflate overloads
 * route to ViewDataBinding.bind or inflateInternal with that layout, filling in DataBindingUtil's
 * default component when none is passed. getClub returns the stored field, and setClub is left to
 * the concrete subclass those calls return.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.SocialClubModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RecommendClubItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView recommendListClubV1;
    @NonNull
    public final TextView recommendListClubV3;
    @NonNull
    public final TextView recommendListClubV2;
    @Bindable
    protected SocialClubModel club;

    /**
     * The parameter order is V1, V3, then V2, and each view is stored in the field of the same
     * name, so callers must pass the views in that order.
     */
    protected RecommendClubItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView recommendListClubV1, TextView recommendListClubV3, TextView recommendListClubV2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendListClubV1 = recommendListClubV1;
        this.recommendListClubV3 = recommendListClubV3;
        this.recommendListClubV2 = recommendListClubV2;
    }

    public static RecommendClubItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecommendClubItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view's binding is of another type.
        return (RecommendClubItemBinding) bind(component, view, R.layout.item_recommend_list_club);
    }

    @NonNull
    public static RecommendClubItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecommendClubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The no-component overloads use DataBindingUtil.getDefaultComponent(), which stays null
        // unless an app-wide component has been set.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecommendClubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_recommend_list_club, parent, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RecommendClubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached (null parent, attachToRoot false), so the caller must attach getRoot()
        // itself.
        return inflateInternal(inflater, R.layout.item_recommend_list_club, (ViewGroup) null, false, component);
    }

    @Nullable
    public SocialClubModel getClub() {
        // Null if no club has been stored.
        return club;
    }

    public abstract void setClub(@Nullable SocialClubModel club);
}
