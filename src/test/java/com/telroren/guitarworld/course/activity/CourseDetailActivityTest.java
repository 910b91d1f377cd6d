/*
 * Runs the course screens against a per-test copy of the stub backend. startBackend() copies the
 * shared stub tree into a temporary folder and adds replies for course 5 (not bought, with trial
 * lesson 11 and a comment thread) and course 6 (bought, one lesson). Because these are copies,
 * tests can write more replies without touching the stubs. Each test builds an activity and pumps
 * the looper with idle() until the wanted view or request shows up. It then clicks through and
 * checks the recorded requests, started intents, toasts or layout.
 */
package com.telroren.guitarworld.course.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.CourseDetailBinding;
import com.google.gson.Gson;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import backend.Backend;

/** A course's trial lesson plays in the course detail screen, which stays open; a course comment's replies show and take likes. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailActivityTest {

    /**
     * A fresh folder for each test, removed by JUnit afterwards.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Before
    public void startBackend() throws Exception {
        Path root = data.getRoot().toPath();
        Path stubs = Paths.get("stubs/backend/data");
        // Files.walk visits a folder before its contents, so each target folder exists before
        // files are copied into it; try-with-resources closes the stream.
        try (Stream<Path> files = Files.walk(stubs)) {
            // The Iterable cast lets the stream drive a plain for loop, so the checked exceptions
            // of Files.copy propagate without wrapping in a lambda.
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = root.resolve(stubs.relativize(file).toString());
                if (Files.isDirectory(file)) Files.createDirectories(target);
                else Files.copy(file, target);
            }
        }
        // Course 5 is not bought: price 30 and one lesson with tryTime 120; the teacher's intro
        // URL keeps the {{base}} text as written.
        write(root, "api/course/view_collect/5.json", "{\"code\":0,\"msg\":\"\",\"data\":{"
                + "\"seriesDetailDto\":{\"id\":5,\"type\":1,\"title\":\"民谣入门\",\"price\":30,"
                + "\"teacherDetailDto\":{\"username\":\"Ben\",\"detailIntroUrl\":\"{{base}}/img/post.png\"}},"
                + "\"videoDetailDtoList\":[{\"id\":11,\"title\":\"第一课\",\"tryTime\":120}]}}");
        write(root, "api/course/video/view/11.json", "{\"code\":0,\"msg\":\"\",\"data\":"
                + "{\"id\":11,\"title\":\"第一课\",\"tryTime\":120,\"videoInfoDto\":{},\"aliyunVodDto\":{\"vid\":\"v1\"}}}");
        // Comment 21 is by Bob, with a single reply, 31, by Cat holding 3 likes.
        write(root, "api/course/5/comment/21/list.json", "{\"code\":0,\"msg\":\"\",\"data\":{"
                + "\"commonCommentMainDto\":{\"id\":21,\"content\":\"讲得清楚\",\"commentMember\":{\"uid\":2,\"username\":\"Bob\"}},"
                + "\"list\":[{\"id\":31,\"content\":\"同意\",\"zan\":3,\"commentMember\":{\"uid\":3,\"username\":\"Cat\"}}],"
                + "\"pagebar\":{\"page\":1,\"pageSize\":20,\"total\":1}}}");
        // Course 6 has isBought true and one lesson with a play-info entry.
        write(root, "api/course/view_collect/6.json", "{\"code\":0,\"msg\":\"\",\"data\":{"
                + "\"seriesDetailDto\":{\"id\":6,\"type\":1,\"title\":\"指弹进阶\",\"price\":30,\"isBought\":true,\"videoNum\":1},"
                + "\"videoDetailDtoList\":[{\"id\":11,\"title\":\"第一课\",\"videoInfoDto\":{\"playInfo\":[{\"definition\":\"HD\",\"size\":100}]}}]}}");
        // Started after all the writes, so the very first request already finds them.
        Backend.start(root);
        ApiClient.reset();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void playingTheTrialLessonKeepsTheScreenOpen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class)
                .putExtras(CourseDetailActivity.createArguments(5));
        CourseDetailActivity screen = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        // The content view's first child is the data-bound layout, which gives direct access to
        // its views.
        CourseDetailBinding binding = DataBindingUtil.findBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // videoModel stays null until lesson 11 has loaded; the loop allows up to 100 idle()
        // calls.
        for (int i = 0; i < 100 && binding.playerView.videoModel == null; i++) idle();
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/course/video/view/11")));

        // Throws if no view shows ic_video_play_small, since playButton() then returns null.
        playButton(binding.playerView).performClick();
        idle();

        assertTrue(binding.playerView.isPlaying());
        // The trial play must leave the activity open, not finish it.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aReplyShowsItsWriterAndItsLikeReachesTheServer() throws Exception {
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        // As the message screen opens it for a reply to a course comment.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseCommentDetailActivity.class)
                .putExtras(CourseCommentDetailActivity.buildSubArgs(5, 21, 31));
        // buildSubArgs gets course 5, comment 21 and reply 31, matching the reply file written in
        // startBackend().
        CourseCommentDetailActivity screen = Robolectric.buildActivity(CourseCommentDetailActivity.class, intent).setup().get();
        View like = null;
        // tv_like_num exists only once the reply list has loaded.
        for (int i = 0; i < 100 && like == null; i++) {
            idle();
            like = screen.findViewById(R.id.tv_like_num);
        }
        TextView name = screen.findViewById(R.id.tv_comment_user_name);
        // Cat wrote reply 31 while Bob wrote the main comment, so this shows the reply's writer.
        assertEquals("Cat", name.getText().toString());
        // The reply bar stands at the bottom with its emoji icon beside it.
        View reply = screen.findViewById(R.id.tv_reply_comment);
        View emoji = screen.findViewById(R.id.tv_reply_comment_emoji);
        // The emoji starts at or right of the bar's right edge and its top is above the bar's
        // bottom, so the two sit side by side on one line.
        assertTrue(reply.getWidth() > 0 && emoji.getWidth() > 0 && emoji.getLeft() >= reply.getRight() && emoji.getTop() < reply.getBottom());

        like.performClick();
        // The like path names reply 31, not comment 21.
        for (int i = 0; i < 50 && Backend.requests().stream().noneMatch(r -> r.path.equals("api/course/5/comment/31/zan")); i++) idle();
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/course/5/comment/31/zan")));
    }

    @Test
    public void aCommentWhoseWriterIsGoneStillOpensWithItsReplies() throws Exception {
        // Comment 22 has no commentMember, while its reply 32 still has Cat as writer.
        write(data.getRoot().toPath(), "api/course/5/comment/22/list.json", "{\"code\":0,\"msg\":\"\",\"data\":{"
                + "\"commonCommentMainDto\":{\"id\":22,\"content\":\"讲得清楚\"},"
                + "\"list\":[{\"id\":32,\"content\":\"同意\",\"commentMember\":{\"uid\":3,\"username\":\"Cat\"}}],"
                + "\"pagebar\":{\"page\":1,\"pageSize\":20,\"total\":1}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseCommentDetailActivity.class)
                .putExtras(CourseCommentDetailActivity.buildArgs(5, 22));
        CourseCommentDetailActivity screen = Robolectric.buildActivity(CourseCommentDetailActivity.class, intent).setup().get();
        TextView name = null;
        for (int i = 0; i < 100 && name == null; i++) {
            idle();
            name = screen.findViewById(R.id.tv_comment_user_name);
        }
        assertEquals("Cat", name.getText().toString());
    }

    @Test
    public void aSignedInUserSeesTheCourseAndItsCouponsWithoutBeingSentToSignIn() throws Exception {
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class)
                .putExtras(CourseDetailActivity.createArguments(5));
        CourseDetailActivity screen = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        // Waits for the coupon request, then 20 more idle() calls so any redirect has time to
        // start before the check that none did.
        for (int i = 0; i < 100 && Backend.requests().stream().noneMatch(r -> r.path.equals("api/member/coupon/list")); i++) idle();
        for (int i = 0; i < 20; i++) idle();

        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/coupon/list")));
        // No started activity means the screen did not send the member to sign in.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void buyingFromThePaySheetSubmitsTheOrder() throws Exception {
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        // A stored balance of 50 coins, above the course price of 30.
        com.telroren.commonmodule.utils.YangPrefs.getInstance().putEntries(new com.telroren.commonmodule.utils.KeyValue(com.telroren.commonmodule.utils.AppConfig.coinsKey, 50));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class)
                .putExtras(CourseDetailActivity.createArguments(5));
        CourseDetailActivity screen = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        CourseDetailBinding binding = DataBindingUtil.findBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // Waits for the course detail request, then 10 more rounds so its reply is bound before
        // the button is pressed.
        for (int i = 0; i < 100 && Backend.requests().stream().noneMatch(r -> r.path.equals("api/course/view_collect/5")); i++) idle();
        for (int i = 0; i < 10; i++) idle();

        binding.addCartButton.performClick();
        idle();
        // The sheet is a DialogFragment shown under the tag "PayConfirmationFragmentDialog"; its
        // dialog holds the views.
        android.app.Dialog sheet = ((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("PayConfirmationFragmentDialog")).getDialog();
        View close = sheet.findViewById(R.id.pay_confirmation_close);
        assertTrue("the sheet can be closed", close.getWidth() > 0 && close.getHeight() > 0);
        // The pay text carries the price 30 from course 5's reply.
        View pay = withText(sheet.getWindow().getDecorView(), "立即支付 30吉他币");
        assertTrue(pay.getWidth() > 0);
        pay.performClick();
        for (int i = 0; i < 100 && Backend.requests().stream().noneMatch(r -> r.path.equals("api/member/order/submit")); i++) idle();
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/order/submit")));
    }

    @Test
    public void theTeacherRowOpensTheTeachersPageUnderItsTitle() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class)
                .putExtras(CourseDetailActivity.createArguments(5));
        CourseDetailActivity screen = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        TextView name = null;
        // Waits until the teacher name reads Ben, meaning the course reply is bound, so the row
        // click carries the loaded URL.
        for (int i = 0; i < 100 && (name == null || !"Ben".contentEquals(name.getText())); i++) {
            idle();
            name = screen.findViewById(R.id.course_desc_teacher_name);
        }
        screen.findViewById(R.id.course_desc_teacher_info_layout).performClick();
        idle();
        // The intent is recorded, not launched, so the teacher page is built from it on the next
        // line.
        Intent teacher = shadowOf(screen).getNextStartedActivity();
        TeacherInfoActivity page = Robolectric.buildActivity(TeacherInfoActivity.class, teacher).setup().get();
        // Only the suffix is checked, since everything before /img/post.png comes from the
        // {{base}} text.
        assertTrue(teacher.getStringExtra("Url").endsWith("/img/post.png"));
        assertNotNull(withText(page.getWindow().getDecorView(), "讲师介绍"));
    }

    private static View withText(View view, String text) {
        // Does not require the view to be shown; returns the first depth-first match, or null.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * NATIVE graphics mode makes draw() paint real pixels, which the colour check at the end
     * reads. Course 5 must refuse with a toast and start nothing, while course 6 must open its
     * groups.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theGroupEntryOpensABoughtCoursesGroupsWhereJoinedReadsAndAsksToBuyOtherwise() throws Exception {
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        for (int course : new int[]{5, 6}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class)
                    .putExtras(CourseDetailActivity.createArguments(course));
            CourseDetailActivity screen = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
            View group = screen.findViewById(R.id.course_desc_group);
            // The entry shows only once the course data is bound; the loop allows up to 100 idle()
            // calls.
            for (int i = 0; i < 100 && !group.isShown(); i++) idle();
            // On the 介绍 tab, the group entry shows with its picture and a size.
            ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(0, false);
            idle();
            assertTrue(group.isShown() && group.getWidth() > 0 && group.getHeight() > 0 && ((ImageView) group).getDrawable() != null);
            group.performClick();
            Intent next = shadowOf(screen).getNextStartedActivity();
            // Course 5 is not bought, so it gets a toast and no started activity, and the loop
            // moves on to course 6.
            if (course == 5) {
                assertEquals("请先购买课程", ShadowToast.getTextOfLatestToast());
                assertNull(next);
                continue;
            }
            assertEquals(CourseGroupActivity.class.getName(), next.getComponent().getClassName());
            CourseGroupActivity groups = Robolectric.buildActivity(CourseGroupActivity.class, next).setup().get();
            TextView join = null;
            for (int i = 0; i < 100 && join == null; i++) {
                idle();
                join = groups.findViewById(R.id.group_apply);
            }
            // The groups request must name course 6 and ask for 20 per page.
            assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/social/group/list")
                    && r.body.contains("\"courseId\":6") && r.body.contains("\"pageSize\":20")));
            // The member's row says 已加入, in a colour its box does not have.
            assertEquals("已加入", join.getText().toString());
            // An ARGB_8888 bitmap the size of the join label, so each pixel's alpha and colour can
            // be read.
            android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(join.getWidth(), join.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            join.draw(new android.graphics.Canvas(drawn));
            int text = join.getCurrentTextColor();
            boolean standsOut = false;
            for (int x = 0; x < drawn.getWidth(); x++) {
                // Scans one row across the label's vertical middle.
                int pixel = drawn.getPixel(x, drawn.getHeight() / 2);
                // A fully opaque pixel whose red channel differs from the text colour's red by
                // more than 30 counts as box paint distinct from the text; one such pixel is
                // enough.
                standsOut |= android.graphics.Color.alpha(pixel) == 255 && Math.abs(android.graphics.Color.red(pixel) - android.graphics.Color.red(text)) > 30;
            }
            assertTrue(standsOut);
        }
    }

    /**
     * At mdpi one dp is one pixel, so the window is 400 by 1400 pixels and the limit of 100 below
     * holds in both units.
     */
    @Test
    @Config(qualifiers = "w400dp-h1400dp-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onATallWindowTheCatalogShowsItsHeaderAndLessonsOneBelowTheOther() throws Exception {
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class)
                .putExtras(CourseDetailActivity.createArguments(6));
        CourseDetailActivity screen = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        TextView cache = screen.findViewById(R.id.courses_video_download);
        // findViewById is repeated because the catalog's views may not exist until its page is
        // built.
        for (int i = 0; i < 100 && (cache == null || !cache.isShown()); i++) {
            idle();
            cache = screen.findViewById(R.id.courses_video_download);
        }
        for (int i = 0; i < 20; i++) idle();
        // The bought course's catalog opens with its 缓存课程 button whole, and the first lesson right below the header.
        assertTrue(cache.isShown() && cache.getWidth() >= cache.getPaint().measureText("缓存课程"));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        View header = list.getChildAt(0);
        View lesson = list.getChildAt(1);
        // A top equal to the header's bottom means no gap between them; a height under 100 px
        // keeps the lesson row compact.
        assertTrue(lesson.getTop() == header.getBottom() && lesson.getHeight() < 100);
        assertTrue(texts(lesson, new StringBuilder()).toString().contains("第一课"));
    }

    /** The player's play button: the control bar's icon drawn from ic_video_play_small. */
    private static View playButton(View view) {
        // getCreatedFromResId is Robolectric's record of the resource a drawable came from, which
        // is how the icon is recognised.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null
                && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == R.drawable.ic_video_play_small) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = playButton(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        // Each text is bracketed and followed by a space, in depth-first order.
        if (view instanceof TextView) out.append('[').append(((TextView) view).getText()).append("] ");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static void write(Path root, String path, String text) throws Exception {
        // Parent folders are created first; Files.write replaces an existing file, so later writes
        // override the copied stubs.
        Files.createDirectories(root.resolve(path).getParent());
        Files.write(root.resolve(path), text.getBytes(StandardCharsets.UTF_8));
    }

    private static void idle() throws InterruptedException {
        // Drains the looper, waits 30 ms for background threads, then drains again so whatever
        // they posted during the wait runs before returning.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
