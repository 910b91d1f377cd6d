/*
 * Runs the post editor's picture button end to end against a fake media store. Photos answers
 * every query under the "media" authority with two JPEG rows whose paths point at empty files the
 * test creates. The test catches the intent the editor starts and builds MediaChooseActivity from
 * it by hand. It then checks the second grid cell's layout, and that tapping its tick box marks
 * the cell and updates the finish counter.
 */
package com.telroren.guitarworld.community.mediaSelect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.EditMixedRowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The post editor's picture button opens the community picker; a tap on a cell's tick box picks it. */
@RunWith(RobolectricTestRunner.class)
public class MediaChooseActivityTest {

    /** The device's media store: two photos. */
    public static class Photos extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself; the test must set it before the
         * picker queries.
         */
        static File folder;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor has exactly the columns the caller asked for, in that order, and ignores
            // selection, arguments and sort order, so every query gets the same two rows.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < 2; i++) {
                Object[] row = new Object[projection.length];
                for (int j = 0; j < projection.length; j++) {
                    String column = projection[j];
                    // Every column other than the path, name and MIME type gets 640L, so each
                    // numeric column the picker reads is non-zero.
                    row[j] = column.equals("_data") ? new File(folder, i + ".jpg").getPath()
                            : column.equals("_display_name") ? i + ".jpg"
                            : column.equals("mime_type") ? "image/jpeg" : (Object) 640L;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void aTapOnTheTickBoxPicksThePhoto() throws Exception {
        Photos.folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Camera");
        Photos.folder.mkdirs();
        // Empty files at the very paths the cursor reports, so each row names a file that exists
        // on disk.
        for (int i = 0; i < 2; i++) new File(Photos.folder, i + ".jpg").createNewFile();
        Robolectric.setupContentProvider(Photos.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Intent editor = new Intent(RuntimeEnvironment.getApplication(), EditMixedRowActivity.class)
                .putExtras(EditMixedRowActivity.createTopicBundle(null));
        EditMixedRowActivity post = Robolectric.buildActivity(EditMixedRowActivity.class, editor).setup().get();
        post.findViewById(R.id.imgChoosePic).performClick();
        // Robolectric records the started intent instead of launching it, so the picker is built
        // from that intent by hand below.
        Intent pick = shadowOf(post).getNextStartedActivity();
        assertEquals(MediaChooseActivity.class.getName(), pick.getComponent().getClassName());

        MediaChooseActivity picker = Robolectric.buildActivity(MediaChooseActivity.class, pick).setup().get();
        idle();
        RecyclerView grid = picker.findViewById(R.id.my_recycler_view);
        // Index 1 is the grid's second laid-out child.
        View cell = grid.getChildAt(1);
        View tick = cell.findViewById(R.id.check_images_select);
        // Widths are only meaningful here because setup() and idle() have already laid the grid
        // out.
        assertTrue("the picture fills its cell", cell.findViewById(R.id.iv_image).getWidth() == cell.getWidth());
        assertTrue("the tick box has room", tick.getWidth() > 0 && tick.getHeight() > 0 && tick.isShown());

        tick.performClick();
        idle();
        // The cell is looked up again after the click rather than reused, since the grid may
        // rebind or replace its children.
        TextView mark = grid.getChildAt(1).findViewById(R.id.check_images_text);
        assertTrue("the tick box is ticked", mark.isSelected());
        // The tick's "1" and the counter's "(1/" both reflect the single picked photo.
        assertEquals("1", mark.getText().toString());
        assertEquals("完成(1/9)", ((TextView) picker.findViewById(R.id.image_number)).getText().toString());
    }
}
