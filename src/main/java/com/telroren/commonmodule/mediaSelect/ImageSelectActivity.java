/*
 * Full-screen portrait pager that previews every image of one named folder, lets the user pick
 * images, then hands the picks back as the activity result. onCreate reads the folder name, prior
 * picks, start page, mode and limit from the extras, then starts LocalMediaLoader; only its
 * callback fills mediaList, sets the adapter and sets currentMedia, so until then the pager is
 * empty and selection taps do nothing. The page listener keeps currentMedia on the visible image,
 * toggleSelection edits the shared selectedMedias list and each item's checked flag and order
 * number, and back or complete returns that list. Subclasses can swap the layout and label and
 * react to selection changes.
 */
package com.telroren.commonmodule.mediaSelect;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.telroren.commonmodule.R;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.mediaSelect.model.LocalMediaFolder;
import com.telroren.commonmodule.mediaSelect.view.PreviewViewPager;
import com.telroren.commonmodule.utils.ScreenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The layout from getLayoutId must contain every view id looked up in onCreate, since each view is
 * used without a null check.
 */
public class ImageSelectActivity extends AppCompatActivity implements View.OnClickListener {
    // 当前Context
    private Context context;

    // 布局加载器
    private LayoutInflater inflater;

    // 预览图片的子控件
    private PreviewViewPager previewPager;

    // 图片数据
    private List<LocalMedia> mediaList;

    // 文件夹名称 该页面用于显示制定文件夹下面的所有图片,所以需要名称加以区分
    private String folderName;

    // 当前显示的图片
    private LocalMedia currentMedia;

    // 选择的图片数据
    private ArrayList<LocalMedia> selectedMedias;

    // 当前位置
    private int position;

    // 选择模式
    private int choseMode;

    // 图片最大选择限制
    private int maxChoose;

    // 完成选择按钮
    private TextView completeButton;

    // 标记图片被选择的控件
    private TextView checkTextView;

    /**
     * 构建参数
     * @param folderName 文件夹名称
     * @param selectedMedias 选择的图片数据
     * @param position 预览的起始位置
     * @param choseMode 选择模式
     * @param maxChoose 图片最大选择限制
     */
    public static Bundle buildArguments(String folderName, ArrayList<LocalMedia> selectedMedias, int position, int choseMode, int maxChoose) {
        // Keys must match those read in onCreate; the picks travel in under selectMedias, while
        // results go back under SelectMedias.
        Bundle bundle = new Bundle();
        bundle.putString("folderName", folderName);
        bundle.putParcelableArrayList("selectMedias", selectedMedias);
        bundle.putInt("position", position);
        bundle.putInt("choseMode", choseMode);
        bundle.putInt("maxChoose", maxChoose);

        return bundle;
    }

    /**
     * 选择图片
     */
    private void toggleSelection(){
        // currentMedia stays null until the loader finds the folder, so earlier taps are ignored.
        if(currentMedia == null){
            return;
        }
        // The file is checked before any state changes, so a missing image can be neither picked
        // nor unpicked.
        File checkFile = new File(currentMedia.getPath());
        if(!checkFile.exists()){
            Toast.makeText(context, "图片已损坏", Toast.LENGTH_LONG).show();
            return;
        }

        // 2 为多选模式
        if(choseMode == MediaSelector.CHOOSE_MODE_MULTI){
            if(currentMedia.isChecked()){
                // 取消选择
                currentMedia.setChecked(false);
                // 从集合里移除
                getSelectedMedias().remove(currentMedia);
                // Orientation holds the 1-based pick order; items picked after the removed one
                // move down by one, e.g. A=1, B=2, C=3 with B removed leaves C=2.
                for(LocalMedia lm : getSelectedMedias()){
                    int orientation = lm.getOrientation();
                    if(orientation > currentMedia.getOrientation()){
                        lm.setOrientation(--orientation);
                    }
                }
            }else{
                // 检查选择数量
                if(getSelectedMedias().size() < maxChoose){
                    // 加入集合
                    getSelectedMedias().add(currentMedia);
                    // 标记选中
                    currentMedia.setChecked(true);
                    // The new item gets the list size after adding, e.g. two already picked gives
                    // it 3.
                    currentMedia.setOrientation(getSelectedMedias().size());
                } else {
                    Toast.makeText(context, "最多选择" + maxChoose + "张图片", Toast.LENGTH_LONG).show();
                }
            }

            updateCheckText(checkTextView, currentMedia, maxChoose);
        }else if(choseMode == MediaSelector.CHOOSE_MODE_SINGLE){
            // 1 为单选模式
            if(!currentMedia.isChecked()){
                // 清空选择标记
                for(LocalMedia lm : getSelectedMedias()){
                    // Unchecks the previous pick before replacing it; an already checked image
                    // falls through, so single mode never clears its only pick here.
                    lm.setChecked(false);
                }
                getSelectedMedias().clear();

                // 标记选中
                currentMedia.setChecked(true);
                // 加入集合
                getSelectedMedias().add(currentMedia);

                updateCheckText(checkTextView, currentMedia, maxChoose);
            }
        }

        // Passes the field rather than getSelectedMedias(); in any other mode it stays as read
        // from the extras.
        onSelectionChanged(completeButton, selectedMedias, maxChoose);
    }

