/*
 * A Robolectric test on SDK 35. It checks that each of PermissionHelper's getMissing methods lists
 * only the ungranted permissions of its kind, in a fixed order. It first checks a fresh app with
 * nothing granted. It then grants some permissions through the shadow application and checks that
 * those entries drop out.
 */
package app.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/**
 * Each check lists only the permissions of its kind that are not granted yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PermissionHelperTest {

    @Test
    public void listsOnlyWhatIsStillMissing() {
        Application app = RuntimeEnvironment.getApplication();
        // The helper is a singleton, and the later asserts pass only if it reads the app's current
        // grants on every call.
        PermissionHelper helper = PermissionHelper.getInstance();

        // assertEquals compares the lists in order, so fine location must come before coarse.
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                helper.getMissingLocationPermissions(app).getPermissions());
        assertEquals(Collections.singletonList(Manifest.permission.POST_NOTIFICATIONS),
                helper.getMissingNotificationPermission(app).getPermissions());
        // Android 13+: storage is read per media type, the old storage permissions are not asked.
        assertTrue(helper.getMissingStoragePermission(app).getPermissions().isEmpty());

        // Granting RECORD_AUDIO empties the audio list below, while CAMERA and the media
        // permissions stay ungranted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO);
        assertEquals(Collections.singletonList(Manifest.permission.ACCESS_COARSE_LOCATION),
                helper.getMissingLocationPermissions(app).getPermissions());
        assertTrue(helper.getMissingAudioPermission(app).getPermissions().isEmpty());
        // At this SDK level the camera-and-storage check lists CAMERA, then READ_MEDIA_IMAGES,
        // then READ_MEDIA_VIDEO.
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO),
                helper.getMissingCameraStoragePermissions(app).getPermissions());
    }
}
