/*
 * Drives the video shooting screen and the screens it starts: the album picker, the preview of a
 * shot clip, and the trim screen for an album clip. The camera, media player, metadata retriever
 * and extractor are Robolectric shadows fed with temporary files. Each test therefore registers
 * its input before the tap that reads it, then checks the next started intent and its
 * KEY_Video_Media extra. A shot clip goes from shooting to preview to the editor, and an album
 * clip goes from the picker to trimming to the editor. Both end up in the folder that
 * MediaDirUtils.getMediaDir gives.
 */
package com.telroren.guitarworld.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telroren.commonmodule.mediaSelect.MediaSelector;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.mediaSelect.MediaChooseActivity;
import com.telroren.guitarworld.community.utils.BeautyConfig;
import com.telroren.guitarworld.community.utils.FilterFileUtils;
import com.telroren.guitarworld.community.utils.MediaDirUtils;
import com.telroren.guitarworld.community.widgets.VideoSliceSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** On the shooting screen, 相册 opens the album to pick a video. */
@RunWith(RobolectricTestRunner.class)
public class ShootVideoActivityTest {

    /**
     * Unlike the other screen tests, this search ignores visibility: it returns the first TextView
     * with exactly this text, whether shown or not.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A single pass over the main looper with no sleep; work on other threads is waited for only
     * where a test polls for it.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theAlbumEntryOpensTheVideoPicker() {
        ShootVideoActivity screen = Robolectric.buildActivity(ShootVideoActivity.class).setup().get();
        idle();
        find(screen.getWindow().getDecorView(), "相册").performClick();
        idle();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull("相册 opens the picker", started);
        assertEquals(MediaChooseActivity.class.getName(), started.getComponent().getClassName());
    }

    // --- shooting: 完成 / the end of a capture open the preview, back asks first, 美颜 and 滤镜 ---

    /** A camera app is installed; the screen's shutter is tapped and the camera answers with a clip. */
    private static File shoot(ShootVideoActivity screen) throws Exception {
        // A camera activity is registered for ACTION_VIDEO_CAPTURE, so the shutter's capture
        // intent resolves to an installed app.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Record";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), camera);
        screen.findViewById(R.id.shootVideo).performClick();
        idle();
        Intent capture = shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        // The recorded file holds just these 8 bytes, so the copy the screen keeps can be
        // recognised by its length of 8.
        File recorded = File.createTempFile("camera", ".mp4");
        try (FileOutputStream out = new FileOutputStream(recorded)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        // The camera's answer is delivered as RESULT_OK with the file URI as its data, against the
        // intent the screen started; the screen answers by opening its preview.
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(recorded)));
        idle();
        return recorded;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aShotClipIsPreviewedPlayingAndGoesOnToTheEditor() throws Exception {
        ShootVideoActivity screen = Robolectric.buildActivity(ShootVideoActivity.class).setup().get();
        idle();
        // Written before any tap, so the PNG shows the screen's first state.
        writePng(screen.getWindow().getDecorView(), new File("target/shoot_video.png"));

        // 完成 before anything is shot only says so.
        find(screen.getWindow().getDecorView(), "完成").performClick();
        idle();
        assertEquals("请先拍摄视频", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        shoot(screen);
        // The preview was started by the camera result handled inside shoot().
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(SocialPreviewVideoActivity.class.getName(), preview.getComponent().getClassName());
        LocalMedia clip = preview.getParcelableExtra("KEY_Video_Media");
        // The screen keeps its own copy of the clip: the path starts with the media folder and the
        // file still has the 8 bytes written.
        assertTrue("the clip is kept in the video folder", clip.getPath().startsWith(MediaDirUtils.getMediaDir(screen))
                && new File(clip.getPath()).length() == 8);
        // 完成 now opens the preview of that clip again.
        Thread.sleep(com.telroren.commonmodule.rxjava.ViewBindingAdapters.CLICK_INTERVAL_MS);
        // This second tap comes at least CLICK_INTERVAL_MS after the first one, so the click guard
        // lets it through.
        find(screen.getWindow().getDecorView(), "完成").performClick();
        idle();
        assertEquals(clip.getPath(), ((LocalMedia) shadowOf(screen).getNextStartedActivity().getParcelableExtra("KEY_Video_Media")).getPath());

        List<ShadowMediaPlayer> players = new ArrayList<>();
        List<android.media.MediaPlayer> made = new ArrayList<>();
        // The create listener keeps each player and its shadow in creation order, so index 0 is
        // the preview's player.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            made.add(player);
            players.add(shadow);
        });
        // The clip gets a 20000 ms duration and no preparation delay, registered before the
        // preview is built so that its player finds the information.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getPath()), new ShadowMediaPlayer.MediaInfo(20000, 0));
        ActivityController<SocialPreviewVideoActivity> controller = Robolectric.buildActivity(SocialPreviewVideoActivity.class, preview).setup();
        SocialPreviewVideoActivity previewScreen = controller.get();
        idle();
        View root = previewScreen.getWindow().getDecorView();
        writePng(root, new File("target/shoot_video_preview.png"));
        // A STARTED, looping player shows that playback began on its own after prepare.
        assertEquals("the clip plays, looping", ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertTrue(made.get(0).isLooping());
        assertTrue(find(root, "预览").isShown());
        TextView next = find(root, "下一步");
        assertTrue(next.isShown() && next.getWidth() > 0);

        next.performClick();
        idle();
        Intent editor = shadowOf(previewScreen).getNextStartedActivity();
        assertEquals(EditVideoPostActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(clip.getPath(), ((LocalMedia) editor.getParcelableExtra("KEY_Video_Media")).getPath());
        // The preview closes itself as it hands the clip on to the editor.
        assertTrue(previewScreen.isFinishing());
        // Running the lifecycle through to destroy must release the player, which the shadow
        // reports as END.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    @Test
    public void backWithAShotClipAsksBeforeLeaving() throws Exception {
        ShootVideoActivity screen = Robolectric.buildActivity(ShootVideoActivity.class).setup().get();
        idle();
        shoot(screen);
        // shoot() left the preview intent unread; it is taken here for the clip's path.
        LocalMedia clip = shadowOf(screen).getNextStartedActivity().getParcelableExtra("KEY_Video_Media");

        screen.findViewById(R.id.imgBack).performClick();
        idle();
        assertFalse("back with a clip asks first", screen.isFinishing());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // 取消 only closes the dialog: the screen stays open and the clip file is kept.
        find(ask.getWindow().getDecorView(), "取消").performClick();
        assertFalse(screen.isFinishing());
        assertTrue(new File(clip.getPath()).exists());

        // The system back path asks the same question as the back icon.
        screen.onBackPressed();
        idle();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出").performClick();
        assertTrue(screen.isFinishing());
        // Leaving with 退出 finishes the screen and deletes the clip it kept.
        assertFalse("the unused clip is dropped", new File(clip.getPath()).exists());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void beautyLevelAndFilterPicksAreStored() throws Exception {
        ShootVideoActivity screen = Robolectric.buildActivity(ShootVideoActivity.class).setup().get();
        idle();
        find(screen.getWindow().getDecorView(), "美颜").performClick();
        idle();
        Dialog beauty = ShadowDialog.getLatestDialog();
        assertTrue(beauty.isShowing());
        ((SeekBar) beauty.findViewById(R.id.seekbar)).setProgress(60);
        // The dialog reports the level as the bar draws.
        writePng(beauty.getWindow().getDecorView(), new File("target/shoot_video_beauty.png"));
        // Drawing the dialog in writePng is what makes it report the level, so these checks must
        // come after the PNG is written.
        assertEquals(60, BeautyConfig.getBeautyFaceLevel());
        assertEquals("60", ((TextView) beauty.findViewById(R.id.txtBeautyLevel)).getText().toString());
        beauty.dismiss();

        // Robolectric lists an asset folder with its subfolders' files (filter -> plain/config.json), which the
        // copy of the filter assets can't follow; the folder is laid down here as that copy leaves it on a device.
        File plainDir = new File(FilterFileUtils.getFilterDir(screen), "plain");
        plainDir.mkdirs();
        for (String name : new String[]{"config.json", "icon.png"}) {
            try (java.io.InputStream in = screen.getAssets().open("filter/plain/" + name);
                 FileOutputStream out = new FileOutputStream(new File(plainDir, name))) {
                // Copies each asset in 8 KB chunks until read returns no more bytes.
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
        }
        find(screen.getWindow().getDecorView(), "滤镜").performClick();
        idle();
        Dialog filters = ShadowDialog.getLatestDialog();
        View list = filters.getWindow().getDecorView();
        writePng(list, new File("target/shoot_video_filters.png"));
        assertTrue(find(list, "原图").isShown());
        // The parent row of the plain label is what takes the tap.
        TextView plain = find(list, "plain");
        ((View) plain.getParent()).performClick();
        idle();
        assertEquals("the filter's name shows on the screen", "plain", ((TextView) screen.findViewById(R.id.txtFilterTip)).getText().toString());
        // After plain is picked, the stored filter position is 1.
        assertEquals(1, BeautyConfig.getFilterPos());
    }

    // --- album clips: the trim screen keeps at most ShootVideoView.MAX_DURATION, 保存 writes it and opens the editor ---

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLongAlbumClipIsTrimmedToFiveMinutesAndSaved() throws Exception {
        ShootVideoActivity screen = Robolectric.buildActivity(ShootVideoActivity.class).setup().get();
        idle();
        find(screen.getWindow().getDecorView(), "相册").performClick();
        idle();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        // 64 zero bytes make a non-empty file; every media fact about it comes from the shadows
        // registered below.
        File album = File.createTempFile("album", ".mp4");
        try (FileOutputStream out = new FileOutputStream(album)) {
            out.write(new byte[64]);
        }
        DataSource source = DataSource.toDataSource(album.getAbsolutePath());
        // The metadata gives 360000 ms, six minutes, at 640×360.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "360000");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        // Ten frames, each filled with a colour that differs by i, at 36000 × i × 1000
        // microseconds, the unit getFrameAtTime uses: one every 36 s, from 0 s to 324 s of the 360
        // s clip.
        for (int i = 0; i < 10; i++) {
            Bitmap frame = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
            frame.eraseColor(0xFF404040 + 0x111111 * i);
            ShadowMediaMetadataRetriever.addFrame(source, 36000L * i * 1000, frame);
        }
        // The extractor reports one AVC video track carrying 8 bytes of sample data.
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 640, 360), new byte[]{1, 2, 3, 4, 5, 6, 7, 8});
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(360000, 0));
        LocalMedia picked = new LocalMedia();
        picked.setPath(album.getAbsolutePath());
        // The picked item carries the same 360000 ms as its own duration.
        picked.setDuration(360000);
        ArrayList<LocalMedia> selected = new ArrayList<>();
        selected.add(picked);
        // The picker answers with a one-item list under RESULT_SELECT_KEY; a clip this long is
        // sent to the trim screen instead of straight to the editor.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(MediaSelector.RESULT_SELECT_KEY, selected));
        idle();
        Intent crop = shadowOf(screen).getNextStartedActivity();
        assertEquals(SocialVideoCropActivity.class.getName(), crop.getComponent().getClassName());

        ActivityController<SocialVideoCropActivity> controller = Robolectric.buildActivity(SocialVideoCropActivity.class, crop).setup();
        SocialVideoCropActivity cropScreen = controller.get();
        idle();
        // Window focus is delivered by hand before the bar and the frame strip are read.
        controller.windowFocusChanged(true);
        idle();
        View root = cropScreen.getWindow().getDecorView();
        writePng(root, new File("target/video_crop.png"));
        assertTrue(find(root, "取消").isShown() && find(root, "保存").isShown());
        TextView length = cropScreen.findViewById(R.id.txtVideoTime);
        VideoSliceSeekBar bar = cropScreen.findViewById(R.id.sliceSeekBar);
        // The limit is 300 s, so a 360 s clip starts selected from 0 to 300/360 ≈ 83.3 % of the
        // bar.
        assertEquals("a 6-minute clip is cut to the longest post", "已选取300s", length.getText().toString());
        assertEquals(0, bar.getLeftProgress(), 0.01);
        assertEquals(83, bar.getRightProgress(), 1);
        // Dragging the end to the clip's end takes the start along.
        long now = android.os.SystemClock.uptimeMillis();
        // The touch starts 20 px left of the right thumb, whose position is converted from percent
        // to pixels: 83.3 % of the bar's width, minus 20.
        int rightThumb = (int) (bar.getRightProgress() / 100 * bar.getWidth()) - 20;
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, rightThumb, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, bar.getWidth(), 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, bar.getWidth(), 10, 0));
        idle();
        assertEquals("已选取300s", length.getText().toString());
        // Dragged to 100 %, the selection keeps its 300 s length, so the left thumb moves to 100 −
        // 83.3 ≈ 16.7, checked as 17 ± 1.
        assertEquals(100, bar.getRightProgress(), 0.01);
        assertEquals(17, bar.getLeftProgress(), 1);
        ViewGroup strip = cropScreen.findViewById(R.id.pictureList);
        // One strip view per added frame, with the last one ending inside the strip.
        assertEquals("the frame strip", 10, strip.getChildCount());
        assertTrue(strip.getChildAt(9).getRight() <= strip.getWidth() && strip.getChildAt(0).getWidth() > 0);

        find(root, "保存").performClick();
        Intent editor = null;
        // Saving finishes later than the click, so the test polls up to 200 times, 10 ms apart,
        // about 2 s in all, until the editor's start is recorded.
        for (int i = 0; i < 200 && editor == null; i++) {
            Thread.sleep(10);
            idle();
            editor = shadowOf(cropScreen).getNextStartedActivity();
        }
        assertNotNull("保存 opens the editor", editor);
        assertEquals(EditVideoPostActivity.class.getName(), editor.getComponent().getClassName());
        LocalMedia trimmed = editor.getParcelableExtra("KEY_Video_Media");
        // The trimmed clip is 300000 ms long and written as a new, non-empty file in the media
        // folder, not in place of the album file.
        assertEquals(300000, trimmed.getDuration());
        assertTrue(trimmed.getPath(), !trimmed.getPath().equals(album.getAbsolutePath()));
        assertTrue("the trimmed clip is written to the video folder", trimmed.getPath().startsWith(MediaDirUtils.getMediaDir(cropScreen))
                && new File(trimmed.getPath()).length() > 0);
        controller.pause().stop().destroy();
    }

    /**
     * Unlike the post screen's helper, this one asserts that the PNG compression succeeded.
     */
    static void writePng(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }
}
