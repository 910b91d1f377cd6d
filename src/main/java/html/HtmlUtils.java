/*
 * Static helpers that split post HTML into pieces and read an image address from an img tag.
 */
package html;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 图文帖子正文（以 &lt;br&gt; 分段、含 &lt;img&gt; 标签的HTML）的拆分
 */
public class HtmlUtils {

    /**
     * Group 1 captures the quoted src value of an img tag; the match ignores case and accepts
     * single or double quotes and spaces around the equals sign.
     */
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?src\\s*=\\s*['\"]([^'\"]*)['\"]", Pattern.CASE_INSENSITIVE);

    private HtmlUtils() {
    }

    /**
     * 按分隔符拆分，保留空段
     */
    public static List<String> splitByDelimiter(String content, String delimiter) {
        // Quoting makes the delimiter literal, so "<br>" is not read as a regex. The limit of -1
        // keeps trailing empty pieces, so "a<br><br>" gives "a", "", "".
        return new ArrayList<>(Arrays.asList(content.split(Pattern.quote(delimiter), -1)));
    }

    /**
     * 去掉空白的段
     */
    public static List<String> removeEmptyItems(List<String> items) {
        List<String> result = new ArrayList<>();
        for (String item : items) {
            // Drops null, empty and whitespace-only pieces; the pieces that are kept are not
            // trimmed.
            if (!TextUtils.isEmpty(item) && !TextUtils.isEmpty(item.trim())) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * 取 img 标签的 src 地址，没有时返回空串
     */
    public static String extractImageSource(String html) {
        Matcher matcher = IMG_SRC.matcher(html);
        // Only the first img tag is read; any later ones are ignored.
        return matcher.find() ? matcher.group(1) : "";
    }
}
