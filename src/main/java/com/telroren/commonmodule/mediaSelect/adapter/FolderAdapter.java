/*
 * Lists album folders in a RecyclerView, each row showing a Glide-loaded 160×160 cover, the folder
 * name, its image count in parentheses and a marker when any media inside it is checked. Tapping a
 * row makes that folder the only checked one and hands its name and media list to the
 * OnFolderSelectListener. The folder list is shared with the caller, and checked flags are written
 * straight onto the caller's folder objects.
 */
package com.telroren.commonmodule.mediaSelect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.commonmodule.R;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.mediaSelect.model.LocalMediaFolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {
    /**
     * Held by reference, since setFolders stores the caller's list without copying; it may become
     * null after setFolders(null), which getItemCount treats as empty.
     */
    private List<LocalMediaFolder> folders = new ArrayList<>();
    private OnFolderSelectListener listener;

    private final Context context;

    public FolderAdapter(Context context) {
        this.context = context;
    }

    public void setFolders(List<LocalMediaFolder> folders) {
        this.folders = folders;
        notifyDataSetChanged();
    }

    /**
     * Replaces a null list with a new empty one so callers always get a non-null list to read or
     * fill.
     */
    public List<LocalMediaFolder> getFolders() {
        if(folders == null){
            folders = new ArrayList<>();
        }
        return folders;
    }

    @Override
    public int getItemCount() {
        return folders == null ? 0 : folders.size();
    }

    @NonNull
    @Override
    public FolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.picture_album_folder_item, parent, false);
        return new FolderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FolderViewHolder holder, int position) {
        LocalMediaFolder folder = folders.get(position);
        String folderName = folder.getName();
        int imageNum = folder.getImageNum();
        String coverPath = folder.getFirstImagePath();
        boolean isChecked = folder.isChecked();
        int checkNum = folder.getCheckedNum();

        // The marker reflects how many items inside the folder are checked, not whether this row
        // is the selected folder; INVISIBLE keeps its space so the row layout does not shift.
        holder.signView.setVisibility(checkNum > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setSelected(isChecked);

        Glide.with(holder.itemView.getContext())
                .load(coverPath)
                .centerCrop()
                .override(160, 160)
                .into(holder.firstImage);

        holder.imageNum.setText(String.format(Locale.getDefault(), "(%d)", imageNum));
        holder.folderName.setText(folderName);

        // The lambda captures this bind's folder, so when a recycled holder is rebound the
        // listener is replaced with one for its new folder.
        holder.itemView.setOnClickListener(view -> selectFolder(folder,view));
    }

    /**
     * Does nothing while no listener is set. Otherwise it clears every folder's flag so exactly
     * one ends up checked, then redraws all rows because the previously checked row can be
     * anywhere.
     */
    private void selectFolder(LocalMediaFolder folder,View view){
        if (listener != null) {
            // Deselect all folders
            for (LocalMediaFolder f : folders) {
                f.setChecked(false);
            }
            // Select the clicked folder
            folder.setChecked(true);
            notifyDataSetChanged();

            listener.onFolderSelected(folder.getName(), folder.getImages());
        }
    }

    public void setOnItemClickListener(OnFolderSelectListener listener) {
        this.listener = listener;
    }

    static class FolderViewHolder extends RecyclerView.ViewHolder {
        ImageView firstImage;
        TextView folderName;
        TextView imageNum;
        TextView signView;

        FolderViewHolder(View itemView) {
            super(itemView);
            firstImage = itemView.findViewById(R.id.first_image);
            folderName = itemView.findViewById(R.id.tv_folder_name);
            imageNum = itemView.findViewById(R.id.image_num);
            signView = itemView.findViewById(R.id.tv_sign);
        }
    }

    public interface OnFolderSelectListener {
        /**
         * Receives the chosen folder's name and the media list returned by its getImages.
         */
        void onFolderSelected(String folderName, List<LocalMedia> images);
    }
}
