/*
 * Draws a video trimming bar with two thumb bitmaps that mark a selected range over a strip. The
 * parts outside the range are masked, the range gets a top and bottom border, and an optional
 * cursor bitmap shows frame progress. Thumb positions are kept in pixels (leftX, rightX) and
 * converted to and from progress values between 0 and maxValue over a track that is the view width
 * minus one thumb width. Touch events move the thumbs, and clampThumbs enforces the minimum gap,
 * the right limit and edge snapping. refreshSeekBar then clamps to the padding, redraws,
 * recomputes progress and notifies the listener. Bitmaps load in the constructors, while thumb
 * positions are first set on the first window focus change.
 */
package com.telroren.guitarworld.community.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.telroren.guitarworld.R;

/**
 * 视频裁剪进度条
 */
public class VideoSliceSeekBar extends View {

    private static final String TAG = "VideoSliceSeekBar";
    /**
     * Snap distance in pixels: in clampThumbs a left thumb closer than this to the start snaps to
     * 0, and a right thumb within this of the track end snaps to the end.
     */
    private static int maxSliceGap = 20; // 滑块与屏幕边界距离
    /**
     * Extra pixels beyond a thumb's width within which ACTION_DOWN still assigns the touch to that
     * side.
     */
    private static final int touchSlop = 50; // 触摸点与滑块差值
    private static final int touchHitRange = 30;
    /**
     * Amount by which the border bars and the masks overlap the thumbs' edges.
     */
    private static final int barPadding = 5; // 画笔与滑块距离
    private OnSliceChangeListener seekBarChangeListener;
    /**
     * 用于window初始完毕绘制ok
     */
    private boolean hasInitialized;
    /**
     * 右滑块
     */
    private Bitmap rightThumbBitmap;
    /**
     * Left thumb bitmap, scaled in initBitmaps; its width serves as the width of one thumb in all
     * layout math.
     */
    private Bitmap thumbSlice;
    /**
     * Pixel x of the left thumb's left edge.
     */
    private int leftX;
    /**
     * Pixel x of the right thumb's left edge, so the selected strip runs from leftX plus one thumb
     * width to rightX.
     */
    private int rightX;
    /**
     * Recomputed from leftX and rightX only in updateProgressValues, in the range 0 to maxValue.
     */
    private float leftProgress;
    private float rightProgress;
    /**
     * Previous MOVE position, used to shift MORE_LEFT and MORE_RIGHT thumbs by relative offsets.
     */
    private int lastTouchX;
    /**
     * Side driven by the current gesture: LEFT and RIGHT follow the finger directly, while
     * MORE_LEFT and MORE_RIGHT were touched outside the thumb and move by deltas.
     */
    private SelectThumb selectedThumb;
    private SelectThumb defaultThumb = SelectThumb.SELECT_THUMB_NONE;
    /**
     * X of the gesture start; clampThumbs compares the current x with it to tell whether a thumb
     * is heading toward the other.
     */
    private int downTouchX;
    private final int cursorHeight = getResources().getDimensionPixelSize(R.dimen.dp_70); // 游标高度
    private final int topOffset = getResources().getDimensionPixelSize(R.dimen.dp_1);
    private final int thumbHeight = getResources().getDimensionPixelSize(R.dimen.dp_68);// 缩略图高度
    /**
     * Minimum pixel distance between leftX and rightX, derived from minProgressDiff.
     */
    private int minThumbDistance;
    private int minProgressDiff = 25;
    private int progressHeight = 0;
    /**
     * Doubled wherever it is used, so conversions work over the view width minus one thumb width.
     */
    private int thumbHalfWidth;
    private int thumbPadding = 0;// 滑块与边界的间距

    private float maxValue = 100;

    /**
     * 滑块的最大右移位置
     */
    private int maxSliceRightX;
    /**
     * 游标位移
     */
    private float frameProgress;
    /**
     * 是否显示游标
     */
    private boolean frameVisible;

    private Paint paint=new Paint();
    private int screenWidth;
    private Bitmap cursorBitmap;

    private boolean rightProgressSet;
    private boolean sliceBlocked;
    private int sliceOffset;
    private int sliceInset;

    enum SelectThumb {
        SELECT_THUMB_NONE, SELECT_THUMB_LEFT, SELECT_THUMB_MORE_LEFT, SELECT_THUMB_RIGHT, SELECT_THUMB_MORE_RIGHT
    }

