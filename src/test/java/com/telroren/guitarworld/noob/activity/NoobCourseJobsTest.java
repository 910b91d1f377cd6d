/*
 * Drives the beginner course from its chapter list to payment, the success dialog after a paid
 * purchase, and the demo screens' audio. The Backend serves the stub tree, or, in the purchase
 * test, a temporary tree that holds only the buy answer. The static idle and texts helpers are
 * shared with NoobScreensShowTest in the same package. Tests wait by repeating idle up to 100
 * times until a condition holds, then assert it.
 */
package com.telroren.guitarworld.noob.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.guitarworld.noob.config.NoobCourseManager;
import com.telroren.guitarworld.noob.dialog.BuySuccessDialog;
import com.telroren.models.NoobCourseInfoModel;

import com.google.gson.Gson;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PayConfirmationBinding;
import com.telroren.models.LoginModel;
import com.telroren.net.ApiClient;
import com.telroren.utils.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;

import audio.AudioPlayer;

import backend.Backend;

/** The beginner course: its chapters show, a signed-in user reaches the payment of the course, and its demos play. */
@RunWith(RobolectricTestRunner.class)
public class NoobCourseJobsTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * Signed in, the course page must show both chapters as the two children of chapterList, in
     * list order. Pressing buy must start BuyNoobCourseActivity. Pressing its price must then add
     * a fragment tagged PayDialogFragment and start no other activity.
     */
    @Test
    public void chaptersShowSideBySideAndASignedInBuyerIsAskedToPayNotToSignIn() throws Exception {
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        NoobCourseActivity course = Robolectric.buildActivity(NoobCourseActivity.class).setup().get();
        // Up to 100 idles, about 3 s of real time, until the second chapter's name appears
        // anywhere in the window.
        for (int i = 0; i < 100 && texts(course.getWindow().getDecorView(), new StringBuilder()).indexOf("First chords") < 0; i++) idle();
        // Both chapter rows sit side by side in the list, not one row filling it.
        assertEquals(2, ((ViewGroup) course.findViewById(R.id.chapterList)).getChildCount());
        // texts writes each text as [text] plus a space, so this exact substring means Holding the
        // guitar comes directly before First chords.
        assertTrue(texts(course.findViewById(R.id.chapterList), new StringBuilder()).toString().contains("[Holding the guitar] [First chords]"));

        course.findViewById(R.id.buyCourse).performClick();
        Intent buy = shadowOf(course).getNextStartedActivity();
        assertEquals(BuyNoobCourseActivity.class.getName(), buy.getComponent().getClassName());
        // The recorded intent is replayed into a new activity controller, since the start call
        // only records it.
        BuyNoobCourseActivity screen = Robolectric.buildActivity(BuyNoobCourseActivity.class, buy).setup().get();
        screen.findViewById(R.id.priceView).performClick();
        idle();

        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("PayDialogFragment"));
        // null means the buy screen started no activity, so the price tap stayed on the pay sheet.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aPaidPurchaseShowsTheSuccessTick() throws Exception {
        Path data = Files.createTempDirectory("buy");
        Files.createDirectories(data.resolve("api/beginner_guitar"));
        // The buy answer reports bought true; it is the only file in this temporary tree.
        Files.writeString(data.resolve("api/beginner_guitar/buy.json"), "{\"code\": 0, \"msg\": \"\", \"data\": {\"bought\": true}}");
        Backend.start(data);
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        // A coin balance of 5000 is stored, above the price of 990 given to NoobCourseManager
        // below.
        YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.coinsKey, 5000));
        // The course info is set directly, with an empty chapter list, so the buy screen can be
        // built without an intent.
        NoobCourseManager.getInstance().initCourseInfo(new Gson().fromJson("{\"price\": 990, \"chapterList\": []}", NoobCourseInfoModel.class));
        BuyNoobCourseActivity screen = Robolectric.buildActivity(BuyNoobCourseActivity.class).setup().get();
        screen.findViewById(R.id.priceView).performClick();
        idle();
        // The pay sheet is the DialogFragment's dialog. Its binding is found from the title view,
        // which belongs to the layout PayConfirmationBinding inflated.
        Dialog sheet = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("PayDialogFragment")).getDialog();
        PayConfirmationBinding pay = DataBindingUtil.findBinding(sheet.findViewById(R.id.pay_confirmation_title));
        pay.confirmButton.performClick();
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof BuySuccessDialog); i++) idle();
        // The tick is the GIF that the dialog asks Glide for, not a blank view.
        ImageView tick = ShadowDialog.getLatestDialog().findViewById(R.id.imageView);
        // The GIF arrives later than the dialog, so the drawable is polled until it is a
        // GifDrawable.
        for (int i = 0; i < 100 && !(tick.getDrawable() instanceof GifDrawable); i++) idle();
        assertTrue(tick.getDrawable() instanceof GifDrawable);
        assertTrue(tick.getWidth() > 0 && tick.isShown());
    }

    @Test
    public void demosPlayTheirClipsAndTheSkipShowsAtTheSecond() throws Exception {
        // MediaInfo(600, 0) gives every clip a duration of 600 ms and no preparation delay in
        // ShadowMediaPlayer.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600, 0));
        // The chord and press demos must be playing right after setup. Each is torn down before
        // the next is built, so only one screen drives the AudioPlayer instance at a time.
        for (Class<? extends Activity> demo : Arrays.asList(NoobDemoChordActivity.class, NoobDemoPressActivity.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(demo).setup();
            idle();
            assertTrue(demo.getSimpleName(), AudioPlayer.getInstance().isPlaying());
            controller.pause().stop().destroy();
        }

        ActivityController<NoobDemoPluckedActivity> controller = Robolectric.buildActivity(NoobDemoPluckedActivity.class).setup();
        NoobDemoPluckedActivity plucked = controller.get();
        idle();
        assertTrue(AudioPlayer.getInstance().isPlaying());
        // 700 ms of looper clock passes the end of the 600 ms first clip, so the current index
        // must become 1 and the skip view must be visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        idle();
        assertEquals(1, AudioPlayer.getInstance().getCurrentIndex());
        assertEquals(View.VISIBLE, plucked.findViewById(R.id.plucked_jump).getVisibility());
        // Leaving the screen ends its recorder, which would otherwise hold a computation thread.
        controller.pause().stop().destroy();
    }

    /**
     * Drains the main looper, sleeps 30 ms of real time so other threads can post, then drains
     * again to run what they posted.
     */
    static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Skips empty TextViews and writes each other text as [text] plus a space. Depth-first order
     * follows child order, so the string reflects the order of the views.
     */
    static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
