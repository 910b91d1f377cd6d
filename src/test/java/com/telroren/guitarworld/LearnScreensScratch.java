package com.telroren.guitarworld;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telroren.net.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;

/** Scratch: opens every screen of the learning part; deleted after the runtime round. */
@RunWith(RobolectricTestRunner.class)
public class LearnScreensScratch {
    @Before
    public void startBackend() throws Exception {
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(e -> { System.out.println("RXERR " + e); });
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    static Intent extras(Intent i, String cls) {
        return i;
    }

    @Test
    public void openAll() throws Exception {
        String only = System.getProperty("only", "");
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")));
        Matcher m = Pattern.compile("android:name=\"(com\\.telroren\\.guitarworld\\.(activity|music|noob|course|traintools|tuner)\\.[A-Za-z.]*Activity)\"").matcher(manifest);
        List<String> bad = new ArrayList<>();
        int ok = 0;
        while (m.find()) {
            String cls = m.group(1);
            if (!only.isEmpty() && !cls.matches(".*(" + only + ").*")) continue;
            Throwable err = null;
            String info = "";
            try {
                Class<? extends Activity> c = Class.forName(cls).asSubclass(Activity.class);
                Intent i = extras(new Intent(RuntimeEnvironment.getApplication(), c), cls);
                Activity a = Robolectric.buildActivity(c, i).setup().get();
                for (int k = 0; k < 5; k++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(60); }
                shadowOf(Looper.getMainLooper()).idle();
                if (a instanceof FragmentActivity) {
                    for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) info += " F:" + f.getClass().getSimpleName();
                }
                for (android.app.Dialog d : ShadowDialog.getShownDialogs()) info += " D:" + d.getClass().getSimpleName();
                ShadowDialog.reset();
                a.finish();
            } catch (Throwable t) {
                err = t;
            }
            if (err == null) { ok++; System.out.println("OK   " + cls + info); }
            else {
                Throwable root = err; while (root.getCause() != null && root.getCause() != root) root = root.getCause();
                StringBuilder sb = new StringBuilder("FAIL " + cls + " :: " + root);
                for (StackTraceElement e : root.getStackTrace()) {
                    if (e.getClassName().startsWith("com.telroren") || e.getClassName().startsWith("com.guitar")) { sb.append("\n      at ").append(e); }
                }
                bad.add(sb.toString());
                System.out.println(sb);
            }
        }
        System.out.println("SUMMARY ok=" + ok + " fail=" + bad.size());
        for (String b : bad) System.out.println(b.split("\n")[0]);
    }
}
