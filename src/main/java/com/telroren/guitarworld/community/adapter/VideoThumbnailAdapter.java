/*
 * Supplies video frame thumbnails held as soft references, sizing each cell to a tenth of the
 * screen width minus a fixed margin. The list given to the constructor is kept, not copied, and
 * addBitmap appends to it and then refreshes the whole view. When a thumbnail's bitmap has been
 * reclaimed, the image in its cell is left as it was.
 */
package com.telroren.guitarworld.community.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telroren.guitarworld.R;
import com.telroren.commonmodule.utils.ScreenUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

public class VideoThumbnailAdapter extends BaseAdapter {

    /**
     * Total horizontal margin, in dp, subtracted from the screen width before that width is split
     * into ten cells.
     */
    private static final int marginDp = 30;

    private Context context;
    private int itemWidth;
    private ArrayList<SoftReference<Bitmap>> bitmaps;


    public VideoThumbnailAdapter(Context context, ArrayList<SoftReference<Bitmap>> bitmaps) {
        this.context = context;
        this.bitmaps = bitmaps;
        // Computed once from the default display width. For example, on a 1080 px screen where 30
        // dp converts to 90 px, the result is 990, so each cell is 99 px wide.
        itemWidth = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() - ScreenUtils.dp2px(this.context, marginDp);
    }

    private int itemCount() {
        // A null list counts as empty, so getView is not asked for any position until a bitmap has
        // been added.
        return bitmaps == null ? 0 : bitmaps.size();
    }

    public void addBitmap(SoftReference<Bitmap> bitmap) {
        if (bitmaps == null) {
            // The list is created here only when the constructor was given null; otherwise the
            // caller's own list grows as well.
            bitmaps = new ArrayList<>();
        }
        bitmaps.add(bitmap);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return itemCount();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the bitmap, so anyone reading items gets an
        // index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ThumbnailHolder holder;
        // Inflates the cell and caches its two child views in a holder stored as the view's tag,
        // so recycled views skip findViewById.
        if (convertView == null) {
            holder = new ThumbnailHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.alivc_crop_item_trim_video_thumbnail, parent, false);
            holder.frame = convertView.findViewById(R.id.aliyun_video_tailor_frame);
            holder.image = convertView.findViewById(R.id.aliyun_video_tailor_img_item);
            convertView.setTag(holder);
        } else {
            holder = (ThumbnailHolder) convertView.getTag();
        }

        ViewGroup.LayoutParams params = holder.frame.getLayoutParams();
        params.width = itemWidth / 10;
        holder.frame.setLayoutParams(params);
        // The soft reference may have been cleared under memory pressure; get then returns null
        // and the image view is left unchanged.
        Bitmap item = bitmaps.get(position).get();

        if (item != null) {
            holder.image.setImageBitmap(item);
        }
        return convertView;
    }

    class ThumbnailHolder {
        private FrameLayout frame;
        private ImageView image;
    }
}
