/*
 * Drives MediaChoseActivity, the picker that MediaSelector.Builder starts, and
 * ImageSelectActivity, its photo viewer, against a fake media store. A ContentProvider registered
 * under the media authority answers every query with three JPEG rows whose paths point into one
 * Camera folder, and a subclass also accepts the camera's insert. Each test starts the picker from
 * the intent a plain caller Activity would start, then polls the main looper until the media load
 * has filled the toolbar title. It then lays the grid out by hand and taps cells, ticks and
 * buttons, and recreates the activity to check that picks and results survive.
 */
package com.telroren.commonmodule.mediaSelect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.commonmodule.R;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;

/**
 * The picker a screen starts through MediaSelector lists the images of the media store, all of
 * them first, in the grid and with the limit the screen asked for, numbers the picked ones in the
 * order picked and returns them.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaChoseActivityTest {

    /** The device's media store: three photos in one Camera folder. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static so a test can point the provider at a folder before Robolectric creates the
         * provider; every query reads it.
         */
        static File folder;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The columns follow the caller's projection, so any set of columns the picker asks
            // for comes back filled.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Always three rows, whatever the uri, selection or order, so every folder query sees
            // the same photos.
            for (int i = 0; i < 3; i++) {
                Object[] row = new Object[projection.length];
                for (int j = 0; j < projection.length; j++) {
                    String column = projection[j];
                    // _data gets the file path, _display_name the file name and mime_type
                    // image/jpeg; any other column gets the long 640. Row 1, for example, is
                    // Camera/1.jpg named 1.jpg.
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

    /** The same media store, which also registers the camera's new photo. */
    public static class CameraMediaStoreProvider extends MediaStoreProvider {
        /**
         * Returns the table uri with 9 appended, so a picture inserted for the camera gets a
         * non-null uri.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return Uri.withAppendedPath(uri, "9"); }
    }

    @Test
    public void aPhotoTakenBeforeTheScreenIsRebuiltJoinsTheGrid() throws Exception {
        MediaStoreProvider.folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Camera");
        MediaStoreProvider.folder.mkdirs();
        // Real empty files back the paths the provider reports.
        for (int i = 0; i < 3; i++) {
            new File(MediaStoreProvider.folder, i + ".jpg").createNewFile();
        }
        // Registered under the authority media, the one MediaStore uris use, so the picker's
        // queries reach this provider.
        Robolectric.setupContentProvider(CameraMediaStoreProvider.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A camera activity the package manager can resolve, so the capture intent has a handler.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Three columns, at most six picks and a camera cell. The intent this starts is taken from
        // the caller's shadow instead of being run.
        new MediaSelector.Builder().setMediaType(0).setShowCamera(true).setSpanCount(3).setMaxCount(6)
                .setChooseMode(2).start(caller);
        ActivityController<MediaChoseActivity> controller =
                Robolectric.buildActivity(MediaChoseActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        RecyclerView grid = loaded(controller.get());
        // The raw sizes act as measure specs with no mode bits, which is UNSPECIFIED. layout then
        // fixes the grid to 1080 by 1920, so there are cells to click.
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        // Child 0 is the camera cell, so its click must start ACTION_IMAGE_CAPTURE.
        grid.getChildAt(0).findViewById(R.id.camera_lin).performClick();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(controller.get()).getNextStartedActivity().getAction());

        // The picker is rebuilt while the camera is in front, then the camera returns its photo.
        MediaChoseActivity picker = controller.recreate().get();
        // The rebuilt picker loads its media again before the camera result is delivered.
        grid = loaded(picker);
        shadowOf(picker).callOnActivityResult(12, Activity.RESULT_OK, null); // 12: the picker's camera request
        assertEquals(1 + 1 + 3, grid.getAdapter().getItemCount()); // the camera cell, the new photo and three photos
    }

    @Test
    public void aTapOnTheTickOfAViewerWithNoPhotoPicksNothing() throws Exception {
        // No files are made and no folder is created; the folder only serves as the base of the
        // paths the provider reports.
        MediaStoreProvider.folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Camera");
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // The folder the viewer was opened on is no longer in the media store.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageSelectActivity.class)
                .putExtras(ImageSelectActivity.buildArguments("Screenshots", new ArrayList<>(), 0, 2, 6));
        // Ten rounds of a real 20 ms sleep and a main-looper idle give the viewer's load time to
        // finish before the tap.
        ImageSelectActivity viewer = Robolectric.buildActivity(ImageSelectActivity.class, intent).setup().get();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        viewer.findViewById(R.id.check_images_select).performClick();
        // Nothing is picked: the viewer stays open and the tick's number stays empty.
        assertTrue(!viewer.isFinishing() && ((TextView) viewer.findViewById(R.id.check_images_text)).getText().length() == 0);
    }

    private static RecyclerView loaded(MediaChoseActivity picker) throws InterruptedException {
        // Up to 50 rounds of 20 ms each. The toolbar title stays empty until the media load sets
        // it, so a filled title marks the grid as loaded.
        for (int i = 0; i < 50 && ((TextView) picker.findViewById(R.id.toolbar_title)).getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return picker.findViewById(R.id.my_recycler_view);
    }

    @Test
    public void pickerListsLocalImagesAndReturnsThePickedOnesNumberedInOrder() throws Exception {
        MediaStoreProvider.folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Camera");
        MediaStoreProvider.folder.mkdirs();
        for (int i = 0; i < 3; i++) {
            new File(MediaStoreProvider.folder, i + ".jpg").createNewFile();
        }
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        new MediaSelector.Builder().setMediaType(0).setShowCamera(true).setSpanCount(3).setMaxCount(6)
                .setChooseMode(2).start(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();

        ActivityController<MediaChoseActivity> controller = Robolectric.buildActivity(MediaChoseActivity.class, intent).setup();
        MediaChoseActivity picker = controller.get();
        for (int i = 0; i < 50 && ((TextView) picker.findViewById(R.id.toolbar_title)).getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        RecyclerView grid = picker.findViewById(R.id.my_recycler_view);
        assertEquals("全部照片", ((TextView) picker.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(3 + 1, grid.getAdapter().getItemCount()); // the camera cell and three photos
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Zero picked out of the limit of 6 passed to the builder.
        assertEquals("选择(0/6)", ((TextView) picker.findViewById(R.id.image_number)).getText().toString());

        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        // Each cell shows its picture over the whole cell and a tick box a finger can hit.
        android.view.View cell = grid.getChildAt(1);
        // The density turns the 40 dp minimum height of the tick box into pixels.
        float dp = picker.getResources().getDisplayMetrics().density;
        assertTrue(cell.getHeight() > 0 && cell.findViewById(R.id.iv_image).getHeight() == cell.getHeight());
        assertTrue(cell.findViewById(R.id.check_images_select).getHeight() >= 40 * dp
                && cell.findViewById(R.id.check_images_text).getWidth() > 0);
        // Picks photo 0, then photo 1, then unpicks photo 0, so photo 1 goes from number 2 to
        // number 1, which the next assertions check.
        grid.getChildAt(1).findViewById(R.id.check_images_select).performClick();
        grid.getChildAt(2).findViewById(R.id.check_images_select).performClick();
        grid.getChildAt(1).findViewById(R.id.check_images_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", ((TextView) grid.getChildAt(2).findViewById(R.id.check_images_text)).getText().toString());
        assertTrue(grid.getChildAt(2).findViewById(R.id.check_images_text).isSelected());
        // The photo viewer, opened on the photo left, shows the same number.
        grid.getChildAt(2).findViewById(R.id.iv_image).performClick();
        // Built from the intent the tap on the picture started, as the system would start it.
        ImageSelectActivity viewer = Robolectric.buildActivity(ImageSelectActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();
        TextView mark = viewer.findViewById(R.id.check_images_text);
        // Waits up to 50 rounds for the viewer to show the tick's number.
        for (int i = 0; i < 50 && mark.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("1", mark.getText().toString());

        // The picks outlive the screen being rebuilt.
        picker = controller.recreate().get();
        // The one pick survives recreate, so the count reads 1 of 6.
        assertEquals("选择(1/6)", ((TextView) picker.findViewById(R.id.image_number)).getText().toString());
        picker.findViewById(R.id.image_number).performClick();
        // The result is read right after the tap on the count.
        ArrayList<LocalMedia> picked = shadowOf(picker).getResultIntent().getParcelableArrayListExtra(MediaSelector.RESULT_SELECT_KEY);
        assertEquals(1, picked.size());
        // The only pick is the provider's row 1, whose path ends with 1.jpg.
        assertTrue(picked.get(0).getPath().endsWith("1.jpg"));
    }
}
