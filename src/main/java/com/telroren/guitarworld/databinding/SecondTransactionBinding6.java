/*
 * Drives a photo-upload row from three bound sources: a SecondTransactionViewModel, a
 * SecondPhotoInfo and a SecondFragment, whose observable members use six listener slots. Each
 * setter or observable change sets one bit in mDirtyFlags: 0x1 upload path, 0x2 upload percent,
 * 0x4 estimate, 0x8 photo info, 0x10 quality, 0x20 bonus count, 0x40 view model, 0x80 fragment,
 * 0x100 uploaded size, 0x200 video, 0x400 full refresh. executeBindings tests masks of these bits
 * so that each view is written only when one of its inputs is pending. Higher local bits record
 * which branch a condition took, and later steps read them.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.fragment.SecondFragment;
import com.telroren.guitarworld.second.model.SecondTransactionViewModel;
import com.telroren.models.SecondPhotoInfo;
import com.telroren.utils.ViewUtils;

public class SecondTransactionBinding6 extends SecondPhotoInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two ids fill slots 11 and 12 of the 13-element bindings array. Slots 0–10 come from
        // tagged views, whose tags the constructor clears after casting them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.second_photo_image_upload, 11);
        sViewsWithIds.put(R.id.second_photo_image, 12);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View uploadPlaceholder;
    @NonNull
    private final android.widget.TextView bonusText;
    @NonNull
    private final android.widget.ImageView photoImage;
    @NonNull
    private final androidx.appcompat.widget.AppCompatSeekBar uploadProgress;
    @NonNull
    private final android.widget.TextView uploadProgressText;

    public SecondTransactionBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SecondTransactionBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 matches slots 0–5, which updateRegistration uses and
        // onFieldChange dispatches.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The private views exist only in this class and are written directly by executeBindings.
        // The inherited ones are reached through the superclass fields.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.uploadPlaceholder = (android.view.View) bindings[1];
        this.uploadPlaceholder.setTag(null);
        this.bonusText = (android.widget.TextView) bindings[3];
        this.bonusText.setTag(null);
        this.photoImage = (android.widget.ImageView) bindings[5];
        this.photoImage.setTag(null);
        this.uploadProgress = (androidx.appcompat.widget.AppCompatSeekBar) bindings[8];
        this.uploadProgress.setTag(null);
        this.uploadProgressText = (android.widget.TextView) bindings[9];
        this.uploadProgressText.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.photoView.setTag(null);
        this.thumbView.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x400. Every mask tested in executeBindings includes that bit,
        // so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted value is cast to its type, so a value of the wrong type throws
        // ClassCastException. An unknown id returns false.
        if (BR.secondTransaction == variableId) {
            setViewModel((com.telroren.guitarworld.second.model.SecondTransactionViewModel) variable);
        }
        else if (BR.photoInfo == variableId) {
            setPhotoInfo((com.telroren.models.SecondPhotoInfo) variable);
        }
        else if (BR.photoInfoFragment == variableId) {
            setSecondFragment((com.telroren.guitarworld.second.fragment.SecondFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telroren.guitarworld.second.model.SecondTransactionViewModel ViewModel) {
        // There is no updateRegistration here: the view model's estimate and quality observables
        // are registered in executeBindings, after bit 0x40 causes them to be read again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.secondTransaction);
        super.requestRebind();
    }
    @Override
    public void setPhotoInfo(@Nullable com.telroren.models.SecondPhotoInfo PhotoInfo) {
        // The SecondPhotoInfo itself goes into slot 3, so its property notifications reach
        // onPhotoInfoChanged.
        updateRegistration(3, PhotoInfo);
        this.mPhotoInfo = PhotoInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.photoInfo);
        super.requestRebind();
    }
    @Override
    public void setSecondFragment(@Nullable com.telroren.guitarworld.second.fragment.SecondFragment SecondFragment) {
        // The fragment's uploadPath, uploadPercent and bonusCount are registered in slots 0, 1 and
        // 5 during executeBindings, triggered by bit 0x80.
        this.mSecondFragment = SecondFragment;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.photoInfoFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must match the slot given to updateRegistration for that observable.
        // The object is cast to that slot's type.
        switch (localFieldId) {
            case 0 :
                return onUploadPathChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onUploadPercentChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onCanSubmitChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onPhotoInfoChanged((com.telroren.models.SecondPhotoInfo) object, fieldId);
            case 4 :
                return onStepChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onBonusCountChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onUploadPathChanged(androidx.databinding.ObservableField<java.lang.String> uploadPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUploadPercentChanged(androidx.databinding.ObservableInt uploadPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCanSubmitChanged(androidx.databinding.ObservableBoolean estimate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhotoInfoChanged(com.telroren.models.SecondPhotoInfo PhotoInfo, int fieldId) {
        // A whole-object change marks 0x8, which every photo-info mask contains. Changes to
        // uploadedSize or video mark only 0x100 or 0x200, so just the views that read that
        // property are redone. Other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.uploadedSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.video) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onStepChanged(androidx.databinding.ObservableInt quality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onBonusCountChanged(androidx.databinding.ObservableInt bonusCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes made during this pass land in
        // mDirtyFlags and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SecondTransactionViewModel viewModel = mViewModel;
        SecondPhotoInfo photoInfo = mPhotoInfo;
        SecondFragment secondFragment = mSecondFragment;

        boolean viewModelEstimateGet = false;
        // Mask 0x454 covers full refresh, view model, quality and estimate. Reading estimate also
        // re-registers slot 2, which moves the listener to a new model's observable. A null model
        // or null estimate counts as false.
        if ((dirtyFlags & 0x454L) != 0) {
            ObservableBoolean viewModelEstimate = null;
            if (viewModel != null) {
                viewModelEstimate = viewModel.estimate;
            }
            updateRegistration(2, viewModelEstimate);
            if (viewModelEstimate != null) {
                viewModelEstimateGet = viewModelEstimate.get();
            }
            if ((dirtyFlags & 0x454L) != 0) {
                if (viewModelEstimateGet) {
                    // 0x100000 records that estimate is true; only then is quality read further
                    // down.
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }

        int submitTextColor = 0;
        int shootTextColor = 0;
        String shootText = null;
        String video = null;
        boolean hasVideo = false;
        boolean notUploaded = false;
        boolean uploaded = false;
        // Mask 0x708 means full refresh, photo info, uploaded size or video. Its two sub-masks
        // split the uploaded-size work from the video work.
        if ((dirtyFlags & 0x708L) != 0) {
            if ((dirtyFlags & 0x508L) != 0) {
                int uploadedSize = 0;
                if (photoInfo != null) {
                    uploadedSize = photoInfo.getUploadedSize();
                }
                // For example, a size of 3 gives uploaded true and notUploaded false, and 0 gives
                // the reverse. A negative size makes both false, which disables the title and
                // passes false for the placeholder.
                uploaded = uploadedSize > 0;
                notUploaded = uploadedSize == 0;
                if ((dirtyFlags & 0x508L) != 0) {
                    dirtyFlags |= uploaded ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x508L) != 0) {
                    dirtyFlags |= notUploaded ? 0x50000L : 0x28000L;
                }
                // The title color is white only after an upload, otherwise color_66. The priceText
                // color is color_99 before an upload and white after.
                submitTextColor = uploaded ? ViewDataBinding.getColorFromResource(titleText, R.color.white)
                        : ViewDataBinding.getColorFromResource(titleText, R.color.color_66);
                shootTextColor = ViewDataBinding.getColorFromResource(priceText, notUploaded ? R.color.color_99 : R.color.white);
                // Which of the two literals priceText shows depends only on notUploaded.
                shootText = notUploaded ? "点击拍摄" : "点击修改";
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (photoInfo != null) {
                    video = photoInfo.getVideo();
                }
                // hasVideo is computed only under mask 0x608; otherwise it stays false for this
                // pass.
                hasVideo = video != null;
            }
        }

        String uploadPath = null;
        boolean hasUploadPath = false;
        int uploadPercent = 0;
        String uploadPercentText = null;
        boolean uploadPercentZero = false;
        String bonusCountText = null;
        boolean bonusCountZero = false;
        // Mask 0x6ab gathers everything that reads the fragment: path, percent and bonus count,
        // plus the photo-info bits the path visibility also needs.
        if ((dirtyFlags & 0x6abL) != 0) {
            if ((dirtyFlags & 0x689L) != 0) {
                ObservableField<String> secondFragmentUploadPath = null;
                if (secondFragment != null) {
                    secondFragmentUploadPath = secondFragment.uploadPath;
                }
                updateRegistration(0, secondFragmentUploadPath);
                if (secondFragmentUploadPath != null) {
                    uploadPath = secondFragmentUploadPath.get();
                }
                // hasUploadPath is false when the fragment, its uploadPath field or the stored
                // string is null. Bit 0x800 marks that case so the video can be read again below.
                hasUploadPath = uploadPath != null;
                if ((dirtyFlags & 0x689L) != 0) {
                    if (hasUploadPath) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x482L) != 0) {
                ObservableInt secondFragmentUploadPercent = null;
                if (secondFragment != null) {
                    secondFragmentUploadPercent = secondFragment.uploadPercent;
                }
                updateRegistration(1, secondFragmentUploadPercent);
                if (secondFragmentUploadPercent != null) {
                    uploadPercent = secondFragmentUploadPercent.get();
                }
                String uploadingText = "上传中  " + uploadPercent;
                uploadPercentZero = uploadPercent == 0;
                if ((dirtyFlags & 0x482L) != 0) {
                    if (uploadPercentZero) {
                        // 0x400000 marks a zero percent and 0x200000 a nonzero one. The latter
                        // gates the check for 100 further down.
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                uploadPercentText = uploadingText + "%";
            }
            if ((dirtyFlags & 0x4a0L) != 0) {
                ObservableInt secondFragmentBonusCount = null;
                if (secondFragment != null) {
                    secondFragmentBonusCount = secondFragment.bonusCount;
                }
                updateRegistration(5, secondFragmentBonusCount);
                int bonusCount = 0;
                if (secondFragmentBonusCount != null) {
                    bonusCount = secondFragmentBonusCount.get();
                }
                // A count of 3 gives "+3"; a count of 0 sets bonusCountZero, and bonusText is then
                // passed false as its visibility.
                bonusCountText = "+" + bonusCount;
                bonusCountZero = bonusCount == 0;
            }
        }

        // re-read the video only when no upload path is set
        boolean videoNotNull = (dirtyFlags & 0x800L) != 0
                ? (photoInfo != null ? photoInfo.getVideo() : video) != null
                : hasVideo;

        // qualityNotOne can become true only when estimate was true. A null quality counts as 0,
        // which makes it true; a quality of exactly 1 makes it false. Slot 4 is registered only in
        // this case.
        boolean qualityNotOne = false;
        if ((dirtyFlags & 0x100000L) != 0) {
            ObservableInt viewModelQuality = null;
            if (viewModel != null) {
                viewModelQuality = viewModel.quality;
            }
            updateRegistration(4, viewModelQuality);
            qualityNotOne = (viewModelQuality != null ? viewModelQuality.get() : 0) != 1;
        }

        // This is true only when the percent is pending, nonzero and exactly 100.
        boolean uploadFinished = (dirtyFlags & 0x200000L) != 0 && uploadPercent == 100;

        boolean showPhoto = false;
        if ((dirtyFlags & 0x689L) != 0) {
            // An upload path forces showPhoto true. Without a path it follows whether the photo
            // info has a video.
            showPhoto = hasUploadPath ? true : videoNotNull;
        }

        String submitText = null;
        if ((dirtyFlags & 0x454L) != 0) {
            // Resetting qualityNotOne when estimate is false means the first submit literal needs
            // both estimate true and a quality other than 1. Estimate true with quality 2 picks
            // it; quality 1 or estimate false picks the second.
            if (!viewModelEstimateGet) {
                qualityNotOne = false;
            }
            if ((dirtyFlags & 0x454L) != 0) {
                dirtyFlags |= qualityNotOne ? 0x4000L : 0x2000L;
            }
            submitText = qualityNotOne ? "提交估价" : "下一步";
        }

        // For example, a percent of 0 or 100 marks the upload finished, so the progress bar and
        // text are passed false, while 45 keeps them visible. When the percent is not pending,
        // uploadFinished is false but those views are not written.
        long uploadPercentDirty = dirtyFlags & 0x482L;
        if (uploadPercentDirty != 0) {
            if (uploadPercentZero) {
                uploadFinished = true;
            }
        } else {
            uploadFinished = false;
        }

        if ((dirtyFlags & 0x508L) != 0) {
            // notUploaded is passed as the placeholder's visibility flag, and uploaded controls
            // whether the title is enabled.
            ViewUtils.setVisible(this.uploadPlaceholder, notUploaded);
            this.titleText.setEnabled(uploaded);
            this.titleText.setTextColor(submitTextColor);
            TextViewBindingAdapter.setText(this.priceText, shootText);
            this.priceText.setTextColor(shootTextColor);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
            TextViewBindingAdapter.setText(this.bonusText, bonusCountText);
            ViewUtils.setVisible(this.bonusText, !bonusCountZero);
        }
        if ((dirtyFlags & 0x689L) != 0) {
            // The three photo views share the single showPhoto flag.
            ViewUtils.setVisible(this.photoImage, showPhoto);
            ViewUtils.setVisible(this.thumbView, showPhoto);
            ViewUtils.setVisible(this.descText, showPhoto);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // The image is loaded again whenever the path, the fragment or a full refresh is
            // pending, even if the path string is the same. A missing path is passed as null.
            ViewUtils.loadImage(this.photoImage, uploadPath, null);
        }
        if (uploadPercentDirty != 0) {
            // The seek bar receives the raw percent. The bar and its label share the finished flag
            // worked out above.
            SeekBarBindingAdapter.setProgress(this.uploadProgress, uploadPercent);
            ViewUtils.setVisible(this.uploadProgress, !uploadFinished);
            TextViewBindingAdapter.setText(this.uploadProgressText, uploadPercentText);
            ViewUtils.setVisible(this.uploadProgressText, !uploadFinished);
        }
        if ((dirtyFlags & 0x454L) != 0) {
            // titleText gets its text from the estimate/quality branch, but its enabled state and
            // color come from the uploaded-size branch. The two masks write it independently.
            TextViewBindingAdapter.setText(this.titleText, submitText);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // photoView follows videoNotNull alone, unlike showPhoto, which an upload path also
            // turns on.
            ViewUtils.setVisible(this.photoView, videoNotNull);
        }
    }
    // dirty flags of pending bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
