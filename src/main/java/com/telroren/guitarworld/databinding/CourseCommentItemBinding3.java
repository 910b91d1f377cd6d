/*
 * Binds one course comment and an expanded flag onto a comment header row: avatar, name, time,
 * content, three role icons, a like counter and two ordering buttons whose colours swap with the
 * flag. Setters and field-change callbacks only OR bits into dirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits and writes just the view
 * groups whose mask overlaps them. Bit 1 tracks the flag, bit 2 the whole comment, bit 4 its zan
 * property, bit 8 its zanNumber property, and bit 16 a full invalidation that every mask includes.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.utils.GlideUtil;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CommentMemberModel;
import com.telroren.models.CourseCommentModel;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.border.BorderTextView;

public class CourseCommentItemBinding3 extends CourseCommentDetailHeadBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView puMakerIcon;
    @NonNull
    private final ImageView secondSellerIcon;
    @NonNull
    private final ImageView teacherIcon;
    /**
     * Read and written only inside synchronized(this) blocks, so a setter on another thread can
     * mark a change while a binding pass runs; the constructor starts it at -1 and invalidateAll
     * then replaces it with 16.
     */
    private long dirtyFlags;

    public CourseCommentItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots are mapped from the layout; the private constructor hands them to the
        // superclass fields and to this class's own view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Maps a property notification from the comment onto one dirty bit. BR._all means the whole
     * object changed and sets bit 2, which rebinds every comment-derived view; BR.zan sets bit 4
     * (like icon and colour only) and BR.zanNumber sets bit 8 (like count only). Any other
     * property returns false, so no rebind is requested.
     */
    private boolean onCommentChanged(CourseCommentModel oldValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        if (fieldId == BR.zan) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        if (fieldId == BR.zanNumber) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR._all is handled, which is the id an ObservableBoolean reports when its value is set;
     * bit 1 leads to a recolour of just the two ordering buttons.
     */
    private boolean onSelectedChanged(ObservableBoolean oldValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final ObservableBoolean expanded = this.expanded;
        final CourseCommentModel comment = this.comment;
        // 17 is bits 1 and 16: the button colours are recomputed only when the flag changed or
        // everything was invalidated; otherwise all four colours stay 0 and are never applied.
        long expandedDirty = dirtyFlags & 17L;
        int followButtonTextColor;
        int replyButtonTextColor;
        int replyButtonFillColor;
        int followButtonFillColor;
        if (expandedDirty != 0L) {
            boolean expandedGet;
            // A null flag is treated as false.
            if (expanded != null) {
                expandedGet = expanded.get();
            } else {
                expandedGet = false;
            }

            if (expandedDirty != 0L) {
                dirtyFlags |= expandedGet ? 69952L : 34976L;
            }

            // The two buttons always take opposite looks: with the flag true the ascending one
            // gets color_33 text on a white fill and the descending one color_B9B9B9 text on
            // color_F9F9F9; false swaps them.
            followButtonTextColor = expandedGet ? getColorFromResource(this.commentHeadOrderAscending, R.color.color_33)
                    : getColorFromResource(this.commentHeadOrderAscending, R.color.color_B9B9B9);
            replyButtonTextColor = expandedGet ? getColorFromResource(this.commentHeadOrderDescending, R.color.color_B9B9B9)
                    : getColorFromResource(this.commentHeadOrderDescending, R.color.color_33);
            if (expandedGet) {
                replyButtonFillColor = getColorFromResource(this.commentHeadOrderDescending, R.color.color_F9F9F9);
            } else {
                replyButtonFillColor = getColorFromResource(this.commentHeadOrderDescending, R.color.white);
            }

            if (expandedGet) {
                followButtonFillColor = getColorFromResource(this.commentHeadOrderAscending, R.color.white);
            } else {
                followButtonFillColor = getColorFromResource(this.commentHeadOrderAscending, R.color.color_F9F9F9);
            }
        } else {
            followButtonFillColor = 0;
            replyButtonTextColor = 0;
            followButtonTextColor = 0;
            replyButtonFillColor = 0;
        }

        CharSequence content;
        String commentTime;
        Drawable zanDrawable;
        CharSequence zanNumberText;
        boolean secondSeller;
        boolean teacher;
        String username;
        boolean puMaker;
        String avatar;
        int zanTextColor;
        // 30 covers bits 2, 4, 8 and 16, so this block runs for any comment change; each inner
        // mask narrows it to the values whose views will actually be written.
        if ((dirtyFlags & 30L) != 0L) {
            // 18 (bits 2 and 16) limits the author and text fields to whole-object changes; a like
            // toggle or count change alone leaves them at defaults here, and their views are not
            // touched because the matching write block also tests 18.
            if ((dirtyFlags & 18L) != 0L) {
                CommentMemberModel commentMember;
                // A null comment or a null commentMember gives null text and false for every role
                // flag, which clears the text views and hides the three icons.
                if (comment != null) {
                    content = comment.getContent();
                    commentMember = comment.commentMember;
                    commentTime = comment.commentTime;
                } else {
                    commentMember = null;
                    content = null;
                    commentTime = null;
                }

                if (commentMember != null) {
                    teacher = commentMember.isTeacher();
                    username = commentMember.getUsername();
                    puMaker = commentMember.isPuMaker();
                    avatar = commentMember.getAvatar();
                    secondSeller = commentMember.isSecondSeller();
                } else {
                    secondSeller = false;
                    teacher = false;
                    username = null;
                    puMaker = false;
                    avatar = null;
                }
            } else {
                secondSeller = false;
                content = null;
                commentTime = null;
                teacher = false;
                username = null;
                puMaker = false;
                avatar = null;
            }

            // 22 is bits 2, 4 and 16: the like icon and text colour follow zan, choosing the set
            // or unset drawable and color_52CC72 or color_99.
            long zanDirty = dirtyFlags & 22L;
            if (zanDirty != 0L) {
                boolean zan;
                if (comment != null) {
                    zan = comment.isZan();
                } else {
                    zan = false;
                }

                if (zanDirty != 0L) {
                    dirtyFlags |= zan ? 17408L : 8704L;
                }

                zanDrawable = AppCompatResources.getDrawable(this.commentHeadLike.getContext(), zan ? R.drawable.icon_zan_set_post_comment : R.drawable.icon_zan_post_comment);
                if (zan) {
                    zanTextColor = getColorFromResource(this.commentHeadLike, R.color.color_52CC72);
                } else {
                    zanTextColor = getColorFromResource(this.commentHeadLike, R.color.color_99);
                }
            } else {
                zanTextColor = 0;
                zanDrawable = null;
            }

            if ((dirtyFlags & 26L) != 0L) {
                // 26 is bits 2, 8 and 16; a null comment formats a count of 0 rather than leaving
                // the text null.
                zanNumberText = NumberFormatUtils.formatWanCompact(comment != null ? comment.getZanNumber() : 0);
            } else {
                zanNumberText = null;
            }
        } else {
            puMaker = false;
            avatar = null;
            secondSeller = false;
            zanDrawable = null;
            zanTextColor = 0;
            teacher = false;
            content = null;
            commentTime = null;
            username = null;
            zanNumberText = null;
        }

        if ((17L & dirtyFlags) != 0L) {
            // The pressed colour is set equal to the fill colour, so pressing a button shows no
            // separate shade.
            this.commentHeadOrderAscending.setTextColor(followButtonTextColor);
            this.commentHeadOrderAscending.setLayout_fill_color(followButtonFillColor);
            this.commentHeadOrderAscending.setLayout_pressed_color(followButtonFillColor);
            this.commentHeadOrderDescending.setTextColor(replyButtonTextColor);
            this.commentHeadOrderDescending.setLayout_fill_color(replyButtonFillColor);
            this.commentHeadOrderDescending.setLayout_pressed_color(replyButtonFillColor);
        }

        if ((18L & dirtyFlags) != 0L) {
            // Runs only under mask 18, so the avatar is reloaded through GlideUtil when the
            // comment object itself changes, not on like updates.
            GlideUtil.loadAvatar(this.commentHeadAvatar, avatar, null);
            ViewUtils.setVisible(this.teacherIcon, teacher);
            ViewUtils.setVisible(this.puMakerIcon, puMaker);
            ViewUtils.setVisible(this.secondSellerIcon, secondSeller);
            TextViewBindingAdapter.setText(this.commentHeadContent, content);
            TextViewBindingAdapter.setText(this.commentHeadTime, commentTime);
            TextViewBindingAdapter.setText(this.commentHeadName, username);
        }

        // A field 443 event reaches only this block, so the count text on commentHeadLike is left as it
        // was.
        if ((22L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.commentHeadLike, zanDrawable);
            this.commentHeadLike.setTextColor(zanTextColor);
        }

        // Written apart from the icon block, so a zanNumber notification alone changes only the
        // count text.
        if ((26L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.commentHeadLike, zanNumberText);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setComment(@Nullable CourseCommentModel Comment) {
        this.updateRegistration(1, Comment);
        this.comment = Comment;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.courseComment);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: 16 is part of every mask tested in executeBindings, so
            // this bit alone forces every view group to be rewritten.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public void setExpanded(@Nullable ObservableBoolean Expanded) {
        // Slot 0 routes the flag's change events to onSelectedChanged.
        this.updateRegistration(0, Expanded);
        this.expanded = Expanded;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.hotComment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled;
        // Slot numbers must match the indices passed to updateRegistration: 0 in setExpanded and 1
        // in setComment.
        switch (localFieldId) {
            case 0:
                handled = this.onSelectedChanged((ObservableBoolean)object, fieldId);
                return handled;
            case 1:
                handled = this.onCommentChanged((CourseCommentModel)object, fieldId);
                return handled;
            default:
                handled = false;
                return handled;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (BR.hotComment == variableId) {
            this.setExpanded((ObservableBoolean)variable);
        } else {
            if (82 != variableId) {
                handled = false;
                return handled;
            }

            this.setComment((CourseCommentModel)variable);
        }

        return handled;
    }

    static {
        // No included layouts; the three ids below get slots 11 to 13 so those views are found by
        // id even though no binding expression writes them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_more, 11);
        sViewsWithIds.put(R.id.comment_detail_head_lin, 12);
        sViewsWithIds.put(R.id.comment_detail_all_reply, 13);
    }

    private CourseCommentItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two updateRegistration indices.
        super(bindingComponent, root, 2, (TextView)bindings[13], (View)bindings[12], (BorderTextView)bindings[9], (BorderTextView)bindings[10], (CircleImageView)bindings[1], (AppCompatImageView)bindings[11], (TextView)bindings[7], (TextView)bindings[8], (TextView)bindings[2], (TextView)bindings[6]);
        // -1 marks every bit dirty until invalidateAll below replaces it with 16, so the first
        // executeBindings writes every view group.
        this.dirtyFlags = -1L;
        // Clears the tag each bound view carried so mapBindings could locate it.
        this.commentHeadOrderAscending.setTag((String)null);
        this.commentHeadOrderDescending.setTag((String)null);
        this.commentHeadAvatar.setTag((String)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((String)null);
        this.teacherIcon = (ImageView)bindings[3];
        this.teacherIcon.setTag((String)null);
        this.puMakerIcon = (ImageView)bindings[4];
        this.puMakerIcon.setTag((String)null);
        this.secondSellerIcon = (ImageView)bindings[5];
        this.secondSellerIcon.setTag((String)null);
        this.commentHeadContent.setTag((String)null);
        this.commentHeadTime.setTag((String)null);
        this.commentHeadName.setTag((String)null);
        this.commentHeadLike.setTag((String)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
