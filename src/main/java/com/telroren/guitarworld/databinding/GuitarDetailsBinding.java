/*
 * Binds the guitar details screen. It exposes twenty-four views of activity_guitar_details as
 * typed public fields and declares five layout variables: the creator, the follow state, the
 * comment count, the chord item and the like count. The protected constructor receives the views
 * in a fixed order from the implementing subclass and stores each into its field. The five
 * abstract setters are that subclass's route for pushing variables into the views, while the
 * getters only read the protected @Bindable fields. Screen code gets an instance through inflate
 * or bind, sets the variables, and works with views such as the scroll view, the tab layout and
 * the chord list directly.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.widgets.ViewGuitarDetailsBottom;
import com.telroren.models.CreatorItemModel;
import com.telroren.models.GuitarChordItem;
import com.telroren.widgets.ClipImageView;
import com.telroren.widgets.TopTitleLayout;
import com.telroren.widgets.border.BorderTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class GuitarDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ViewGuitarDetailsBottom articleCommentsBottom;
    @NonNull
    public final CommonTabLayout guitarDetailsTab;
    @NonNull
    public final LinearLayout guitarDetailsCommentContainer;
    @NonNull
    public final FrameLayout guitarDetailsContent;
    @NonNull
    public final TextView guitarDetailsCreatorPuCount;
    @NonNull
    public final TextView priceText;
    /**
     * The binding sets no adapter or layout manager on this list, so screen code must supply both.
     */
    @NonNull
    public final RecyclerView guitarDetailsItemRecycle;
    @NonNull
    public final RTextView followButton;
    @NonNull
    public final TextView creatorName;
    @NonNull
    public final CircleImageView creatorAvatar;
    @NonNull
    public final LinearLayout guitarDetailsMessage;
    @NonNull
    public final LinearLayout guitarDetailsMessageLayout;
    @NonNull
    public final TextView promotionNote;
    @NonNull
    public final BorderTextView guitarDetailsPrintNote;
    @NonNull
    public final RoundedImageView guitarDetailsPuviewBottom;
    @NonNull
    public final ClipImageView guitarDetailsPuviewTop;
    @NonNull
    public final ImageView guitarDetailsPuviewType;
    @NonNull
    public final LinearLayout guitarDetailsRelatedContainer;
    @NonNull
    public final LinearLayout guitarDetailsScrollContainer;
    /**
     * Typed as NestedScrollView, so nested-scroll methods such as smooth scrolling are available
     * without a cast.
     */
    @NonNull
    public final NestedScrollView guitarDetailsScrollView;
    @NonNull
    public final TextView singerName;
    @NonNull
    public final TopTitleLayout guitarDetailsToolbar;
    @NonNull
    public final ImageView playButton;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View redDotView;
    @Bindable
    protected CreatorItemModel mCreator;
    /**
     * A holder whose value can be flipped with set(), which the binding can observe without
     * another call to setFollowed. Null means no holder was supplied.
     */
    @Bindable
    protected ObservableBoolean mFollowed;
    /**
     * The comment count and like count are separate ObservableInt holders, so each can be updated
     * on its own.
     */
    @Bindable
    protected ObservableInt mCommentCount;
    /**
     * A plain model reference, so changes inside it are not observed and reach the views only when
     * it is set again.
     */
    @Bindable
    protected GuitarChordItem mChordItem;
    @Bindable
    protected ObservableInt mLikeCount;

    /**
     * Each argument is stored by position, and parameter names differ from the field names they
     * fill: bottomView goes into articleCommentsBottom, buyButton into followButton and backImage
     * into playButton. The caller's argument order alone decides which view lands in which field.
     */
    protected GuitarDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewGuitarDetailsBottom bottomView,
            CommonTabLayout guitarDetailsTab, LinearLayout infoLayout, FrameLayout frameContainer, TextView titleText, TextView priceText, RecyclerView chordList, RTextView buyButton,
            TextView nameText, CircleImageView avatarImage, LinearLayout followLayout, LinearLayout commentLayout, TextView commentText, BorderTextView followText,
            RoundedImageView coverImage, ClipImageView clipImage,
            ImageView playImage, LinearLayout shareLayout, LinearLayout guitarDetailsScrollContainer, NestedScrollView guitarDetailsScrollView, TextView likeText, TopTitleLayout titleLayout, ImageView backImage, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleCommentsBottom = bottomView;
        this.guitarDetailsTab = guitarDetailsTab;
        this.guitarDetailsCommentContainer = infoLayout;
        this.guitarDetailsContent = frameContainer;
        this.guitarDetailsCreatorPuCount = titleText;
        this.priceText = priceText;
        this.guitarDetailsItemRecycle = chordList;
        this.followButton = buyButton;
        this.creatorName = nameText;
        this.creatorAvatar = avatarImage;
        this.guitarDetailsMessage = followLayout;
        this.guitarDetailsMessageLayout = commentLayout;
        this.promotionNote = commentText;
        this.guitarDetailsPrintNote = followText;
        this.guitarDetailsPuviewBottom = coverImage;
        this.guitarDetailsPuviewTop = clipImage;
        this.guitarDetailsPuviewType = playImage;
        this.guitarDetailsRelatedContainer = shareLayout;
        this.guitarDetailsScrollContainer = guitarDetailsScrollContainer;
        this.guitarDetailsScrollView = guitarDetailsScrollView;
        this.singerName = likeText;
        this.guitarDetailsToolbar = titleLayout;
        this.playButton = backImage;
        this.redDotView = divider;
    }

    /**
     * The concrete binding implements this. getCreator returns only what sits in mCreator.
     */
    public abstract void setCreator(@Nullable CreatorItemModel creator);

    @Nullable
    public CreatorItemModel getCreator() {
        return mCreator;
    }

    /**
     * Takes the holder itself, so passing a new ObservableBoolean replaces the one the views
     * follow.
     */
    public abstract void setFollowed(@Nullable ObservableBoolean followed);

    @Nullable
    public ObservableBoolean getFollowed() {
        return mFollowed;
    }

    public abstract void setCommentCount(@Nullable ObservableInt commentCount);

    @Nullable
    public ObservableInt getCommentCount() {
        return mCommentCount;
    }

    public abstract void setChordItem(@Nullable GuitarChordItem chordItem);

    @Nullable
    public GuitarChordItem getChordItem() {
        return mChordItem;
    }

    public abstract void setLikeCount(@Nullable ObservableInt likeCount);

    @Nullable
    public ObservableInt getLikeCount() {
        return mLikeCount;
    }

    @NonNull
    public static GuitarDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuitarDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates activity_guitar_details and creates the matching binding in one step. root
        // supplies layout parameters even when attachToRoot is false.
        return ViewDataBinding.<GuitarDetailsBinding>inflateInternal(inflater, R.layout.activity_guitar_details, root, attachToRoot, component);
    }

    @NonNull
    public static GuitarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuitarDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attach, the root view gets no parent layout parameters until the
        // caller adds it somewhere.
        return ViewDataBinding.<GuitarDetailsBinding>inflateInternal(inflater, R.layout.activity_guitar_details, null, false, component);
    }

    public static GuitarDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuitarDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree that already exists, and the cast assumes it was built from
        // activity_guitar_details.
        return (GuitarDetailsBinding)bind(component, view, R.layout.activity_guitar_details);
    }
}
