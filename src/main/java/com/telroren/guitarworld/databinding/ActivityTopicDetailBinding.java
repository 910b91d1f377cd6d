package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.widgets.video.indexPlayer.PostListView;
import com.telroren.models.PostTopicModel;
import com.telroren.widgets.TopTitleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 话题详情
 */
public abstract class ActivityTopicDetailBinding extends ViewDataBinding {
    // @formatter:off
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView finishText;
    @NonNull
    public final RadioButton radioFirst;
    @NonNull
    public final RadioButton radioSecond;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TopTitleLayout titleLayout;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final PostListView postListView;
    /**
     * Holds the last topic passed to setTopic. It stays null until that happens, and getTopic
     * returns it unchanged.
     */
    @Bindable
    protected PostTopicModel topic;
    // @formatter:on

    protected ActivityTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , ImageView coverImage
        , RoundedImageView avatarImage
        , PostListView postListView
        , RadioGroup radioGroup
        , RadioButton radioFirst
        , RadioButton radioSecond
        , TopTitleLayout titleLayout
        , TextView nameText
        , TextView timeText
        , TextView numberText
        , TextView finishText
    ) {
        // Views arrive by position in this parameter order, which differs from the field order
        // above. nameText, timeText, numberText and finishText are all TextViews, and radioFirst
        // and radioSecond share a type. Reordering any of them still compiles but silently swaps
        // which view each field points to.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.postListView = postListView;
        this.radioGroup = radioGroup;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.titleLayout = titleLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.numberText = numberText;
        this.finishText = finishText;
    }

    /**
     * The concrete binding for activity_topic_detail implements this. It accepts null.
     */
    public abstract void setTopic(@Nullable PostTopicModel topic);

    @Nullable
    public PostTopicModel getTopic() {
        return topic;
    }

    @NonNull
    public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent. The layout's root layout_* attributes
        // therefore have no parent to resolve against until the view is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout params unless attachToRoot is true, in which case the inflated
        // view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while activity_topic_detail is the layout bound to this class.
        return (ActivityTopicDetailBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.activity_topic_detail, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityTopicDetailBinding)ViewDataBinding
            .<ActivityTopicDetailBinding>inflateInternal(inflater, R.layout.activity_topic_detail, null, false,
                bindingComponent);
    }

    /**
     * view must be the root of a hierarchy inflated from activity_topic_detail, otherwise the cast
     * in the overload below fails.
     */
    public static ActivityTopicDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTopicDetailBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityTopicDetailBinding)bind(bindingComponent, view, R.layout.activity_topic_detail);
    }
}
