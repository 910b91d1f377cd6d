/*
 * Works out the size an image file shows once its EXIF orientation is applied, and rotates
 * bitmaps. getImageSize reads only the encoded bounds and gets 0, 90, 180 or 270 from
 * getExifRotation. For a nonzero angle it decodes a subsampled copy, passes it through
 * rotateBitmap and reports that bitmap's size. rotateBitmap consumes its input, so callers keep
 * only what it returns.
 */
package com.telroren.commonmodule.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * 位图工具类
 * 
 * <p>主要功能包括：</p>
 * <ul>
 * <li>获取图片实际显示尺寸（考虑旋转因素）</li>
 * <li>读取图片EXIF信息中的旋转角度</li>
 * <li>根据旋转角度对图片进行旋转</li>
 * </ul>
 * 
 * <p><b>使用示例：</b></p>
 * <pre>
 * // 获取图片尺寸
 * int[] imageSize = BitmapUtil.getImageSize(imagePath);
 * int width = imageSize[0];
 * int height = imageSize[1];
 * 
 * // 获取图片旋转角度
 * int rotation = BitmapUtil.getExifRotation(imagePath);
 * 
 * // 旋转位图
 * Bitmap rotatedBitmap = BitmapUtil.rotateBitmap(bitmap, rotation);
 * </pre>
 */
public class BitmapUtil {

    /**
     * 获取图片的实际显示尺寸（考虑旋转后的尺寸）
     * 
     * <p>该方法会读取图片文件的Exif信息，判断图片的旋转角度。有旋转角度时，按采样率解码并旋转图片，
     * 返回旋转后位图的尺寸。</p>
     * 
     * @param filePath 图片文件路径
     * @return 包含图片宽度和高度的数组，索引0为宽度，索引1为高度；
     *         如果发生异常，返回的数组可能保持初始值（0, 0）
     */
    public static int[] getImageSize(String filePath) {

        // 返回的宽度和高度
        int[] img = new int[2];

        // Any exception thrown below is caught and leaves img at {0, 0}.
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // 不会真正去申请内存,仅仅读取边界值
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);

            //获得图片原始长宽
            int width = options.outWidth;
            int height = options.outHeight;

            //计算并矫正方向信息
            int degree = getExifRotation(filePath);

            //没有旋转角度时
            if (degree == 0) {
                img[0] = width;
                img[1] = height;
            }
            //有旋转角度时，按采样率解码后旋转，取旋转后的尺寸
            else {
                // The 480x800 box is for the upright picture, so for 90 or 270 it is swapped to
                // 800x480 before being compared with the stored, unrotated width and height.
                float maxWidth = 480.0f;
                float maxHeight = 800.0f;
                //旋转角度为90或270度，宽高阈值互换
                if (degree == 90 || degree == 270) {
                    maxHeight = 480.0f;
                    maxWidth = 800.0f;
                }

                //计算采样率
                int sampleSize;
                // Only the longer side is tested, and a square image keeps 1. Example: a 4000x3000
                // file at 90 degrees has maxWidth 800, so (int)(4000 / 800) = 5.
                if (width > height && width > maxWidth) {
                    sampleSize = (int) (width / maxWidth);
                } else if (width < height) {
                    if (height > maxHeight) {
                        sampleSize = (int) (height / maxHeight);
                    } else {
                        sampleSize = 1;
                    }
                } else {
                    sampleSize = 1;
                }
                if (sampleSize <= 0) {
                    sampleSize = 1;
                }

                BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                decodeOptions.inSampleSize = sampleSize;
                decodeOptions.inDither = true;
                decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                // BitmapFactory rounds 5 down to the power of two 4, so it decodes 1000x750, and
                // the 90-degree turn gives 750x1000. The result is therefore the subsampled size,
                // not the file's. A null decode throws inside rotateBitmap and ends in the catch.
                Bitmap btmp = rotateBitmap(BitmapFactory.decodeFile(filePath, decodeOptions), degree);
                img[0] = btmp.getWidth();
                img[1] = btmp.getHeight();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return img;
    }

    /**
     * 获取图片Exif信息中的旋转角度
     * 
     * <p>根据图片文件的Exif信息中的Orientation属性，返回图片的旋转角度。</p>
     * 
     * @param filePath 图片文件路径
     * @return 旋转角度（0, 90, 180, 270），若无法读取或无旋转信息则返回0
     */
    public static int getExifRotation(String filePath) {
        int degree = 0;
        try {
            // 读取图片中相机方向信息
            ExifInterface exif = new ExifInterface(filePath);
            //默认值1表示不旋转
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Mirrored orientations and ORIENTATION_NORMAL match no case and leave degree at 0.
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            // An unreadable file gives 0, as if upright. Only IOException is caught here, so other
            // exceptions reach the caller.
            e.printStackTrace();
        }

        return degree;
    }

    /**
     * 根据图片旋转角度旋转位图
     * 
     * <p>该方法根据给定的旋转角度对位图进行旋转。如果旋转后创建新位图失败，则返回原位图。
     * 创建了新位图时会回收旧位图以释放内存。</p>
     * 
     * @param bitmap 待旋转的位图
     * @param degree 旋转角度（通常为90, 180, 270）
     * @return 旋转后的新位图，如果旋转失败则返回原位图
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        Bitmap bitmapReturn;

        //旋转图片
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        bitmapReturn = null;
        // An OutOfMemoryError is swallowed, which leaves bitmapReturn null, so the original comes
        // back unrotated.
        try {
            bitmapReturn = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true);
        } catch (OutOfMemoryError e) {
        }

        //确保旋转对象非空
        if(null == bitmapReturn)
            bitmapReturn = bitmap;
        
        //老图片已经不需要，回收内存, 如果新旧图是同一个图片，那么不能回收
        if(bitmap != bitmapReturn)
            bitmap.recycle();

        // The input is recycled only when a different bitmap came back, since createBitmap may
        // return the source itself and recycling that would free the result. The caller must not
        // use the passed bitmap afterwards unless it was the one returned.
        return bitmapReturn;
    }
}
