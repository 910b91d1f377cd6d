/*
 * Declares the typed binding for the club detail screen: one final, non-null reference per view of
 * activity_club_detail, among them the app bar, a horizontal refresh layout, a club list, two
 * radio groups of buttons, a lockable view pager and the title and count text views. Nothing in it
 * is @Bindable, so it gives screen code direct view access instead of lookups by id. Instances
 * come from the inflate overloads, which build the view tree, or from bind, which wraps a tree
 * already inflated from the same layout. Each default-component overload passes DataBindingUtil's
 * default component to a deprecated overload that takes an explicit component.
 */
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

public abstract class ActivityClubDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final BorderFrameLayout bgList;

    @NonNull
    public final RecyclerView clubList;

    @NonNull
    public final View clubRedPoint;

    /**
     * Horizontal pull-to-refresh container from the SmartRefresh library.
     */
    @NonNull
    public final SmartRefreshHorizontal clubRefreshLayout;

    @NonNull
    public final ImageView createPost;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final LinearLayout linTitleMove;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioGroup radioGroupPostGroup;

    @NonNull
    public final RadioButton radioHot;

    @NonNull
    public final RadioButton radioNew;

    @NonNull
    public final RadioButton radioPost;

    @NonNull
    public final RadioButton radioPublicGroup;

    @NonNull
    public final RelativeLayout relTopTitle;

    @NonNull
    public final TextView txtClubDescription;

    @NonNull
    public final TextView txtClubMemberNum;

    @NonNull
    public final TextView txtClubMemberOnlineNum;

    @NonNull
    public final TextView txtClubTitle;

    @NonNull
    public final TextView txtCreateClub;

    @NonNull
    public final TextView txtJoin;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtTitleMove;

    @NonNull
    public final TextView txtTop1;

    @NonNull
    public final TextView txtTop2;

    @NonNull
    public final LockableViewPager viewPager;

    /**
     * views arrive by position; several share a type (Views, TextViews, RadioButtons,
     * RadioGroups), so a swapped argument still compiles but binds the wrong view, e.g. textView,
     * textView2 and textView3 become txtClubDescription, txtClubMemberNum and txtClubMemberOnlineNum in that order
     */
    protected ActivityClubDetailBinding(Object obj, View view, int i, AppBarLayout appBarLayout, BorderFrameLayout borderFrameLayout, RecyclerView clubList, View clubRedPoint, SmartRefreshHorizontal clubRefreshLayout, ImageView backgroundImage, ImageView createPost, ImageView imgMore, LinearLayout linTitleMove, View line1, View line2, RadioGroup radioGroup, RadioGroup radioGroupPostGroup, RadioButton radioButton, RadioButton radioNew, RadioButton radioPost, RadioButton radioPublicGroup, RelativeLayout relTopTitle, TextView textView, TextView textView2, TextView textView3, TextView txtClubTitle, TextView txtCreateClub, TextView txtJoin, TextView noticeText, TextView txtTitleMove, TextView txtTop1, TextView txtTop2, LockableViewPager viewPager) {
        // The int passed up is ViewDataBinding's count of observable locals; after that call, each
        // assignment stores one positional parameter in one field.
        super(obj, view, i);
        this.appbar = appBarLayout;
        this.bgList = borderFrameLayout;
        this.clubList = clubList;
        this.clubRedPoint = clubRedPoint;
        this.clubRefreshLayout = clubRefreshLayout;
        this.createPost = backgroundImage;
        this.imgBack = createPost;
        this.imgMore = imgMore;
        this.linTitleMove = linTitleMove;
        this.line1 = line1;
        this.line2 = line2;
        this.radioGroup = radioGroup;
        this.radioGroupPostGroup = radioGroupPostGroup;
        this.radioHot = radioButton;
        this.radioNew = radioNew;
        this.radioPost = radioPost;
        this.radioPublicGroup = radioPublicGroup;
        this.relTopTitle = relTopTitle;
        this.txtClubDescription = textView;
        this.txtClubMemberNum = textView2;
        this.txtClubMemberOnlineNum = textView3;
        this.txtClubTitle = txtClubTitle;
        this.txtCreateClub = txtCreateClub;
        this.txtJoin = txtJoin;
        this.txtTitle = noticeText;
        this.txtTitleMove = txtTitleMove;
        this.txtTop1 = txtTop1;
        this.txtTop2 = txtTop2;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityClubDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Default-component form; with attachToParent true the new root is added to container,
        // otherwise container only supplies layout parameters.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClubDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // inflateInternal returns a binding for activity_club_detail, and the cast relies on that
        // layout's binding being this type.
        return (ActivityClubDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_club_detail, container, attachToParent, component);
    }

    public static ActivityClubDetailBinding bind(@NonNull View view) {
        // For a view that was already inflated from activity_club_detail; uses the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClubDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for the given layout id against this view, so
        // a view from another layout cannot yield this type.
        return (ActivityClubDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_club_detail);
    }

    @NonNull
    public static ActivityClubDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Form with no container: the root comes back detached and gets no layout parameters from
        // a parent until it is added somewhere.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClubDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null container and a false attach flag make this the standalone inflation path.
        return (ActivityClubDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_club_detail, null, false, obj);
    }
}
