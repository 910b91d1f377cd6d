/*
 * Holds the course type filter sent with course list requests, as a read-only list containing 1
 * and 2.
 */
package constants;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 课程列表请求的类型过滤(typeList)：1 视频课程，2 分类课程
 */
public class CourseTypeConstants {

    /**
     * Both constants share this one unmodifiable instance, so add or set on either throws
     * UnsupportedOperationException.
     */
    public static final List<Integer> COURSE_TYPE_LIST = Collections.unmodifiableList(Arrays.asList(1, 2));

    /**
     * 推荐课程列表
     */
    public static final List<Integer> RECOMMEND_TYPE_LIST = COURSE_TYPE_LIST;

    private CourseTypeConstants() {
    }
}
