/*
 * Fills a club application row from an ObservableField holding a SocialClubApplyInfo. The row
 * shows the user's avatar and name, the content text, the first picture, and a status label whose
 * text, colour and companion views depend on applyState. setApplyInfo and the slot-0 listener mark
 * bit 0x1, and invalidateAll marks 0x2. executeBindings rewrites every view whenever either bit is
 * pending, and during the pass it derives further bits that pick the status branch and guard the
 * list and text reads. Only the field is observed, so changing the held object without calling set
 * on the field triggers no rebind.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class SocialClubApplyItemBinding extends ClubApplyContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // apply_content_close and apply_content_user are located by id at indices 8 and 9, and the
        // other entries of the ten-slot array come from binding tags.
        sViewsWithIds.put(R.id.apply_content_close, 8);
        sViewsWithIds.put(R.id.apply_content_user, 9);
    }
    @NonNull
    private final com.telroren.widgets.border.BorderLinearLayout cardLayout;
    @NonNull
    private final com.telroren.commonmodule.widgets.CircleImageView avatarView;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final com.telroren.widgets.border.BorderTextView contentText;
    @NonNull
    private final android.view.View dividerView;

    public SocialClubApplyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SocialClubApplyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the listener-slot count, covering the mApplyInfo field on slot 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[5]
        );
        this.messageText.setTag(null);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.cardLayout = (com.telroren.widgets.border.BorderLinearLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.avatarView = (com.telroren.commonmodule.widgets.CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.contentText = (com.telroren.widgets.border.BorderTextView) bindings[3];
        this.contentText.setTag(null);
        this.dividerView = (android.view.View) bindings[6];
        this.dividerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirtyFlags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside mask 0x3, which guards every view write, so all views are rewritten.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 23 is the id of mApplyInfo. Other ids return false.
        if (BR.applyInfo == variableId) {
            // Because of erasure, the cast checks only the raw ObservableField type. A wrong
            // element type fails later, when get() is assigned to a SocialClubApplyInfo local.
            setApplyInfo((androidx.databinding.ObservableField<com.telroren.models.SocialClubApplyInfo>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setApplyInfo(@Nullable androidx.databinding.ObservableField<com.telroren.models.SocialClubApplyInfo> mApplyInfo) {
        // Points slot 0 at the new field so a later set on it reaches onFieldChange. A null field
        // leaves the slot without a listener.
        updateRegistration(0, mApplyInfo);
        this.mApplyInfo = mApplyInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.applyInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onApplyInfoFieldChanged((androidx.databinding.ObservableField<com.telroren.models.SocialClubApplyInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onApplyInfoFieldChanged(androidx.databinding.ObservableField<com.telroren.models.SocialClubApplyInfo> mApplyInfo, int fieldId) {
        // ObservableField.set notifies with BR._all, so storing a new SocialClubApplyInfo sets 0x1
        // and rebinds the whole row.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Bits are copied and cleared under the lock, so a set arriving during the pass is
            // kept for the next one.
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.telroren.models.SocialClubApplyInfo> mApplyInfo = this.mApplyInfo;
        int applyInfoApplyState = 0;
        java.util.List<java.lang.String> applyInfoPicList = null;
        java.lang.String applyInfoContent = null;
        java.lang.String applyInfoUserUsername = null;
        java.lang.String applyInfoUserAvatar = null;
        java.lang.String applyInfoPicListGet0JavaLangString = null;
        boolean applyInfoApplyStateIsApply = false;
        boolean applyInfoPicListNull = false;
        boolean applyInfoContentNotNull = false;

        // Mask 0x3 covers both input bits, so every pass that has work does all its reads here.
        if ((dirtyFlags & 0x3L) != 0) {
            com.telroren.models.SocialClubApplyInfo applyInfoGet = null;
            com.telroren.models.SocialUserInfo applyInfoUser = null;

                // If mApplyInfo or its value is null, applyState stays 0 and the row renders as
                // state 0. That means the "同意" text with titleText and divider shown, the image
                // gone, contentText hidden and a null name.
                if (mApplyInfo != null) {
                    // read mApplyInfo.get()
                    applyInfoGet = mApplyInfo.get();
                }


                if (applyInfoGet != null) {
                    // read mApplyInfo.get().applyState
                    applyInfoApplyState = applyInfoGet.applyState;
                    // read mApplyInfo.get().picList
                    applyInfoPicList = applyInfoGet.picList;
                    // read mApplyInfo.get().user
                    applyInfoUser = applyInfoGet.user;
                    // read mApplyInfo.get().content
                    applyInfoContent = applyInfoGet.content;
                }

                // apply state 0: not handled yet, 1: agreed, otherwise refused
                applyInfoApplyStateIsApply = applyInfoApplyState == 0;
                applyInfoPicListNull = applyInfoPicList == null;
                applyInfoContentNotNull = applyInfoContent != null;
            // State 0 sets 0x200 and 0x2000. Any other state sets 0x100 and 0x1000, which later
            // select the agreed or refused colour and text.
            if (applyInfoApplyStateIsApply) {
                    dirtyFlags |= 0x2200L;
            }
            else {
                    dirtyFlags |= 0x1100L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x40 marks a non-null picture list so its isEmpty can be read below, and 0x80
                // marks it null.
                if(applyInfoPicListNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x800 marks non-null content so its emptiness can be checked below, and 0x400
                // marks it null.
                if(applyInfoContentNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // get(0) is taken only from a non-empty list, so an empty list leaves the picture
                // URL null instead of throwing.
                if (applyInfoPicList != null && !applyInfoPicList.isEmpty()) {
                    // read mApplyInfo.get().picList.get(0)
                    applyInfoPicListGet0JavaLangString = applyInfoPicList.get(0);
                }
                if (applyInfoUser != null) {
                    // read mApplyInfo.get().user.username
                    applyInfoUserUsername = applyInfoUser.username;
                    // read mApplyInfo.get().user.avatar
                    applyInfoUserAvatar = applyInfoUser.avatar;
                }
        }
        // A null list never reaches isEmpty, because 0x40 is set only for a non-null list.
        boolean applyInfoPicListIsEmpty = (dirtyFlags & 0x40L) != 0 && applyInfoPicList != null ? applyInfoPicList.isEmpty() : false;
        // isEmpty runs only when 0x800 marked the titleText as non-null.
        boolean applyInfoContentNotEmpty = (dirtyFlags & 0x800L) != 0 ? !(applyInfoContent != null ? applyInfoContent.isEmpty() : false) : false;
        java.lang.String applyStateText;
        int applyStateColor;
        // Only non-zero states enter here. applyState 1 gives color_52CC72_50 and "已同意", while 2
        // or any other value except 0 and 1 gives color_DCDCDC and "已拒绝".
        if ((dirtyFlags & 0x1100L) != 0) {
            boolean applyInfoApplyStateIsAgree = applyInfoApplyState == 1;
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= applyInfoApplyStateIsAgree ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= applyInfoApplyStateIsAgree ? 0x20L : 0x10L;
            }
            applyStateColor = (dirtyFlags & 0x100L) != 0
                    ? androidx.databinding.ViewDataBinding.getColorFromResource(this.messageText, applyInfoApplyStateIsAgree ? R.color.color_52CC72_50 : R.color.color_DCDCDC)
                    : 0;
            applyStateText = (dirtyFlags & 0x1000L) != 0 ? (applyInfoApplyStateIsAgree ? "已同意" : "已拒绝") : null;
        } else {
            applyStateText = null;
            applyStateColor = 0;
        }
        boolean applyInfoPicListNullOrEmpty;
        boolean applyInfoContentVisible;
        if ((dirtyFlags & 0x3L) != 0) {
            // The picture counts as hidden when the list is null, or when it is non-null and empty
            // through applyInfoPicListIsEmpty.
            applyInfoPicListNullOrEmpty = applyInfoPicListNull ? true : applyInfoPicListIsEmpty;
            // State 0 skipped the branch above, so it takes color_52CC72 here and, a few lines
            // down, the text "同意".
            if (applyInfoApplyStateIsApply) {
                applyStateColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.messageText, R.color.color_52CC72);
            }
            // contentText is shown only for non-null, non-empty titleText.
            applyInfoContentVisible = applyInfoContentNotNull ? applyInfoContentNotEmpty : false;
            if (applyInfoApplyStateIsApply) {
                applyStateText = "同意";
            }
        } else {
            // These fallbacks apply only when no bit in 0x3 is pending, and then nothing below is
            // written.
            applyInfoPicListNullOrEmpty = false;
            applyInfoContentVisible = false;
            applyStateText = null;
            applyStateColor = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, applyStateText);
            // Inside this block the colour always comes from one of the two state branches, either
            // the state-0 colour or the agreed/refused colour.
            this.messageText.setTextColor(applyStateColor);
            // setGone hides the picture for a null or empty list, and loadImage is still called,
            // with a null URL, in that case.
            com.telroren.utils.ViewUtils.setGone(this.avatarImage, applyInfoPicListNullOrEmpty);
            com.telroren.utils.ViewUtils.loadImage(this.avatarImage, applyInfoPicListGet0JavaLangString, null);
            // titleText and the divider are visible only in state 0.
            com.telroren.utils.ViewUtils.setVisible(this.titleText, applyInfoApplyStateIsApply);
            // Avatar and name come from the nested user object, and a null user leaves both null.
            com.telroren.utils.ViewUtils.loadImage(this.avatarView, applyInfoUserAvatar, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, applyInfoUserUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, applyInfoContent);
            com.telroren.utils.ViewUtils.setVisible(this.contentText, applyInfoContentVisible);
            com.telroren.utils.ViewUtils.setVisible(this.dividerView, applyInfoApplyStateIsApply);
        }
    }
    // dirty bits: 0x1 mApplyInfo, 0x2 invalidateAll
    private long dirtyFlags = 0xffffffffffffffffL;
}
