package com.telroren.guitarworld.second;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.telroren.net.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TradeScratchRunTest {
    @Before public void s() throws Exception { Backend.start(Paths.get("stubs/backend/data")); ApiClient.reset(); }
    @After public void e() { Backend.stop(); }

    static List<Throwable> rx = new ArrayList<>();

    @Test public void all() throws Exception {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(t -> rx.add(t));
        String only = System.getProperty("only");
        StringBuilder out = new StringBuilder();
        for (String name : Files.readAllLines(Paths.get("/tmp/trade-acts.txt"))) {
            if (only != null && !name.contains(only)) continue;
            rx.clear();
            Throwable err = null;
            Intent intent = new Intent();
            try {
                Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
                intent.setClass(RuntimeEnvironment.getApplication(), cls);
                Extras.put(name, intent);
                Activity a = Robolectric.buildActivity(cls, intent).setup().get();
                for (int i = 0; i < 6; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(60); }
            } catch (Throwable t) { err = t; }
            if (err == null && !rx.isEmpty()) err = rx.get(0);
            if (err == null) out.append("OK   ").append(name).append('\n');
            else {
                out.append("FAIL ").append(name).append(" : ").append(describe(err)).append('\n');
            }
        }
        System.out.println("=====RESULT\n" + out);
        Files.write(Paths.get("/tmp/trade-run.txt"), out.toString().getBytes());
    }

    static String describe(Throwable t) {
        Throwable root = t; while (root.getCause() != null && root.getCause() != root) root = root.getCause();
        StringBuilder sb = new StringBuilder(root.toString());
        int n = 0;
        for (StackTraceElement el : root.getStackTrace()) {
            if (el.getClassName().startsWith("com.telroren") && n++ < 3) sb.append("\n      at ").append(el);
        }
        return sb.toString();
    }

    static class Extras {
        static void put(String name, Intent i) {
        }
    }
}
