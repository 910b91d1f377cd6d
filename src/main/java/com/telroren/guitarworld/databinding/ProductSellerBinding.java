/*
 * Binds a seller block to a SecondProduct: the product supplies the foot mark, the seller's
 * username and avatar, and the seller's relationship drives the follow button. The product is
 * observed as local field 1 and the relationship as local field 0; each executeBindings pass
 * re-registers field 0 to the relationship the current seller holds, so a change to its followed
 * property returns through onFieldChange as bit 0x4. Bit 0x2 marks a product change, 0x1 a whole
 * relationship change and 0x8 a full rebind; text and avatar refresh only on 0x2 or 0x8, while the
 * follow button refreshes on any of the four bits.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CommentMemberModel;
import com.telroren.models.SecondProduct;
import com.telroren.models.SocialRelationship;
import com.telroren.utils.ViewUtils;

public class ProductSellerBinding extends SecondUserInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null because every mapped view carries bound values and none are included
        // layouts.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final TextView footMarkText;

    /**
     * Starts with every bit set so hasPendingBindings is true until the first pass; the
     * constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ProductSellerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the root's view tree, one slot for each view cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProductSellerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, ids 0 for the relationship and 1 for the
        // product.
        super(bindingComponent, root, 2
                , (com.telroren.commonmodule.widgets.RTextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (CircleImageView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footMarkText = (TextView) bindings[3];
        this.footMarkText.setTag(null);
        this.nameButton.setTag(null);
        this.infoText.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 lies inside both the 0xa and 0xf masks, so a full rebind refreshes the text group and
     * the follow button.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.product is accepted; any other id returns false so the caller knows it was not
     * handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setSecondProduct((com.telroren.models.SecondProduct) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSecondProduct(@Nullable com.telroren.models.SecondProduct SecondProduct) {
        // Registering the product as local field 1 makes its change events set bit 0x2 through
        // onChangeProduct.
        updateRegistration(1, SecondProduct);
        this.mSecondProduct = SecondProduct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRelationship((com.telroren.models.SocialRelationship) object, fieldId);
            case 1 :
                return onChangeProduct((com.telroren.models.SecondProduct) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets 0x1 and BR.followed sets 0x4; both lie outside the 0xa mask, so either change
     * refreshes only the follow button.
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
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeProduct(com.telroren.models.SecondProduct Product, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes arriving during the pass set new
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SecondProduct secondProduct = mSecondProduct;
        long sellerDirtyFlags = dirtyFlags & 0xfL;
        String sellerAvatar;
        boolean relationshipGetFollowed;
        boolean relationshipMissing;
        int followTextColor;
        String followText;
        int followBorderColor;
        String secondProductGetFootMark;
        String sellerUsername;
        if (sellerDirtyFlags != 0) {
            CommentMemberModel seller;
            if (secondProduct != null) {
                seller = secondProduct.seller;
            }
            else {
                seller = null;
            }
            // Avatar and username are read only when the product or a full rebind is pending; a
            // follow-only change leaves them null, but they are not applied then either.
            if ((dirtyFlags & 0xaL) != 0 && seller != null) {
                sellerAvatar = seller.getAvatar();
                sellerUsername = seller.getUsername();
            }
            else {
                sellerAvatar = null;
                sellerUsername = null;
            }
            SocialRelationship relationship;
            if (seller != null) {
                relationship = seller.relationship;
            }
            else {
                relationship = null;
            }
            // Moves the field 0 listener to the current seller's relationship and drops any
            // earlier one; with no product or seller it gets null and no relationship is observed.
            updateRegistration(0, relationship);
            if (relationship != null) {
                relationshipGetFollowed = relationship.getFollowed();
            }
            else {
                relationshipGetFollowed = false;
            }
            if (sellerDirtyFlags != 0) {
                dirtyFlags |= relationshipGetFollowed ? 0x8a0L : 0x450L;
            }
            relationshipMissing = relationship == null;
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= relationshipMissing ? 0x200L : 0x100L;
            }
            // Followed state picks one label and a color_99 text with color_DBDCDB border;
            // otherwise the other label with color_52CC72 for both.
            followTextColor = relationshipGetFollowed ? ViewDataBinding.getColorFromResource(nameButton, R.color.color_99)
                    : ViewDataBinding.getColorFromResource(nameButton, R.color.color_52CC72);
            followText = relationshipGetFollowed ? "\u5df2\u5173\u6ce8" : "\u5173\u6ce8";
            followBorderColor = relationshipGetFollowed ? ViewDataBinding.getColorFromResource(nameButton, R.color.color_DBDCDB)
                    : ViewDataBinding.getColorFromResource(nameButton, R.color.color_52CC72);
            if ((dirtyFlags & 0xaL) != 0 && secondProduct != null) {
                secondProductGetFootMark = secondProduct.getFootMark();
            }
            else {
                secondProductGetFootMark = null;
            }
        }
        else {
            secondProductGetFootMark = null;
            relationshipMissing = false;
            followTextColor = 0;
            followBorderColor = 0;
            followText = null;
            sellerUsername = null;
            sellerAvatar = null;
            relationshipGetFollowed = false;
        }
        long followDirtyFlags = 0xfL & dirtyFlags;
        // True when there is no relationship or the seller is already followed, so
        // ViewUtils.setInvisible shows the button only for a present, not-yet-followed
        // relationship; for example a null relationship gives missing true and a result of true.
        boolean relationshipMissingOrFollowed = followDirtyFlags != 0 ? (relationshipMissing ? true : relationshipGetFollowed) : false;

        // Product-driven views refresh only on bit 0x2 or 0x8, not on follow changes.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.footMarkText, secondProductGetFootMark);
            TextViewBindingAdapter.setText(this.infoText, sellerUsername);
            ViewUtils.loadAvatar(this.avatarImage, sellerAvatar, null);
        }
        if (followDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.nameButton, followText);
            this.nameButton.setTextColor(followTextColor);
            this.nameButton.setBorder_color_normal(followBorderColor);
            ViewUtils.setInvisible(this.nameButton, relationshipMissingOrFollowed);
        }
    }
}
