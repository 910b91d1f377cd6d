/*
 * Shows local media in a grid of square tiles, optionally led by a camera tile at position 0, and
 * keeps the user's selection. In clickMode 0 tiles are photos whose select area toggles single or
 * multi selection with numbered badges; in clickMode 1 they are videos with a duration label, a
 * cover over clips that break the duration or size limit, and single selection. Tile state is read
 * from each LocalMedia's checked flag and orientation, which the click handlers write and keep in
 * step with the list from getSelectedMedias. Selection changes, tile taps and camera taps are all
 * reported to OnPhotoSelectChangedListener.
 */
package com.telroren.commonmodule.mediaSelect.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.commonmodule.R;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.mediaSelect.MediaSelector;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.utils.blankj.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only at adapter position 0 while showCamera is true; every other position is
     * VIEW_TYPE_PHOTO.
     */
    private static final int VIEW_TYPE_CAMERA  = 11;
    private static final int VIEW_TYPE_PHOTO   = 10;
    private final List<LocalMedia> medias;
    private final LayoutInflater inflater;
    /**
     * Shared by all holders; its height is screenWidth / spanCount, matching the column width of a
     * full-width grid, e.g. 1080 px over 4 spans gives 270 px.
     */
    private final RecyclerView.LayoutParams itemLayoutParams;
    private final int selectionType;//1:单选 2:多选
    /**
     * Reused buffer behind formatter; formatDuration empties it before each use.
     */
    private final StringBuilder formatBuilder;
    private final Formatter formatter;
    protected final Context context;
    private final int spanCount;
    private final int screenWidth;
    /**
     * Cap for multi selection, checked both in toggleSelection and in onCameraClick.
     */
    private int maxSelectNum = 9;
    private long videoLimit;//单位 毫秒(时长限制)或字节(大小限制)
    private int videoLimitType;//1:限制时长 2:限制大小
    /**
     * 0 binds photo tiles with select toggling; 1 binds video tiles with duration, limit cover and
     * onVideoSelectClick. Any other value binds neither branch, so only the image tap handler is
     * attached.
     */
    protected int clickMode;
    protected OnPhotoSelectChangedListener listener;
    /**
     * Starts null and is created lazily by getSelectedMedias, so reads should go through that
     * getter.
     */
    private ArrayList<LocalMedia> selectedMedias;
    protected boolean showCamera = true;


    public MediaAdapter(Context context, int spanCount, int selectionType) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.selectionType = selectionType;
        this.spanCount = spanCount;

        this.medias = new ArrayList<>();

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;

        this.itemLayoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenWidth / spanCount);

        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
    }

    protected boolean isColorFilterEnabled() {
        return true;
    }

    /**
     * Subclasses can override this to change what a tap on the image does.
     */
    protected void bindItemClick(MediaViewHolder holder, LocalMedia media) {
        holder.image.setOnClickListener(view -> handleItemClick(holder, media, view));
    }

    protected void bindVideoClick(MediaViewHolder holder, LocalMedia media) {
        holder.selectLayout.setOnClickListener(view -> onVideoSelectClick(media, view));
    }

    /**
     * Subtracts one from the holder position when the camera tile occupies position 0, so the
     * listener gets an index into medias, e.g. adapter position 3 becomes index 2. In video mode a
     * tap on an over-limit clip shows a toast instead of reporting the click; other clickMode
     * values report nothing.
     */
    private void handleItemClick(MediaViewHolder holder, LocalMedia media, View view) {
        if (listener == null) return;
        if (clickMode == 0) {
            int adjustedPosition = holder.getBindingAdapterPosition();
            if (showCamera) {
                adjustedPosition -= 1;
            }
            listener.onMediaClicked(media, adjustedPosition);
        } else if (clickMode == 1) {
            if (isWithinVideoLimit(media.getDuration(), media.getSize())) {
                int adjustedPosition = holder.getBindingAdapterPosition();
                if (showCamera) {
                    adjustedPosition -= 1;
                }
                listener.onMediaClicked(media, adjustedPosition);
            } else if (videoLimitType == 1) {
                // Integer division truncates, so a 90,000 ms limit reads as 1 minute.
                ToastUtils.showShort("视频最多选择" + videoLimit / 60 / 1000 + "分钟哦!");
            } else if (videoLimitType == 2) {
                ToastUtils.showShort("视频最多选择" + videoLimit / 1024 / 1024 + "M哦!");
            }
        }
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    public void setClickMode(int clickMode) {
        this.clickMode = clickMode;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setVideoLimit(long videoLimit) {
        this.videoLimit = videoLimit;
    }

    public void setVideoLimitType(int videoLimitType) {
        this.videoLimitType = videoLimitType;
    }

    /**
     * The duration rule allows up to one extra second: with videoLimit 60,000 a 60,999 ms clip
     * passes and a 61,000 ms clip fails. The size rule is strict, so a file of exactly videoLimit
     * bytes fails. Any other limit type, including the default 0, accepts everything.
     */
    protected boolean isWithinVideoLimit(long duration, long size) {
        if (videoLimitType == 1) {
            return duration < videoLimit + 1000;
        } else if (videoLimitType == 2) {
            return size < videoLimit;
        }
        return true;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the camera tile.
        return showCamera ? medias.size() + 1 : medias.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && showCamera) {
            return VIEW_TYPE_CAMERA;
        }
        return VIEW_TYPE_PHOTO;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_PHOTO) {
            MediaViewHolder photoHolder = (MediaViewHolder) holder;
            // Shifts back past the camera tile; getMedia returns null for an index past the end,
            // and binding then stops early.
            LocalMedia media = getMedia(showCamera ? position - 1 : position);

            if (media == null) return;

            loadImage(media.getPath(), photoHolder.image);

            boolean isSelected = media.isChecked();
            photoHolder.selectedNumText.setSelected(isSelected);

            if (isSelected) {
                // In multi mode the badge shows the 1-based selection order that toggleSelection
                // keeps in orientation; single mode shows an icon label instead.
                if (selectionType == MediaSelector.CHOOSE_MODE_MULTI) {
                    photoHolder.selectedNumText.setText(String.valueOf(media.getOrientation()));
                } else {
                    photoHolder.selectedNumText.setText(buildReplyLabel());
                }
            } else {
                photoHolder.selectedNumText.setText("");
            }

            // The overlay colour is painted over the image with SRC_ATOP; subclasses can turn this
            // off by overriding isColorFilterEnabled.
            if (isColorFilterEnabled()) {
                photoHolder.image.setColorFilter(ContextCompat.getColor(context, isSelected ? R.color.image_overlay_true : R.color.image_overlay_false), PorterDuff.Mode.SRC_ATOP);
            }

            if (clickMode == 0) {
                photoHolder.durationText.setVisibility(View.GONE);
                photoHolder.coverView.setVisibility(View.GONE);
                bindSelectClick(photoHolder, media);
            } else if (clickMode == 1) {
                photoHolder.durationText.setVisibility(View.VISIBLE);
                photoHolder.durationText.setText(formatDuration(media.getDuration()));
                // The cover marks any clip that fails the current limit, the same check the click
                // handlers repeat.
                photoHolder.coverView.setVisibility(isWithinVideoLimit(media.getDuration(), media.getSize()) ? View.GONE : View.VISIBLE);
                bindVideoClick(photoHolder, media);
            }

            // Bound after the mode branch, so the image tap handler is attached in every click
            // mode.
            bindItemClick(photoHolder, media);

        } else if (getItemViewType(position) == VIEW_TYPE_CAMERA) {
            CameraViewHolder cameraHolder = (CameraViewHolder) holder;
            // A fresh listener is set on each bind; onCameraClick applies the selection cap.
            cameraHolder.cameraLayout.setOnClickListener(this::onCameraClick);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_CAMERA) {
            return new CameraViewHolder(itemLayoutParams, inflater.inflate(R.layout.item_photo_camera_layout, parent, false));
        }
        // Only photo tiles use the overridable layout; the camera tile layout is fixed.
        int layoutId = getItemLayoutRes();
        return new MediaViewHolder(itemLayoutParams, inflater.inflate(layoutId, parent, false));
    }

    @LayoutRes
    protected int getItemLayoutRes() {
        return R.layout.item_photo_image_layout_single;
    }

    public void setOnPhotoSelectChangedListener(OnPhotoSelectChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list do not show until
     * setMedias is called again.
     */
    public void setMedias(List<LocalMedia> list) {
        medias.clear();
        medias.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces the selection with a copy and reports it at once. Checked flags on the media are
     * left as they are, and tiles draw from those flags.
     */
    public void setSelectedMedias(List<LocalMedia> medias) {
        this.selectedMedias = new ArrayList<>(medias);
        if (listener != null) {
            listener.onSelectionChanged(selectedMedias);
        }
    }

    private void bindSelectClick(MediaViewHolder holder, LocalMedia media) {
        holder.selectLayout.setOnClickListener(view -> toggleSelection(media, holder, view));
    }

    private void loadImage(String path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .centerCrop()
                .override(screenWidth / spanCount, screenWidth / spanCount)
                .into(imageView);
    }

    private LocalMedia getMedia(int position) {
        return position >= medias.size() ? null : medias.get(position);
    }

    /**
     * The ImageSpan covers characters 0 to 2, the whole two-character text, so the drawable is
     * drawn in place of the text; if the drawable is missing the plain text shows.
     */
    private CharSequence buildReplyLabel() {
        StringBuffer buffer = new StringBuffer().append("回复");
        SpannableString spannableString = new SpannableString(buffer);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.icon_media_select_right);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            spannableString.setSpan(new ImageSpan(drawable), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Refuses media whose file is missing on disk. In multi mode, deselecting renumbers later
     * picks, e.g. with A=1, B=2, C=3 removing B turns C into 2, and every tile is redrawn because
     * other badges change; selecting appends with number equal to the new size and redraws only
     * that tile; at maxSelectNum a toast is shown. Single mode swaps the selection for this media,
     * and tapping the selected one leaves it. The listener hears the current selection in every
     * case except the missing file.
     */
    private void toggleSelection(LocalMedia media, MediaViewHolder holder, View view) {
        File file = new File(media.getPath());
        if (!file.exists()) {
            Toast.makeText( context, "图片已损坏", Toast.LENGTH_LONG).show();
            return;
        }

        if (selectionType == MediaSelector.CHOOSE_MODE_MULTI) {
            if (media.isChecked()) {
                media.setChecked(false);
                getSelectedMedias().remove(media);
                for (LocalMedia localMedia : getSelectedMedias()) {
                    int num = localMedia.getOrientation();
                    if (num > media.getOrientation()) {
                        localMedia.setOrientation(--num);
                    }
                }
                notifyDataSetChanged();
            } else if (getSelectedMedias().size() < maxSelectNum) {
                getSelectedMedias().add(media);
                media.setChecked(true);
                media.setOrientation(getSelectedMedias().size());
                notifyItemChanged(holder.getBindingAdapterPosition());
            } else {
                Toast.makeText(context, "最多选择" + maxSelectNum + "张图片", Toast.LENGTH_LONG).show();
            }
        } else if (selectionType == MediaSelector.CHOOSE_MODE_SINGLE) {
            if (!media.isChecked()) {
                for (LocalMedia localMedia : getSelectedMedias()) {
                    localMedia.setChecked(false);
                }
                getSelectedMedias().clear();
                media.setChecked(true);
                getSelectedMedias().add(media);
                notifyDataSetChanged();
            }
        }

        if (listener != null) {
            listener.onSelectionChanged(getSelectedMedias());
        }
    }

    /**
     * Same single-select swap as toggleSelection, but the file must exist and the clip must pass
     * isWithinVideoLimit; failing either returns without notifying the listener.
     */
    private void onVideoSelectClick(LocalMedia media, View view) {
        File file = new File(media.getPath());
        if (!file.exists()) {
            Toast.makeText(context, "视频已损坏", Toast.LENGTH_LONG).show();
            return;
        }

        if (!isWithinVideoLimit(media.getDuration(), media.getSize())) {
            if (videoLimitType == 1) {
                ToastUtils.showShort("视频最多选择" + videoLimit / 60 / 1000 + "分钟哦!");
            } else if (videoLimitType == 2) {
                ToastUtils.showShort("视频最多选择" + videoLimit / 1024 / 1024 + "M哦!");
            }
            return;
        }

        if (!media.isChecked()) {
            for (LocalMedia localMedia : getSelectedMedias()) {
                localMedia.setChecked(false);
            }
            getSelectedMedias().clear();
            media.setChecked(true);
            getSelectedMedias().add(media);
            notifyDataSetChanged();
        }

        if (listener != null) {
            listener.onSelectionChanged(getSelectedMedias());
        }
    }

    /**
     * Multi mode hands off to the camera only while fewer than maxSelectNum items are selected.
     * Single mode clears any existing pick and redraws before calling the listener.
     */
    private void onCameraClick(View view) {
        if (selectionType == MediaSelector.CHOOSE_MODE_MULTI) {
            if (getSelectedMedias().size() < maxSelectNum) {
                if (listener != null) {
                    listener.onCameraClick();
                }
            } else {
                Toast.makeText(context, "最多选择" + maxSelectNum + "张图片", Toast.LENGTH_LONG).show();
            }
        } else if (selectionType == MediaSelector.CHOOSE_MODE_SINGLE) {
            if (getSelectedMedias().size() > 0) {
                for (LocalMedia localMedia : getSelectedMedias()) {
                    localMedia.setChecked(false);
                }
                getSelectedMedias().clear(); // Clear previous selection
                notifyDataSetChanged();
            }
            if (listener != null) {
                listener.onCameraClick();
            }
        }
    }

    /**
     * Truncates to whole seconds, then splits: 3,725,000 ms gives 1 h, 2 min, 5 s as "1:02:05",
     * and 65,000 ms gives "01:05". The shared buffer is cleared first because the Formatter
     * appends to whatever it already holds.
     */
    private String formatDuration(long durationMs) {
        long timeMs = durationMs / 1000;
        long seconds = timeMs % 60;
        long minutes = (timeMs / 60) % 60;
        long hours = timeMs / 3600;

        formatBuilder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Returns the live internal list, not a copy.
     */
    public List<LocalMedia> getMedias() {
        return medias;
    }

    /**
     * Never returns null; the same instance is returned and changed by the selection handlers
     * until setSelectedMedias replaces it.
     */
    public ArrayList<LocalMedia> getSelectedMedias() {
        if (selectedMedias == null) {
            selectedMedias = new ArrayList<>();
        }
        return selectedMedias;
    }

    /**
     * Copies the shared params like MediaViewHolder does, so the camera tile matches the photo
     * tiles' height.
     */
    private static class CameraViewHolder extends RecyclerView.ViewHolder {
        LinearLayout cameraLayout;

        CameraViewHolder(RecyclerView.LayoutParams layoutParams, View itemView) {
            super(itemView);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(layoutParams));
            cameraLayout = itemView.findViewById(R.id.camera_lin);
        }
    }

    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public FrameLayout selectLayout;
        public TextView selectedNumText;
        public TextView durationText;
        public View coverView;

        /**
         * Each holder gets its own copy of one params object, so every tile gets the same height.
         */
        MediaViewHolder(RecyclerView.LayoutParams layoutParams, View itemView) {
            super(itemView);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(layoutParams));
            image = itemView.findViewById(R.id.iv_image);
            selectLayout = itemView.findViewById(R.id.check_images_select);
            selectedNumText = itemView.findViewById(R.id.check_images_text);
            durationText = itemView.findViewById(R.id.video_duration);
            coverView = itemView.findViewById(R.id.media_cover);
        }
    }

    public interface OnPhotoSelectChangedListener {
        /**
         * position is an index into medias, already corrected for the camera tile.
         */
        void onMediaClicked(LocalMedia media, int position);
        void onSelectionChanged(List<LocalMedia> selectedMedias);
        void onCameraClick();
    }
}
