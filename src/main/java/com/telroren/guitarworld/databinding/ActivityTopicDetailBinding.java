/*
 * Gives typed, final references to twelve views of the activity_topic_detail layout plus one
 * bindable PostTopicModel variable. The static inflate overloads build the view tree from that
 * layout, and the bind overloads wrap a view that was already inflated. Each shorter overload
 * fills in DataBindingUtil's default component and forwards to a deprecated overload that takes
 * the component explicitly. The class is abstract: a subclass receives the views in its
 * constructor and implements setTopic, and getTopic reads back the protected topic field.
 */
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
    public final AppBarLayout appbar;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final ImageView createPost;
    @NonNull
    public final TextView finishText;
    @NonNull
    public final RadioButton radioHot;
    @NonNull
    public final RadioButton radioNew;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TopTitleLayout topTitleLayout;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final PostListView postList;
    @Bindable
    protected PostTopicModel topic;
    // @formatter:on

    protected ActivityTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar
        , ImageView createPost
        , RoundedImageView avatarImage
        , PostListView postList
        , RadioGroup radioGroup
        , RadioButton radioHot
        , RadioButton radioNew
        , TopTitleLayout topTitleLayout
        , TextView nameText
        , TextView timeText
        , TextView numberText
        , TextView finishText
    ) {
        // Views arrive by position in this parameter order, which differs from the field order
        // above. nameText, timeText, numberText and finishText are all TextViews, and radioHot
        // and radioNew share a type. Reordering any of them still compiles but silently swaps
        // which view each field points to.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and assigned once here, so nothing else in this class can change
        // which view a field refers to.
        this.appbar = appbar;
        this.createPost = createPost;
        this.avatarImage = avatarImage;
        this.postList = postList;
        this.radioGroup = radioGroup;
        this.radioHot = radioHot;
        this.radioNew = radioNew;
        this.topTitleLayout = topTitleLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.numberText = numberText;
        this.finishText = finishText;
    }

    /**
     * Implemented by the concrete subclass. The annotation allows null.
     */
    public abstract void setTopic(@Nullable PostTopicModel topic);

    /**
     * Returns whatever is currently stored in topic, or null if no model has been set yet.
     */
    @Nullable
    public PostTopicModel getTopic() {
        return topic;
    }

    /**
     * Inflates with no parent. It goes through the (inflater, component) overload, which passes a
     * null root and false, so the layout root's own layout parameters have no parent to be
     * resolved against.
     */
    @NonNull
    public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use this overload when a parent exists. With attachToRoot true the inflater adds the new
     * tree to root; with false, root only supplies the layout parameters.
     */
    @NonNull
    public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflation ends here or in the next overload. inflateInternal inflates
     * R.layout.activity_topic_detail through DataBindingUtil, and the result is cast to this type,
     * so the binding produced for that layout must extend this class.
     */
    @Deprecated
    @NonNull
    public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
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
     * Wraps a view already inflated from activity_topic_detail instead of creating a new one, and
     * uses the default binding component.
     */
    public static ActivityTopicDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding's static bind with this layout id. The cast relies on the
     * binding for that layout being a subclass of this type.
     */
    @Deprecated
    public static ActivityTopicDetailBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityTopicDetailBinding)bind(bindingComponent, view, R.layout.activity_topic_detail);
    }
}
