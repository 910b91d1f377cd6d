/*
 * Renders one tile per photo slot in photoItems, then an extra add tile at index photoItems.size()
 * for as long as extraPhotos holds fewer than 20 entries. Binding marks the tile at
 * selectedPosition as selected, puts a red asterisk before the label of slots that cannot be
 * deleted, and shows the image and delete button only once the slot has an upload URL. Taps on a
 * tile, its delete button or the add tile go to the PhotoActionListener. The adapter never changes
 * either list itself; whoever owns the lists changes them and then calls refreshItem or a notify
 * method.
 */
package com.telroren.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.commonmodule.utils.GlideUtil;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondImageItem;

import java.util.List;

public class ConsignmentPhotoAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_PHOTO = 10;      // 照片项
    private static final int TYPE_ADD = 11;      // 添加按钮

    private final Context context;
    private final String type;
    private final LayoutInflater inflater;
    /**
     * Kept by reference, so outside changes to this list show up on the next bind.
     */
    private final List<SecondImageItem> photoItems;
    /**
     * Used only for its size: it caps the add tile and numbers the add label.
     */
    private final List<SecondImageItem> extraPhotos;
    private PhotoActionListener listener;
    /**
     * Only drives the selected state in onBindViewHolder; changing it does not redraw anything on
     * its own.
     */
    private int selectedPosition;

    public ConsignmentPhotoAdapter2(Context context, List<SecondImageItem> photoItems, List<SecondImageItem> extraPhotos, int selectedPosition, String type){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.photoItems = photoItems;
        this.extraPhotos = extraPhotos;
        this.selectedPosition = selectedPosition;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        // Example: with 5 photo slots and 19 extras the count is 6, with the add tile last. With
        // 20 extras it is 5 and the add tile disappears.
        return extraPhotos.size() < 20 ? photoItems.size() + 1 : photoItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When extras reach 20, getItemCount stops at photoItems.size(), so this add position is
        // never requested.
        if (position == photoItems.size()) return TYPE_ADD;
        else return TYPE_PHOTO;
    }

    public void refreshItem(SecondImageItem item){
        if(photoItems != null && item != null){
            // indexOf matches with equals and returns the first match; it returns -1, the same
            // value as NO_POSITION, when the item is absent.
            int position = photoItems.indexOf(item);
            if(position != RecyclerView.NO_POSITION){
                notifyItemChanged(position);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_PHOTO) {
            return new PhotoViewHolder(inflater.inflate(R.layout.item_consignment_take_photo, parent, false));
        } else{
            return new AddPhotoViewHolder(inflater.inflate(R.layout.item_consignment_take_photo_problem, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PhotoViewHolder) {
            SecondImageItem item = photoItems.get(position);
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            photoViewHolder.itemView.setSelected(selectedPosition == position);
            // Slots that cannot be deleted get a red " * " prefix before a white label.
            if(!item.isCanDelete()){
                SpanUtils spanUtils = new SpanUtils();
                spanUtils.append(" * ").setForegroundColor(context.getResources().getColor(R.color.color_E60012)).append(item.getTypeContent()).setForegroundColor(context.getResources().getColor(R.color.white));
                photoViewHolder.text.setText(spanUtils.create());
            }else{
                photoViewHolder.text.setText(item.getTypeContent());
            }
            if(!TextUtils.isEmpty(item.getUploadStringUrl())){
                photoViewHolder.image.setVisibility(View.VISIBLE);
                GlideUtil.loadImageSimple(context, item.getUploadStringUrl(), photoViewHolder.image);
            }else{
                photoViewHolder.image.setVisibility(View.GONE);
            }
            // The delete button shows only for a deletable slot that already has an uploaded
            // image.
            photoViewHolder.deleteButton.setVisibility(item.isCanDelete() && !TextUtils.isEmpty(item.getUploadStringUrl())? View.VISIBLE : View.GONE);
            // Listeners are re-attached on every bind, so each tap reports the item currently
            // bound rather than one from a recycled row.
            photoViewHolder.itemView.setOnClickListener(view -> dispatchItemClick(item, view));
            photoViewHolder.deleteButton.setOnClickListener(view -> dispatchDeleteClick(item, view));
        } else if (holder instanceof AddPhotoViewHolder) {
            AddPhotoViewHolder addHolder = (AddPhotoViewHolder) holder;
            // type must be non-null. For "problems" the label is fixed text; otherwise it is the
            // next extra number, e.g. 2 extras give "补充3".
            addHolder.addText.setText(type.equals("problems") ? "维修处细节/瑕疵" : "补充" + (extraPhotos.size() + 1));
            addHolder.itemView.setOnClickListener(this::dispatchAddClick);
        }
    }

    /**
     * With no listener set, every tap is silently ignored.
     */
    private void dispatchItemClick(SecondImageItem item, View view){
        if(listener != null) listener.onItemClick(item);
    }

    private void dispatchDeleteClick(SecondImageItem item, View view){
        if(listener != null) listener.onItemDelete(item);
    }

    private void dispatchAddClick(View view){
        if(listener != null) listener.onAddClick();
    }

    public void setPhotoActionListener(PhotoActionListener listener){
        this.listener = listener;
    }

    /**
     * Does not notify; the caller must refresh the old and new positions so their selected state
     * redraws.
     */
    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition = selectedPosition;
    }

    public interface PhotoActionListener {
        void onItemClick(SecondImageItem item); // 点击条目
        void onItemDelete(SecondImageItem item); // 删除图片
        void onAddClick(); // 添加补充照片
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder{
        ImageView image;
        ImageView deleteButton;
        TextView text;

        PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.photo_info_item_image);
            text = itemView.findViewById(R.id.photo_info_item_text);
            deleteButton = itemView.findViewById(R.id.photo_info_item_delete);
        }
    }

    static class AddPhotoViewHolder extends RecyclerView.ViewHolder{
        TextView addText;

        AddPhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            addText = itemView.findViewById(R.id.photo_info_item_add_text);
        }
    }
}
