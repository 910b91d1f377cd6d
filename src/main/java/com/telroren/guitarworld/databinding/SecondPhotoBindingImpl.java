/*
 * Keeps a photo-info layout in step with two variables, a ConsignmentPhotoInfoFragment and a
 * ConsignmentViewModel, and with six observables read from them. Setters and observable callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits, reads just the inputs whose bits are set, re-registers listeners on the observables it
 * read, and writes only to the views those inputs affect. Some bits are added inside
 * executeBindings from values it has just read, so later steps can branch on them, which fixes the
 * order of the steps.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.fragment.ConsignmentPhotoInfoFragment;
import com.telroren.guitarworld.second.model.ConsignmentViewModel;
import com.telroren.models.SecondPhotoInfo;
import com.telroren.utils.ViewUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class SecondPhotoBindingImpl extends ConsignmentPhotoInfoBinding {

    /**
     * No included layouts, so the included-layout table stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the recycler view's id to slot 9 of the bindings array, so mapBindings finds that
        // view by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo_recycle_view, 9);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RoundedImageView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * Collects the layout's views into a ten-slot bindings array, with the recycler view in slot 9
     * as sViewsWithIds requires, and hands it to the private constructor.
     */
    public SecondPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SecondPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observables this binding tracks, ids 0 to 5 as used by
        // updateRegistration and onFieldChange; the remaining arguments go to the superclass's
        // view fields.
        super(bindingComponent, root, 6
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (com.telroren.widgets.border.BorderFrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each bound view's tag removes the marker used to locate it, leaving the tag
        // free for other code.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.photoInfoSellersNote.setTag(null);
        this.photoInfoSellersButton.setTag(null);
        this.photoInfoExpressWay.setTag(null);
        this.photoInfoSellersNoteRead.setTag(null);
        this.photoInfoVideoAdd.setTag(null);
        this.photoInfoVideoDelete.setTag(null);
        // Stores this binding on the root view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x400 alone is part of every mask tested in
            // executeBindings, so one pass recomputes every view; it also replaces the all-ones
            // start value of mDirtyFlags.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one added by a setter or observable callback, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, telling the caller this layout has no such variable.
        if (BR.fragment == variableId) {
            setFragment((com.telroren.guitarworld.second.fragment.ConsignmentPhotoInfoFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.telroren.guitarworld.second.model.ConsignmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.telroren.guitarworld.second.fragment.ConsignmentPhotoInfoFragment Fragment) {
        // Bit 0x40 marks the fragment as changed; it feeds the masks for upload progress, video
        // name, click listener, uploading and the read-note state.
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.telroren.guitarworld.second.model.ConsignmentViewModel ViewModel) {
        // Bit 0x80 marks the view model as changed; it feeds the image, photo-info and
        // seller-button masks, since those read viewModel.photoInfo.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the one passed to updateRegistration or updateLiveDataRegistration
        // when the observable was registered; a true result means a dirty bit was set and
        // ViewDataBinding requests a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeFragmentUploadProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelPhotoInfo((com.telroren.models.SecondPhotoInfo) object, fieldId);
            case 2:
                return onChangeFragmentVideoName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelPhotoList((androidx.lifecycle.MutableLiveData<com.telroren.models.SecondPhotoInfo>) object, fieldId);
            case 4:
                return onChangeFragmentUploading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeFragmentSellersNoteRead((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFragmentUploadProgress(androidx.databinding.ObservableField<java.lang.String> FragmentUploadProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoInfo(com.telroren.models.SecondPhotoInfo ViewModelPhotoInfo, int fieldId) {
        // Besides a whole-object change (0x2), the video and enable properties get their own bits,
        // 0x100 and 0x200, so a change to one of them reaches only the masks that include that
        // bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.video) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.enable) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentVideoName(androidx.databinding.ObservableField<java.lang.String> FragmentVideoName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoList(androidx.lifecycle.MutableLiveData<com.telroren.models.SecondPhotoInfo> ViewModelPhotoList, int fieldId) {
        // A change of the LiveData value sets 0x8, which is part of the photo, image and
        // seller-button masks.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.video) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentUploading(androidx.databinding.ObservableBoolean FragmentUploading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentSellersNoteRead(androidx.databinding.ObservableBoolean FragmentSellersNoteRead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so a change arriving while the views are
            // written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsignmentPhotoInfoFragment fragment = SecondPhotoBindingImpl.this.fragment;
        ConsignmentViewModel viewModel = SecondPhotoBindingImpl.this.viewModel;
        // Starts true; it stays true when the photo info has no video at all.
        boolean videoDeleteGone = true;
        String fragmentUploadProgressGet;
        String imageUrl;
        boolean fragmentVideoNameNotEmpty;
        IdClickAction fragmentOnClickListener;
        boolean fragmentUploadingGet;
        boolean fragmentSellersNoteReadGet;
        Drawable sellersNoteReadDrawable;
        // 0x7ff covers every bit a setter, callback or invalidateAll can set; without one, all
        // fragment-derived values keep their defaults.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x441 is invalidateAll, the fragment variable or the uploadProgress field itself.
            if ((dirtyFlags & 0x441L) != 0) {
                ObservableField<String> fragmentUploadProgress;
                if (fragment != null) {
                    fragmentUploadProgress = fragment.uploadProgress;
                } else {
                    fragmentUploadProgress = null;
                }
                // Re-registering under id 0 moves the listener to the current fragment's field, or
                // drops it when there is none.
                updateRegistration(0, fragmentUploadProgress);
                if (fragmentUploadProgress != null) {
                    fragmentUploadProgressGet = fragmentUploadProgress.get();
                } else {
                    fragmentUploadProgressGet = null;
                }
            } else {
                fragmentUploadProgressGet = null;
            }
            // 0x5ce joins the video-name inputs with every photo-info input, because the image
            // falls back to the photo's video when the name is empty.
            long videoNameDirty = dirtyFlags & 0x5ceL;
            if (videoNameDirty != 0) {
                ObservableField<String> fragmentVideoName;
                if (fragment != null) {
                    fragmentVideoName = fragment.videoName;
                } else {
                    fragmentVideoName = null;
                }
                updateRegistration(2, fragmentVideoName);
                if (fragmentVideoName != null) {
                    imageUrl = fragmentVideoName.get();
                } else {
                    imageUrl = null;
                }
                // True for any non-empty name and also for a null name; only an empty string
                // yields false.
                fragmentVideoNameNotEmpty = !(imageUrl != null ? imageUrl.isEmpty() : false);
                if (videoNameDirty != 0) {
                    // An empty name adds 0x80800, whose 0x800 and 0x80000 bits open the later
                    // photo-info block; a non-empty name adds 0x101000 instead.
                    dirtyFlags |= fragmentVideoNameNotEmpty ? 0x101000L : 0x80800L;
                }
            } else {
                imageUrl = null;
                fragmentVideoNameNotEmpty = false;
            }
            // The click listener is a plain field, not an observable, so only the fragment
            // variable or invalidateAll (0x440) refreshes it.
            if ((dirtyFlags & 0x440L) != 0 && fragment != null) {
                fragmentOnClickListener = fragment.onClickListener;
            } else {
                fragmentOnClickListener = null;
            }
            if ((dirtyFlags & 0x450L) != 0) {
                ObservableBoolean fragmentUploading;
                if (fragment != null) {
                    fragmentUploading = fragment.uploading;
                } else {
                    fragmentUploading = null;
                }
                updateRegistration(4, fragmentUploading);
                if (fragmentUploading != null) {
                    fragmentUploadingGet = fragmentUploading.get();
                } else {
                    fragmentUploadingGet = false;
                }
            } else {
                fragmentUploadingGet = false;
            }
            // 0x6ea unites the read-note field with the photo-info and enable bits, since the
            // seller button's state depends on both.
            if ((dirtyFlags & 0x6eaL) != 0) {
                ObservableBoolean fragmentSellersNoteRead;
                if (fragment != null) {
                    fragmentSellersNoteRead = fragment.sellersNoteRead;
                } else {
                    fragmentSellersNoteRead = null;
                }
                updateRegistration(5, fragmentSellersNoteRead);
                if (fragmentSellersNoteRead != null) {
                    fragmentSellersNoteReadGet = fragmentSellersNoteRead.get();
                } else {
                    fragmentSellersNoteReadGet = false;
                }
                if ((dirtyFlags & 0x460L) != 0) {
                    dirtyFlags |= fragmentSellersNoteReadGet ? 0x4000L : 0x2000L;
                }
                // A true read state adds 0x40000, which both opens the later photo-info block and
                // lets isEnable be consulted; false adds 0x20000.
                if ((dirtyFlags & 0x6eaL) != 0) {
                    if (fragmentSellersNoteReadGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x460L) != 0) {
                    // Checked or unchecked icon, resolved with photoInfoSellersNoteRead's context.
                    sellersNoteReadDrawable = fragmentSellersNoteReadGet
                            ? AppCompatResources.getDrawable(photoInfoSellersNoteRead.getContext(), R.drawable.icon_check)
                            : AppCompatResources.getDrawable(photoInfoSellersNoteRead.getContext(), R.drawable.icon_uncheck);
                } else {
                    sellersNoteReadDrawable = null;
                }
            } else {
                fragmentSellersNoteReadGet = false;
                sellersNoteReadDrawable = null;
            }
        } else {
            fragmentSellersNoteReadGet = false;
            fragmentUploadProgressGet = null;
            imageUrl = null;
            sellersNoteReadDrawable = null;
            fragmentUploadingGet = false;
            fragmentVideoNameNotEmpty = false;
            fragmentOnClickListener = null;
        }
        // 0x58a is invalidateAll, the video property, the view model, the LiveData or the
        // photo-info object.
        long photoDirty = dirtyFlags & 0x58aL;
        LiveData<SecondPhotoInfo> viewModelPhotoList;
        SecondPhotoInfo viewModelPhotoInfo;
        String viewModelPhotoInfoVideo;
        int videoIsNull;
        if (photoDirty != 0) {
            if (viewModel != null) {
                viewModelPhotoList = viewModel.photoInfo;
            } else {
                viewModelPhotoList = null;
            }
            // The LiveData is registered as field 3 and its current value as field 1, so both a
            // new value and a property change on that value reach onFieldChange.
            updateLiveDataRegistration(3, viewModelPhotoList);
            if (viewModelPhotoList != null) {
                viewModelPhotoInfo = viewModelPhotoList.getValue();
            } else {
                viewModelPhotoInfo = null;
            }
            updateRegistration(1, viewModelPhotoInfo);
            if (viewModelPhotoInfo != null) {
                viewModelPhotoInfoVideo = viewModelPhotoInfo.getVideo();
            } else {
                viewModelPhotoInfoVideo = null;
            }
            if (viewModelPhotoInfoVideo == null) {
                videoIsNull = 1;
            } else {
                videoIsNull = 0;
            }
            if (photoDirty != 0) {
                // A present video adds 0x8000, which later permits the isEmpty check; a missing
                // one adds 0x10000.
                if (videoIsNull != 0) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            viewModelPhotoList = null;
            viewModelPhotoInfo = null;
            viewModelPhotoInfoVideo = null;
            videoIsNull = 0;
        }
        boolean imageVisible;
        boolean videoIsEmpty;
        boolean secondTextEnabled;
        // values that depend on the conditional flags set above
        if ((dirtyFlags & 0xc8800L) != 0) {
            if (viewModel != null) {
                viewModelPhotoList = viewModel.photoInfo;
            }
            updateLiveDataRegistration(3, viewModelPhotoList);
            if (viewModelPhotoList != null) {
                viewModelPhotoInfo = viewModelPhotoList.getValue();
            }
            updateRegistration(1, viewModelPhotoInfo);
            if ((dirtyFlags & 0x88800L) != 0) {
                if (viewModelPhotoInfo != null) {
                    viewModelPhotoInfoVideo = viewModelPhotoInfo.getVideo();
                }
                // The image is shown from the photo's video only when the video name was empty
                // (0x800) and the photo has a video.
                imageVisible = (dirtyFlags & 0x800L) != 0 && viewModelPhotoInfoVideo != null;
                if ((dirtyFlags & 0x8000L) != 0 && viewModelPhotoInfoVideo != null) {
                    videoIsEmpty = viewModelPhotoInfoVideo.isEmpty();
                } else {
                    videoIsEmpty = false;
                }
            } else {
                imageVisible = false;
                videoIsEmpty = false;
            }
            // Since 0x40000 exists only when the read state was true, isEnable is consulted only
            // then; otherwise the result is false.
            secondTextEnabled = (dirtyFlags & 0x40000L) != 0 && viewModelPhotoInfo != null ? viewModelPhotoInfo.isEnable() : false;
        } else {
            imageVisible = false;
            secondTextEnabled = false;
            videoIsEmpty = false;
        }
        long imageDirty = dirtyFlags & 0x5ceL;
        // Example: name "clip" keeps imageUrl "clip" and sets the image visible; name "" with
        // photo video "v" switches imageUrl to "v" and keeps the visibility computed above, here
        // true.
        if (imageDirty != 0) {
            if (fragmentVideoNameNotEmpty) {
                imageVisible = true;
            }
            if (!fragmentVideoNameNotEmpty) {
                imageUrl = viewModelPhotoInfoVideo;
            }
        } else {
            imageVisible = false;
            imageUrl = null;
        }
        long videoDeleteDirty = dirtyFlags & 0x58aL;
        // Example: a null video leaves videoDeleteGone true, "" gives true through isEmpty, and
        // "v" gives false.
        if (videoDeleteDirty != 0) {
            if (videoIsNull == 0) {
                videoDeleteGone = videoIsEmpty;
            }
        } else {
            videoDeleteGone = false;
        }
        long secondTextDirty = dirtyFlags & 0x6eaL;
        // photoInfoSellersButton is enabled only when sellersNoteRead is true and the photo info is non-null
        // and reports isEnable.
        if (secondTextDirty == 0 || !fragmentSellersNoteReadGet) {
            secondTextEnabled = false;
        }
        if (imageDirty != 0) {
            // Visibility and image source share the 0x5ce mask, so both are always written in the
            // same pass.
            ViewUtils.setVisible(this.mboundView2, imageVisible);
            ViewUtils.loadImage(this.mboundView2, imageUrl, null);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            // Progress text and its visibility use separate masks, so a progress update does not
            // rewrite visibility and vice versa.
            TextViewBindingAdapter.setText(this.mboundView3, fragmentUploadProgressGet);
        }
        if ((dirtyFlags & 0x450L) != 0) {
            ViewUtils.setVisible(this.mboundView3, fragmentUploadingGet);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // The same fragment listener goes to all six clickable views; with no fragment, each
            // receives null.
            ViewBindingAdapters.setClickListener(this.photoInfoSellersNote, fragmentOnClickListener);
            ViewBindingAdapters.setClickListener(this.photoInfoSellersButton, fragmentOnClickListener);
            ViewBindingAdapters.setClickListener(this.photoInfoExpressWay, fragmentOnClickListener);
            ViewBindingAdapters.setClickListener(this.photoInfoSellersNoteRead, fragmentOnClickListener);
            ViewBindingAdapters.setClickListener(this.photoInfoVideoAdd, fragmentOnClickListener);
            ViewBindingAdapters.setClickListener(this.photoInfoVideoDelete, fragmentOnClickListener);
        }
        if (secondTextDirty != 0) {
            // Written whenever 0x6ea is dirty, even if the computed value did not change.
            this.photoInfoSellersButton.setEnabled(secondTextEnabled);
        }
        if ((dirtyFlags & 0x460L) != 0) {
            // The icon is rewritten only for invalidateAll, a new fragment or a change of the read
            // field (0x460).
            ImageViewBindingAdapter.setImageDrawable(this.photoInfoSellersNoteRead, sellersNoteReadDrawable);
        }
        if (videoDeleteDirty != 0) {
            // Runs under the same 0x58a mask as the photo read, so a changed video always reaches
            // the delete control.
            ViewUtils.setGone(this.photoInfoVideoDelete, videoDeleteGone);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
