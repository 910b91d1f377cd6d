// Stand-in for the wheel view library (com.contrarywind.view.WheelView), not served: a vertical
// wheel that draws its adapter's rows, the centre row in its own colour between two dividers,
// scrolls by dragging and settles on a row.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    private DividerType dividerType = DividerType.FILL;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisible = 11;
    private boolean isLoop;
    private int gravity = Gravity.CENTER;
    private int selectedItem;
    private float scrollOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(18f);
        paintDivider.setColor(0xFFD5D5D5);
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scrollOffset = 0;
        if (selectedItem >= getItemsCount()) {
            selectedItem = Math.max(0, getItemsCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final int getCurrentItem() {
        return selectedItem;
    }

    public final void setCurrentItem(int currentItem) {
        this.selectedItem = currentItem;
        this.scrollOffset = 0;
        invalidate();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public final void setTextSize(float size) {
        // Any size is applied here, zero or negative included, and is converted as sp; the
        // library's WheelView ignores a size that is not above zero and scales it by screen
        // density.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        requestLayout();
    }

    public final void setTypeface(Typeface font) {
        paintOuter.setTypeface(font);
        paintCenter.setTypeface(font);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
    }

    public void setDividerColor(int dividerColor) {
        paintDivider.setColor(dividerColor);
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier != 0) {
            // Any non-zero value is kept as given, negative too; the library also clamps the
            // multiplier to between 1 and 4.
            this.lineSpacingMultiplier = lineSpacingMultiplier;
        }
    }

    /** Number of rows shown; even counts are raised to the next odd one so one row is the centre. */
    public void setItemsVisibleCount(int visibleCount) {
        if (visibleCount % 2 == 0) {
            visibleCount += 1;
        }
        this.itemsVisible = visibleCount + 2;
        requestLayout();
    }

    public float getItemHeight() {
        return lineSpacingMultiplier * paintCenter.getTextSize();
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private String getContentText(Object item) {
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getItemHeight() * (itemsVisible - 2));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) return;
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float dividerTop = centerY - itemHeight / 2f;
        float dividerBottom = centerY + itemHeight / 2f;
        float left = 0, right = getWidth();
        if (dividerType == DividerType.WRAP) {
            float w = paintCenter.measureText(getContentText(adapter.getItem(selectedItem)));
            left = (getWidth() - w) / 2f - 12;
            right = (getWidth() + w) / 2f + 12;
        }
        if (dividerType == DividerType.CIRCLE) {
            paintDivider.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(getWidth() / 2f, centerY, itemHeight / 2f, paintDivider);
        } else {
            canvas.drawLine(left, dividerTop, right, dividerTop, paintDivider);
            canvas.drawLine(left, dividerBottom, right, dividerBottom, paintDivider);
        }
        paintCenter.setColor(textColorCenter);
        paintOuter.setColor(textColorOut);
        int half = itemsVisible / 2;
        Rect bounds = new Rect();
        for (int i = -half; i <= half; i++) {
            int index = selectedItem + i;
            if (isLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = getContentText(adapter.getItem(index));
            // Rows are drawn flat at evenly spaced heights, unlike the library, which bends them
            // over a curved, three-dimensional wheel.
            float y = centerY + i * itemHeight + scrollOffset;
            Paint paint = Math.abs(y - centerY) < itemHeight / 2f ? paintCenter : paintOuter;
            paint.getTextBounds(text, 0, text.length(), bounds);
            float textWidth = paint.measureText(text);
            float x;
            switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.LEFT:
                    x = 0;
                    break;
                case Gravity.RIGHT:
                    x = getWidth() - textWidth;
                    break;
                default:
                    x = (getWidth() - textWidth) / 2f;
            }
            canvas.drawText(text, x, y + bounds.height() / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getItemsCount();
        if (count == 0) return super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getRawY() - lastY;
                lastY = event.getRawY();
                float itemHeight = getItemHeight();
                // Move the selection a row at a time while the drag passes half a row.
                while (scrollOffset > itemHeight / 2f && (isLoop || selectedItem > 0)) {
                    selectedItem = isLoop ? (selectedItem - 1 + count) % count : selectedItem - 1;
                    scrollOffset -= itemHeight;
                }
                while (scrollOffset < -itemHeight / 2f && (isLoop || selectedItem < count - 1)) {
                    selectedItem = isLoop ? (selectedItem + 1) % count : selectedItem + 1;
                    scrollOffset += itemHeight;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            default:
                // Release snaps to the row at once and reports it on the next loop turn, with no
                // fling, no animated settling and no jump to a tapped row; the library flings,
                // scrolls smoothly to the nearest row, scrolls to a row that was tapped, and
                // reports only after the scroll stops.
                scrollOffset = 0;
                invalidate();
                if (onItemSelectedListener != null) {
                    final int selected = selectedItem;
                    post(() -> onItemSelectedListener.onItemSelected(selected));
                }
                break;
        }
        return true;
    }
}