    /**
     * 选中状态改变
     * @param medias 选择的图片
     * @param completeButton 完成按钮
     * @param maxChoose 最大选择图片数
     */
    protected void onSelectionChanged(TextView completeButton, List<LocalMedia> medias, int maxChoose){

    }

    /**
     * 更新是否选择标记
     * @param checkImage 标记控件
     * @param media 当前图片
     * @param maxChoose 最大可选图片数量
     */
    protected void updateCheckText(TextView checkImage, LocalMedia media, int maxChoose){
        // The selected state drives the view's drawable states; unchecked items get empty text.
        checkImage.setSelected(media.isChecked());
        CharSequence text = "";
        if(media.isChecked()){
            // With a limit above 1 the label is the pick order, e.g. orientation 3 shows "3";
            // otherwise it is the reply label with its icon.
            text = maxChoose > 1 ? String.valueOf(media.getOrientation()) : buildReplyLabel();
        }

        checkImage.setText(text);
    }

    /**
     * 获取当前布局资源ID
     * @return 资源ID
     */
    @LayoutRes
    protected int getLayoutId(){
        return R.layout.activity_image_select;
    }

    /**
     * 预览布局适配器
     */
    private class PreviewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Zero while mediaList is null, before the loader callback has run.
            return mediaList == null ? 0 : mediaList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so identity is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without attaching to the container, because it is added explicitly below.
            View preview = inflater.inflate(R.layout.picture_image_preview, container, false);
            PhotoView imageView = preview.findViewById(R.id.iv_image);

            String imagePath = mediaList.get(position).getPath();
            // Glide loads the file path as a bitmap into the zoomable PhotoView asynchronously.
            Glide.with(context).asBitmap().load(imagePath).into(imageView);

