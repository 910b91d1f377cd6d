/*
 * Binds a chord item, a creator, a comment count and a boolean observable to the guitar details
 * layout, and shows, hides and fills its views from them. The setters and the onFieldChange
 * callbacks do no view work. They only record pending work as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, derives the display
 * values, and writes only the view groups whose bits were set. Each time the item part is
 * recomputed, the chord item's relationship is registered again as a nested observable, so changes
 * to it reach onChangeChordItemRelationship. Bits above 0x80 are set only on a local copy inside
 * executeBindings, to steer which branches of later expressions are needed.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CommentMemberModel;
import com.telroren.models.CreatorItemModel;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.SocialRelationship;

import java.util.List;

/**
 * Binds a GuitarChordItem, a mCreator, a comment count and two observables to the guitar details
 * layout. Each pending change is a bit in mDirtyFlags: 0x1 mCommentCount, 0x2 mChordItem, 0x4 the
 * item's relationship, 0x8 follow progress, 0x10 mFollowed, 0x20 mCreator, 0x40 relationship field
 * 135, 0x80 full rebind.
 */
public class GuitarDetailsBinding2 extends GuitarDetailsBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no binding expression to their slots in the
        // bindings array, from 22 to 36. mapBindings puts each view in its slot, and the
        // constructor casts it from there. For example, article_comments_bottom lands in slot 36
        // and becomes the first view passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.red_dot_view, 22);
        sViewsWithIds.put(R.id.guitar_details_scroll_view, 23);
        sViewsWithIds.put(R.id.guitar_details_scroll_container, 24);
        sViewsWithIds.put(R.id.guitar_details_content, 25);
        sViewsWithIds.put(R.id.guitar_details_puview_bottom, 26);
        sViewsWithIds.put(R.id.guitar_details_puview_type, 27);
        sViewsWithIds.put(R.id.guitar_details_puview_top, 28);
        sViewsWithIds.put(R.id.guitar_details_print_note, 29);
        sViewsWithIds.put(R.id.guitar_Details_related_container, 30);
        sViewsWithIds.put(R.id.guitar_details_message_layout, 31);
        sViewsWithIds.put(R.id.guitar_details_message, 32);
        sViewsWithIds.put(R.id.guitar_details_creator_pu_count, 33);
        sViewsWithIds.put(R.id.guitar_details_comment_container, 34);
        sViewsWithIds.put(R.id.guitar_details_item_recycle, 35);
        sViewsWithIds.put(R.id.article_comments_bottom, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout layoutJianpu;
    @NonNull
    private final android.widget.TextView textJianpu;
    @NonNull
    private final android.widget.LinearLayout layoutDifficulty;
    @NonNull
    private final android.widget.TextView textDifficulty;
    @NonNull
    private final android.widget.LinearLayout layoutEdition;
    @NonNull
    private final android.widget.TextView textEdition;
    @NonNull
    private final android.widget.LinearLayout layoutCloseness;
    @NonNull
    private final android.widget.TextView textCloseness;
    @NonNull
    private final com.telroren.widgets.border.BorderTextView textPromote;
    @NonNull
    private final android.widget.TextView textCategory;
    @NonNull
    private final android.widget.LinearLayout layoutCustomizeUser;
    @NonNull
    private final android.widget.TextView textCustomizeUser;
    // pending change flags
    private long mDirtyFlags = -1L;

    public GuitarDetailsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 37 slots. Slot 0 is the root, and
        // the count must cover the highest index used, which is 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private GuitarDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable ids, 0 to 4, that updateRegistration and
        // onFieldChange use. Each cast must match the real view type at that slot, or construction
        // throws a ClassCastException.
        super(bindingComponent, root, 5
                , (com.telroren.guitarworld.music.widgets.ViewGuitarDetailsBottom) bindings[36]
                , (com.flyco.tablayout.CommonTabLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.FrameLayout) bindings[25]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[35]
                , (com.telroren.commonmodule.widgets.RTextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (com.telroren.commonmodule.widgets.CircleImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.TextView) bindings[4]
                , (com.telroren.widgets.border.BorderTextView) bindings[29]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[26]
                , (com.telroren.widgets.ClipImageView) bindings[28]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[24]
                , (androidx.core.widget.NestedScrollView) bindings[23]
                , (android.widget.TextView) bindings[9]
                , (com.telroren.widgets.TopTitleLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[22]
        );
        // mapBindings found these views through their layout tags. Clearing each tag after mapping
        // leaves no binding marker on the views.
        this.guitarDetailsTab.setTag(null);
        this.priceText.setTag(null);
        this.followButton.setTag(null);
        this.creatorName.setTag(null);
        this.creatorAvatar.setTag(null);
        this.promotionNote.setTag(null);
        this.singerName.setTag(null);
        this.guitarDetailsToolbar.setTag(null);
        this.playButton.setTag(null);
        // Slot 0 is the layout root. This view and the ones below are held as private fields of
        // this class rather than passed to super.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutJianpu = (android.widget.LinearLayout) bindings[10];
        this.layoutJianpu.setTag(null);
        this.textJianpu = (android.widget.TextView) bindings[11];
        this.textJianpu.setTag(null);
        this.layoutDifficulty = (android.widget.LinearLayout) bindings[12];
        this.layoutDifficulty.setTag(null);
        this.textDifficulty = (android.widget.TextView) bindings[13];
        this.textDifficulty.setTag(null);
        this.layoutEdition = (android.widget.LinearLayout) bindings[14];
        this.layoutEdition.setTag(null);
        this.textEdition = (android.widget.TextView) bindings[15];
        this.textEdition.setTag(null);
        this.layoutCloseness = (android.widget.LinearLayout) bindings[16];
        this.layoutCloseness.setTag(null);
        this.textCloseness = (android.widget.TextView) bindings[17];
        this.textCloseness.setTag(null);
        this.textPromote = (com.telroren.widgets.border.BorderTextView) bindings[3];
        this.textPromote.setTag(null);
        this.textCategory = (android.widget.TextView) bindings[6];
        this.textCategory.setTag(null);
        this.layoutCustomizeUser = (android.widget.LinearLayout) bindings[7];
        this.layoutCustomizeUser.setTag(null);
        this.textCustomizeUser = (android.widget.TextView) bindings[8];
        this.textCustomizeUser.setTag(null);
        // Ties the root view to this binding so that data binding lookups from the view can find
        // it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every group mask tested in executeBindings (0x81, 0xa0, 0xc6, 0x82, 0x90)
                // includes 0x80. Assigning this single bit therefore redraws every view group, and
                // it can replace earlier bits instead of being ORed with them.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from a setter whose rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a layout variable id to its setter by the pairs listed, so a value set under
        // BR.currentScrollY goes to setCommentCount. A value of the wrong type throws a
        // ClassCastException at the cast. Unknown ids return false, which tells the caller that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.currentScrollY == variableId) {
            setCommentCount((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.creatorDetail == variableId) {
            setCreator((com.telroren.models.CreatorItemModel) variable);
        }
        else if (BR.guitarDetail == variableId) {
            setChordItem((com.telroren.models.GuitarChordItem) variable);
        }
        else if (BR.relatedAlbumSize == variableId) {
            setLikeCount((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.currentPlaying == variableId) {
            setFollowed((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentCount(@Nullable androidx.databinding.ObservableInt CommentCount) {
        // Starts listening to the new observable under local id 0 and drops the listener on the
        // previous one. Later set() calls then arrive through onFieldChange case 0.
        updateRegistration(0, CommentCount);
        this.mCommentCount = CommentCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding object itself, separate from the view
        // update that the rebind performs.
        notifyPropertyChanged(BR.currentScrollY);
        super.requestRebind();
    }
    @Override
    public void setCreator(@Nullable com.telroren.models.CreatorItemModel Creator) {
        // No observable registration here. Changes made inside the creator object after this call
        // reach the views only through another setCreator call.
        this.mCreator = Creator;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.creatorDetail);
        super.requestRebind();
    }
    @Override
    public void setChordItem(@Nullable com.telroren.models.GuitarChordItem ChordItem) {
        // Registers the item under local id 1. Only whole-object notifications are acted on, as
        // onChangeChordItem shows.
        updateRegistration(1, ChordItem);
        this.mChordItem = ChordItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.guitarDetail);
        super.requestRebind();
    }
    @Override
    public void setLikeCount(@Nullable androidx.databinding.ObservableInt LikeCount) {
        this.mLikeCount = LikeCount;
    }
    @Override
    public void setFollowed(@Nullable androidx.databinding.ObservableBoolean Followed) {
        // Registers under local id 4, so set() on the boolean is routed to onChangeFollowed.
        updateRegistration(4, Followed);
        this.mFollowed = Followed;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.currentPlaying);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered under that id. Returning true makes the base
        // class schedule a rebind, and returning false ignores the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeChordItem((com.telroren.models.GuitarChordItem) object, fieldId);
            case 2 :
                return onChangeChordItemRelationship((com.telroren.models.SocialRelationship) object, fieldId);
            case 3 :
                return onChangeFollowedProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeFollowed((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentCount(androidx.databinding.ObservableInt CommentCount, int fieldId) {
        // ObservableInt.set reports its change with the BR._all id, so this branch catches every
        // value change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChordItem(com.telroren.models.GuitarChordItem ChordItem, int fieldId) {
        // Only a BR._all notification marks the item dirty. A notification for any single property
        // id returns false, and the views keep their old values.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowedProgress(androidx.databinding.ObservableInt Progress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowed(androidx.databinding.ObservableBoolean Followed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The two accepted ids set different bits (0x4 and 0x40). Both fall inside the 0xc6 mask and
     * outside 0x82, so a relationship change redraws only the follow button and never the item's
     * text fields.
     */
    private boolean onChangeChordItemRelationship(com.telroren.models.SocialRelationship ChordItemRelationship, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.followed) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the bits and resets them in one locked step. A change arriving during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one pass consistent even if a setter replaces a field while views are
        // being written.
        ObservableInt mCommentCount = this.mCommentCount;
        CreatorItemModel mCreator = this.mCreator;
        GuitarChordItem mChordItem = this.mChordItem;
        ObservableBoolean mFollowed = this.mFollowed;
        // read mCommentCount.get() == 0
        boolean commentCountEmpty = (dirtyFlags & 0x81L) != 0 && (mCommentCount != null ? mCommentCount.get() : 0) == 0;
        String creatorAvatar;
        String creatorUsername;
        // A null mCreator clears both the name and the avatar.
        if ((dirtyFlags & 0xa0L) != 0 && mCreator != null) {
            // The creator is read only when its own bit (0x20) or the full-rebind bit is set.
            creatorAvatar = mCreator.avatar;
            creatorUsername = mCreator.username;
        } else {
            creatorUsername = null;
            creatorAvatar = null;
        }
        String chordItemCustomizeUserName;
        boolean hasCustomizeUserList;
        String chordItemAudio;
        CharSequence chordItemPriceString;
        int chordItemCloseScore;
        CharSequence chordItemPromoteMessage;
        int followTextColor;
        int followBorderColor;
        List<CommentMemberModel> chordItemCustomizeUserList;
        boolean audioMissing;
        String pageCountText;
        boolean hasDifficulty;
        String difficultyText;
        String followText;
        boolean relationshipFollowed;
        String chordItemName;
        boolean fullCloseness;
        String chordItemCategoryText;
        boolean noRelationship;
        String chordItemNote;
        boolean hasNote;
        SpannableStringBuilder chordItemDetailsEditionInfo;
        boolean chordItemPianoPu;
        boolean hasCloseScore;
        CharSequence chordItemQupuFormatNote;
        // 0xc6 is full rebind, relationship field, relationship and chord item. The inner 0x82
        // test narrows the work to item or full-rebind changes, which are the only ones that need
        // the item's own fields.
        if ((dirtyFlags & 0xc6L) != 0) {
            if ((dirtyFlags & 0x82L) != 0) {
                String chordItemDifficultyScoreTxt;
                int chordItemDifficultyScore;
                int chordItemPageCount;
                // A null item yields null texts, zero scores and false flags. As a result every
                // item text is cleared and every optional row is hidden.
                if (mChordItem != null) {
                    chordItemPriceString = mChordItem.getPriceString();
                    chordItemCustomizeUserName = mChordItem.getCustomizeUserName();
                    chordItemDifficultyScore = mChordItem.difficultyScore;
                    chordItemDetailsEditionInfo = mChordItem.getDetailsEditionInfo();
                    chordItemPageCount = mChordItem.pageCount;
                    chordItemNote = mChordItem.note;
                    chordItemPianoPu = mChordItem.isPianoPu();
                    chordItemCustomizeUserList = mChordItem.customizeUserList;
                    chordItemQupuFormatNote = mChordItem.getQupuFormatNote();
                    chordItemCloseScore = mChordItem.closeScore;
                    chordItemAudio = mChordItem.audio;
                    chordItemCategoryText = mChordItem.getCategoryText();
                    chordItemDifficultyScoreTxt = mChordItem.difficultyScoreTxt;
                    chordItemName = mChordItem.name;
                    chordItemPromoteMessage = mChordItem.getPromoteMessage();
                } else {
                    chordItemAudio = null;
                    chordItemDifficultyScoreTxt = null;
                    chordItemCategoryText = null;
                    chordItemCustomizeUserList = null;
                    chordItemQupuFormatNote = null;
                    chordItemName = null;
                    chordItemNote = null;
                    chordItemPriceString = null;
                    chordItemCustomizeUserName = null;
                    chordItemDetailsEditionInfo = null;
                    chordItemPromoteMessage = null;
                    chordItemPageCount = 0;
                    chordItemCloseScore = 0;
                    chordItemDifficultyScore = 0;
                    chordItemPianoPu = false;
                }
                // The markers set from here on exist only in the local dirtyFlags. They record
                // which side of a later choice is needed. For example, 0x20000 lets the jianpu
                // check read jianpuView only for piano items.
                if (chordItemPianoPu) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
                // A difficultyScore of 0 or less hides the difficulty row. For example, a score of
                // 7 yields 7 plus the escaped suffix, followed by difficultyScoreTxt.
                hasDifficulty = chordItemDifficultyScore > 0;
                String difficultyScoreText = chordItemDifficultyScore + "\u5206 ";
                // Page text is an escaped prefix, the count, then an escaped suffix. For example,
                // a pageCount of 4 gives the prefix, 4 and the suffix.
                String pageCountPrefix = "\u5171" + chordItemPageCount;
                hasNote = chordItemNote != null;
                hasCustomizeUserList = chordItemCustomizeUserList != null;
                // closeScore falls into three ranges. A score of 0 or less hides the closeness
                // row, 1 to 99 picks the partial text, and 100 or more picks the full text.
                hasCloseScore = chordItemCloseScore > 0;
                fullCloseness = chordItemCloseScore >= 100;
                // A null audio forces the play button gone later, at the audioMissing check.
                audioMissing = chordItemAudio == null;
                if (hasNote) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
                if (hasCustomizeUserList) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
                if (fullCloseness) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
                if (audioMissing) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
                difficultyText = difficultyScoreText + chordItemDifficultyScoreTxt;
                pageCountText = pageCountPrefix + "\u9875";
            } else {
                // Reached when only relationship bits changed. These placeholders are never
                // written, because every item view write is guarded by the same 0x82 mask.
                difficultyText = null;
                pageCountText = null;
                chordItemAudio = null;
                chordItemCategoryText = null;
                chordItemName = null;
                chordItemNote = null;
                chordItemPriceString = null;
                chordItemCustomizeUserName = null;
                chordItemDetailsEditionInfo = null;
                chordItemPromoteMessage = null;
                chordItemQupuFormatNote = null;
                chordItemCustomizeUserList = null;
                fullCloseness = false;
                hasNote = false;
                chordItemCloseScore = 0;
                hasCustomizeUserList = false;
                hasDifficulty = false;
                chordItemPianoPu = false;
                hasCloseScore = false;
                audioMissing = false;
            }
            SocialRelationship chordItemRelationship;
            // The relationship is read on any 0xc6 change, including a change to the relationship
            // alone.
            if (mChordItem != null) {
                chordItemRelationship = mChordItem.relationship;
            } else {
                chordItemRelationship = null;
            }
            // Re-registers local id 2 on every pass through this branch. If the item now holds a
            // different relationship object, the listener moves to it, and a null relationship
            // removes the listener.
            updateRegistration(2, chordItemRelationship);
            if (chordItemRelationship != null) {
                relationshipFollowed = chordItemRelationship.getFollowed();
            } else {
                relationshipFollowed = false;
            }
            // Sets the markers for both follow-dependent choices at once. They are local to this
            // pass.
            dirtyFlags |= relationshipFollowed ? 0x2208000L : 0x1104000L;
            noRelationship = chordItemRelationship == null;
            // With no relationship object the follow button is hidden, as the check before the
            // writes shows.
            dirtyFlags |= noRelationship ? 0x800L : 0x400L;
            // text and colours of the follow button
            followTextColor = relationshipFollowed ? ViewDataBinding.getColorFromResource(this.followButton, R.color.color_99)
                    : ViewDataBinding.getColorFromResource(this.followButton, R.color.color_52CC72);
            // When mFollowed, the text uses color_99 and the border color_DBDCDB. Otherwise both
            // use color_52CC72.
            if (relationshipFollowed) {
                // The follow label is one of two escaped strings, chosen only by
                // relationshipFollowed.
                followText = "\u5df2\u5173\u6ce8";
            } else {
                followText = "\u5173\u6ce8";
            }
            followBorderColor = relationshipFollowed ? ViewDataBinding.getColorFromResource(this.followButton, R.color.color_DBDCDB)
                    : ViewDataBinding.getColorFromResource(this.followButton, R.color.color_52CC72);
        } else {
            // Nothing that affects the item or the follow button changed. These defaults are
            // unused, because their writes are guarded by the same masks.
            chordItemNote = null;
            chordItemName = null;
            chordItemPriceString = null;
            chordItemQupuFormatNote = null;
            chordItemDetailsEditionInfo = null;
            chordItemPromoteMessage = null;
            chordItemAudio = null;
            followText = null;
            chordItemCategoryText = null;
            pageCountText = null;
            difficultyText = null;
            chordItemCustomizeUserList = null;
            chordItemCustomizeUserName = null;
            hasCloseScore = false;
            noRelationship = false;
            chordItemCloseScore = 0;
            relationshipFollowed = false;
            fullCloseness = false;
            hasNote = false;
            hasCustomizeUserList = false;
            followBorderColor = 0;
            followTextColor = 0;
            chordItemPianoPu = false;
            hasDifficulty = false;
            audioMissing = false;
        }
        Drawable playDrawable;
        // The mFollowed observable picks the play button icon: true shows ic_music_pause, and false
        // or null shows ic_music_play.
        if ((dirtyFlags & 0x90L) != 0) {
            // A null observable counts as false, so the play button gets the ic_music_play icon.
            boolean followedGet;
            if (mFollowed != null) {
                followedGet = mFollowed.get();
            } else {
                followedGet = false;
            }
            // Marks which icon branch was taken. Like the other high bits, it affects only this
            // local pass.
            dirtyFlags |= followedGet ? 0x200L : 0x100L;
            if (followedGet) {
                playDrawable = AppCompatResources.getDrawable(this.playButton.getContext(), R.drawable.ic_music_pause);
            } else {
                playDrawable = AppCompatResources.getDrawable(this.playButton.getContext(), R.drawable.ic_music_play);
            }
        } else {
            playDrawable = null;
        }
        // Evaluated only when the list was non-null, shown by the 0x800000 marker. An empty list
        // gives false, so both a null and an empty list hide the customize-user row.
        boolean customizeUserListNotEmpty = (dirtyFlags & 0x800000L) != 0
                ? !(chordItemCustomizeUserList != null ? chordItemCustomizeUserList.isEmpty() : false) : false;
        String chordItemEditionInfo;
        String fullClosenessText;
        // 0x3000 is set only by the closeness markers, so the edition info is fetched at most once
        // per item pass and shared by the full and partial texts.
        if ((dirtyFlags & 0x3000L) != 0) {
            if (mChordItem != null) {
                chordItemEditionInfo = mChordItem.getEditionInfo();
            } else {
                chordItemEditionInfo = null;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                // A closeScore of 100 or more always shows "100%". For example, 120 shows "100%"
                // mFollowed by the edition info.
                fullClosenessText = "100%" + chordItemEditionInfo;
            } else {
                fullClosenessText = null;
            }
        } else {
            fullClosenessText = null;
            chordItemEditionInfo = null;
        }
        // The same mask as the branch that computed the follow values, so the written values are
        // always fresh.
        long followDirtyFlags = dirtyFlags & 0xc6L;
        // the follow button is hidden without a relationship or once mFollowed
        boolean followButtonGone = followDirtyFlags != 0 ? noRelationship ? true : relationshipFollowed : false;
        // Needs the piano marker and a non-null jianpuView. The item check below also forces this
        // to false for non-piano items.
        boolean showJianpu = (dirtyFlags & 0x20000L) != 0 && (mChordItem != null ? mChordItem.jianpuView : null) != null;
        // Audio that is non-null but empty hides the play button, and null audio is forced gone
        // below. The button therefore shows only for non-empty audio, and "" hides it.
        boolean playButtonGone = (dirtyFlags & 0x40000L) != 0 && chordItemAudio != null ? chordItemAudio.isEmpty() : false;
        String partialClosenessText;
        if ((dirtyFlags & 0x1000L) != 0) {
            // For example, a closeScore of 85 gives "85%" followed by the escaped suffix and then
            // the edition info.
            String closeScoreText = chordItemCloseScore + "%\u63a5\u8fd1";
            partialClosenessText = closeScoreText + chordItemEditionInfo;
        } else {
            partialClosenessText = null;
        }
        // True only for a non-null, non-empty note. An empty string hides the note row.
        boolean noteNotEmpty = (dirtyFlags & 0x8000000L) != 0 ? !(chordItemNote != null ? chordItemNote.isEmpty() : false) : false;
        long chordItemDirtyFlags = dirtyFlags & 0x82L;
        String closenessText;
        boolean showCustomizeUser;
        boolean showNote;
        if (chordItemDirtyFlags != 0) {
            // Chooses by the 100 threshold: 100 and 120 both take the full text, and 99 takes the
            // partial text.
            closenessText = fullCloseness ? fullClosenessText : partialClosenessText;
            if (!chordItemPianoPu) {
                showJianpu = false;
            }
            if (audioMissing) {
                playButtonGone = true;
            }
            // True only when the list is non-null and non-empty.
            showCustomizeUser = !hasCustomizeUserList ? false : customizeUserListNotEmpty;
            showNote = hasNote ? noteNotEmpty : false;
        } else {
            closenessText = null;
            showNote = false;
            showJianpu = false;
            showCustomizeUser = false;
            playButtonGone = false;
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Hides the tab when the count is 0 or the observable is null, because null is read as
            // 0.
            com.telroren.utils.ViewUtils.setGone(this.guitarDetailsTab, commentCountEmpty);
        }
        // All item views are written together. layoutDifficulty and textDifficulty carry the
        // closeness value, layoutEdition and textEdition the difficulty, layoutCloseness and
        // textCloseness the note, and textPromote the page count.
        if (chordItemDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.promotionNote, chordItemPromoteMessage);
            TextViewBindingAdapter.setText(this.priceText, chordItemPriceString);
            TextViewBindingAdapter.setText(this.singerName, chordItemDetailsEditionInfo);
            this.guitarDetailsToolbar.setTitle_text(chordItemName);
            com.telroren.utils.ViewUtils.setGone(this.playButton, playButtonGone);
            com.telroren.utils.ViewUtils.setVisible(this.layoutJianpu, showJianpu);
            TextViewBindingAdapter.setText(this.textJianpu, chordItemQupuFormatNote);
            com.telroren.utils.ViewUtils.setVisible(this.layoutDifficulty, hasCloseScore);
            TextViewBindingAdapter.setText(this.textDifficulty, closenessText);
            com.telroren.utils.ViewUtils.setVisible(this.layoutEdition, hasDifficulty);
            TextViewBindingAdapter.setText(this.textEdition, difficultyText);
            com.telroren.utils.ViewUtils.setVisible(this.layoutCloseness, showNote);
            TextViewBindingAdapter.setText(this.textCloseness, chordItemNote);
            TextViewBindingAdapter.setText(this.textPromote, pageCountText);
            TextViewBindingAdapter.setText(this.textCategory, chordItemCategoryText);
            com.telroren.utils.ViewUtils.setVisible(this.layoutCustomizeUser, showCustomizeUser);
            TextViewBindingAdapter.setText(this.textCustomizeUser, chordItemCustomizeUserName);
        }
        if (followDirtyFlags != 0) {
            // Text, text colour, border colour and visibility are all set in one pass from the
            // same relationship state, so the button always looks consistent with itself.
            TextViewBindingAdapter.setText(this.followButton, followText);
            this.followButton.setTextColor(followTextColor);
            this.followButton.setBorder_color_normal(followBorderColor);
            com.telroren.utils.ViewUtils.setGone(this.followButton, followButtonGone);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.creatorName, creatorUsername);
            CircleImageView avatarView = this.creatorAvatar;
            // creatorAvatar is null when no creator is set. The icon_ren drawable is resolved
            // again on every creator rebind and passed along with it.
            com.telroren.commonmodule.utils.GlideUtil.loadAvatar(avatarView, creatorAvatar,
                    AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.icon_ren));
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Written under the same 0x90 mask used to compute it, so a null drawable from the
            // skipped branch is never applied.
            ImageViewBindingAdapter.setImageDrawable(this.playButton, playDrawable);
        }
    }
}
