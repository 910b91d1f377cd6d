/*
 * Shows a grid of photo tiles for a consignment form, followed by one add tile while fewer than 20
 * photos exist. Tiles come from itemList in order. photoList is read only for the 20-photo cap and
 * for the number in the add tile's label. Tile size is computed once in the constructor, and both
 * view holders apply it when they are created. Taps on a tile, its delete button or the add tile
 * go to the PhotoActionListener set through setActionListener, and are dropped while none is set.
 */
package com.telroren.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.commonmodule.utils.GlideUtil;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondImageItem;

import java.util.List;

public class ConsignmentPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callbacks for the three tap targets; onPhotoClick and onDeleteClick receive the tile's own
     * item taken from itemList.
     */
    public interface PhotoActionListener{
        void onPhotoClick(SecondImageItem model);

        void onDeleteClick(SecondImageItem model);

        void onAddClick();
    }

    /**
     * View type ids: position itemList.size() is the add tile, and every lower position is a photo
     * tile.
     */
    private static final int TYPE_PHOTO = 10;
    private static final int TYPE_ADD = 11;

    private final Context context;
    private final LayoutInflater inflater;
    private final List<SecondImageItem> itemList;
    private final List<SecondImageItem> photoList;

    private final int itemWidth;
    private final int itemHeight;

    private PhotoActionListener listener;

    public ConsignmentPhotoAdapter(Context context, List<SecondImageItem> itemList, List<SecondImageItem> photoList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemList = itemList;
        this.photoList = photoList;

        // Four tiles share the screen width minus 30dp, and each tile is 1.35 times as tall as it
        // is wide. Example: with a 1080px screen and 30dp at 90px, (1080 - 90) / 4 = 247.5, which
        // truncates to 247. That gives itemWidth 247 and itemHeight (int) 333.45 = 333.
        int screenWidth = ScreenUtils.getScreenWidth(context);
        float width = (int) ((screenWidth - ScreenUtils.dp2px(context, 30.0F)) / 4.0F);
        itemWidth = (int) width;
        itemHeight = (int) (width * 1.35f);
    }

    @Override
    public int getItemCount() {
        // The add tile takes one extra slot past the photo items until photoList holds 20 entries.
        // At 20 or more the count stops at itemList.size(), so the add position is never reached.
        if (photoList.size() < 20) return itemList.size() + 1;
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Matches the extra slot counted in getItemCount.
        if (position == itemList.size()) return TYPE_ADD;
        return TYPE_PHOTO;
    }

    public void setActionListener(PhotoActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PhotoViewHolder) {
            SecondImageItem item = itemList.get(position);
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            // Items that cannot be deleted get an asterisk in its own color before the type label;
            // deletable items show the plain label.
            if (!item.isCanDelete()) {
                SpanUtils spanUtils = new SpanUtils();
                spanUtils.append("*").setForegroundColor(context.getResources().getColor(R.color.color_E60012))
                        .append(item.getTypeContent()).setForegroundColor(context.getResources().getColor(R.color.color_313131));
                photoViewHolder.photoText.setText(spanUtils.create());
            } else {
                photoViewHolder.photoText.setText(item.getTypeContent());
            }
            // An empty upload URL hides both the image and the delete button, so the tile shows
            // only its label. The delete button appears only for an uploaded item that is also
            // deletable.
            if (!TextUtils.isEmpty(item.getUploadStringUrl())) {
                photoViewHolder.photoImage.setVisibility(View.VISIBLE);
                photoViewHolder.deleteButton.setVisibility(item.isCanDelete() ? View.VISIBLE : View.GONE);
                GlideUtil.loadImageSimple(context, item.getUploadStringUrl(), photoViewHolder.photoImage);
            } else {
                photoViewHolder.photoImage.setVisibility(View.GONE);
                photoViewHolder.deleteButton.setVisibility(View.GONE);
            }

            // Listeners are reattached on every bind, so each tap reports the item bound at this
            // position now, not one from an earlier binding of a recycled holder.
            photoViewHolder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPhotoClick(item);
                }
            });
            photoViewHolder.deleteButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onDeleteClick(item);
                }
            });
        } else if (holder instanceof AddViewHolder) {
            AddViewHolder addViewHolder = (AddViewHolder) holder;
            // The label number is one past the current photo count, so with 3 photos it ends in 4.
            addViewHolder.addText.setText("维修处细节/瑕疵" + (photoList.size() + 1));

            addViewHolder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAddClick();
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_PHOTO builds an add tile.
        if (viewType == TYPE_PHOTO) {
            return new PhotoViewHolder(itemWidth, itemHeight, inflater.inflate(R.layout.item_consignment_photo_info, parent, false));
        } else {
            return new AddViewHolder(itemWidth, itemHeight, inflater.inflate(R.layout.item_consignment_photo_info_problem, parent, false));
        }
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder {

        ImageView photoImage;
        TextView photoText;
        ImageView deleteButton;

        /**
         * Forces the root width and the inner frame height to the computed tile size. Inflating
         * against the parent supplies the root layout params that this writes into.
         */
        PhotoViewHolder(int itemWidth, int itemHeight, View itemView) {
            super(itemView);
            itemView.getLayoutParams().width = itemWidth;
            FrameLayout frameLayout = itemView.findViewById(R.id.photo_info_item_layout);
            ViewGroup.LayoutParams params = frameLayout.getLayoutParams();
            params.height = itemHeight;

            photoImage = itemView.findViewById(R.id.photo_info_item_image);
            photoText = itemView.findViewById(R.id.photo_info_item_text);
            deleteButton = itemView.findViewById(R.id.photo_info_item_delete);
        }
    }

    static class AddViewHolder extends RecyclerView.ViewHolder{

        TextView addText;

        /**
         * Same sizing as PhotoViewHolder, applied to the add layout's frame.
         */
        AddViewHolder(int itemWidth, int itemHeight, View itemView) {
            super(itemView);
            itemView.getLayoutParams().width = itemWidth;
            FrameLayout frameLayout = itemView.findViewById(R.id.photo_info_item_add_layout);
            ViewGroup.LayoutParams params = frameLayout.getLayoutParams();
            params.height = itemHeight;

            addText = itemView.findViewById(R.id.photo_info_item_add_text);
        }
    }
}
