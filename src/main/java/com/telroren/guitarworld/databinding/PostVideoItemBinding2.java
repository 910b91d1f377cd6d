/*
 * Binds one PostShow to a post row: the qupuName text with its category drawable, the content, the
 * cover image, the createTime and author texts, the avatar, and the labels of the remove and pin
 * buttons. setPostShow, or setVariable with BR.post, stores the item and sets dirty bit 0x1, while
 * invalidateAll sets 0x2. requestRebind then schedules executeBindings, which takes and clears the
 * flags under the object lock. When either bit is set, it reads every field and writes all views
 * in one pass. The item is never registered for change events, so edits to a PostShow appear only
 * after it is set again or bindings are invalidated.
 */
package com.telroren.guitarworld.databinding;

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

import com.telroren.commonmodule.utils.GlideUtil;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.PostAuthor;
import com.telroren.models.PostShow;
import com.telroren.models.PostVideoExt;
import com.telroren.utils.ViewUtils;

public class PostVideoItemBinding2 extends ItemPuMakePostShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView6;
    /**
     * Starts with every bit set so the binding reports pending work from the outset; the
     * constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public PostVideoItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of tagged views in the layout; mapBindings returns them in an array
        // indexed 0 to 8, which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9
                , sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setPostShow arriving during this pass
        // re-marks the flags and leads to another pass instead of being lost.
        synchronized (this) {
            // 创建本地备份
            dirtyFlags = mDirtyFlags;
            // 重置
            mDirtyFlags = 0;
        }
        PostShow _item = mPostShow;
        // 局部变量
        boolean _itemPostShowIsFollow = false;
        String _itemPostShowQupuName = null;
        PostAuthor _itemPostShowAuthor = null;
        Drawable _itemPostShowCategoryDrawable = null;
        String _itemPostShowCreateTime = null;
        String _itemPostShowAuthorUsername = null;
        String _itemPostShowContent = null;
        String _itemPostShowVideoExtCoverUrl = null;
        String _itemPostShowAuthorAvatar = null;
        PostVideoExt _itemPostShowVideoExt = null;
        boolean _itemPostShowIsTopboolean0 = false;
        String _itemPostShowIsFollowStringMineMovePostStringMineRemovePost = null;
        String _itemPostShowIsTopStringMineUnTopStringPut = null;
        int _itemPostShowTop = 0;
        // Mask 3 covers the item bit 0x1 and the invalidateAll bit 0x2; with neither set, the
        // method writes nothing.
        if ((dirtyFlags & 3L) != 0) {
            // A null item leaves every local at its default (texts null, drawable null, show
            // false, top 0), so the row shows "恢复视频" and "置顶" and the pin button is unselected.
            if (_item != null) {
                // read item.postShow.show
                _itemPostShowIsFollow = _item.show;
                // read item.postShow.qupuName
                _itemPostShowQupuName = _item.qupuName;
                // read item.postShow.author
                _itemPostShowAuthor = _item.author;
                // read item.postShow.categoryDrawable
                _itemPostShowCategoryDrawable = _item.getCategoryDrawable();
                // read item.postShow.createTime
                _itemPostShowCreateTime = _item.createTime;
                // read item.postShow.content
                _itemPostShowContent = _item.content;
                // read item.postShow.top
                _itemPostShowTop = _item.top;
                // read item.postShow.videoExt
                _itemPostShowVideoExt = _item.videoExt;
            }
            if ((dirtyFlags & 3L) != 0) {
                if (_itemPostShowIsFollow) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            // read !item.postShow.show
            _itemPostShowIsFollowStringMineMovePostStringMineRemovePost =
                    (!_itemPostShowIsFollow) ? "恢复视频" : "移除视频";


            // read item.postShow.top > 0
            _itemPostShowIsTopboolean0 = (_itemPostShowTop) > (0);
            if ((dirtyFlags & 3L) != 0) {
                if (_itemPostShowIsTopboolean0) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }


            // read item.postShow.top > 0 ? "取消置顶" : "置顶"
            _itemPostShowIsTopStringMineUnTopStringPut =
                    (_itemPostShowIsTopboolean0) ? "取消置顶" : "置顶";
        }
        // Author and videoExt are read in a second step because either may be null even when the
        // item is not; a null one leaves its strings null, and those nulls are written to the
        // views.
        if ((dirtyFlags & 3L) != 0) {
            if (_itemPostShowAuthor != null) {
                // read item.postShow.author.username
                _itemPostShowAuthorUsername = _itemPostShowAuthor.username;
                // read item.postShow.author.avatar
                _itemPostShowAuthorAvatar = _itemPostShowAuthor.avatar;
            }
            if (_itemPostShowVideoExt != null) {
                // read item.postShow.videoExt.coverUrl
                _itemPostShowVideoExtCoverUrl = _itemPostShowVideoExt.coverUrl;
            }
        }
        if ((dirtyFlags & 3L) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.mboundView1, _itemPostShowCategoryDrawable);
            TextViewBindingAdapter.setText(this.mboundView1, _itemPostShowQupuName);
            TextViewBindingAdapter.setText(this.mboundView6, _itemPostShowContent);
            // The cover gets a null placeholder drawable, while the avatar call below passes
            // icon_ren, resolved from the avatar view's own context.
            ViewUtils.loadImage(this.coverImage, _itemPostShowVideoExtCoverUrl, (android.graphics.drawable.Drawable) (null));
            TextViewBindingAdapter.setText(this.titleText, _itemPostShowCreateTime);
            TextViewBindingAdapter.setText(this.subtitleText, _itemPostShowAuthorUsername);
            GlideUtil.loadAvatar(this.avatarImage, _itemPostShowAuthorAvatar, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.icon_ren));
            TextViewBindingAdapter.setText(this.postShowRemove, _itemPostShowIsFollowStringMineMovePostStringMineRemovePost);
            TextViewBindingAdapter.setText(this.postShowTop, _itemPostShowIsTopStringMineUnTopStringPut);
            // The pin button's selected state follows the show value read above, not top.
            ViewUtils.setSelected(this.postShowTop, _itemPostShowIsFollow);
        }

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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.post is accepted; any other id returns false, telling the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.post == variableId) {
            setPostShow((PostShow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPostShow(@Nullable PostShow PostShow) {
        // The reference is stored before the dirty bit is set, so the pass scheduled by
        // requestRebind reads the new item; notifyPropertyChanged reports BR.post to observers of
        // this binding.
        this.mPostShow = PostShow;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.post);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private PostVideoItemBinding2(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 2, 3, 4, 5, 7 and 8 go to the superclass constructor in its parameter order,
        // while 0, 1 and 6 are kept in this class's own fields.
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (com.telroren.commonmodule.widgets.CircleImageView) bindings[2]
                , (com.telroren.commonmodule.widgets.RTextView) bindings[8]
                , (com.telroren.commonmodule.widgets.RTextView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate views; setRootTag then marks the root with
        // this binding, and invalidateAll schedules the first full pass.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.avatarImage.setTag(null);
        this.postShowRemove.setTag(null);
        this.postShowTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
