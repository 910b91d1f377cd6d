package com.telroren.guitarworld.course.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telroren.guitarworld.R;
import com.telroren.models.LoginModel;
import com.telroren.net.ApiClient;
import com.telroren.utils.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import backend.Backend;

/** Lessons a buyer caches from the course catalog show in the download list, counted by the ones that finished. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CourseDownloadManagerActivityTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Before
    public void startBackend() throws Exception {
        Path root = data.getRoot().toPath();
        Path stubs = Paths.get("stubs/backend/data");
        try (Stream<Path> files = Files.walk(stubs)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = root.resolve(stubs.relativize(file).toString());
                if (Files.isDirectory(file)) Files.createDirectories(target);
                else Files.copy(file, target);
            }
        }
        String track = "\"videoInfoDto\":{\"playInfo\":[{\"definition\":\"HD\",\"size\":100}]}";
        write(root, "api/course/view_collect/7.json", "{\"code\":0,\"msg\":\"\",\"data\":{"
                + "\"seriesDetailDto\":{\"id\":7,\"type\":1,\"title\":\"指弹进阶\",\"price\":30,\"isBought\":true,\"videoNum\":2},"
                + "\"videoDetailDtoList\":[{\"id\":11,\"title\":\"第一课\"," + track + "},{\"id\":12,\"title\":\"第二课\"," + track + "}]}}");
        for (int video : new int[]{11, 12}) {
            write(root, "api/course/video/view/" + video + ".json", "{\"code\":0,\"msg\":\"\",\"data\":"
                    + "{\"id\":" + video + ",\"videoInfoDto\":{},\"aliyunVodDto\":{\"vid\":\"v" + video + "\",\"playAuth\":\"a\"}}}");
        }
        Backend.start(root);
        ApiClient.reset();
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void twoFailedDownloadsCountAsNoneCached() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class)
                .putExtras(CourseDetailActivity.createArguments(7));
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        View cache = detail.findViewById(R.id.courses_video_download);
        for (int i = 0; i < 100 && (cache == null || !cache.isShown()); i++) {
            idle();
            cache = detail.findViewById(R.id.courses_video_download);
        }
        cache.performClick();
        idle();
        Dialog catalog = ShadowDialog.getLatestDialog();
        RecyclerView lessons = findList(catalog.getWindow().getDecorView());
        for (int lesson = 0; lesson < 2; lesson++) {
            lessons.getChildAt(lesson).performClick();
            for (int i = 0; i < 30; i++) idle();
        }

        CourseDownloadManagerActivity list = Robolectric.buildActivity(CourseDownloadManagerActivity.class).setup().get();
        // The course's row (rows of courses cached by other runs may stand beside it).
        View row = null;
        for (int i = 0; i < 50 && row == null; i++) {
            idle();
            RecyclerView rows = list.findViewById(R.id.recycle_view);
            for (int r = 0; r < rows.getChildCount(); r++) {
                TextView rowTitle = rows.getChildAt(r).findViewById(R.id.video_title_text);
                if ("指弹进阶".contentEquals(rowTitle.getText())) row = rows.getChildAt(r);
            }
        }
        TextView count = row.findViewById(R.id.video_downloaded_number);
        TextView title = row.findViewById(R.id.video_title_text);
        assertEquals("已缓存0/2个视频", count.getText().toString());
        assertTrue(title.isShown() && count.isShown());
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void write(Path root, String path, String text) throws Exception {
        Files.createDirectories(root.resolve(path).getParent());
        Files.write(root.resolve(path), text.getBytes(StandardCharsets.UTF_8));
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
