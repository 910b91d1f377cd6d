/*
 * Binds the activity_guitar_album_details layout, which holds an app bar, a banner pager, a
 * coordinator, a refresh layout around a list, a bottom bar, share and back-to-top images, and a
 * title bar. It also exposes two bindable variables: the GuitarAlbumDetailsActivity instance and
 * the GuitarAlbum being shown. Instances come from the inflate overloads, which create the tree,
 * or from bind, which wraps an existing one. Each overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts the
 * result. Setters are abstract and supplied by an implementing subclass; the getters only read the
 * protected fields.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.GuitarAlbumDetailsActivity;
import com.telroren.models.GuitarAlbum;
import com.telroren.widgets.TopTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGuitarAlbumDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView albumToTop;
    @NonNull
    public final AppBarLayout guitarAlbumAppBar;
    @NonNull
    public final ViewPager guitarAlbumBannerViewPager;
    @NonNull
    public final LinearLayout guitarAlbumBottomLayout;
    @NonNull
    public final RTextView guitarAlbumBoughtButton;
    @NonNull
    public final CoordinatorLayout guitarAlbumCoordinator;
    @NonNull
    public final ImageView guitarAlbumShare;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TopTitleLayout titleLayout;
    /**
     * Holds the activity itself as a binding variable, so the binding keeps a reference to it for
     * as long as the variable is set; it is null until setDetailsActivity runs.
     */
    @Bindable
    protected GuitarAlbumDetailsActivity detailsActivity;
    /**
     * Null until setAlbum is called; getAlbum returns whatever the subclass last stored.
     */
    @Bindable
    protected GuitarAlbum album;

    /**
     * Each view argument is stored in the public final field of the same name; the order of
     * arguments fixes which view lands in which field, so callers must keep it.
     */
    protected ActivityGuitarAlbumDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView albumToTop, AppBarLayout guitarAlbumAppBar,
        ViewPager guitarAlbumBannerViewPager, LinearLayout guitarAlbumBottomLayout, RTextView guitarAlbumBoughtButton,
        CoordinatorLayout guitarAlbumCoordinator, ImageView guitarAlbumShare, RecyclerView recycleView,
        SmartRefreshLayout refreshLayout, TopTitleLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumToTop = albumToTop;
        this.guitarAlbumAppBar = guitarAlbumAppBar;
        this.guitarAlbumBannerViewPager = guitarAlbumBannerViewPager;
        this.guitarAlbumBottomLayout = guitarAlbumBottomLayout;
        this.guitarAlbumBoughtButton = guitarAlbumBoughtButton;
        this.guitarAlbumCoordinator = guitarAlbumCoordinator;
        this.guitarAlbumShare = guitarAlbumShare;
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityGuitarAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot true the
        // tree is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuitarAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller must add the returned root to a
        // container or set it as content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGuitarAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The cast holds only if inflateInternal returns the binding registered for
        // R.layout.activity_guitar_album_details.
        return (ActivityGuitarAlbumDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guitar_album_details, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityGuitarAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Shared end point of the root-taking overloads.
        return (ActivityGuitarAlbumDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guitar_album_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityGuitarAlbumDetailsBinding bind(@NonNull View view) {
        // For a tree that already exists, such as one set as content elsewhere; no views are
        // created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGuitarAlbumDetailsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must come from activity_guitar_album_details, or the cast to this type fails.
        return (ActivityGuitarAlbumDetailsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_guitar_album_details);
    }

    @Nullable
    public GuitarAlbumDetailsActivity getDetailsActivity() {
        return detailsActivity;
    }

    /**
     * Abstract; the implementing subclass stores the activity and decides what, if anything, is
     * rebound.
     */
    public abstract void setDetailsActivity(@Nullable GuitarAlbumDetailsActivity detailsActivity);

    @Nullable
    public GuitarAlbum getAlbum() {
        return album;
    }

    /**
     * Abstract; a null album is allowed by the annotation, so implementations must cope with it.
     */
    public abstract void setAlbum(@Nullable GuitarAlbum album);
}
