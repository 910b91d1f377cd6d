/*
 * Shows a full-screen, dimmed drop-down listing media folders in a RecyclerView, with show and
 * dismiss animations on the list. Callers fill it with setFolderData, wire taps through
 * setOnItemClickListener and pass the title TextView with setFolderNameView before showAsDropDown.
 * Closing waits for the dismiss animation to end, and a flag stops a second dismiss from
 * restarting it.
 */
package com.telroren.commonmodule.mediaSelect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.commonmodule.R;
import com.telroren.commonmodule.mediaSelect.adapter.FolderAdapter;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.mediaSelect.model.LocalMediaFolder;
import com.telroren.commonmodule.utils.ScreenUtils;

import java.util.List;

public class FolderPopupWindow extends PopupWindow implements View.OnClickListener {
    private final Context context;
    private final Animation showAnimation;
    private final Animation dismissAnimation;
    private final View contentView;
    private final int screenWidth;
    private FolderAdapter adapter;
    private RecyclerView folderList;
    private TextView folderNameView;
    /**
     * True from the start of the dismiss animation until it ends; showAsDropDown clears it so a
     * later dismiss works again.
     */
    private boolean dismissing = false;

    /**
     * The window covers the whole screen, and the black background at alpha 123 of 255 dims it.
     * Being focusable and outside-touchable lets back presses and outside taps close it. initView
     * runs last because it needs contentView and screenWidth.
     */
    public FolderPopupWindow(Context context) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.picture_window_folder, null);
        screenWidth = ScreenUtils.getScreenWidth(context);
        int screenHeight = ScreenUtils.getScreenHeight(context);
        setContentView(contentView);
        setWidth(screenWidth);
        setHeight(screenHeight);
        setAnimationStyle(R.style.WindowStyle);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(Color.argb(123, 0, 0, 0)));
        showAnimation = AnimationUtils.loadAnimation(context, R.anim.photo_album_show);
        dismissAnimation = AnimationUtils.loadAnimation(context, R.anim.photo_album_dismiss);
        initView();
    }

    /**
     * setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to its
     * minimum size first. Any index other than 0, 1 or 2 puts the drawable at the bottom.
     */
    private void applyDrawable(TextView tv, Drawable drawable, int index) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //index0:左,1:上,2:右,3:下
        if (index == 0) {
            tv.setCompoundDrawables(drawable, null, null, null);
        } else if (index == 1) {
            tv.setCompoundDrawables(null, drawable, null, null);
        } else if (index == 2) {
            tv.setCompoundDrawables(null, null, drawable, null);
        } else {
            tv.setCompoundDrawables(null, null, null, drawable);
        }
    }

    public void setFolderData(List<LocalMediaFolder> folders) {
        adapter.setFolders(folders);
    }

    /**
     * The list height is 60% of the screen width, so a 1080 px wide screen gives 648 px. The rest
     * of the root stays dimmed, and clicking it closes the popup.
     */
    public void initView() {
        adapter = new FolderAdapter(context);
        folderList = contentView.findViewById(R.id.folder_list);
        ViewGroup.LayoutParams layoutParams = folderList.getLayoutParams();
        layoutParams.height = (int) (screenWidth * 0.6);
        folderList.setLayoutManager(new LinearLayoutManager(context));
        folderList.setAdapter(adapter);
        contentView.findViewById(R.id.id_ll_root).setOnClickListener(this);
    }

    /**
     * Starts the dismiss animation and defers the real PopupWindow dismiss to onAnimationEnd. A
     * repeated call during the animation returns early.
     */
    @Override
    public void dismiss() {
        if (dismissing) {
            return;
        }

        dismissing = true;
        folderList.startAnimation(dismissAnimation);
        dismissAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismissing = false;
                FolderPopupWindow.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 选中状态更新时，重新获取最新的已选文件夹中的文件 以及文件夹选中数更新
     */
    public void updateSelectedCounts(List<LocalMedia> selected) {
        // All counts are zeroed first, so folders with no selected item end at 0. A folder's count
        // is its number of path matches against the selection: images a.jpg and b.jpg with
        // selection [b.jpg] give 1, and a path listed twice in the selection counts twice. On any
        // exception the trace is printed and the adapter is not refreshed.
        try {

            List<LocalMediaFolder> folderList = adapter.getFolders();
            for (LocalMediaFolder folder : folderList) {
                // 先重置
                folder.setCheckedNum(0);
            }

            if (selected.size() > 0) {
                for (LocalMediaFolder folder : folderList) {
                    int count = 0;
                    for (LocalMedia resource : folder.getImages()) {
                        String path = resource.getPath();
                        // 如果选中了,则获取这个文件夹中已选中的
                        for (LocalMedia media : selected) {
                            if (path.equals(media.getPath())) {
                                count++;
                                folder.setCheckedNum(count);
                            }
                        }

                    }
                }
            }

            // Hands the same list, now mutated in place, back to the adapter so it redraws the
            // counts.
            adapter.setFolders(folderList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setFolderNameView(TextView folderNameView) {
        this.folderNameView = folderNameView;
    }

    /**
     * Only the root layout is registered with this listener, in initView.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.id_ll_root) {
            dismiss();
        }
    }

    public void setOnItemClickListener(FolderAdapter.OnFolderSelectListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On Android 7.0 and above the height becomes the space below the anchor's visible bottom,
        // e.g. 2340 px display height minus a rect bottom of 300 gives 2040. After that dismissing
        // is cleared, the show animation runs and the title gets the icon_media_chose_down
        // drawable on its right. folderNameView must be set first, or applyDrawable throws inside
        // the try and the exception is only printed.
        try {
            // 适配android 7.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Rect rect = new Rect();
                anchor.getGlobalVisibleRect(rect);
                int h = anchor.getResources().getDisplayMetrics().heightPixels -rect.bottom;
                setHeight(h);
            }
            super.showAsDropDown(anchor);
            dismissing = false;
            folderList.startAnimation(showAnimation);
            applyDrawable(folderNameView, ContextCompat.getDrawable(context, R.drawable.icon_media_chose_down), 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
