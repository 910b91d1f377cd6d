/*
 * Binds the order comment screen to three variables: an observable comment text, a chord item and
 * an order model. Each setter stores its value, ORs in one low dirty bit (0x1 text, 0x2 chord
 * item, 0x4 order model, 0x8 full refresh) and requests a rebind. executeBindings snapshots and
 * clears those bits, derives display values, and sets higher bits recording which branch each
 * value took. Text typed into the content input flows back through an inverse listener into the
 * text field, which triggers the rebind that updates the counter and the submit button alpha. Only
 * the text and the chord item are observed; changes to the order model need a new setOrderModel
 * call.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarOrderModel;

public class GuitarOrderCommentBinding extends ActivityOrderCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no expression tags. They take slots 15–19, after the 0–14 slots used
        // by tagged views, which is why mapBindings is asked for 20 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 15);
        sViewsWithIds.put(R.id.back, 16);
        sViewsWithIds.put(R.id.imgEle, 17);
        sViewsWithIds.put(R.id.order_comment_score, 18);
        sViewsWithIds.put(R.id.order_comment_label, 19);
    }

    /**
     * The private views below are written only from executeBindings. Each constructor assignment
     * clears the tag that mapBindings used to locate the view.
     */
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    /**
     * Receives the chord item's creator name followed by a fixed suffix.
     */
    @NonNull
    private final android.widget.TextView mTitleView;
    /**
     * Its visibility follows showComment in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mCommentLayout;
    @NonNull
    private final android.widget.TextView mCountView;
    /**
     * Visible only when the order model is non-null and its type equals 1.
     */
    @NonNull
    private final android.widget.LinearLayout mTypeLayout;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mAvatarView;
    @NonNull
    private final android.widget.TextView mNameView;
    @NonNull
    private final android.widget.TextView mQuantityView;
    /**
     * Visible exactly when a chord item is set.
     */
    @NonNull
    private final android.widget.LinearLayout mItemInfoLayout;
    @NonNull
    private final android.widget.TextView mItemNameView;
    @NonNull
    private final android.widget.ImageView mCategoryImageView;
    @NonNull
    private final android.widget.TextView mItemEditionView;

    // Writes the edited content back into text
    private androidx.databinding.InverseBindingListener mTextChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String content = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentInput);
            // localize variables for thread safety
            androidx.databinding.ObservableField<java.lang.String> text = GuitarOrderCommentBinding.this.text;
            boolean textNotNull = false;
            // When no text field is set, the edit stays only in the view and nothing is rebound.
            textNotNull = (text) != (null);
            if (textNotNull) {
                text.set(((java.lang.String) (content)));
            }
        }
    };
    // 0x1: text, 0x2: chordItem, 0x4: orderModel, 0x8: invalidate all; higher bits select conditional branches
    private long mDirtyFlags = -1L;

    public GuitarOrderCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: 0–14 for tagged views and 15–19 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private GuitarOrderCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for text and slot 1 for the chord item.
        // These match updateRegistration and the onFieldChange switch.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
                , (android.widget.LinearLayout) bindings[19]
                , (com.telroren.guitarworld.music.widgets.ViewFiveStarComment) bindings[18]
                , (com.telroren.widgets.border.BorderTextView) bindings[1]
                , (android.widget.TextView) bindings[15]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleView = (android.widget.TextView) bindings[10];
        this.mTitleView.setTag(null);
        this.mCommentLayout = (android.widget.LinearLayout) bindings[11];
        this.mCommentLayout.setTag(null);
        this.mCountView = (android.widget.TextView) bindings[12];
        this.mCountView.setTag(null);
        this.mTypeLayout = (android.widget.LinearLayout) bindings[2];
        this.mTypeLayout.setTag(null);
        this.mAvatarView = (com.makeramen.roundedimageview.RoundedImageView) bindings[3];
        this.mAvatarView.setTag(null);
        this.mNameView = (android.widget.TextView) bindings[4];
        this.mNameView.setTag(null);
        this.mQuantityView = (android.widget.TextView) bindings[5];
        this.mQuantityView.setTag(null);
        this.mItemInfoLayout = (android.widget.LinearLayout) bindings[6];
        this.mItemInfoLayout.setTag(null);
        this.mItemNameView = (android.widget.TextView) bindings[7];
        this.mItemNameView.setTag(null);
        this.mCategoryImageView = (android.widget.ImageView) bindings[8];
        this.mCategoryImageView.setTag(null);
        this.mItemEditionView = (android.widget.TextView) bindings[9];
        this.mItemEditionView.setTag(null);
        // list, contentInput and submitButton are parent fields filled by super, so their tags are
        // cleared here as well.
        this.list.setTag(null);
        this.contentInput.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces every bit, including the -1 start value, with just the full-refresh
                // bit. That bit is also the only one that installs the text watcher.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, telling the caller this layout has no such variable.
        if (BR.guitarOrder == variableId) {
            setOrderModel((com.telroren.models.GuitarOrderModel) variable);
        }
        else if (BR.commentContent == variableId) {
            setText((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.guitarChord == variableId) {
            setChordItem((com.telroren.models.GuitarChordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable androidx.databinding.ObservableField<java.lang.String> Text) {
        // Subscribes to the new observable in slot 0 and drops any earlier one, so later set()
        // calls reach onTextFieldChanged.
        updateRegistration(0, Text);
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commentContent);
        super.requestRebind();
    }
    @Override
    public void setChordItem(@Nullable com.telroren.models.GuitarChordItem ChordItem) {
        // The slot 1 registration routes the item's change notifications to onItemChanged.
        updateRegistration(1, ChordItem);
        this.chordItem = ChordItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.guitarChord);
        super.requestRebind();
    }
    @Override
    public void setOrderModel(@Nullable com.telroren.models.GuitarOrderModel OrderModel) {
        // No registration here, so changes inside the model are not observed. They only show after
        // this setter or invalidateAll runs again.
        this.orderModel = OrderModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.guitarOrder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onItemChanged((com.telroren.models.GuitarChordItem) object, fieldId);
        }
        return false;
    }
    private boolean onTextFieldChanged(androidx.databinding.ObservableField<java.lang.String> Text, int fieldId) {
        switch (fieldId) {
            // ObservableField.set notifies with BR._all, so that is the only id acted on; any
            // other id is reported as not handled.
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as onTextFieldChanged, but it marks the chord item bit.
     */
    private boolean onItemChanged(com.telroren.models.GuitarChordItem Item, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setter running during the bind sets fresh
        // bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the whole pass works from one consistent set of values.
        GuitarOrderModel OrderModel = orderModel;
        ObservableField<String> Text = text;
        GuitarChordItem ChordItem = chordItem;

        String OrderModelAvatar;
        boolean orderModelNotNull;
        String OrderModelQntText;
        String OrderModelName;
        // 0xe covers chord item, order model and full refresh. Within it, 0xc means the order
        // model itself needs rebinding.
        if ((dirtyFlags & 0xeL) != 0) {
            long orderModelDirty = dirtyFlags & 0xcL;
            if (orderModelDirty != 0) {
                int OrderModelQnt;
                if (OrderModel != null) {
                    // read orderModel.name
                    OrderModelName = OrderModel.name;
                    // read orderModel.pic
                    OrderModelAvatar = OrderModel.pic;
                    // read orderModel.qnt
                    OrderModelQnt = OrderModel.qnt;
                } else {
                    // A null model yields quantity 0, so the quantity text still shows 0 between
                    // its fixed prefix and suffix.
                    OrderModelQnt = 0;
                    OrderModelAvatar = null;
                    OrderModelName = null;
                }
                // read "含" + orderModel.qnt + "份吉他谱"
                OrderModelQntText = ("含" + OrderModelQnt) + "份吉他谱";
            } else {
                OrderModelQntText = null;
                OrderModelAvatar = null;
                OrderModelName = null;
            }
            // read orderModel != null
            orderModelNotNull = OrderModel != null;
            if (orderModelDirty != 0) {
                // Records the null check for later steps. 0x200 allows includePaper to be read and
                // 0x20 allows type to be read; 0x100 and 0x10 mark the null case.
                dirtyFlags |= orderModelNotNull ? 0x220L : 0x110L;
            }
            // 0x2000 lets the later commentStatus read run only for a non-null model.
            if ((dirtyFlags & 0xeL) != 0) {
                if (orderModelNotNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            orderModelNotNull = false;
            OrderModelQntText = null;
            OrderModelAvatar = null;
            OrderModelName = null;
        }

        // 0x9 means text or full refresh.
        long textDirty = dirtyFlags & 0x9L;
        String contentCount;
        float submitButtonAlpha;
        String contentCountInfo;
        if (textDirty != 0) {
            if (Text != null) {
                // read text.get()
                contentCount = Text.get();
            } else {
                contentCount = null;
            }
            int contentCountLength;
            if (contentCount != null) {
                contentCountLength = contentCount.length();
            } else {
                contentCountLength = 0;
            }
            boolean contentNotEmpty = contentCountLength > 0;
            // Example: content "hello" has length 5, so the counter reads （5/300）. Null text
            // counts as 0 and dims the button.
            String contentCountPrefix = "（" + contentCountLength;
            if (textDirty != 0) {
                dirtyFlags |= contentNotEmpty ? 0x80L : 0x40L;
            }
            // the submit button is dimmed while the content is empty
            submitButtonAlpha = contentNotEmpty ? 1.0f : 0.5f;
            contentCountInfo = contentCountPrefix + "/300）";
        } else {
            // These are placeholders. The views they feed are only updated under the same 0x9
            // mask, so this 0.0f alpha is never applied.
            submitButtonAlpha = 0.0f;
            contentCount = null;
            contentCountInfo = null;
        }

        String ChordItemName;
        String ChordItemCreatorText;
        Drawable ChordItemCategoryDrawable1;
        String ChordItemItemEditionInfo;
        boolean chordItemNotNull;
        // 0xa means chord item or full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
            String ChordItemCreatorName;
            if (ChordItem != null) {
                // read chordItem.name
                ChordItemName = ChordItem.name;
                // read chordItem.creatorName
                ChordItemCreatorName = ChordItem.creatorName;
                // read chordItem.getCategoryDrawable1()
                ChordItemCategoryDrawable1 = ChordItem.getCategoryDrawable1();
                // read chordItem.getItemEditionInfo()
                ChordItemItemEditionInfo = ChordItem.getItemEditionInfo();
            } else {
                ChordItemName = null;
                ChordItemCreatorName = null;
                ChordItemCategoryDrawable1 = null;
                ChordItemItemEditionInfo = null;
            }
            // read chordItem != null
            chordItemNotNull = ChordItem != null;
            if ((dirtyFlags & 0x4000L) != 0) {
                if (chordItemNotNull) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // read chordItem.creatorName + " 制谱"
            ChordItemCreatorText = ChordItemCreatorName + " 制谱";
        } else {
            chordItemNotNull = false;
            ChordItemCreatorText = null;
            ChordItemCategoryDrawable1 = null;
            ChordItemName = null;
            ChordItemItemEditionInfo = null;
        }

        boolean OrderModelIncludePaper;
        // includePaper is read only when the model was rebound and is non-null (0x200); otherwise
        // it is false.
        if ((dirtyFlags & 0x200L) != 0 && OrderModel != null) {
            // read orderModel.includePaper
            OrderModelIncludePaper = OrderModel.includePaper;
        } else {
            OrderModelIncludePaper = false;
        }

        boolean orderModelCommentStatusInt0;
        int orderModelCommentStatus;
        if ((dirtyFlags & 0x2000L) != 0) {
            if (OrderModel != null) {
                // read orderModel.commentStatus
                orderModelCommentStatus = OrderModel.commentStatus;
            } else {
                orderModelCommentStatus = 0;
            }
            // read orderModel.commentStatus == 0
            orderModelCommentStatusInt0 = orderModelCommentStatus == 0;
        } else {
            orderModelCommentStatus = 0;
            orderModelCommentStatusInt0 = false;
        }

        boolean OrderModelType1;
        // type is read only under 0x20. mTypeLayout shows for type 1; type 2, for example, hides
        // it.
        if ((dirtyFlags & 0x20L) != 0) {
            int OrderModelType;
            if (OrderModel != null) {
                // read orderModel.type
                OrderModelType = OrderModel.type;
            } else {
                OrderModelType = 0;
            }
            // read orderModel.type == 1
            OrderModelType1 = OrderModelType == 1;
        } else {
            OrderModelType1 = false;
        }

        // When the model is rebound, a null model forces both flags false. 0x800 marks
        // includePaper as true for the commentStatus re-check below.
        if ((dirtyFlags & 0xcL) != 0) {
            if (!orderModelNotNull) {
                OrderModelType1 = false;
                OrderModelIncludePaper = false;
            }
            if (OrderModelIncludePaper) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        } else {
            // Without an order model change these values go unused, since mTypeLayout and list are
            // only updated under 0xc.
            OrderModelType1 = false;
            OrderModelIncludePaper = false;
        }

        boolean commentEntry;
        if ((dirtyFlags & 0xeL) != 0) {
            // read orderModel != null ? orderModel.commentStatus == 0 : false
            commentEntry = orderModelNotNull ? orderModelCommentStatusInt0 : false;
            if (commentEntry) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
        } else {
            commentEntry = false;
        }

        // When the order does not open the comment entry, a non-null chord item sets 0x20000 so
        // its own commentStatus is tested.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read chordItem != null
            chordItemNotNull = ChordItem != null;
            if (chordItemNotNull) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // read orderModel.commentStatus == 0
            orderModelCommentStatusInt0 = (OrderModel != null ? OrderModel.commentStatus : orderModelCommentStatus) == 0;
        }

        long orderModelFlags = dirtyFlags & 0xcL;
        // read orderModel.includePaper ? orderModel.commentStatus == 0 : false
        boolean showOrderComment = orderModelFlags != 0 ? (OrderModelIncludePaper ? orderModelCommentStatusInt0 : false) : false;
        // read chordItem.commentStatus == 0
        boolean showComment = (dirtyFlags & 0x20000L) != 0 && (ChordItem != null ? ChordItem.commentStatus : 0) == 0;
        // A null item, or an order that already opens the entry, leaves this branch false. The
        // commentEntry check below can still turn it on.
        if ((dirtyFlags & 0x4000L) == 0 || !chordItemNotNull) {
            showComment = false;
        }
        long commentFlags = dirtyFlags & 0xeL;
        if (commentFlags != 0) {
            if (commentEntry) {
                showComment = true;
            }
        } else {
            // Outside 0xe, mCommentLayout is not updated, so this false is never applied.
            showComment = false;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mTitleView, ChordItemCreatorText);
            com.telroren.utils.ViewUtils.setVisible(this.mItemInfoLayout, chordItemNotNull);
            TextViewBindingAdapter.setText(this.mItemNameView, ChordItemName);
            ImageViewBindingAdapter.setImageDrawable(this.mCategoryImageView, ChordItemCategoryDrawable1);
            TextViewBindingAdapter.setText(this.mItemEditionView, ChordItemItemEditionInfo);
        }
        if (commentFlags != 0) {
            com.telroren.utils.ViewUtils.setVisible(this.mCommentLayout, showComment);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mCountView, contentCountInfo);
            TextViewBindingAdapter.setText(this.contentInput, contentCount);
            // View.setAlpha exists from API 11, so older builds keep the view's default alpha.
            if (getBuildSdkInt() >= 11) {
                this.submitButton.setAlpha(submitButtonAlpha);
            }
        }
        if (orderModelFlags != 0) {
            com.telroren.utils.ViewUtils.setVisible(this.mTypeLayout, OrderModelType1);
            com.telroren.utils.ViewUtils.loadImage(this.mAvatarView, OrderModelAvatar, null);
            TextViewBindingAdapter.setText(this.mNameView, OrderModelName);
            TextViewBindingAdapter.setText(this.mQuantityView, OrderModelQntText);
            com.telroren.utils.ViewUtils.setVisible(this.list, showOrderComment);
        }
        // Only a full refresh installs the inverse listener, and the constructor's invalidateAll
        // makes the first pass attach it. The three nulls pass no before, on or after text
        // watchers.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.contentInput, null, null, null, mTextChangedListener);
        }
    }
}
