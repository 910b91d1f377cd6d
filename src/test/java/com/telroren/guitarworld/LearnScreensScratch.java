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

    static Activity host;
    static Intent via(Runnable r) {
        r.run();
        return shadowOf(host).getNextStartedActivity();
    }

    static Intent extras(Intent i, String cls) {
        if (host == null) host = Robolectric.buildActivity(Activity.class).setup().get();
        android.content.Context c = host;
        switch (cls.substring(cls.lastIndexOf('.') + 1)) {
            case "GuitarListActivity": return i.putExtra("GuitarQueryParam", new com.telroren.models.GuitarQueryParam(0, "Hot"));
            case "GuitarDetailsActivity": return i.putExtras(com.telroren.guitarworld.music.GuitarDetailsActivity.createArguments(1));
            case "GuitarAlbumDetailsActivity": return via(() -> com.telroren.guitarworld.music.GuitarAlbumDetailsActivity.start(c, 1));
            case "GuitarCommentListActivity": return via(() -> com.telroren.guitarworld.music.GuitarCommentListActivity.start(c, 1, 0));
            case "GuitarCustomCreatorDetailsActivity": return via(() -> com.telroren.guitarworld.music.GuitarCustomCreatorDetailsActivity.start(c, 1));
            case "GuitarCustomMessageActivity": return via(() -> com.telroren.guitarworld.music.GuitarCustomMessageActivity.start(c, 1));
            case "GuitarDetailBoughtActivity": return via(() -> com.telroren.guitarworld.music.GuitarDetailBoughtActivity.startWithQuPuId(c, 1, false));
            case "GuitarDetailsNotationActivity": return via(() -> com.telroren.guitarworld.music.GuitarDetailsNotationActivity.start(c, 1));
            case "CourseDetailActivity": return i.putExtras(com.telroren.guitarworld.course.activity.CourseDetailActivity.createArguments(1));
            case "CourseGroupActivity": return i.putExtras(com.telroren.guitarworld.course.activity.CourseGroupActivity.createArguments(1, true));
            case "NoobCourseChapterDetailActivity": return i.putExtras(com.telroren.guitarworld.noob.activity.NoobCourseChapterDetailActivity.createArguments(1));
            case "NoobChordActivity": return i.putExtras(com.telroren.guitarworld.noob.activity.NoobChordActivity.createArguments(1, 1, 1));
            case "TrainEarActivity": return via(() -> com.telroren.guitarworld.traintools.activity.TrainEarActivity.start(c, 1));
            case "FingerboardShareActivity": return i.putExtras(com.telroren.guitarworld.traintools.activity.FingerboardShareActivity.createArguments(5));
            case "BaseWebViewActivity": return via(() -> com.telroren.guitarworld.activity.BaseWebViewActivity.start(c, "t", "http://127.0.0.1:1/x"));
            case "FingerboardMemoryLevelActivity": {
                com.telroren.models.FingerboardLevel lv = new com.google.gson.Gson().fromJson("{}", com.telroren.models.FingerboardLevel.class);
                lv.setLevel(1); lv.setSubjectTotal(10); lv.setSubjectLimitTime(10000);
                return i.putExtra("FingerboardLevel", lv);
            }
            case "FingerboardMemoryLevelEndActivity":
                return i.putExtras(com.telroren.guitarworld.traintools.activity.FingerboardMemoryLevelEndActivity.createArgs(new com.google.gson.Gson().fromJson("{\"userInfo\":{}}", com.telroren.models.FingerboardLevelResult.class)));
            case "FingerboardMemoryBattleEndActivity":
                return i.putExtras(com.telroren.guitarworld.traintools.activity.FingerboardMemoryBattleEndActivity.newArguments(new com.google.gson.Gson().fromJson("{\"userInfo\":{}}", com.telroren.models.FingerboardBattleResult.class)));
            case "GuitarDetailsLandscapeActivity":
                return i.putStringArrayListExtra("KEY_ImagesList", new ArrayList<>(java.util.Arrays.asList("http://127.0.0.1:1/p1.png"))).putExtra("KEY_Name", "Morning Song");
            case "SearchActivity": return via(() -> com.telroren.guitarworld.activity.SearchActivity.startByKeyword(c, "a"));
        }
        return i;
    }

    static StringBuilder texts(android.view.View view, StringBuilder out) {
        if (view.getVisibility() != android.view.View.VISIBLE || out.length() > 600) return out;
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) out.append('[').append(((android.widget.TextView) view).getText()).append("] ");
        if (view instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) texts(((android.view.ViewGroup) view).getChildAt(i), out);
        return out;
    }

    @Test
    public void openAll() throws Exception {
        String only = System.getProperty("only", "");
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")));
        Matcher m = Pattern.compile("android:name=\"(com\\.telroren\\.guitarworld\\.(activity|music|noob|course|traintools|tuner)\\.[A-Za-z0-9.]*Activity)\"").matcher(manifest);
        List<String> bad = new ArrayList<>();
        int ok = 0;
        int seen = 0;
        while (m.find()) {
            String cls = m.group(1);
            if (!only.isEmpty() && !cls.matches(".*(" + only + ").*")) continue;
            Throwable err = null;
            String info = "";
            try {
                Class<? extends Activity> c = Class.forName(cls).asSubclass(Activity.class);
                Intent i = extras(new Intent(RuntimeEnvironment.getApplication(), c), cls);
                if (cls.endsWith("MainActivity")) i.putExtra("page", Integer.getInteger("page", 0));
                org.robolectric.android.controller.ActivityController<? extends Activity> ctl = Robolectric.buildActivity(c, i).setup();
                Activity a = ctl.get();
                for (int k = 0; k < 5; k++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(60); }
                shadowOf(Looper.getMainLooper()).idle();
                if (a instanceof FragmentActivity) {
                    for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) info += " F:" + f.getClass().getSimpleName();
                }
                for (android.app.Dialog d : ShadowDialog.getShownDialogs()) info += " D:" + d.getClass().getSimpleName();
                ShadowDialog.reset();
                if (a instanceof FragmentActivity) {
                    for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
                        for (Fragment g : f.getChildFragmentManager().getFragments()) info += " F2:" + g.getClass().getSimpleName();
                }
                for (Backend.Request r : Backend.requests().subList(seen, Backend.requests().size())) System.out.println("REQ " + r.path + " " + r.body.replace("\n", "").substring(0, Math.min(200, r.body.length())));
                seen = Backend.requests().size();
                System.out.println("TEXT " + cls + " " + texts(a.getWindow().getDecorView(), new StringBuilder()));
                ctl.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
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
