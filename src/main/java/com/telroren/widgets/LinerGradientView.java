/*
 * Fills its whole bounds with a two-color linear gradient that runs left to right or top to
 * bottom. The colors and direction come from XML attributes, which default to black and
 * horizontal, or from setGradient. The shader is rebuilt from the current size on every draw, so a
 * size change needs no extra handling.
 */
package com.telroren.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LinerGradientView extends View {
    /**
     * 表示渐变色从左到右
     *          →
     */
    public static final int ORIENTATION_HORIZONTAL = 0;
    /**
     * 表示渐变色从上到下
     *       ↓
     */
    public static final int ORIENTATION_VERTICAL = 1;
    /**
     * Any value other than ORIENTATION_HORIZONTAL, including an unchecked integer read from XML,
     * draws vertically.
     */
    private @LinerGradientView.GradientOrientation
    int orientation;              //渐变方向
    private int startColor;     //渐变起始颜色
    private int endColor;       //渐变结束颜色
    private Paint gradientPaint;    //画笔

    @IntDef({ORIENTATION_HORIZONTAL, ORIENTATION_VERTICAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface GradientOrientation {
    }

    /**
     * Every constructor ends in the three-argument one, which reads the attributes exactly once.
     */
    public LinerGradientView(Context context) {
        this(context,null);
    }

    public LinerGradientView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LinerGradientView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr 默认为 0
        super(context, attrs, defStyleAttr);
        // readAttributes also creates the paint, so it has to run before the first onDraw.
        readAttributes(context, attrs);
    }

    /**
     * A new shader is set on each draw, so the gradient always spans the current width or height.
     */
    private void drawGradient(Canvas canvas){
        gradientPaint.setShader(getLinearGradient());
        canvas.drawRect(0,0,getWidth(),getHeight(),gradientPaint);
    }

    private void readAttributes(Context context, AttributeSet attrs){
        // With no attributes both colors are black, so the view draws solid black until
        // setGradient is called.
        if(attrs == null){
            startColor = Color.BLACK;
            endColor = Color.BLACK;
            orientation = ORIENTATION_HORIZONTAL;
        } else {
            TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.LinerGradientView);
            //第1个参数为 R.styleable.LinerGradientView 数组中属性的下标
            startColor = ta.getColor(R.styleable.LinerGradientView_lgv_start_color,Color.BLACK);
            endColor = ta.getColor(R.styleable.LinerGradientView_lgv_end_color,Color.BLACK);
            orientation = ta.getInt(R.styleable.LinerGradientView_lgv_orientation,ORIENTATION_HORIZONTAL);
            // The TypedArray is returned here after its last read and must not be used afterwards.
            ta.recycle();
        }

        gradientPaint =  new Paint();
        gradientPaint.setAntiAlias(true); //抗锯齿
        gradientPaint.setDither(true); //防抖动
        gradientPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 获取线性渐变对象
     */
    private LinearGradient getLinearGradient(){
        // CLAMP holds the end colors beyond the gradient line, which starts at the origin and
        // covers the full width or the full height.
        if(ORIENTATION_HORIZONTAL == orientation){
            return new LinearGradient(0, 0, getWidth(), 0,
                    startColor, endColor, Shader.TileMode.CLAMP);
        } else  {
            return new LinearGradient(0, 0, 0, getHeight(),
                    startColor, endColor, Shader.TileMode.CLAMP);
        }
    }

    /**
     * <p>设置全部渐变参数</p>
     */
    public void setGradient(int startColor,int endColor,@LinerGradientView.GradientOrientation int orientation){
        this.startColor = startColor;
        this.endColor = endColor;
        this.orientation = orientation;
        // Only a redraw is requested; layout does not depend on these values.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawGradient(canvas);
    }
}
