/*
 * Walks the app's start path under Robolectric with native graphics. The launcher intent and a
 * deep link both resolve to WelcomeActivity; the test accepts its agreement dialog, waits for the
 * next recorded intent, then builds that activity from it. Along the way it checks that requests
 * reached the local Backend, prints the visible texts and saves a PNG of each screen under target.
 * Preferences are cleared first, so the agreement appears as on a first launch. The polling loops
 * idle the main looper and sleep, because answers from the Backend come asynchronously.
 */
package com.telroren.guitarworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroren.guitarworld.activity.MainActivity;
import com.telroren.guitarworld.activity.WelcomeActivity;
import com.telroren.guitarworld.music.GuitarDetailsActivity;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.net.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import backend.Backend;

/**
 * The start: the launcher intent opens the welcome screen on the backend stand-in's data; the first
 * screen is the agreement; agreeing leads to the main screen. Prints what each screen shows and
 * writes target/start.png; the main screen's first-run guide goes to target/guide.png and, closed, the
 * home feed to target/main.png. A link of the app's scheme leads the same way to its screen (target/link.png).
 * `mvn -B test -Dtest=StartTest` is the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
        YangPrefs.getInstance().clearAll(); // a new user: its preferences outlive one test's app
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void launcherShowsAgreementThenMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A null intent here would mean the manifest declares no launcher activity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launcher);
        String name = app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
        assertEquals("com.telroren.guitarworld.activity.WelcomeActivity", name);

        // The class is loaded by its resolved name, so the test starts whatever the manifest
        // declares, with the launcher intent as its intent.
        Activity welcome = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher).setup().get();
        // Runs queued main-thread work before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull("the first screen asks for the agreement", agreement);
        View root = agreement.getWindow().getDecorView();
        System.out.println("First screen: " + texts(root, new StringBuilder()));
        // writePng skips views with no size, so a missing image means the view was not laid out.
        writePng(root, new File("target/start.png"));

        root.findViewById(R.id.agreement_dialog_confirm_text).performClick();
        Intent next = null;
        // Polls up to 100 times, about 10 s in all; the sleep runs only while no intent has been
        // recorded.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(welcome).getNextStartedActivity();
            if (next == null) Thread.sleep(100);
        }
        assertNotNull("agreeing leads on", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Backend.requests holds the paths it served; any path under api/ shows the app reached
        // it.
        assertTrue("the version check reached the backend stand-in",
                Backend.requests().stream().anyMatch(r -> r.path.startsWith("api/")));
        // The configuration may arrive after the intent to the main screen, so it is polled on its
        // own, up to 50 times at 50 ms.
        for (int i = 0; i < 50 && com.telroren.utils.AppConfig.getProductConfiguration("top") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull("the start loads the app configuration (api/config/all)", com.telroren.utils.AppConfig.getProductConfiguration("top"));

        // The main screen is built from the recorded intent so it receives whatever extras the
        // welcome screen set.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View mainRoot = main.getWindow().getDecorView();
        System.out.println("Main screen, first-run guide on top: " + texts(mainRoot, new StringBuilder()));
        writePng(mainRoot, new File("target/guide.png"));

        // nextStep closes the first-run guide, which shows because preferences were cleared.
        View close = mainRoot.findViewById(R.id.nextStep);
        assertNotNull("the guide has its way out", close);
        close.performClick();
        // Twenty rounds of idling and 50 ms sleeps, about 1 s, give the home feed time to load;
        // the result is only printed and saved, not asserted.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println("Main screen: " + texts(mainRoot, new StringBuilder()));
        writePng(mainRoot, new File("target/main.png"));
    }

    @Test
    public void linkFromAnotherAppOpensTheSheetAfterTheAgreement() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A link in the app's scheme carrying a sheet id of 1; the BROWSABLE category matches how
        // a link from another app arrives.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("guitarworld://pu.view.source?id=1"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertNotNull("the link resolves to an activity of the app", target);
        // The link lands on the welcome screen too, which routes on to the sheet after the
        // agreement.
        assertEquals(WelcomeActivity.class.getName(), target.activityInfo.name);

        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.agreement_dialog_confirm_text).performClick();
        Intent next = null;
        // Keeps polling past intents for other activities until one targets GuitarDetailsActivity,
        // up to 100 rounds.
        for (int i = 0; i < 100 && (next == null || !next.getComponent().getClassName().equals(GuitarDetailsActivity.class.getName())); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(welcome).getNextStartedActivity();
            if (next == null) Thread.sleep(100);
        }
        assertEquals(GuitarDetailsActivity.class.getName(), next.getComponent().getClassName());

        Activity sheet = Robolectric.buildActivity(GuitarDetailsActivity.class, next).setup().get();
        View root = sheet.getWindow().getDecorView();
        // Waits up to 100 polls of 50 ms for the sheet's title from the data folder to be shown.
        for (int i = 0; i < 100 && texts(root, new StringBuilder()).indexOf("Morning Song") < 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Confirms that the id from the link reached the Backend as api/pu/view/1.
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/pu/view/1")));
        System.out.println("Sheet from the link: " + texts(root, new StringBuilder()));
        assertTrue(texts(root, new StringBuilder()).indexOf("Morning Song") >= 0);
        writePng(root, new File("target/link.png"));
    }

    /**
     * Stops at any view not VISIBLE and skips its whole subtree; since the walk goes from the root
     * down, only fully visible branches are read.
     */
    private static StringBuilder texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static void writePng(View view, File file) throws Exception {
        // Bitmap.createBitmap rejects a zero width or height, so views that are not laid out are
        // skipped without an image.
        if (view.getWidth() == 0 || view.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        // Creates the target directory if needed; the relative path resolves against the working
        // directory of the test run.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
