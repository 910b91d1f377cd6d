/*
 * Fills an album detail screen from two variables: the hosting detail activity, which supplies a
 * click listener, a width, a collapsed flag and a page number, and the album model, which supplies
 * name, price, scores, bought state, track count and picture list. Setters and changes of the two
 * observable fields set bits in mDirtyFlags and request a rebind. executeBindings snapshots the
 * bits, computes only the values whose inputs are dirty, then writes them to the views. During
 * that pass, extra branch bits are OR-ed into the local copy to record which side of a condition
 * was taken, and later steps read some of them.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.GuitarAlbumDetailsActivity;
import com.telroren.models.GuitarAlbum;
import com.telroren.utils.ViewUtils;

import java.util.ArrayList;

public class GuitarAlbumDetailsBinding extends ActivityGuitarAlbumDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These six views are found by id and land in bindings slots 16 to 21; the other views are
        // found through their layout tags.
        sViewsWithIds.put(R.id.guitar_album_coordinator, 16);
        sViewsWithIds.put(R.id.guitar_album_app_bar, 17);
        sViewsWithIds.put(R.id.guitar_album_banner_view_pager, 18);
        sViewsWithIds.put(R.id.refresh_layout, 19);
        sViewsWithIds.put(R.id.recycle_view, 20);
        sViewsWithIds.put(R.id.guitar_album_bottom_layout, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView scoreText;
    @NonNull
    private final android.widget.SeekBar progressBar;
    @NonNull
    private final android.widget.TextView trackCountText;
    @NonNull
    private final android.widget.FrameLayout containerLayout;
    @NonNull
    private final com.telroren.commonmodule.widgets.RTextView picCountText;
    @NonNull
    private final com.telroren.commonmodule.widgets.RTextView buyButton2;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.LinearLayout discountLayout;
    @NonNull
    private final android.widget.TextView originalPriceText;
    @NonNull
    private final android.widget.SeekBar discountSeekBar;
    // dirty flag
    private long mDirtyFlags = -1L;

    public GuitarAlbumDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 22 slots, with index 0 holding the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private GuitarAlbumDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, for the activity's collapsed flag and page
        // number; superclass fields such as albumToTop are assigned by this call, which is why
        // they can be used just below.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[15], (com.google.android.material.appbar.AppBarLayout) bindings[17]
                , (androidx.viewpager.widget.ViewPager) bindings[18], (android.widget.LinearLayout) bindings[21]
                , (com.telroren.commonmodule.widgets.RTextView) bindings[14], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16]
                , (android.widget.ImageView) bindings[13], (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[19], (com.telroren.widgets.TopTitleLayout) bindings[1]
        );
        this.albumToTop.setTag(null);
        this.guitarAlbumBoughtButton.setTag(null);
        this.guitarAlbumShare.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[10];
        this.scoreText.setTag(null);
        this.progressBar = (android.widget.SeekBar) bindings[11];
        this.progressBar.setTag(null);
        this.trackCountText = (android.widget.TextView) bindings[12];
        this.trackCountText.setTag(null);
        this.containerLayout = (android.widget.FrameLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.picCountText = (com.telroren.commonmodule.widgets.RTextView) bindings[3];
        this.picCountText.setTag(null);
        this.buyButton2 = (com.telroren.commonmodule.widgets.RTextView) bindings[4];
        this.buyButton2.setTag(null);
        this.priceText = (android.widget.TextView) bindings[5];
        this.priceText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[6];
        this.titleText.setTag(null);
        this.discountLayout = (android.widget.LinearLayout) bindings[7];
        this.discountLayout.setTag(null);
        this.originalPriceText = (android.widget.TextView) bindings[8];
        this.originalPriceText.setTag(null);
        this.discountSeekBar = (android.widget.SeekBar) bindings[9];
        this.discountSeekBar.setTag(null);
        this.titleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit meanings: 0x1 collapsed changed, 0x2 page number changed, 0x4 activity set, 0x8
            // album set, 0x10 everything; every mask in executeBindings includes 0x10, so this bit
            // alone makes every step run.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.albumActivity == variableId) {
            setDetailsActivity((com.telroren.guitarworld.music.GuitarAlbumDetailsActivity) variable);
        } else if (BR.guitarAlbum == variableId) {
            setAlbum((com.telroren.models.GuitarAlbum) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailsActivity(@Nullable com.telroren.guitarworld.music.GuitarAlbumDetailsActivity DetailsActivity) {
        this.detailsActivity = DetailsActivity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.albumActivity);
        super.requestRebind();
    }

    @Override
    public void setAlbum(@Nullable com.telroren.models.GuitarAlbum Album) {
        this.album = Album;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.guitarAlbum);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsActivityCollapsed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDetailsActivityPageNumber((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailsActivityCollapsed(androidx.databinding.ObservableBoolean DetailsActivityCollapsed, int fieldId) {
        // Only a whole-value change sets 0x1; other field ids return false and trigger nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsActivityPageNumber(androidx.databinding.ObservableInt DetailsActivityPageNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a change during this pass queue a
            // fresh pass rather than vanish.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuitarAlbumDetailsActivity detailsActivity = GuitarAlbumDetailsBinding.this.detailsActivity;
        GuitarAlbum album = GuitarAlbumDetailsBinding.this.album;
        IdClickAction actionListener = null;
        int screenWidth = 0;
        boolean collapsed = false;
        String androidxDatabindingViewDataBindingSafeUnboxDetailsActivityPageNumberAndroidStringSlash = null;
        String difficulty = null;
        String buyText = null;
        String trackCount = null;
        String pictureCount = null;
        int buyTextColor = 0;
        String title = null;
        int difficultyScore = 0;
        CharSequence albumPriceText = null;
        boolean isBought = false;
        int CloseScore = 0;
        int buyButtonColor = 0;
        boolean closeScore100 = false;
        boolean closeScore0 = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x14 is activity-set or invalidate-all; actionListener and screenWidth are
            // plain fields, so later changes to them on the activity show only after the activity
            // is set again or invalidateAll runs.
            if ((dirtyFlags & 0x14L) != 0 && detailsActivity != null) {
                // read detailsActivity.actionListener
                actionListener = detailsActivity.actionListener;
                // read detailsActivity.screenWidth
                screenWidth = detailsActivity.screenWidth;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // read detailsActivity.collapsed
                ObservableBoolean detailsActivityCollapsed = detailsActivity != null ? detailsActivity.collapsed : null;
                // Re-registering on each activity change moves the observer to the new activity's
                // flag, and drops it when the activity is null.
                updateRegistration(0, detailsActivityCollapsed);

                if (detailsActivityCollapsed != null) {
                    // read detailsActivity.collapsed.get()
                    collapsed = detailsActivityCollapsed.get();
                }
            }
            // Mask 0x1e includes album-set (0x8) because the page number string is joined with the
            // album's picture count below.
            if ((dirtyFlags & 0x1eL) != 0) {
                ObservableInt detailsActivityPageNumber = null;
                int androidxDatabindingViewDataBindingSafeUnboxDetailsActivityPageNumber = 0;
                if (detailsActivity != null) {
                    // read detailsActivity.pageNumber
                    detailsActivityPageNumber = detailsActivity.pageNumber;
                }
                // With no activity or no observable, the page number stays 0, so the string built
                // below is "0/".
                updateRegistration(1, detailsActivityPageNumber);

                if (detailsActivityPageNumber != null) {
                    // read detailsActivity.pageNumber.get()
                    androidxDatabindingViewDataBindingSafeUnboxDetailsActivityPageNumber = detailsActivityPageNumber.get();
                }

                // read detailsActivity.pageNumber.get() + "/"
                androidxDatabindingViewDataBindingSafeUnboxDetailsActivityPageNumberAndroidStringSlash = androidxDatabindingViewDataBindingSafeUnboxDetailsActivityPageNumber + "/";
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                // Album fields are read only when the album was set or everything is invalidated;
                // a null album yields zeros, false and a null name.
                if ((dirtyFlags & 0x18L) != 0) {
                        // read album.difficultyScore
                        difficultyScore = album != null ? album.difficultyScore : 0;
                        // read album.isBought
                        isBought = album != null ? album.isBought : false;
                        // read album.closeScore
                        CloseScore = album != null ? album.closeScore : 0;
                        // read album.name
                        title = album != null ? album.name : null;
                        // read album.price
                        int albumPrice = album != null ? album.price : 0;
                        // read album.num
                        int number = album != null ? album.num : 0;
                    if((dirtyFlags & 0x18L) != 0) {
                        // These branch bits go only into the local copy, never back into
                        // mDirtyFlags, so they last for this pass alone.
                        dirtyFlags |= isBought ? 0x1140L : 0x8a0L;
                    }

                        // read "平均难度 " + album.difficultyScore
                        difficulty = "平均难度 " + difficultyScore;

                        // Both colors are resolved through the bought button's context: color_99
                        // and color_F4F4F4 when bought, bg and color_52CC72 when not.
                        if (isBought) {
                            buyTextColor = ViewDataBinding.getColorFromResource(guitarAlbumBoughtButton, R.color.color_99);
                        } else {
                            buyTextColor = ViewDataBinding.getColorFromResource(guitarAlbumBoughtButton, R.color.bg);
                        }
                        if (isBought) {
                            buyButtonColor = ViewDataBinding.getColorFromResource(guitarAlbumBoughtButton, R.color.color_F4F4F4);
                        } else {
                            buyButtonColor = ViewDataBinding.getColorFromResource(guitarAlbumBoughtButton, R.color.color_52CC72);
                        }

                    if (isBought) {
                        buyText = "已购";
                    } else {
                        buyText = "立即购买";
                    }

                    // For CloseScore 100 or more the percent text is fixed at 100%, and for
                    // exactly 0 the discount row is hidden; the two flags below carry these cases.
                    closeScore100 = (CloseScore) >= (100);

                    closeScore0 = (CloseScore) == (0);

                        // The integer price is passed to the shared formatter; a null album gives
                        // a price of 0.
                        albumPriceText = NumberFormatUtils.formatOneDecimal(albumPrice);

                        // read "曲目(" + album.num
                        trackCount = "曲目(" + number;

                    if((dirtyFlags & 0x18L) != 0) {
                        if(closeScore100) {
                                // 0x4000 when the score is at least 100, otherwise 0x2000, which
                                // later enables building the CloseScore + "%" text.
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x18L) != 0) {
                        if(closeScore0) {
                                // 0x200 is set only for a non-zero CloseScore, which lets the
                                // difficulty-score test below run; at 0 the row is hidden already.
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                        // read "平均难度 " + album.difficultyScore + "分"
                        difficulty = difficulty + "分";
                        // For num 12, trackCount ends as the label prefix, then 12, then a closing
                        // parenthesis; difficulty gets its suffix after the score in the same way.
                        trackCount = trackCount + ")";
                }

                // read album.picList
                ArrayList<String> albumPicList = album != null ? album.picList : null;
                // read album.picList.size()
                int albumPicListSize = albumPicList != null ? albumPicList.size() : 0;

                // Example: page number 2 and five pictures give "2/5"; a null album or picture
                // list counts as zero pictures.
                pictureCount = androidxDatabindingViewDataBindingSafeUnboxDetailsActivityPageNumberAndroidStringSlash + albumPicListSize;
        }
        String toStringCloseScore = null;
        // Built only when the score is under 100; at 100 or above this string stays null, and the
        // fixed "100%" is used instead.
        if ((dirtyFlags & 0x2000L) != 0) {
                toStringCloseScore = CloseScore + "%";
        }
        // True only when CloseScore is non-zero and difficultyScore is 0.
        boolean difficultyScore0 = (dirtyFlags & 0x200L) != 0 && difficultyScore == 0;

        boolean hideDiscount = false;
        String percent = null;
        // Examples: CloseScore 0 hides the row; CloseScore 40 with difficultyScore 0 hides it too;
        // CloseScore 40 with difficultyScore 3 shows the prefix and "40%"; CloseScore 150 shows
        // "100%" while both seek bars receive 150.
        if ((dirtyFlags & 0x18L) != 0) {
            // hidden when either score is zero
            hideDiscount = closeScore0 ? true : difficultyScore0;
            // read "平均原版 " + (closeScore100 ? "100%" : album.closeScore + "%")
            percent = "平均原版 " + (closeScore100 ? "100%" : toStringCloseScore);
        }

        if ((dirtyFlags & 0x15L) != 0) {
                // Runs on a collapsed change, a new activity or a full invalidation, passing the
                // current collapsed value for albumToTop.
                ViewUtils.setInvisible(this.albumToTop, collapsed);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // Three views share the one listener, which is null when there is no activity; the
                // container's height is set to screenWidth, so it is 0 without an activity.
                ViewBindingAdapters.setClickListener(this.albumToTop, actionListener);
                ViewBindingAdapters.setClickListener(this.guitarAlbumBoughtButton, actionListener);
                ViewBindingAdapters.setClickListener(this.guitarAlbumShare, actionListener);
                ViewUtils.setHeight(this.containerLayout, screenWidth);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // All album-driven views are rewritten together; the album name goes both to
                // titleText and to the top title layout.
                TextViewBindingAdapter.setText(this.guitarAlbumBoughtButton, buyText);
                this.guitarAlbumBoughtButton.setTextColor(buyTextColor);
                this.guitarAlbumBoughtButton.setBackground_normal(buyButtonColor);
                TextViewBindingAdapter.setText(this.scoreText, difficulty);
                SeekBarBindingAdapter.setProgress(this.progressBar, CloseScore);
                TextViewBindingAdapter.setText(this.trackCountText, trackCount);
                // buyButton2 is hidden once the album is bought, while guitarAlbumBoughtButton stays visible and
                // shows "已购".
                ViewUtils.setInvisible(this.buyButton2, isBought);
                TextViewBindingAdapter.setText(this.priceText, albumPriceText);
                TextViewBindingAdapter.setText(this.titleText, title);
                ViewUtils.setGone(this.discountLayout, hideDiscount);
                TextViewBindingAdapter.setText(this.originalPriceText, percent);
                SeekBarBindingAdapter.setProgress(this.discountSeekBar, CloseScore);
                this.titleLayout.setTitle_text(title);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
                // Written under the same mask that computed pictureCount, so the text is always
                // rebuilt in the pass that shows it.
                TextViewBindingAdapter.setText(this.picCountText, pictureCount);
        }
    }
}
