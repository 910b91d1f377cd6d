/*
 * Maps a category id to its label: id 0 gets a fixed text, and every other id is looked up through
 * AppConfig.
 */
package category;

import com.telroren.utils.AppConfig;

/**
 * 课程分类名称：分类与曲谱分类共用同一套id，0 是课程列表首页的“推荐”
 */
public class CategoryNames {

    private CategoryNames() {
    }

    public static String getName(int category) {
        return category == 0 ? "推荐" : AppConfig.getCategoryName(category);
    }
}
