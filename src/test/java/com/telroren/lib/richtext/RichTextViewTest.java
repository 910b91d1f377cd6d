/*
 * Builds a RichTextView directly and appends text, picture, text, picture, then clicks the second
 * picture's child view and checks what the click listener receives. Passing getLastIndex as the
 * insert position adds each part after the last one.
 */
package com.telroren.lib.richtext;

import static org.junit.Assert.assertEquals;

import com.telroren.commonmodule.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A tapped picture reports its place among the pictures, not among all the parts of the post.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RichTextViewTest {

    @Test
    public void aTappedPictureReportsItsPlaceAmongPictures() {
        RichTextView view = new RichTextView(RuntimeEnvironment.getApplication());
        view.addTextViewAtIndex(view.getLastIndex(), "intro");
        view.addImageViewAtIndex(view.getLastIndex(), "http://127.0.0.1/a.png");
        view.addTextViewAtIndex(view.getLastIndex(), "middle");
        view.addImageViewAtIndex(view.getLastIndex(), "http://127.0.0.1/b.png");
        // One-element arrays let the lambda store its values, since a lambda cannot assign local
        // variables.
        String[] tapped = new String[1];
        int[] position = {-1};
        view.setOnRtImageClickListener((v, url, index) -> {
            tapped[0] = url;
            position[0] = index;
        });

        // Child 3 is b.png in the order the parts were added; the listener must get index 1, its
        // place among the two pictures, not 3.
        view.getChildAt(3).performClick();

        assertEquals("http://127.0.0.1/b.png", tapped[0]);
        assertEquals(1, position[0]);
    }
}