            container.addView(preview, 0);
            return preview;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view added in instantiateItem once the pager drops that page.
            container.removeView((View) object);
        }
    }

    public ArrayList<LocalMedia> getSelectedMedias(){
        // Created lazily because the extras may carry no selection list, leaving the field null.
        if(selectedMedias == null){
            selectedMedias = new ArrayList<>();
        }

        return selectedMedias;
    }

    /**
     * 构建回复按钮文本
     * @return 文本内容
     */
    protected CharSequence buildReplyLabel(){
        StringBuffer buffer = new StringBuffer();
        buffer.append("回复");

        SpannableString spannableString = new SpannableString(buffer);
        Drawable top = ContextCompat.getDrawable(context, R.drawable.icon_media_select_right);
        if(top != null){
            // 设置边界 不设置无效
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
            ImageSpan imageSpan = new ImageSpan(top);
            // The text is two characters, so the span 0..2 covers all of it and the icon is drawn
            // in its place; if the drawable is missing the plain text shows.
            spannableString.setSpan(imageSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Back still returns RESULT_OK with the current picks, so the caller sees edits made on
        // this screen.
        intent.putExtra("SelectMedias", getSelectedMedias());
        setResult(RESULT_OK, intent);

        finish();
        // No enter animation for the screen below; this one leaves with the a3 exit animation.
        overridePendingTransition(0, R.anim.a3);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.toolbar_back_image){
            onBackPressed();
        }else if(id == R.id.check_images_complete){
            Intent intent = new Intent();
            intent.putExtra("SelectMedias", getSelectedMedias());
            // A separate result code tells the caller the user finished choosing rather than just
            // leaving.
            setResult(MediaChoseActivity.RESULT_SELECT_DONE, intent);

            finish();
            overridePendingTransition(0, R.anim.a3);
        }else if(id == R.id.check_images_select){
            toggleSelection();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first because the helpers, adapter and toasts all use this field.
        context = this;

        // 禁止状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // 切换屏幕方向
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());

        checkTextView = findViewById(R.id.check_images_text);

        int statusBarHeight = ScreenUtils.getStatusBarHeight(context);
        int padding = ScreenUtils.dp2px(context, 4f) + statusBarHeight;
        // The toolbar gets the 4dp value plus the status bar height as both top and bottom
        // padding.
        findViewById(R.id.toolbar).setPadding(0, padding, 0, padding);

        findViewById(R.id.toolbar_back_image).setOnClickListener(this);
        findViewById(R.id.check_images_select).setOnClickListener(this);

        completeButton = findViewById(R.id.check_images_complete);
        completeButton.setOnClickListener(this);

        Bundle arguments = getIntent().getExtras();
        if(arguments != null){
            folderName = arguments.getString("folderName", "");
            selectedMedias = arguments.getParcelableArrayList("selectMedias");
            position = arguments.getInt("position");
            choseMode = arguments.getInt("choseMode");
            maxChoose = arguments.getInt("maxChoose");

            // Only a negative start is clamped; the loader callback indexes mediaList with it
            // directly.
            if(position < 0){
                position = 0;
            }
        }

        inflater = LayoutInflater.from(context);
        previewPager = findViewById(R.id.image_preview);
        previewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentMedia on the visible page so toggleSelection acts on it.
                currentMedia = mediaList.get(position);
                updateCheckText(checkTextView, currentMedia, maxChoose);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        LocalMediaLoader loader = new LocalMediaLoader(this, 0, 0L, 0L);
        loader.load(new LocalMediaLoader.LoadCallback() {
            @Override
            public void onLoaded(List<LocalMediaFolder> folders) {
                if(folders.size() > 0){
                    for (LocalMediaFolder folder : folders){
                        // Only the first folder whose name equals folderName is used; with no
                        // match the pager stays empty.
                        if(folder.getName().equals(folderName)){
                            mediaList = folder.getImages();
                            // Iterates a copy because the live list is changed inside the loop.
                            List<LocalMedia> cacheMedias = new ArrayList<>(getSelectedMedias());
                            if(!cacheMedias.isEmpty()){
                                for (LocalMedia media : mediaList){
                                    for (LocalMedia cacheMedia : cacheMedias){
                                        // Entries from the extras are separate objects from the
                                        // loaded ones, so each path match swaps in the loaded
                                        // instance with the old checked flag and order, and later
                                        // toggles update and remove the same objects the pager
                                        // shows.
                                        if(media.getPath().equals(cacheMedia.getPath())){
                                            media.setChecked(cacheMedia.isChecked());
                                            media.setOrientation(cacheMedia.getOrientation());

                                            getSelectedMedias().remove(cacheMedia);
                                            getSelectedMedias().add(media);
                                        }
                                    }
                                }
                            }

                            // The adapter is set before setCurrentItem so the start page exists.
                            previewPager.setAdapter(new PreviewAdapter());
                            previewPager.setCurrentItem(position);

                            // Set directly because setCurrentItem does not call onPageSelected
                            // when the page does not change, e.g. a start page of 0.
                            currentMedia = mediaList.get(position);
                            updateCheckText(checkTextView, currentMedia, maxChoose);
                            break;
                        }
                    }
                }
            }

            // Load failures are ignored, leaving the pager empty.
            @Override
            public void onFailed(String msg) {

            }
        });

        // Runs before the loader callback, with selectedMedias as read from the extras, which is
        // null when none were passed.
        onSelectionChanged(completeButton, selectedMedias, maxChoose);
    }

}
