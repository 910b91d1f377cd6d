/*
 * Splits one post body on <br> with HtmlUtils and checks two uses of the result. The editor's
 * split keeps empty and blank pieces. The detail view's filter drops them and reads the src of an
 * img tag.
 */
package html;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * A mixed post body is split on its line breaks; the detail screen drops blank lines and shows each
 * img line as a picture from its src.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HtmlUtilsTest {

    /**
     * Five pieces: the first text, the empty piece between the two adjacent <br>, the img tag, a
     * single space, and the last text.
     */
    private static final String BODY = "第一段<br><br><img src=\"http://127.0.0.1/p/1.png\" width=\"20\"><br> <br>末段";

    @Test
    public void splitKeepsEmptyLinesForTheEditor() {
        assertEquals(Arrays.asList("第一段", "", "<img src=\"http://127.0.0.1/p/1.png\" width=\"20\">", " ", "末段"),
                HtmlUtils.splitByDelimiter(BODY, "<br>"));
    }

    @Test
    public void detailDropsBlankLinesAndReadsImageSource() {
        List<String> lines = HtmlUtils.removeEmptyItems(HtmlUtils.splitByDelimiter(BODY, "<br>"));
        assertEquals(3, lines.size());
        assertEquals("http://127.0.0.1/p/1.png", HtmlUtils.extractImageSource(lines.get(1)));
        // A line with no img tag gives an empty string, not null.
        assertEquals("", HtmlUtils.extractImageSource(lines.get(2)));
    }
}
