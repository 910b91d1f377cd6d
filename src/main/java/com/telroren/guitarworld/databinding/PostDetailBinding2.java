/*
 * Concrete binding for the video post comment area, driven by two observed variables: an
 * ObservableBoolean set through setSelectMode and an ObservableField holding a PostModel set
 * through setPostModel. Setters and change callbacks only OR bits into mDirtyFlags and request a
 * rebind; executeBindings later snapshots and clears those bits and recomputes just the outputs
 * whose masks they hit. The boolean toggles background and text color on the commentCount and
 * emptyText pair, while the PostModel drives the collect icon on imageButton and the comment count
 * text in replyHint. Three listener slots are kept, the third following whichever PostModel the
 * field currently holds.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.PostModel;
import com.telroren.widgets.border.BorderTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PostDetailBinding2 extends DialogVideoPostCommentAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids for views that need no binding expression, mapped to their array slots; slots 0 to 4
        // are not listed and are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancelView, 5);
        sViewsWithIds.put(R.id.imgCancel, 6);
        sViewsWithIds.put(R.id.linCommentHead, 7);
        sViewsWithIds.put(R.id.commentRange, 8);
        sViewsWithIds.put(R.id.rangeAll, 9);
        sViewsWithIds.put(R.id.rangeAuthor, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.commentList, 12);
        sViewsWithIds.put(R.id.linPostDetailBottom, 13);
        sViewsWithIds.put(R.id.avatarBottom, 14);
        sViewsWithIds.put(R.id.txtComment, 15);
        sViewsWithIds.put(R.id.imgShare, 16);
    }

    // bit set of the bindings that still have to be applied
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public PostDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total slot count, one more than the highest index listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private PostDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers slot 0 mSelectMode, slot 1 the mPostModel field, and slot 2 the
        // PostModel held inside it.
        super(bindingComponent, root, 3
                , (CircleImageView) bindings[14]
                , (View) bindings[5]
                , (RecyclerView) bindings[12]
                , (RadioGroup) bindings[8]
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[16]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[13]
                , (RadioButton) bindings[9]
                , (RadioButton) bindings[10]
                , (SmartRefreshLayout) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (BorderTextView) bindings[15]
                , (TextView) bindings[1]
        );
        // Clears the binding tags mapBindings used to find these views, so the tags are free for
        // other use.
        this.imageButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentCount.setTag(null);
        this.emptyText.setTag(null);
        this.replyHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 select mode, 0x2 the post field, 0x4 the PostModel as a whole, 0x8
            // its comment property, 0x10 its favorSet property, 0x20 full refresh; setting only
            // 0x20 still hits every mask tested in executeBindings.
            mDirtyFlags = 0x20L;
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
        // Variable ids come from BR; a value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.sortHot == variableId) {
            setSelectMode((ObservableBoolean) variable);
        } else if (BR.post == variableId) {
            setPostModel((ObservableField<PostModel>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectMode(@Nullable ObservableBoolean selectMode) {
        // Slot 0: moves the change listener from the previous ObservableBoolean to this one, so
        // later set() calls come back through onFieldChange.
        updateRegistration(0, selectMode);
        this.mSelectMode = selectMode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sortHot);
        super.requestRebind();
    }

    @Override
    public void setPostModel(@Nullable ObservableField<PostModel> postModel) {
        // Slot 1 watches the ObservableField itself; the PostModel inside gets slot 2, registered
        // during executeBindings once the field's value is read.
        updateRegistration(1, postModel);
        this.mPostModel = postModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.post);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0: {
                return onAuthorOnlyChange((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onPostFieldChange((ObservableField<PostModel>) object, fieldId);
            }
            case 2: {
                return onPostModelChange((PostModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onAuthorOnlyChange(ObservableBoolean AuthorOnly, int fieldId) {
        // Only BR._all is handled, which is the id an ObservableBoolean reports when set() changes
        // its value.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPostFieldChange(ObservableField<PostModel> PostField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Property ids narrow the refresh: a change to comment sets 0x8 and redoes only the replyHint
     * text, a change to favorSet sets 0x10 and redoes only the icon, while BR._all sets 0x4 and
     * redoes both.
     */
    private boolean onPostModelChange(PostModel PostModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.comment) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.favorSet) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are read and cleared under the lock, so changes arriving during the view updates
        // below set fresh bits and trigger another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so a setter running mid-pass cannot change the values
        // between the reads below.
        ObservableBoolean mSelectMode = this.mSelectMode;
        ObservableField<PostModel> mPostModel = this.mPostModel;
        String androidBooleanTrueMainCommentComment0PostComment = null;
        PostModel postModel = null;
        int androidBooleanTruePostModelFavorSetAndroidColorWhitePostModelGetFavorNumsToStringAndroidColor787878 = 0;
        boolean authorOnlyGet = false;
        boolean postModelFavorSet = false;
        Drawable androidBooleanTruePostModelFavorSetAndroidDrawableIconPostDetailCollectedPostModelFavorSet = null;
        Drawable androidBooleanTruePostModelFavorSetNull = null;
        Drawable androidBooleanTruePostModelFavorSetNullAndroidDrawableBg383838Radius16 = null;
        int androidBooleanTruePostModelFavorSetAndroidColorWhitePostModelGetFavorNumsToStringAndroidColor787878Null = 0;

        // A null mSelectMode reads as false.
        if ((dirtyFlags & 0x21L) != 0) {
            if (mSelectMode != null) {
                // read mSelectMode.get()
                authorOnlyGet = mSelectMode.get();
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (authorOnlyGet) {
                    dirtyFlags |= 0xaa00L;
                } else {
                    dirtyFlags |= 0x5500L;
                }
            }


            // read mSelectMode.get() ? @null : @drawable/bg_383838_radius_16
            androidBooleanTruePostModelFavorSetNullAndroidDrawableBg383838Radius16 = authorOnlyGet ? null : AppCompatResources.getDrawable(this.emptyText.getContext(), R.drawable.bg_383838_radius_16);
            // read mSelectMode.get() ? @drawable/bg_383838_radius_16 : @null
            androidBooleanTruePostModelFavorSetNull = authorOnlyGet ? AppCompatResources.getDrawable(this.commentCount.getContext(), R.drawable.bg_383838_radius_16) : null;
            // read mSelectMode.get() ? @color/color_787878 : @color/white
            androidBooleanTruePostModelFavorSetAndroidColorWhitePostModelGetFavorNumsToStringAndroidColor787878Null = authorOnlyGet ? ViewDataBinding.getColorFromResource(emptyText, R.color.color_787878) : ViewDataBinding.getColorFromResource(emptyText, R.color.white);
            // read mSelectMode.get() ? @color/white : @color/color_787878
            androidBooleanTruePostModelFavorSetAndroidColorWhitePostModelGetFavorNumsToStringAndroidColor787878 = authorOnlyGet ? ViewDataBinding.getColorFromResource(commentCount, R.color.white) : ViewDataBinding.getColorFromResource(commentCount, R.color.color_787878);
        }
        // Masks 0x2e and 0x36 below are subsets of 0x3e, so the model is read once here for both
        // outputs.
        if ((dirtyFlags & 0x3eL) != 0) {
            if (mPostModel != null) {
                // read mPostModel.get()
                postModel = mPostModel.get();
            }
            // Runs whenever any mPostModel bit is set. The slot 2 listener then follows the PostModel
            // currently held, and a null model drops it.
            updateRegistration(2, postModel);


            // Example: a model whose getComment() gives 12 yields "12" followed by the fixed
            // suffix; a null field or null model yields 0 before the suffix.
            if ((dirtyFlags & 0x2eL) != 0) {
                // read mPostModel.get().getComment() + "条评论"
                androidBooleanTrueMainCommentComment0PostComment = (postModel != null ? postModel.getComment() : 0) + "条评论";
            }
            if ((dirtyFlags & 0x36L) != 0) {

                // A null model leaves favorSet false, so the uncollected icon is chosen.
                if (postModel != null) {
                    // read mPostModel.get().isFavorSet()
                    postModelFavorSet = postModel.isFavorSet();
                }
                if ((dirtyFlags & 0x36L) != 0) {
                    if (postModelFavorSet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read mPostModel.get().isFavorSet() ? @drawable/icon_post_detail_collected : @drawable/icon_video_post_detail_collect
                androidBooleanTruePostModelFavorSetAndroidDrawableIconPostDetailCollectedPostModelFavorSet = AppCompatResources.getDrawable(imageButton.getContext(), postModelFavorSet ? R.drawable.icon_post_detail_collected : R.drawable.icon_video_post_detail_collect);
            }
        }
        // Tested outside the block above because the drawable is only computed when one of these
        // bits is set; with the bits clear the view is left as it is.
        if ((dirtyFlags & 0x36L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageButton, androidBooleanTruePostModelFavorSetAndroidDrawableIconPostDetailCollectedPostModelFavorSet);
        }
        // Example: select mode true gives commentCount the rounded background and white text and
        // leaves emptyText bare in color_787878; false swaps the two.
        if ((dirtyFlags & 0x21L) != 0) {
            ViewBindingAdapter.setBackground(this.commentCount, androidBooleanTruePostModelFavorSetNull);
            this.commentCount.setTextColor(androidBooleanTruePostModelFavorSetAndroidColorWhitePostModelGetFavorNumsToStringAndroidColor787878);
            ViewBindingAdapter.setBackground(this.emptyText, androidBooleanTruePostModelFavorSetNullAndroidDrawableBg383838Radius16);
            this.emptyText.setTextColor(androidBooleanTruePostModelFavorSetAndroidColorWhitePostModelGetFavorNumsToStringAndroidColor787878Null);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            TextViewBindingAdapter.setText(this.replyHint, androidBooleanTrueMainCommentComment0PostComment);
        }
    }

}
