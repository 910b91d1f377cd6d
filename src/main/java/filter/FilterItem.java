/*
 * A plain data holder for one entry in the video filter list.
 */
package filter;

import androidx.annotation.DrawableRes;

/**
 * 视频滤镜列表的一项：名称，以及图标（本地文件路径，或内置图片资源）
 */
public class FilterItem {

    public String name;

    public String iconPath;

    @DrawableRes
    public int iconRes;
}
