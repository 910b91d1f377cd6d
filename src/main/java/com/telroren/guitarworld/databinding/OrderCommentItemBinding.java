/*
 * Binds one order evaluation row from a SecondProductOrderInfo to its views: the avatar, the
 * member name, the time, the content text, the media list, a praise count with icon and colour,
 * and a comment count that toggles the reply section. setOrderInfo or setVariable stores the
 * object, registers for its change notifications and marks dirty bits. onFieldChange maps each
 * notified property to its own bit. executeBindings then copies and clears those bits under the
 * lock and recomputes and applies only the view groups whose mask intersects them. Bit 0x10 comes
 * from invalidateAll and falls inside every mask, so it forces a full pass.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CommentMemberModel;
import com.telroren.models.SecondProductOrderInfo;

public class OrderCommentItemBinding extends ProductEvaluationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Indices 11 and 12 are views found by id that take no bound values; the other slots up to
        // 12 are filled from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.evaluation_comment, 11);
        sViewsWithIds.put(R.id.iv_more, 12);
    }

    // views
    @NonNull
    private final LinearLayout rootContainer;

    @NonNull
    private final View divider;

    @NonNull
    private final LinearLayout replyContainer;

    @NonNull
    private final TextView titleView;

    /**
     * Bit meanings: 0x1 is a new object or an all-fields change, 0x2 is zan, 0x4 is zanNum, 0x8 is
     * commentNum and 0x10 is a full invalidation. The initial -1 is replaced by 0x10 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public OrderCommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots, one per view index, and the private constructor below casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, OrderCommentItemBinding.sIncludes, OrderCommentItemBinding.sViewsWithIds));
    }

    private OrderCommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, and setOrderInfo uses it as local field id 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.telroren.commonmodule.widgets.CircleImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clearing these tags after the views are located leaves each view's tag free for other
        // uses.
        this.evaluationPraise.setTag(null);
        this.imageList.setTag(null);
        this.timeText.setTag(null);
        this.avatar.setTag(null);
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.divider = (android.view.View) bindings[10];
        this.divider.setTag(null);
        this.replyContainer = (android.widget.LinearLayout) bindings[7];
        this.replyContainer.setTag(null);
        this.titleView = (android.widget.TextView) bindings[8];
        this.titleView.setTag(null);
        this.replyList.setTag(null);
        this.contentText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone already lies inside masks 0x13, 0x15, 0x11 and
            // 0x19, so every view group is rebound.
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
        // Only BR.buyOrderInfo is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout. A non-SecondProductOrderInfo value here fails the
        // cast with ClassCastException.
        if (BR.buyOrderInfo == variableId) {
            setOrderInfo((com.telroren.models.SecondProductOrderInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderInfo(@Nullable com.telroren.models.SecondProductOrderInfo OrderInfo) {
        // Moves the listener in slot 0 from the previous object to this one, so only the current
        // info's property changes reach onFieldChange.
        updateRegistration(0, OrderInfo);
        this.orderInfo = OrderInfo;
        synchronized (this) {
            // Bit 0x1 is in every mask, so swapping the object, including to null, refreshes every
            // bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buyOrderInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onInfoChanged((com.telroren.models.SecondProductOrderInfo) object, fieldId);
        }
        return false;
    }

    private boolean onInfoChanged(SecondProductOrderInfo orderInfo, int fieldId) {
        // An all-fields notification is treated like a new object: bit 0x1 rebinds everything. The
        // narrower ids below touch only one group each, for example a zanNum change sets 0x4 and
        // so only the praise text is recomputed.
        if (fieldId == com.telroren.guitarworld.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.zan) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.zanNum) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.commentNum) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String evaluationTime = null;
        String commentsText = null;
        SecondProductOrderInfo info = this.orderInfo;
        Drawable infoIsZanPriceTextAndroidDrawableIcProductPraiseRedPriceTextAndroidDrawableIcProductPraise = null;
        int infoIsZanPriceTextAndroidColorBottom_txt_cPriceTextAndroidColorColor_b5b5b5 = 0;
        String infoEvaluationContent = null;
        CommentMemberModel infoMemberInfo = null;
        boolean infoIsZan = false;
        int infoZanNum = 0;
        boolean infoZanNumGreaterThanInteger0 = false;
        boolean infoEvaluationHaveMedia = false;
        boolean infoCommentNumGreaterThanInteger0 = false;
        int infoCommentNum = 0;
        String infoZanNumString = null;
        boolean infoEvaluationContentNotNull = false;
        boolean infoEvaluationContentNotEmpty = false;
        boolean showEvaluationContent = false;
        String infoMemberInfoAvatar = null;
        String infoZanNumString1 = null;
        CharSequence infoMemberName = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 is the praise-count group, 0x11 is content, member, time and media, 0x19 is the
            // comment count and 0x13 is the like state. A null info leaves every value at its
            // default: 0, false or null.
            if ((dirtyFlags & 0x15L) != 0) {
                if (info != null) {
                    // read info.zanNum
                    infoZanNum = info.getZanNum();
                }

                // read info.zanNum > 0
                infoZanNumGreaterThanInteger0 = infoZanNum > 0;
                // These extra local bits are used only within this pass: 0x1000 enables the
                // number-to-string step further down.
                if (infoZanNumGreaterThanInteger0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (info != null) {
                    infoEvaluationContent = info.getEvaluationContent();
                    infoMemberInfo = info.getMemberInfo();
                    evaluationTime = info.getEvaluationTime();
                    infoMemberName = info.getMemberName();
                    infoEvaluationHaveMedia = info.evaluationHaveMedia();
                }

                // read info.evaluationContent != null
                infoEvaluationContentNotNull = infoEvaluationContent != null;
                // 0x40 is set only for non-null content, and it gates the isEmpty call below so
                // that call never runs on null.
                if (infoEvaluationContentNotNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }

                if (infoMemberInfo != null) {
                    // read info.memberInfo.avatar
                    infoMemberInfoAvatar = infoMemberInfo.getAvatar();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (info != null) {
                    // read info.commentNum
                    infoCommentNum = info.getCommentNum();
                }

                // read info.commentNum > 0
                infoCommentNumGreaterThanInteger0 = infoCommentNum > 0;
                // The count is appended to a fixed prefix even when it is 0, for example
                // commentNum 3 gives the prefix followed by "3". The line is hidden anyway when
                // the count is 0.
                commentsText = "全部评论·" + infoCommentNum;
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (info != null) {
                    // read info.isZan
                    infoIsZan = info.isZan();
                }
                if (infoIsZan) {
                    dirtyFlags |= 0x500L;
                } else {
                    dirtyFlags |= 0x280L;
                }

                // read info.isZan ? @drawable/ic_product_praise_red : @drawable/ic_product_praise
                infoIsZanPriceTextAndroidDrawableIcProductPraiseRedPriceTextAndroidDrawableIcProductPraise = AppCompatResources.getDrawable(this.evaluationPraise.getContext(), infoIsZan ? R.drawable.ic_product_praise_red : R.drawable.ic_product_praise);
                // read info.isZan ? @color/bottom_txt_c : @color/color_b5b5b5
                infoIsZanPriceTextAndroidColorBottom_txt_cPriceTextAndroidColorColor_b5b5b5 = infoIsZan ? getColorFromResource(this.evaluationPraise, R.color.bottom_txt_c) : getColorFromResource(this.evaluationPraise, R.color.color_b5b5b5);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // read !info.evaluationContent.isEmpty()
            infoEvaluationContentNotEmpty = !(infoEvaluationContent != null ? infoEvaluationContent.isEmpty() : false);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            infoZanNumString = "" + infoZanNum;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Null content gives false; "" gives false through the check above; any non-empty text
            // shows the view.
            showEvaluationContent = infoEvaluationContentNotNull ? infoEvaluationContentNotEmpty : false;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // read info.zanNum > 0 ? "" + info.zanNum : ""
            infoZanNumString1 = infoZanNumGreaterThanInteger0 ? infoZanNumString : "";
        }

        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.evaluationPraise, infoIsZanPriceTextAndroidDrawableIcProductPraiseRedPriceTextAndroidDrawableIcProductPraise);
            this.evaluationPraise.setTextColor(infoIsZanPriceTextAndroidColorBottom_txt_cPriceTextAndroidColorColor_b5b5b5);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The text is applied in its own block so that a zanNum-only change (0x4) does not
            // redo the icon and colour lookups.
            TextViewBindingAdapter.setText(this.evaluationPraise, infoZanNumString1);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.telroren.utils.ViewUtils.setVisible(this.imageList, infoEvaluationHaveMedia);
            TextViewBindingAdapter.setText(this.timeText, evaluationTime);
            // The avatar URL may be null when memberInfo is missing; the icon_ren drawable is
            // passed as the fallback image.
            com.telroren.utils.ViewUtils.loadImage(this.avatar, infoMemberInfoAvatar,
                    AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.icon_ren));
            TextViewBindingAdapter.setText(this.contentText, infoEvaluationContent);
            com.telroren.utils.ViewUtils.setVisible(this.contentText, showEvaluationContent);
            // dateText receives the member name, while the evaluation time goes to timeText above.
            TextViewBindingAdapter.setText(this.dateText, infoMemberName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The divider, reply container and reply list all share one flag, so they appear
            // together only when commentNum is above 0.
            com.telroren.utils.ViewUtils.setVisible(this.divider, infoCommentNumGreaterThanInteger0);
            com.telroren.utils.ViewUtils.setVisible(this.replyContainer, infoCommentNumGreaterThanInteger0);
            TextViewBindingAdapter.setText(this.titleView, commentsText);
            com.telroren.utils.ViewUtils.setVisible(this.replyList, infoCommentNumGreaterThanInteger0);
        }
    }
}
