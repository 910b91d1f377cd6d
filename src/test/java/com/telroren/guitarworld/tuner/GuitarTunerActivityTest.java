/*
 * Checks the guitar tuner in two ways: the static nearestString gets note numbers and pitches
 * directly, and the activity is built under Robolectric to check layout, colours, paging and
 * dialogs. Native graphics mode makes views measure and draw with real rendering, which lets
 * writePng save the screen as a PNG image. Every case that builds the screen ends by pausing,
 * stopping and destroying it through its controller. After each tap or page change the main looper
 * is idled, so posted work reaches the views before they are read.
 */
package com.telroren.guitarworld.tuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telroren.guitarworld.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tuner picks the string whose note is nearest to what it hears; its dial and string keys show. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class GuitarTunerActivityTest {

    /**
     * One note number per string, lowest string first; nearestString returns an index into this
     * array.
     */
    private static final int[] STANDARD = {40, 45, 50, 55, 59, 64};

    @Test
    public void nearestStringFollowsPitch() {
        // 52.4 lies 2.4 above 50 at index 2 and 2.6 below 55 at index 3, so index 2 wins.
        assertEquals(2, GuitarTunerActivity.nearestString(STANDARD, 52.4f));
        // Pitches past either end go to the end string: 70 is above the last value 64 and gives 5,
        // while 30 is below the first and gives 0.
        assertEquals(5, GuitarTunerActivity.nearestString(STANDARD, 70f));
        assertEquals(0, GuitarTunerActivity.nearestString(STANDARD, 30f));
    }

    @Test
    public void tieGoesToLowerString() {
        // 42.5 is 2.5 from both 40 and 45, and the tie must give the lower index, 0.
        assertEquals(0, GuitarTunerActivity.nearestString(STANDARD, 42.5f));
    }

    @Test
    public void theDialAndTheSixStringKeysShowSideBySide() {
        org.robolectric.android.controller.ActivityController<GuitarTunerActivity> controller = Robolectric.buildActivity(GuitarTunerActivity.class).setup();
        GuitarTunerActivity screen = controller.get();
        android.view.View low = screen.findViewById(R.id.guitar_tuner_pitch_e);
        android.view.View high = screen.findViewById(R.id.guitar_tuner_pitch_e2);
        assertTrue(screen.findViewById(R.id.guitar_tuner_view).getHeight() > 0);
        // The high e key starts right of the low E key's right edge and at the same top, so the
        // keys sit in one row rather than stacked.
        assertTrue(low.getHeight() > 0 && high.getLeft() > low.getRight() && high.getTop() == low.getTop());
        // Running the lifecycle through to destroy lets the screen's own teardown run before the
        // next case builds another one.
        controller.pause().stop().destroy();
    }

    @Test
    public void theChosenStringsNoteReadsInWhiteOnTheDarkPage() {
        org.robolectric.android.controller.ActivityController<GuitarTunerActivity> controller = Robolectric.buildActivity(GuitarTunerActivity.class).setup();
        GuitarTunerActivity screen = controller.get();
        android.widget.TextView note = screen.findViewById(R.id.guitar_tuner_note);
        // Before any tap, the note shown is that of the string chosen by default, which starts
        // with E.
        assertTrue(note.getText().toString().startsWith("E"));
        assertEquals(android.graphics.Color.WHITE, note.getCurrentTextColor());
        controller.pause().stop().destroy();
    }

    @Test
    public void aTappedStringOfAPickedTuningShowsItsNoteAndTheHelpOpensTheGuide() throws Exception {
        org.robolectric.android.controller.ActivityController<GuitarTunerActivity> controller = Robolectric.buildActivity(GuitarTunerActivity.class).setup();
        GuitarTunerActivity screen = controller.get();
        androidx.viewpager2.widget.ViewPager2 tunings = screen.findViewById(R.id.view_pager);
        tunings.setCurrentItem(5, false);   // Drop D
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        screen.findViewById(R.id.guitar_tuner_pitch_e).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.widget.TextView note = screen.findViewById(R.id.guitar_tuner_note);
        // The assertion message carries the actual note text, so a failure shows what was read; in
        // Drop D the tapped low string reads D.
        assertTrue(note.getText().toString(), note.getText().toString().startsWith("D"));
        // The low E key is the highlighted one (its note in dark text on the picked key).
        android.widget.TextView key = (android.widget.TextView) ((android.view.ViewGroup) screen.findViewById(R.id.guitar_tuner_pitch_e)).getChildAt(0);
        // The key's first child is its label, and on the picked key that label takes color_1b1b1b.
        assertEquals(screen.getResources().getColor(R.color.color_1b1b1b), key.getCurrentTextColor());
        java.util.ArrayList<android.view.View> shown = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects descendants whose text contains the words, ignoring case;
        // the first match must be visible, so the Drop D page is really on screen and not only
        // created.
        tunings.findViewsWithText(shown, "Drop D", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertTrue(!shown.isEmpty() && shown.get(0).isShown());
        // The image lands under target, so the drawn screen can be looked at after the run.
        writePng(screen, "target/tuner.png");

        // The ukulele tab (with the high e string picked on the guitar) shows its own strings.
        screen.findViewById(R.id.guitar_tuner_pitch_e2).performClick();
        ((android.view.ViewGroup) ((android.view.ViewGroup) screen.findViewById(R.id.e_sliding_tab_layout)).getChildAt(0)).getChildAt(1).performClick();
        // idleFor also moves the paused looper's clock ahead by 100 ms, so tasks posted with a
        // delay of up to that long run too; a plain idle would leave them waiting.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(screen.findViewById(R.id.ukulele_tuner_pitch_0).isShown() && !screen.findViewById(R.id.guitar_tuner_pitch_e).isShown());
        // The high e string was picked on the guitar page, yet the note now reads G, so it follows
        // the ukulele tab.
        assertTrue(note.getText().toString(), note.getText().toString().startsWith("G"));

        screen.findViewById(R.id.guitar_tuner_help).performClick();
        // getLatestDialog returns the last dialog shown, so the help button must have opened the
        // guide dialog itself.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.telroren.guitarworld.tuner.weight.TunerGuideDialog);
        controller.pause().stop().destroy();
    }

    static void writePng(android.app.Activity screen, String path) throws Exception {
        android.view.View root = screen.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so the window must already be laid out
        // when this is called.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        new java.io.File(path).getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(path)) {
            // PNG is lossless, so the quality value of 100 has no effect here.
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
