/*
 * Drives the cart screen under Robolectric against the local file-backed Backend. Setup writes
 * each JSON answer to a fresh temp directory as path plus ".json" inside a code/msg/data envelope.
 * Only then does it start the backend, reset ApiClient, save a login and put courses 7 and 9 in
 * CartStorage. Each test opens the screen, waits for the course rows, switches to manage mode and
 * selects rows, then removes them through the confirmation dialog and checks which ids CartStorage
 * keeps. Views are found by their shown text, walking the decor view tree.
 */
package com.telroren.guitarworld.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import com.telroren.utils.CartStorage;
import com.telroren.utils.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.Supplier;

import backend.Backend;

/**
 * The cart: its rows and bottom bar, choosing courses and removing them, and the payment result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCarActivityTest {
    /**
     * Every list answer reports one page with no next page.
     */
    private static final String PAGEBAR = "\"pagebar\":{\"total\":2,\"pageSize\":20,\"pageCount\":1,\"currentPageIndex\":1,\"hasNextPage\":false}";
    private Path data;

    @Before
    public void startBackend() throws Exception {
        // A new directory per test keeps one test's answers away from the next.
        data = Files.createTempDirectory("cart");
        answer("api/pu/cart/list", "{\"list\":[]," + PAGEBAR + "}");
        answer("api/member/coupon/list", "{\"list\":[]," + PAGEBAR + "}");
        // Ids 7 and 9 match the two course ids the cart is seeded with below, so both rows can
        // appear.
        answer("api/course/list", "{\"list\":[{\"id\":7,\"title\":\"指弹入门\",\"sellingPrice\":100},{\"id\":9,\"title\":\"乐理基础\",\"sellingPrice\":200}]," + PAGEBAR + "}");
        Backend.start(data);
        ApiClient.reset();
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"imInfo\":{\"userSig\":\"sig\"},\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        CartStorage.saveIds(CartStorage.loadIds());
        CartStorage.addCourse(7);
        CartStorage.addCourse(9);
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void rowsAndBottomBarShowAndTheCourseAllChoiceSelectsBoth() throws Exception {
        Activity activity = open();
        View root = activity.getWindow().getDecorView();
        String shown = texts(root);
        assertTrue(shown, shown.contains("乐理基础") && shown.contains("全选") && shown.contains("结算"));
        RecyclerView list = root.findViewById(R.id.recycler_view);
        // The second list child must be shorter than half the list, so a single row cannot fill
        // the screen.
        assertTrue(list.getChildAt(1).getHeight() < list.getHeight() / 2);

        assertTrue(root.findViewById(R.id.shopping_car_bottom_root).isShown());
        // Either label is accepted, so the tap works in a Chinese or an English locale.
        find(root, "管理", "Manage").performClick();
        idle();
        View allCourses = root.findViewById(R.id.shopping_car_all_choice_course);
        // Visibility and a real size are checked first, because performClick would succeed even on
        // a hidden or zero-size view.
        assertTrue(allCourses.isShown() && allCourses.getWidth() > 0 && allCourses.getHeight() > 0);
        allCourses.performClick();
        idle();
        remove(activity);
        // With every course chosen, removal leaves no stored ids.
        assertEquals(Collections.emptyList(), CartStorage.loadIds());
    }

    @Test
    public void removingOneCourseKeepsTheOther() throws Exception {
        Activity activity = open();
        View root = activity.getWindow().getDecorView();
        find(root, "管理", "Manage").performClick();
        idle();
        RecyclerView list = root.findViewById(R.id.recycler_view);
        // Adapter position 1 holds the first course, as the next assertion requires.
        View first = list.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(texts(first), texts(first).contains("指弹入门"));
        first.findViewById(R.id.item_course_circle_click).performClick();
        idle();
        remove(activity);
        // Removing course 7 leaves only 9.
        assertEquals(Arrays.asList(9), CartStorage.loadIds());
        // The course list must be requested a second time, meaning the screen reloads after the
        // removal. await retries until the count reaches 2.
        await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/course/list")).count() == 2 ? true : null);
    }

    @Test
    public void paymentResultShowsItsTextsOnScreen() {
        // Item 0 with 5 points must show the line 已返5积分.
        Intent intent = new Intent().putExtra("GuitarItem", 0).putExtra("GuitarPoints", 5);
        Activity activity = Robolectric.buildActivity(ShoppingPaySuccessActivity.class, intent).setup().get();
        idle();
        View points = find(activity.getWindow().getDecorView(), "已返5积分");
        int[] at = new int[2];
        points.getLocationInWindow(at);
        // at[1] is the view's top in window coordinates. Top plus height must not pass the decor
        // view's bottom, so the line is not cut off.
        assertTrue(points.getHeight() > 0 && at[1] + points.getHeight() <= activity.getWindow().getDecorView().getHeight());
    }

    private Activity open() throws Exception {
        // The rows arrive from the backend after setup, so open polls until the first title shows
        // before returning.
        Activity activity = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        await(() -> texts(root).contains("指弹入门") ? true : null);
        return activity;
    }

    /** Taps the bottom bar's 移除 and confirms the dialog's 删除. */
    private static void remove(Activity activity) throws Exception {
        View settle = find(activity.getWindow().getDecorView(), "移除");
        settle.performClick();
        // The latest dialog is the confirmation opened by the click. Idling afterwards lets the
        // deletion's posted work run before callers read CartStorage.
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), "删除").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void answer(String path, String json) throws Exception {
        Path file = data.resolve(path + ".json");
        Files.createDirectories(file.getParent());
        // Each answer is wrapped with code 0 and an empty msg.
        Files.write(file, ("{\"code\":0,\"msg\":\"\",\"data\":" + json + "}").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Polls up to 100 times. Each try idles the main looper and sleeps 50 ms on a miss, about 5 s
     * in all. null means "not yet", which is why callers map a false condition to null. The test
     * fails if no non-null value ever comes.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        T result = null;
        for (int i = 0; i < 100 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            result = value.get();
            if (result == null) Thread.sleep(50);
        }
        assertNotNull(result);
        return result;
    }

    /**
     * Depth first, this returns the first shown TextView whose whole text equals one of the words,
     * or null when none does.
     */
    private static View find(View view, String... words) {
        if (view instanceof TextView && view.isShown() && Arrays.asList(words).contains(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), words);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Each shown TextView's text is appended in tree order as "[text] ". The result serves
        // both for contains checks and as the failure message.
        if (view instanceof TextView && view.isShown()) out.append('[').append(((TextView) view).getText()).append("] ");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
