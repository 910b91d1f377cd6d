/*
 * Base binding for the course promotion list item: it holds the six views of item_course_promotion
 * and the CourseModel they show. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout. bind wraps a view that is already inflated, and both paths cast the result to
 * this type. Overloads without a component pass DataBindingUtil.getDefaultComponent(), and storing
 * a model is left to a subclass through the abstract setCourseModel.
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

import com.telroren.guitarworld.R;
import com.telroren.models.CourseModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CoursePromotionItemBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView thumbnailImage;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView txtGuitarCoin;
    @NonNull
    public final TextView txtOriginPrice;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView badgeView;

    @Bindable
    protected CourseModel courseModel;

    protected CoursePromotionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView thumbnailImage
        , ImageView coverImage
        , TextView txtGuitarCoin
        , TextView txtOriginPrice
        , TextView priceView
        , TextView badgeView
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.coverImage = coverImage;
        this.txtGuitarCoin = txtGuitarCoin;
        this.txtOriginPrice = txtOriginPrice;
        this.priceView = priceView;
        this.badgeView = badgeView;
    }

    public abstract void setCourseModel(@Nullable CourseModel CourseModel);

    @Nullable
    public CourseModel getCourseModel() {
        return courseModel;
    }

    @NonNull
    public static CoursePromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, which passes a null parent and attachToParent
        // false, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static CoursePromotionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                                boolean attachToParent) {
        // Fills in only the default component; the parent and attach choices pass through
        // unchanged.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static CoursePromotionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                            boolean attachToParent,
                                                                            @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the layout resolves to a binding class other than
        // this one.
        return (CoursePromotionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_promotion, parent, attachToParent, bindingComponent);
    }


    @Deprecated
    @NonNull
    public static CoursePromotionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CoursePromotionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_promotion, null, false, bindingComponent);
    }


    public static CoursePromotionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static CoursePromotionItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for a view already inflated from item_course_promotion;
        // the same cast rule applies.
        return (CoursePromotionItemBinding)bind(bindingComponent, view, R.layout.item_course_promotion);
    }
}
