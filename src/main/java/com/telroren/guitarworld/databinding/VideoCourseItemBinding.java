/*
 * Fills one course row from a VideoDetailModel. The title, formatted duration and trial time go to
 * text views, and the play, download and trial-time views are shown or hidden depending on whether
 * the course is bought. setVideoDetail stores the model, marks it dirty and requests a rebind.
 * executeBindings later snapshots and clears the dirty bits, reads the model once and writes every
 * view in one pass. The model is not observed, so changes inside it show only after it is set
 * again or invalidateAll runs.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.telroren.guitarworld.BR;

public class VideoCourseItemBinding extends CourseCatalogItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation. executeBindings adds the local-only
     * bits 0x4 to 0x80 to choose which derived values to read. The field starts at -1 until the
     * constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout7;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final ImageView downloadIcon;
    @NonNull
    private final TextView tryTimeText;
    @NonNull
    private final AppCompatImageView playIcon;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telroren.guitarworld.R.id.course_position_layout, 6);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.course_position, 7);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.course_playing, 8);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.course_title_layout, 9);
        sViewsWithIds.put(com.telroren.guitarworld.R.id.course_learn_progress, 10);
    }

    public VideoCourseItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots: the root at 0, the tagged views at 1 to 5 and the id-only
        // views at 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private VideoCourseItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.telroren.widgets.PieProgress) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[9]
        );
        // Lookup tags used during mapping are cleared once each view is held in a field.
        this.courseTitle.setTag(null);
        this.rootLayout7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.downloadIcon = (android.widget.ImageView) bindings[3];
        this.downloadIcon.setTag(null);
        this.tryTimeText = (android.widget.TextView) bindings[4];
        this.tryTimeText.setTag(null);
        this.playIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.playIcon.setTag(null);
        // Stores this binding on the root view so it can be found from that view later, then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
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
        // An unknown id returns false. A wrong object type for videoDetail throws
        // ClassCastException at the cast.
        if (BR.videoDetail == variableId) {
            setVideoDetail((com.telroren.models.VideoDetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoDetail(@Nullable com.telroren.models.VideoDetailModel VideoDetail) {
        this.videoDetail = VideoDetail;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videoDetail);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setVideoDetail arriving during this pass sets
        // fresh bits and schedules another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.telroren.models.VideoDetailModel videoDetailModel = videoDetail;

        java.lang.String formatTryTimeString = null;
        java.lang.String videoDetailTitle = null;
        java.lang.String videoDetailFormatDuration = null;

        boolean videoDetailBought = false;
        boolean videoDetailNotBought = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves every string null and bought false. After the steps below, all
            // three icons end up hidden.
            if (videoDetailModel != null) {
                formatTryTimeString = videoDetailModel.getFormatTryTime();
                videoDetailTitle = videoDetailModel.getTitle();
                videoDetailFormatDuration = videoDetailModel.getFormatDuration();
                videoDetailBought = videoDetailModel.isBought();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // A bought course adds 0x80 and 0x8, and an unbought one adds 0x40 and 0x4. With
                // 0x20 or 0x10 added next, only a bought course reads the download track (0x80),
                // and only an unbought one reads canTryPlay (0x4 or 0x20).
                dirtyFlags |= videoDetailBought ? 0x88L : 0x44L;
            }
            videoDetailNotBought = !videoDetailBought;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= videoDetailNotBought ? 0x20L : 0x10L;
            }
        }
        boolean videoDetailHaveDownloadTrack = false;
        if ((dirtyFlags & 0x80L) != 0) {
            videoDetailHaveDownloadTrack = videoDetailModel != null ? videoDetailModel.isHaveDownloadTrack() : false;
        }
        boolean videoDetailCanTryPlay = false;
        if ((dirtyFlags & 0x24L) != 0) {
            if (videoDetailModel != null) {
                videoDetailCanTryPlay = videoDetailModel.canTryPlay();
            }
        }

        boolean videoDetailCanTryPlay2 = false;
        boolean videoDetailHaveDownloadTrack2 = false;
        // Trace: bought with a download track gives play visible, download visible and trial time
        // hidden. Not bought with canTryPlay true gives play and trial time visible and download
        // hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            // play icon: bought or playable as a trial
            if (videoDetailBought) {
                videoDetailCanTryPlay2 = true;
            } else {
                videoDetailCanTryPlay2 = videoDetailCanTryPlay;
            }
            // trial time only for courses not bought yet
            if (!videoDetailNotBought) {
                videoDetailCanTryPlay = false;
            }
            // download icon only for bought courses
            if (videoDetailBought) {
                videoDetailHaveDownloadTrack2 = videoDetailHaveDownloadTrack;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(courseTitle, videoDetailTitle);
            TextViewBindingAdapter.setText(titleText, videoDetailFormatDuration);
            com.telroren.utils.ViewUtils.setVisible(downloadIcon, videoDetailHaveDownloadTrack2);
            TextViewBindingAdapter.setText(tryTimeText, formatTryTimeString);
            com.telroren.utils.ViewUtils.setVisible(tryTimeText, videoDetailCanTryPlay);
            com.telroren.utils.ViewUtils.setVisible(playIcon, videoDetailCanTryPlay2);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots were registered, so nothing matches and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