    public VideoSliceSeekBar(Context context) {
        super(context);
        initBitmaps(context);
    }

    public VideoSliceSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBitmaps(context);
    }

    public VideoSliceSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBitmaps(context);
    }

    /**
     * onDraw multiplies this by the view width minus two thumb widths, so 0.5 puts the cursor's
     * centre at the middle of the view before getReviseValue's correction.
     */
    public void setFrameProgress(float pos) {
        frameProgress = pos;
        invalidate();
    }

    /**
     * Accepts pos only if it stays at least minProgressDiff below the rightProgress from the last
     * refresh. A rejected pos leaves leftX unchanged, but the method still clamps, redraws and
     * recomputes. progressChanged is false here, so the listener is not called.
     */
    public void setLeftProgress(int pos) {
        if (pos <= rightProgress - minProgressDiff) {
            leftX = progressToPx(pos);
        }
        refreshSeekBar();
    }

    public float getLeftProgress() {
        return leftProgress;
    }

    /**
     * Converts with the current view width; unlike initThumbs, thumbPadding is not subtracted.
     */
    public void setProgressMinDiff(int minDiff) {
        this.minProgressDiff = minDiff;
        minThumbDistance = progressToPx(minDiff);
    }

    public void setProgressHeight(int progressHeight) {
        this.progressHeight /= 2;
        invalidate();
    }

    /**
     * Accepts progress only if it is at least minProgressDiff above the current leftProgress; like
     * setLeftProgress, it always refreshes without notifying the listener.
     */
    public void setRightProgress(int progress) {
        if (progress >= leftProgress + minProgressDiff) {
            rightX = progressToPx(progress);
            if (!rightProgressSet) {
                rightProgressSet = true;
            }
        }
        refreshSeekBar();
    }

    public float getRightProgress() {
        return rightProgress;
    }

    public void setSeekBarChangeListener(OnSliceChangeListener seekBarChangeListener) {
        this.seekBarChangeListener = seekBarChangeListener;
    }

    public void setMaxValue(int max) {
        maxValue = (float) max;
    }

    public void setThumbPadding(int padding) {
        this.thumbPadding = padding;
        invalidate();
    }

    /**
     * While blocked, onTouchEvent ignores events but still returns true, so the view keeps
     * consuming touches.
     */
    public void setSliceBlocked(boolean block) {
        this.sliceBlocked = block;
        this.invalidate();
    }

    /**
     * 刷新滑块位置
     *
     * @param left  左边滑块开始位移
     * @param right 右边滑块结束位移
     */
    public void setRange(int left, int right) {
        // Both thumbs move only when the pair keeps the minimum gap; with minProgressDiff 25,
        // setRange(10, 30) is ignored while setRange(10, 35) applies.
        if (right - left >= minProgressDiff) {
            leftX = progressToPx(left);
            rightX = progressToPx(right);
        }
        refreshSeekBar();
    }

    /**
     * Re-runs initThumbs, which recomputes thumb sizes and resets the range through
     * setLeftProgress(0) and setRightProgress(100).
     */
    public void setThumbSlice(Bitmap thumbBitmap) {
        thumbSlice = thumbBitmap;
        initThumbs();
    }

    /**
     * 设置时间线最大右移位置
     *
     * @param maxRightX 右移位置
     */
    public void setThumbMaxSliceRightx(int maxRightX) {
        // A right-side touch past this x parks the right thumb here; initThumbs sets it to the
        // screen width.
        this.maxSliceRightX = maxRightX;
    }

    /**
     * 设置游标是否显示
     *
     * @param frameVisible true - 显示,false - 不显示
     */
    public void setFrameVisible(boolean frameVisible) {
        this.frameVisible = frameVisible;
    }

    @SuppressLint("DrawAllocation")
    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int left = leftX;
        int right = rightX;

        // 选中区域的上下边框
        paint.setColor(getResources().getColor(selectedColorRes));
        paint.setAlpha(255);
        // The borders run from barPadding inside the left thumb's inner edge to barPadding past
        // rightX. The top one spans y topOffset to selectedBarHeight, and the bottom one ends at
        // the thumb's bottom, so both are selectedBarHeight minus topOffset tall.
        canvas.drawRect(left + thumbSlice.getWidth() - barPadding, topOffset, right + barPadding, selectedBarHeight, paint);
        canvas.drawRect(left + thumbSlice.getWidth() - barPadding, thumbSlice.getHeight() + topOffset * 2 - selectedBarHeight, right + barPadding, thumbSlice.getHeight() + topOffset, paint);
        // 滑块两侧灰色遮罩
        paint.setColor(getResources().getColor(maskColorRes));
        paint.setAlpha(178); // 70%透明度
        // Each mask overlaps its thumb by barPadding; the thumbs are drawn afterwards, so they sit
        // above the mask and the borders.
        canvas.drawRect(0, topOffset, left + barPadding, thumbSlice.getHeight() + topOffset, paint);
        canvas.drawRect(right + rightThumbBitmap.getWidth() - barPadding, topOffset, getWidth(), thumbSlice.getHeight() + topOffset, paint);
        paint.setAlpha(255);


        canvas.drawBitmap(thumbSlice, left, topOffset, paint);
        canvas.drawBitmap(rightThumbBitmap, right, topOffset, paint);
        if (frameVisible) {
            // With width 1000, thumb width 40 and frameProgress 0.5, the cursor centre lands at 40
            // + 0.5 × 920 = 500, before getReviseValue shifts it.
            float x = frameProgress * (getWidth() - thumbSlice.getWidth() * 2) - cursorBitmap.getWidth() / 2.0f +
                thumbSlice.getWidth();
            x += getReviseValue();
            canvas.drawBitmap(cursorBitmap, x, 0, paint);
        }
    }

    /**
     * 校正游标
     *
     * @return 游标位置修正值
     */
    private float getReviseValue() {

        float max = getWidth() - thumbSlice.getWidth() * 2;
        float left = (leftX + thumbSlice.getWidth());
        float right = rightX;

        // a and b are the inner thumb edges as fractions of max, and c is where frameProgress
        // falls between them, clamped to 0..1.
        float a = left / max;
        float b = right / max;
        float c = (frameProgress - a) / (b - a);

        if (c < 0) {
            c = 0.0f;
        } else if (c > 1.0f) {
            c = 1.0f;
        }
        // The shift blends from +frameProgress × w at c = 0 to -(1 - frameProgress) × w at c = 1.
        // For w 40 and frameProgress 0.5, that gives +20 at c = 0, 0 at c = 0.5 and -20 at c = 1.
        return frameProgress * thumbSlice.getWidth() * (1 - c) -
            (1 - frameProgress) * thumbSlice.getWidth() * c;
    }

    @Override public boolean onTouchEvent(MotionEvent ev) {
        if (!sliceBlocked) {
            int x = (int) ev.getX();
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // With leftX 0, thumb width 40 and touchSlop 50, any x up to 90 picks the left
                    // side: x at or right of leftX grabs the thumb, and anything left of it drags
                    // relatively. The left test runs first, so it wins where the zones overlap. A
                    // touch in neither zone leaves selectedThumb unchanged.
                    if (x <= leftX + thumbHalfWidth * 2 + touchSlop) {
                        if (x >= leftX) {
                            selectedThumb = SelectThumb.SELECT_THUMB_LEFT;
                        } else {
                            selectedThumb = SelectThumb.SELECT_THUMB_MORE_LEFT;
                        }
                    } else if (x >= rightX - thumbHalfWidth * 2 - touchSlop) {
                        if (x <= rightX) {
                            selectedThumb = SelectThumb.SELECT_THUMB_RIGHT;
                        } else {
                            selectedThumb = SelectThumb.SELECT_THUMB_MORE_RIGHT;
                        }
                    }
                    // Because DOWN and UP both set downTouchX to x, only MOVE events away from the
                    // start point pass the check below and refresh.
                    downTouchX = x;
                    lastTouchX = x;
                    if (seekBarChangeListener != null) {
                        seekBarChangeListener.onStartTracking();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (selectedThumb == SelectThumb.SELECT_THUMB_LEFT) {
                        leftX = x;
                    } else if (selectedThumb == SelectThumb.SELECT_THUMB_RIGHT) {
                        rightX = x;
                    } else if (selectedThumb == SelectThumb.SELECT_THUMB_MORE_RIGHT) {
                        int offset = x - lastTouchX;
                        rightX += offset;
                    } else if (selectedThumb == SelectThumb.SELECT_THUMB_MORE_LEFT) {
                        int offset = x - lastTouchX;
                        leftX += offset;
                    }
                    // When clampThumbs pins a thumb, lastTouchX is kept, so the next relative
                    // offset is measured from the last unclamped point.
                    if (clampThumbs(x)) {
                        break;
                    }
                    lastTouchX = x;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    downTouchX = x;
                    clampThumbs(x);
                    selectedThumb = SelectThumb.SELECT_THUMB_NONE;
                    if (seekBarChangeListener != null) {
                        seekBarChangeListener.onStopTracking();
                    }
                    break;
            }
            // progressChanged makes refreshSeekBar notify the listener; it is set only here, so
            // programmatic setters never notify.
            if (x != downTouchX) {
                progressChanged = true;
                refreshSeekBar();
            }
        }
        return true;
    }

    /**
     * Static, so the size loaded in getStyleParam is shared by all instances; it is used as the
     * bottom y of the top border.
     */
    private static int selectedBarHeight = 10;
    private int leftResId = R.drawable.video_crop_sweep_left;
    private int rightResId = R.drawable.video_crop_sweep_right;
    private int cursorResId = R.drawable.video_crop_sweep_cursor;
    private int maskColorRes = R.color.black_50;
    private int selectedColorRes = R.color.white;

    /**
     * Must run before initBitmaps decodes the drawables, since it supplies their resource ids.
     */
    private void getStyleParam() {
        leftResId = R.drawable.video_crop_sweep_left;
        rightResId = R.drawable.video_crop_sweep_right;
        cursorResId = R.drawable.video_crop_sweep_cursor;
        maskColorRes = R.color.black_50;
        selectedColorRes = R.color.white;
        selectedBarHeight = getResources().getDimensionPixelSize(R.dimen.dp_5);
    }

    @Override public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Runs once, on the first focus change, so positions come from a real view width instead
        // of the 0 width a view has in its constructor.
        if (!hasInitialized) {
            hasInitialized = true;
            initThumbs();
        }
    }

    private boolean progressChanged = false;

    /**
     * clamp滑块相关
     *
     * @return 是否已被限制
     */
    private boolean clampThumbs(int x) {

        // 两滑块间距不小于最小距离
        int width = rightX - leftX;
        // The gap rule applies only while the moving thumb heads toward the other, judged against
        // downTouchX. The moving thumb is then placed exactly minThumbDistance from the fixed one,
        // and true is returned.
        if ((width <= minThumbDistance && selectedThumb == SelectThumb.SELECT_THUMB_MORE_RIGHT && x <= downTouchX) ||
            (width <= minThumbDistance && selectedThumb == SelectThumb.SELECT_THUMB_MORE_LEFT && x >= downTouchX) ||
            (width <= minThumbDistance && selectedThumb == SelectThumb.SELECT_THUMB_RIGHT && x <= downTouchX) ||
            (width <= minThumbDistance && selectedThumb == SelectThumb.SELECT_THUMB_LEFT && x >= downTouchX)) {
            if (selectedThumb == SelectThumb.SELECT_THUMB_RIGHT ||
                selectedThumb == SelectThumb.SELECT_THUMB_MORE_RIGHT) {
                rightX = leftX + minThumbDistance;
            } else if (selectedThumb == SelectThumb.SELECT_THUMB_LEFT ||
                selectedThumb == SelectThumb.SELECT_THUMB_MORE_LEFT) {
                leftX = rightX - minThumbDistance;
            }
            return true;
        }
        if (x > maxSliceRightX &&
            (selectedThumb == SelectThumb.SELECT_THUMB_RIGHT || selectedThumb == SelectThumb.SELECT_THUMB_MORE_RIGHT)) {
            rightX = maxSliceRightX;
            return true;
        }
        // With width 1000, thumb width 40 and maxSliceGap 20, any rightX from 940 up becomes 960,
        // and any leftX below 20 becomes 0.
        if (rightX >= getWidth() - thumbHalfWidth * 2 - maxSliceGap) {
            rightX = getWidth() - thumbHalfWidth * 2;
        }
        if (leftX < maxSliceGap) {
            leftX = 0;
        }
        return false;
    }

    /**
     * 该方法回调监听
     */
    private void refreshSeekBar() {
        // Keeps both edges between thumbPadding and the view width minus thumbPadding.
        if (leftX < thumbPadding) {
            leftX = thumbPadding;
        }
        if (rightX < thumbPadding) {
            rightX = thumbPadding;
        }
        if (leftX > getWidth() - thumbPadding) {
            leftX = getWidth() - thumbPadding;
        }
        if (rightX > getWidth() - thumbPadding) {
            rightX = getWidth() - thumbPadding;
        }
        invalidate();
        // Progress values are recomputed only here, so the getters follow the thumbs.
        updateProgressValues();
        if (seekBarChangeListener != null) {
            // The action code is 0 for a left-side drag, 1 for a right-side drag and 2 otherwise.
            if (progressChanged) {
                if (selectedThumb == SelectThumb.SELECT_THUMB_LEFT ||
                    selectedThumb == SelectThumb.SELECT_THUMB_MORE_LEFT) {
                    seekBarChangeListener.onRangeChanged(leftProgress, rightProgress, 0);
                } else if (selectedThumb == SelectThumb.SELECT_THUMB_RIGHT ||
                    selectedThumb == SelectThumb.SELECT_THUMB_MORE_RIGHT) {
                    seekBarChangeListener.onRangeChanged(leftProgress, rightProgress, 1);
                } else {
                    seekBarChangeListener.onRangeChanged(leftProgress, rightProgress, 2);
                }
            }
        }
        progressChanged = false;
    }

    private void initThumbs() {

        // Grows the layout height to fit the thumb when the view is shorter than it.
        if (thumbSlice.getHeight() > getHeight()) {
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = thumbSlice.getHeight();
        }

        thumbHalfWidth = thumbSlice.getWidth() / 2;
        // 最小距离
        minThumbDistance = progressToPx(minProgressDiff) - thumbPadding * 2;
        selectedThumb = SelectThumb.SELECT_THUMB_NONE;
        // 设置起初位置
        setLeftProgress(0);
        setRightProgress(100);
        setThumbMaxSliceRightx(screenWidth);
        invalidate();
    }

    private void initBitmaps(Context context) {
        getStyleParam();
        thumbSlice = BitmapFactory.decodeResource(getResources(), leftResId);
        rightThumbBitmap = BitmapFactory.decodeResource(getResources(), rightResId);
        cursorBitmap = BitmapFactory.decodeResource(getResources(), cursorResId);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Both thumbs use the factor that brings the left thumb to thumbHeight, while the cursor
        // gets its own factor for cursorHeight.
        float scale = (float) thumbHeight / this.thumbSlice.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        scale = (float) cursorHeight / this.cursorBitmap.getHeight();
        Matrix cursorMatrix = new Matrix();
        cursorMatrix.postScale(scale, scale);
        this.thumbSlice = Bitmap.createBitmap(thumbSlice, 0, 0, thumbSlice.getWidth(), thumbSlice.getHeight(), matrix,
                false);
        this.rightThumbBitmap = Bitmap.createBitmap(rightThumbBitmap, 0, 0, rightThumbBitmap.getWidth(),
                rightThumbBitmap.getHeight(), matrix, false);
        this.cursorBitmap =
                Bitmap.createBitmap(cursorBitmap, 0, 0, cursorBitmap.getWidth(), cursorBitmap.getHeight(), cursorMatrix,
                        false);
        invalidate();
    }

    /**
     * 进度值转换为像素位置
     *
     * @param progress 进度值
     * @return 像素位置
     */
    private int progressToPx(int progress) {
        // Integer track width divided by float maxValue, then truncated; for width 1000, thumb
        // width 40 and maxValue 100, progress 50 gives 480.
        return (int) ((getWidth() - thumbHalfWidth * 2) / maxValue * progress);
    }

    /**
     * 像素位置换算为进度值
     */
    private void updateProgressValues() {

        // With no width the divisor would be zero or negative, so the previous progress values are
        // kept.
        if (getWidth() == 0) {
            return;
        }
        // Inverse of progressToPx: leftX 240 on a 960-pixel track with maxValue 100 gives 25.
        leftProgress = (maxValue * leftX / (getWidth() - thumbHalfWidth * 2));
        rightProgress = (maxValue * rightX / (getWidth() - thumbHalfWidth * 2));
    }

    /**
     * onStartTracking and onStopTracking come from touch down and up or cancel while not blocked;
     * onRangeChanged comes from refreshSeekBar.
     */
    public interface OnSliceChangeListener {

        void onRangeChanged(float left, float right, int action);

        void onStartTracking();

        void onStopTracking();
    }
}
