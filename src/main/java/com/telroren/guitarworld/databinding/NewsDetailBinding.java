/*
 * Binds the news detail screen's views to a NewsDetailActivity and an observable NewsDetailModel
 * through the Android data binding library. Setters and model property callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under a lock
 * and updates only the view groups whose masks they hit. The model is watched in observable slot
 * 0, so its zan, commentNum and favorite changes arrive through onFieldChange. The activity's
 * bigVideo and toolbarListener fields are read only when the activity is set or on a full refresh.
 * Extra bits set inside a pass are local to it and never stored back.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.news.NewsDetailActivity;
import com.telroren.models.NewsDetailModel;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.LockableNestedScrollView;
import com.telroren.widgets.advisory.NewsDetailWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewsDetailBinding extends ActivityNewsDetailBinding  {

    /**
     * With no included layouts, mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Places views that carry no binding expressions into slots 17 to 25 of the bindings
        // array, found by view id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_detail_top_layout, 17);
        sViewsWithIds.put(R.id.big_video_root_view, 18);
        sViewsWithIds.put(R.id.news_details_refresh_layout, 19);
        sViewsWithIds.put(R.id.news_detail_roots, 20);
        sViewsWithIds.put(R.id.news_detail_roots_content, 21);
        sViewsWithIds.put(R.id.news_detail_content, 22);
        sViewsWithIds.put(R.id.related_view_content, 23);
        sViewsWithIds.put(R.id.news_detail_bottom_bar, 24);
        sViewsWithIds.put(R.id.fill_video_container, 25);
    }
    /**
     * These bound views are held here as private fields, next to the ones the parent type exposes.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RelativeLayout bottomBarLayout;
    @NonNull
    private final TextView commentCountText;
    @NonNull
    private final ImageView favoriteIcon;
    @NonNull
    private final FrameLayout videoContainer2;
    @NonNull
    private final View dividerView;
    @NonNull
    private final TextView commentTagText;
    @NonNull
    private final TextView prizeTagText;

    /**
     * 26 is the size of the bindings array, one slot per mapped view, indices 0 to 25.
     */
    public NewsDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private NewsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 holds the NewsDetailModel. The casts
        // must follow the parent constructor's parameter order, so a layout change that moves a
        // slot has to be matched here.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (NewsDetailWebView) bindings[18]
            , (RecyclerView) bindings[10]
            , (FrameLayout) bindings[25]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[24]
            , (NewsDetailWebView) bindings[22]
            , (LockableNestedScrollView) bindings[20]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[7]
            , (SmartRefreshLayout) bindings[19]
            , (RecyclerView) bindings[23]
            );
        // Each bound view's tag is cleared once mapBindings has used it to find the view, which
        // leaves the tag free.
        this.bigVideoBack.setTag(null);
        this.commentList.setTag(null);
        this.functionBottomBarCollect.setTag(null);
        this.functionBottomBarEdit.setTag(null);
        this.functionBottomBarShare.setTag(null);
        this.functionBottomBarWrite.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomBarLayout = (RelativeLayout) bindings[1];
        this.bottomBarLayout.setTag(null);
        this.commentCountText = (TextView) bindings[13];
        this.commentCountText.setTag(null);
        this.favoriteIcon = (ImageView) bindings[15];
        this.favoriteIcon.setTag(null);
        this.videoContainer2 = (FrameLayout) bindings[4];
        this.videoContainer2.setTag(null);
        this.dividerView = (View) bindings[6];
        this.dividerView.setTag(null);
        this.commentTagText = (TextView) bindings[8];
        this.commentTagText.setTag(null);
        this.prizeTagText = (TextView) bindings[9];
        this.prizeTagText.setTag(null);
        this.newsDetailBarBack.setTag(null);
        this.newsDetailBarShare.setTag(null);
        this.newsDetailZan.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the all-ones
        // starting flags with 0x40, so the first pass rebinds everything.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask executeBindings tests (0x42, 0x7d, 0x51, 0x45, 0x49,
                // 0x61), so a full refresh reruns each view group even though pending bits are
                // overwritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any stored bit counts as pending. The lock matches the one the setters, the callbacks
        // and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than detailsActivity and newsDetail, so a caller can tell an
        // unknown variable from a set one. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.detailsActivity == variableId) {
            setActivity((NewsDetailActivity) variable);
        }
        else if (BR.newsDetail == variableId) {
            setModel((NewsDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable NewsDetailActivity Activity) {
        // The activity is not registered for observation. Later changes to its bigVideo or
        // toolbarListener fields reach the views only after another setActivity or invalidateAll.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detailsActivity);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable NewsDetailModel Model) {
        // Registering slot 0 before storing the model moves observation to the new model, so its
        // property changes come back through onFieldChange. Bit 0x1 then rebinds every
        // model-driven group.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newsDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onNewsDetailChanged((NewsDetailModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each model property to the bits of the views it drives: _all to 0x1, zan to 0xc (0x4
     * for the like styling, 0x8 for its count text), commentNum to 0x10 and favorite to 0x20.
     * Returning true asks for a rebind, and other properties return false and change nothing.
     */
    private boolean onNewsDetailChanged(NewsDetailModel NewsDetail, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.zan: {
                synchronized(this) {
                        mDirtyFlags |= 0xcL;
                }
                return true;
            }
            case BR.commentNum: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.favorite: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter called during this pass
            // queues fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        NewsDetailActivity busActivity = activity;
        NewsDetailModel newsDetail = model;
        boolean bigVideo;
        IdClickAction toolbarListener;
        // 0x42 means the activity was set or a full refresh is running. With a null activity both
        // values fall back, so the click targets get a null listener and bigVideo reads false.
        if ((dirtyFlags & 0x42L) != 0 && busActivity != null) {
            bigVideo = busActivity.bigVideo;
            toolbarListener = busActivity.toolbarListener;
        } else {
            toolbarListener = null;
            bigVideo = false;
        }

        int newsDetailCommentNum;
        boolean commentNumOver;
        boolean hasComment;
        Drawable likeBackgroundDrawable;
        int likeTextColor;
        Drawable likeStartDrawable;
        String newsDetailZanString;
        Drawable newsDetailIsFavoriteDrawable;

        // 0x7d is every stored bit except 0x2, so a pass caused only by setActivity skips all
        // model reads.
        if ((dirtyFlags & 0x7dL) != 0) {
            // 0x51 covers model set, a commentNum change and a full refresh. A null model reads as
            // 0 comments, so hasComment and commentNumOver are both false.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (newsDetail != null) {
                        // read NewsDetail.commentNum
                        newsDetailCommentNum = newsDetail.getCommentNum();
                    } else {
                        newsDetailCommentNum = 0;
                    }
                    // read NewsDetail.commentNum >= 10000
                    commentNumOver = newsDetailCommentNum >= 10000;
                    // read NewsDetail.commentNum > 0
                    hasComment = newsDetailCommentNum > 0;
                // The bits set here last only for this pass. 0x1000 or 0x800 chooses between the
                // ten-thousand text and the raw count text, and 0x400 or 0x200 records whether
                // there are comments. For example, 12345 comments sets 0x1000 and 0x400.
                if((dirtyFlags & 0x51L) != 0) {
                        if(commentNumOver) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }
                if((dirtyFlags & 0x51L) != 0) {
                        if(hasComment) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
            } else {
                commentNumOver = false;
                hasComment = false;
                newsDetailCommentNum = 0;
            }

            // 0x45 is model set, the 0x4 half of a zan change, or a full refresh. Background, text
            // color and start drawable all follow the one isZan value, so they change together.
            if ((dirtyFlags & 0x45L) != 0) {
                    boolean newsDetailZanBoolean;
                    if (newsDetail != null) {
                        // read NewsDetail.isZan
                        newsDetailZanBoolean = newsDetail.isZan();
                    } else {
                        newsDetailZanBoolean = false;
                    }
                if((dirtyFlags & 0x45L) != 0) {
                        if(newsDetailZanBoolean) {
                                dirtyFlags |= 0x50100L;
                        }
                        else {
                                dirtyFlags |= 0x28080L;
                        }
                }
                    // read NewsDetail.isZan ? @drawable/dianzan_selector : @drawable/dianzan_noraml
                    likeBackgroundDrawable = newsDetailZanBoolean
                            ? AppCompatResources.getDrawable(newsDetailZan.getContext(), R.drawable.dianzan_selector)
                            : AppCompatResources.getDrawable(newsDetailZan.getContext(), R.drawable.dianzan_noraml);
                    // read NewsDetail.isZan ? @color/color_FB4D28 : @color/color_222222
                    likeTextColor = ViewDataBinding.getColorFromResource(newsDetailZan,
                            newsDetailZanBoolean ? R.color.color_FB4D28 : R.color.color_222222);
                    // read NewsDetail.isZan ? @drawable/ic_click_like_red : @drawable/ic_click_like
                    likeStartDrawable = AppCompatResources.getDrawable(newsDetailZan.getContext(),
                            newsDetailZanBoolean ? R.drawable.ic_click_like_red : R.drawable.ic_click_like);
            } else {
                likeBackgroundDrawable = null;
                likeTextColor = 0;
                likeStartDrawable = null;
            }

            // read NewsDetail.zan
            newsDetailZanString = (dirtyFlags & 0x49L) != 0
                    ? String.valueOf(newsDetail != null ? newsDetail.getZan() : 0) : null;

            // 0x61 is model set, a favorite change or a full refresh. A null model shows
            // ic_collect, the same as not favorite.
            if ((dirtyFlags & 0x61L) != 0) {
                boolean newsDetailIsFavorite;
                if (newsDetail != null) {
                    // read NewsDetail.isFavorite
                    newsDetailIsFavorite = newsDetail.isFavorite();
                } else {
                    newsDetailIsFavorite = false;
                }
                if((dirtyFlags & 0x61L) != 0) {
                        if(newsDetailIsFavorite) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
                // read NewsDetail.isFavorite ? @drawable/ic_collect_true : @drawable/ic_collect
                newsDetailIsFavoriteDrawable = newsDetailIsFavorite
                        ? AppCompatResources.getDrawable(favoriteIcon.getContext(), R.drawable.ic_collect_true)
                        : AppCompatResources.getDrawable(favoriteIcon.getContext(), R.drawable.ic_collect);
            } else {
                newsDetailIsFavoriteDrawable = null;
            }
        } else {
            // Only a pass caused by setActivity alone lands here. These defaults never reach a
            // view, because each model view block below checks its own mask.
            newsDetailIsFavoriteDrawable = null;
            commentNumOver = false;
            hasComment = false;
            likeBackgroundDrawable = null;
            newsDetailCommentNum = 0;
            likeTextColor = 0;
            likeStartDrawable = null;
            newsDetailZanString = null;
        }

        // read NewsDetail.isPrize
        boolean newsDetailIsPrize = (dirtyFlags & 0x400L) != 0 && newsDetail != null ? newsDetail.isPrize : false;
        // read NewsDetail.commentNum / 10000f, shown in units of ten thousand
        String commentCountString = (dirtyFlags & 0x1000L) != 0
                ? NumberFormatUtils.formatDecimal(Float.valueOf(newsDetailCommentNum / 10000.0F), 1) + "万" : null;
        // Below 10000 the raw count is shown. For example, 9999 gives "9999". At 12345 the count
        // becomes 1.2345f, formatted by formatDecimal(…, 1) and followed by 万.
        String commentNumString = (dirtyFlags & 0x800L) != 0 ? String.valueOf(newsDetailCommentNum) : null;
        // hasComment gates the prize tag: isPrize is read only when bit 0x400 was set, and it is
        // forced to false when there are no comments. For example, 0 comments with isPrize true
        // still hides prizeTagText. commentNumOver decides which of the two count strings reaches
        // commentCountText.
        if ((dirtyFlags & 0x51L) != 0) {
            if (!hasComment) {
                newsDetailIsPrize = false;
            }
            if (!commentNumOver) {
                commentCountString = commentNumString;
            }
        } else {
            commentCountString = null;
            newsDetailIsPrize = false;
        }

        // The same toolbarListener goes to eight views. The one bigVideo flag drives the bottom
        // bar, the second video container and the divider through ViewUtils.
        if ((dirtyFlags & 0x42L) != 0) {
                    ViewBindingAdapters.setClickListener(this.bigVideoBack, toolbarListener);
                    ViewBindingAdapters.setClickListener(this.functionBottomBarCollect, toolbarListener);
                    ViewBindingAdapters.setClickListener(this.functionBottomBarEdit, toolbarListener);
                    ViewBindingAdapters.setClickListener(this.functionBottomBarShare, toolbarListener);
                    ViewBindingAdapters.setClickListener(this.functionBottomBarWrite, toolbarListener);
                    ViewUtils.setVisibleOrInvisible(this.bottomBarLayout, bigVideo);
                    ViewUtils.setVisible(this.videoContainer2, bigVideo);
                    ViewUtils.setVisibleOrInvisible(this.dividerView, bigVideo);
                    ViewBindingAdapters.setClickListener(this.newsDetailBarBack, toolbarListener);
                    ViewBindingAdapters.setClickListener(this.newsDetailBarShare, toolbarListener);
                    ViewBindingAdapters.setClickListener(this.newsDetailZan, toolbarListener);
        }
        // The comment list and comment tag follow hasComment, the count text takes the chosen
        // string, and the prize tag takes the gated isPrize.
        if ((dirtyFlags & 0x51L) != 0) {
            ViewUtils.setVisible(this.commentList, hasComment);
            TextViewBindingAdapter.setText(this.commentCountText, commentCountString);
            ViewUtils.setVisible(this.commentTagText, hasComment);
            ViewUtils.setVisible(this.prizeTagText, newsDetailIsPrize);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.favoriteIcon, newsDetailIsFavoriteDrawable);
        }
        // Background, start drawable and color need 0x45, while the count text below needs 0x49. A
        // zan change sets both bits, so the styling and the number stay in step.
        if ((dirtyFlags & 0x45L) != 0) {
            ViewBindingAdapter.setBackground(this.newsDetailZan, likeBackgroundDrawable);
            TextViewBindingAdapter.setDrawableStart(this.newsDetailZan, likeStartDrawable);
            this.newsDetailZan.setTextColor(likeTextColor);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.newsDetailZan, newsDetailZanString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
