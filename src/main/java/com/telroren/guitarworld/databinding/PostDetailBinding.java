/*
 * Pushes a post's data and the comment sort tab state into the post detail screen's views. Two
 * variables arrive through setTabSelected and setModel, or through setVariable. Each setter
 * registers its object on a listener slot, sets a dirty bit and requests a rebind, and later field
 * changes come back through onFieldChange as further bits. executeBindings takes and clears all
 * bits at once and recomputes only the values whose bits are set. During that pass the author's
 * relationship is registered on slot 0, so changes to the follow state flow in the same way.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.PostAuthor;
import com.telroren.models.PostModel;
import com.telroren.models.SocialRelationship;
import com.telroren.utils.ViewUtils;

public class PostDetailBinding extends PostDetailBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings needs only the id table below.
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 15 belong to the
        // root and the views that carry binding tags, and slots 16 to 34 are filled from this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 16);
        sViewsWithIds.put(R.id.more, 17);
        sViewsWithIds.put(R.id.appbar, 18);
        sViewsWithIds.put(R.id.linUserName, 19);
        sViewsWithIds.put(R.id.gps, 20);
        sViewsWithIds.put(R.id.richText, 21);
        sViewsWithIds.put(R.id.txtShareWeChat, 22);
        sViewsWithIds.put(R.id.txtShareWeChatCircle, 23);
        sViewsWithIds.put(R.id.txtShareQQ, 24);
        sViewsWithIds.put(R.id.line, 25);
        sViewsWithIds.put(R.id.linCommentHead, 26);
        sViewsWithIds.put(R.id.rangeAll, 27);
        sViewsWithIds.put(R.id.rangeAuthor, 28);
        sViewsWithIds.put(R.id.refreshLayout, 29);
        sViewsWithIds.put(R.id.commentList, 30);
        sViewsWithIds.put(R.id.avatarBottom, 31);
        sViewsWithIds.put(R.id.txtComment, 32);
        sViewsWithIds.put(R.id.imgComment, 33);
        sViewsWithIds.put(R.id.imgShare, 34);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into a 35-slot array, and the private constructor
     * unpacks that array.
     */
    public PostDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 35, sIncludes, sViewsWithIds));
    }
    private PostDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of listener slots: 0 for the author's relationship, 1 for the tab
        // flag and 2 for the post model, matching the cases in onFieldChange. Each cast takes the
        // view mapBindings put at that index, so the argument order must match the base class
        // constructor.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (com.telroren.commonmodule.widgets.CircleImageView) bindings[5]
            , (com.telroren.commonmodule.widgets.CircleImageView) bindings[31]
            , (com.telroren.commonmodule.widgets.CircleImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[29]
            , (com.telroren.lib.richtext.RichTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (com.telroren.widgets.border.BorderTextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.authorAvatar.setTag(null);
        this.toolbarAvatar.setTag(null);
        this.followButton.setTag(null);
        this.toolbarFollowButton.setTag(null);
        this.btnFavor.setTag(null);
        this.lock.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.lockLayout.setTag(null);
        this.sortHot.setTag(null);
        this.sortTime.setTag(null);
        this.updateTime.setTag(null);
        this.txtChat.setTag(null);
        this.btnZan.setTag(null);
        this.authorName.setTag(null);
        this.toolbarAuthorName.setTag(null);
        // setRootTag links the root view to this binding so it can be looked up from the view.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. 0x100 is the full-refresh bit, and every group mask tested
        // in executeBindings includes it, so the next pass recomputes every view.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, including one set by a field change after the last pass, means a
            // rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.sortHot == variableId) {
            setTabSelected((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.post == variableId) {
            setModel((com.telroren.models.PostModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabSelected(@Nullable androidx.databinding.ObservableBoolean TabSelected) {
        // Slot 1 moves the listener from any earlier ObservableBoolean to this one, so only the
        // current object's changes reach onChangeTabSelected. Passing null just drops the
        // listener.
        updateRegistration(1, TabSelected);
        this.mTabSelected = TabSelected;
        synchronized(this) {
            // Bit 0x2 selects only the tab views in the next executeBindings pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sortHot);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.telroren.models.PostModel Model) {
        // Slot 2 routes the model's property changes to onChangeModel.
        updateRegistration(2, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is part of every model mask in executeBindings, so a new model refreshes
            // everything derived from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.post);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class a rebind is needed, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeRelationship((com.telroren.models.SocialRelationship) object, fieldId);
            case 1 :
                return onChangeTabSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModel((com.telroren.models.PostModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all means the whole relationship changed (0x1), and the followed field has its own bit,
     * 0x8. Both belong to mask 0x10d, which drives the follow buttons. Other fields are ignored.
     */
    private boolean onChangeRelationship(com.telroren.models.SocialRelationship Relationship, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.followed) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-value change counts, which is how an ObservableBoolean reports each set.
     */
    private boolean onChangeTabSelected(androidx.databinding.ObservableBoolean TabSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each model field has its own bit, so a change to the like count (0x20) rebinds only the like
     * text, not the title or avatar. Fields not listed here return false and leave the views as
     * they are.
     */
    private boolean onChangeModel(com.telroren.models.PostModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.zanSet) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.zan) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.comment) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.favorSet) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean tabSelected = mTabSelected;
        PostModel model = mModel;
        // 0x102 is the tab bit plus the full-refresh bit.
        long tabSelectedDirty = dirtyFlags & 0x102L;
        int leftTabTextColor;
        Drawable leftTabBackground;
        int rightTabTextColor;
        Drawable rightTabBackground;
        if (tabSelectedDirty != 0L) {
            boolean tabSelectedValue;
            // A null tab variable counts as false, which gives sortTime the selected look.
            if (tabSelected != null) {
                tabSelectedValue = tabSelected.get();
            } else {
                tabSelectedValue = false;
            }
            if (tabSelectedDirty != 0L) {
                dirtyFlags |= tabSelectedValue ? 1079001088L : 539500544L;
            }
            // Example: with true, sortHot gets color_33 on bg_white_radius_16 and sortTime gets
            // color_B9B9B9 with no background. With false, each tab takes the other's values.
            leftTabTextColor = tabSelectedValue ? getColorFromResource(sortHot, R.color.color_33)
                    : getColorFromResource(sortHot, R.color.color_B9B9B9);
            leftTabBackground = tabSelectedValue
                    ? AppCompatResources.getDrawable(sortHot.getContext(), R.drawable.bg_white_radius_16) : null;
            if (tabSelectedValue) {
                rightTabTextColor = getColorFromResource(sortTime, R.color.color_B9B9B9);
            } else {
                rightTabTextColor = getColorFromResource(sortTime, R.color.color_33);
            }
            if (tabSelectedValue) {
                rightTabBackground = null;
            } else {
                rightTabBackground = AppCompatResources.getDrawable(sortTime.getContext(), R.drawable.bg_white_radius_16);
            }
        } else {
            // These defaults are never shown, because the tab views are written only under the
            // same 0x102 mask.
            rightTabBackground = null;
            rightTabTextColor = 0;
            leftTabTextColor = 0;
            leftTabBackground = null;
        }
        boolean zanIsZero;
        boolean hasComment;
        String avatar;
        boolean commentOverLimit;
        String updateTimeText;
        int likeTextColor;
        String username;
        boolean authorIsNull;
        Drawable likeDrawableTop;
        boolean modelStateTwo;
        PostAuthor author;
        String titleText;
        Drawable collectDrawable;
        // 0x1fd covers every model and relationship bit plus the full refresh but not the tab bit
        // 0x2, so a tab switch alone skips this whole block.
        if ((dirtyFlags & 0x1fdL) != 0L) {
            // Title, update time and state are reread only when the whole model changes (0x4) or
            // on a full refresh.
            if ((dirtyFlags & 0x104L) != 0L) {
                int state;
                if (model != null) {
                    titleText = model.title;
                    updateTimeText = model.getUpdateTimeText();
                    state = model.state;
                } else {
                    titleText = null;
                    state = 0;
                    updateTimeText = null;
                }
                // Only state 2 gives true, and that value is passed to ViewUtils.setGone for both
                // lock and lockLayout. A null model reads as state 0, so it gives false.
                modelStateTwo = state == 2;
            } else {
                modelStateTwo = false;
                titleText = null;
                updateTimeText = null;
            }
            // The like icon and colour follow bit 0x10 (zanSet) or a model swap.
            long zanSetDirty = dirtyFlags & 0x114L;
            if (zanSetDirty != 0L) {
                boolean zanSet;
                if (model != null) {
                    zanSet = model.isZanSet();
                } else {
                    zanSet = false;
                }
                if (zanSetDirty != 0L) {
                    dirtyFlags |= zanSet ? 16781312L : 8390656L;
                }
                // Example: when set, btnZan gets color_52CC72 and icon_zan_set_post_detail. When
                // not set, or with a null model, it gets color_66 and icon_zan_post_detail.
                likeTextColor = getColorFromResource(btnZan,
                        zanSet ? R.color.color_52CC72 : R.color.color_66);
                likeDrawableTop = AppCompatResources.getDrawable(btnZan.getContext(),
                        zanSet ? R.drawable.icon_zan_set_post_detail : R.drawable.icon_zan_post_detail);
            } else {
                likeTextColor = 0;
                likeDrawableTop = null;
            }
            // 0x10d also includes the relationship bits 0x1 and 0x8, because the author's
            // relationship feeds the follow-button chain below.
            long authorDirty = dirtyFlags & 0x10dL;
            if (authorDirty != 0L) {
                if (model != null) {
                    author = model.author;
                } else {
                    author = null;
                }
                // Avatar and name are read only on a model change or full refresh. On a
                // relationship-only pass they stay null, and they are written to views only under
                // that same 0x104 mask.
                if ((dirtyFlags & 0x104L) != 0L && author != null) {
                    avatar = author.avatar;
                    username = author.username;
                } else {
                    avatar = null;
                    username = null;
                }
                authorIsNull = author == null;
                if (authorDirty != 0L) {
                    if (authorIsNull) {
                        // A null author takes this branch, so no relationship is read. A present
                        // author sets 0x8000000, which enables the relationship lookup below.
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                avatar = null;
                username = null;
                author = null;
                authorIsNull = false;
            }
            // The comment text follows bit 0x40 or a model swap.
            long commentDirty = dirtyFlags & 0x144L;
            if (commentDirty != 0L) {
                int comment;
                if (model != null) {
                    comment = model.getComment();
                } else {
                    comment = 0;
                }
                // Example: 1500 is over the limit and shows "999+". A count of 42 sets 0x8000 and
                // shows model.getFormatCommentNum(). A count of 0 also takes that branch, but
                // hasComment is false.
                commentOverLimit = comment > 999;
                hasComment = comment > 0;
                if (commentDirty != 0L) {
                    if (commentOverLimit) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                hasComment = false;
                commentOverLimit = false;
            }
            long favorSetDirty = dirtyFlags & 0x184L;
            if (favorSetDirty != 0L) {
                boolean favorSet;
                if (model != null) {
                    favorSet = model.isFavorSet();
                } else {
                    favorSet = false;
                }
                if (favorSetDirty != 0L) {
                    dirtyFlags |= favorSet ? 67108864L : 33554432L;
                }
                // A null model counts as not favoured, which shows icon_post_detail_collect.
                if (favorSet) {
                    collectDrawable = AppCompatResources.getDrawable(btnFavor.getContext(), R.drawable.icon_post_detail_collected);
                } else {
                    collectDrawable = AppCompatResources.getDrawable(btnFavor.getContext(), R.drawable.icon_post_detail_collect);
                }
            } else {
                collectDrawable = null;
            }
            long zanDirty = dirtyFlags & 0x124L;
            if (zanDirty != 0L) {
                // A null model counts as zero likes.
                zanIsZero = (model != null ? model.getZan() : 0) == 0;
                if (zanDirty != 0L) {
                    if (zanIsZero) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                zanIsZero = false;
            }
        } else {
            avatar = null;
            updateTimeText = null;
            commentOverLimit = false;
            username = null;
            modelStateTwo = false;
            titleText = null;
            collectDrawable = null;
            author = null;
            likeTextColor = 0;
            likeDrawableTop = null;
            hasComment = false;
            authorIsNull = false;
            zanIsZero = false;
        }
        // getFormatCommentNum runs only when the count is 999 or less and the model exists.
        CharSequence formatCommentNum = (dirtyFlags & 0x8000L) != 0L && model != null ? model.getFormatCommentNum() : null;
        SocialRelationship relationship;
        boolean relationshipMissing;
        // This runs only for a present author. Registering the relationship on slot 0 sends its
        // later changes to onChangeRelationship, and a null relationship drops that slot's
        // listener.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (author != null) {
                relationship = author.relationship;
            } else {
                relationship = null;
            }
            updateRegistration(0, relationship);
            relationshipMissing = relationship == null;
        } else {
            relationshipMissing = false;
            relationship = null;
        }
        // getFormatZanNum runs only for a non-zero like count.
        CharSequence zanText = (dirtyFlags & 0x200L) != 0L && model != null ? model.getFormatZanNum() : null;
        // A count of zero replaces the number with a fixed label. Outside mask 0x124 the text
        // stays null, but it is not applied then.
        if ((dirtyFlags & 0x124L) != 0L) {
            if (zanIsZero) {
                zanText = "\u8d5e";
            }
        } else {
            zanText = null;
        }
        // Outside 0x144 this is null, and txtChat is written only under that mask.
        CharSequence commentText = (dirtyFlags & 0x144L) != 0L ? commentOverLimit ? "999+" : formatCommentNum : null;
        // The next steps build the condition that hides the follow buttons, checked in this order:
        // author or relationship missing, author is self, author is blacklisted, already followed.
        // Each getter runs only when every earlier condition is false, and the branch bits track
        // which step was reached.
        long missingDirty = dirtyFlags & 0x10dL;
        if (missingDirty != 0L) {
            if (authorIsNull) {
                relationshipMissing = true;
            }
            if (missingDirty != 0L) {
                if (relationshipMissing) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            relationshipMissing = false;
        }
        // isSelf is called only when the relationship exists, which is what bit 0x20000 marks.
        boolean selfOrMissing = (dirtyFlags & 0x20000L) != 0L && author != null ? author.isSelf() : false;
        long selfDirty = dirtyFlags & 0x10dL;
        if (selfDirty != 0L) {
            if (relationshipMissing) {
                selfOrMissing = true;
            }
            if (selfDirty != 0L) {
                if (selfOrMissing) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        } else {
            selfOrMissing = false;
        }
        // isBlack is called only when the author is neither missing nor self, which is what bit
        // 0x200000000 marks.
        boolean blackOrSelf = (dirtyFlags & 0x200000000L) != 0L && author != null ? author.isBlack() : false;
        long blackDirty = dirtyFlags & 0x10dL;
        if (blackDirty != 0L) {
            if (selfOrMissing) {
                blackOrSelf = true;
            }
            if (blackDirty != 0L) {
                if (blackOrSelf) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        } else {
            blackOrSelf = false;
        }
        boolean hideFollow;
        boolean followed;
        // This is reached only when none of the earlier conditions holds. The relationship is
        // registered on slot 0 again so that its followed field stays observed.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            SocialRelationship authorRelationship = author != null ? author.relationship : relationship;
            hideFollow = false;
            updateRegistration(0, authorRelationship);
            if (authorRelationship != null) {
                followed = authorRelationship.getFollowed();
            } else {
                followed = false;
            }
        } else {
            hideFollow = false;
            followed = false;
        }
        long followDirty = dirtyFlags & 0x10dL;
        if (followDirty != 0L) {
            // Example: a present author who is not self, not blacklisted and followed gives true
            // for both follow buttons. With followed false, both buttons get false.
            hideFollow = blackOrSelf ? true : followed;
        }
        if ((dirtyFlags & 0x104L) != 0L) {
            // The same avatar goes to the header and toolbar avatars, and the same name goes to
            // both name views, so each pair is updated together.
            ViewUtils.loadImage(authorAvatar, avatar, null);
            ViewUtils.loadImage(toolbarAvatar, avatar, null);
            ViewUtils.setGone(lock, modelStateTwo);
            TextViewBindingAdapter.setText(title, titleText);
            ViewUtils.setGone(lockLayout, modelStateTwo);
            TextViewBindingAdapter.setText(updateTime, updateTimeText);
            TextViewBindingAdapter.setText(authorName, username);
            TextViewBindingAdapter.setText(toolbarAuthorName, username);
        }
        if (followDirty != 0L) {
            ViewUtils.setGone(followButton, hideFollow);
            ViewUtils.setGone(toolbarFollowButton, hideFollow);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(btnFavor, collectDrawable);
        }
        // The tab colors and backgrounds are swapped between sortHot and sortTime, so exactly
        // one tab looks selected.
        if ((dirtyFlags & 0x102L) != 0L) {
            ViewBindingAdapter.setBackground(sortHot, leftTabBackground);
            sortHot.setTextColor(leftTabTextColor);
            ViewBindingAdapter.setBackground(sortTime, rightTabBackground);
            sortTime.setTextColor(rightTabTextColor);
        }
        // Text and visibility of txtChat are set together, so a count that drops to 0 also passes
        // hasComment false.
        if ((dirtyFlags & 0x144L) != 0L) {
            TextViewBindingAdapter.setText(txtChat, commentText);
            ViewUtils.setVisible(txtChat, hasComment);
        }
        // The drawable and colour follow zanSet, while the text below follows the count, so each
        // part updates on its own bit.
        if ((dirtyFlags & 0x114L) != 0L) {
            TextViewBindingAdapter.setDrawableTop(btnZan, likeDrawableTop);
            btnZan.setTextColor(likeTextColor);
        }
        if ((dirtyFlags & 0x124L) != 0L) {
            TextViewBindingAdapter.setText(btnZan, zanText);
        }
    }
}
