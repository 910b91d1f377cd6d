package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.telroren.guitarworld.R;
import com.telroren.widgets.LockableViewPager;
import com.telroren.widgets.border.BorderFrameLayout;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;

/**
 * holder for activity_club_detail with no bound variables; it only exposes the layout's views by
 * field
 */
public abstract class ActivityClubDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final BorderFrameLayout borderFrame;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View tabIndicator;

    @NonNull
    public final SmartRefreshHorizontal refreshLayout;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final View tabUnderline;

    @NonNull
    public final RadioGroup tabGroup;

    @NonNull
    public final RadioGroup sortGroup;

    @NonNull
    public final RadioButton tabAllButton;

    @NonNull
    public final RadioButton tabHotButton;

    @NonNull
    public final RadioButton tabNewButton;

    @NonNull
    public final RadioButton tabEssenceButton;

    @NonNull
    public final RelativeLayout toolbarLayout;

    @NonNull
    public final TextView createTimeText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView memberCountText;

    @NonNull
    public final TextView scrollTopButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView ownerText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final LockableViewPager contentPager;

    /**
     * views arrive by position; several share a type (Views, TextViews, RadioButtons,
     * RadioGroups), so a swapped argument still compiles but binds the wrong view, e.g. textView,
     * textView2 and textView3 become createTimeText, descriptionText and levelText in that order
     */
    protected ActivityClubDetailBinding(Object obj, View view, int i, AppBarLayout appBarLayout, BorderFrameLayout borderFrameLayout, RecyclerView recyclerView, View tabIndicator, SmartRefreshHorizontal refreshLayout, ImageView backgroundImage, ImageView shareImage, ImageView topImage, LinearLayout infoLayout, View headerDivider, View tabUnderline, RadioGroup radioGroup, RadioGroup sortGroup, RadioButton radioButton, RadioButton tabHotButton, RadioButton tabNewButton, RadioButton tabEssenceButton, RelativeLayout toolbarLayout, TextView textView, TextView textView2, TextView textView3, TextView actionText, TextView summaryText, TextView memberCountText, TextView noticeText, TextView titleText, TextView ownerText, TextView tagText, LockableViewPager contentPager) {
        super(obj, view, i);
        this.appBar = appBarLayout;
        this.borderFrame = borderFrameLayout;
        this.recyclerView = recyclerView;
        this.tabIndicator = tabIndicator;
        this.refreshLayout = refreshLayout;
        this.shareImage = backgroundImage;
        this.backButton = shareImage;
        this.topImage = topImage;
        this.infoLayout = infoLayout;
        this.headerDivider = headerDivider;
        this.tabUnderline = tabUnderline;
        this.tabGroup = radioGroup;
        this.sortGroup = sortGroup;
        this.tabAllButton = radioButton;
        this.tabHotButton = tabHotButton;
        this.tabNewButton = tabNewButton;
        this.tabEssenceButton = tabEssenceButton;
        this.toolbarLayout = toolbarLayout;
        this.createTimeText = textView;
        this.descriptionText = textView2;
        this.levelText = textView3;
        this.actionText = actionText;
        this.summaryText = summaryText;
        this.memberCountText = memberCountText;
        this.scrollTopButton = noticeText;
        this.titleText = titleText;
        this.ownerText = ownerText;
        this.tagText = tagText;
        this.contentPager = contentPager;
    }

    @NonNull
    public static ActivityClubDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClubDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // attachToParent is passed through, so with true the root is added to container
        return (ActivityClubDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_club_detail, container, attachToParent, component);
    }

    public static ActivityClubDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClubDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_club_detail layout for the cast to hold
        return (ActivityClubDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_club_detail);
    }

    @NonNull
    public static ActivityClubDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClubDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // inflates with no parent and attaches nothing; the caller has to place the root
        return (ActivityClubDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_club_detail, null, false, obj);
    }
}
