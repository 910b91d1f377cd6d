/*
 * Drives the home feed's recommend list in native graphics mode, so drawing yields real pixels.
 * Before the test, the stub data is copied to a temporary directory and the recommend response is
 * rewritten so one author carries a relationship of not followed. The test launches MainActivity
 * and polls until a shown follow view appears. It saves a screenshot of the window, then checks
 * the button's word and samples its middle row of pixels against the text colour.
 */
package com.telroren.guitarworld.community.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroren.guitarworld.App;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.MainActivity;
import com.telroren.net.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import backend.Backend;

/** In the home feed's 推荐 list, the 关注 button of an author the reader does not follow reads in its green outline. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IndexPostListFragmentTest {

    @Before
    public void startBackend() throws Exception {
        Path data = Files.createTempDirectory("recommend");
        Path stock = Paths.get("stubs/backend/data");
        try (Stream<Path> files = Files.walk(stock)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path copy = data.resolve(stock.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(copy); else Files.copy(p, copy);
            }
        }
        // The pattern allows an optional space after the colon. Only the first match gains the
        // relationship object.
        String recommend = new String(Files.readAllBytes(stock.resolve("api/social/post/recommend.json")), StandardCharsets.UTF_8)
                .replaceFirst("\"username\": ?\"Ben\"", "\"username\":\"Ben\",\"relationship\":{\"fans\":false,\"followed\":false}");
        Files.write(data.resolve("api/social/post/recommend.json"), recommend.getBytes(StandardCharsets.UTF_8));
        Backend.start(data);
        ApiClient.reset();
        ((App) RuntimeEnvironment.getApplication()).onAgreed();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void theFollowButtonShowsItsWord() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        TextView follow = null;
        // Polls up to 100 times with 30 ms sleeps, about 3 s, and stops as soon as a shown
        // R.id.follow appears. If none does, follow stays null and the text assertion throws.
        for (int i = 0; i < 100 && follow == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
            follow = shown(main.getWindow().getDecorView());
        }
        // The screenshot is written before the assertions, so it exists even when they fail.
        writePng(main.getWindow().getDecorView(), new File("target/recommend_follow.png"));
        assertEquals("关注", follow.getText().toString());
        // The green word stands out from its box: some pixels across the button's middle are its colour, others not.
        Bitmap drawn = Bitmap.createBitmap(follow.getWidth(), follow.getHeight(), Bitmap.Config.ARGB_8888);
        follow.draw(new Canvas(drawn));
        int text = follow.getCurrentTextColor();
        int near = 0, far = 0;
        for (int x = 0; x < drawn.getWidth(); x++) {
            // Samples only the middle row of the button.
            int pixel = drawn.getPixel(x, drawn.getHeight() / 2);
            // Only red and blue are compared, against a threshold of 60. For example, text at red
            // 0 and blue 0 against a pixel at red 40 and blue 10 gives 50, which counts as near.
            if (Math.abs(Color.red(pixel) - Color.red(text)) + Math.abs(Color.blue(pixel) - Color.blue(text)) < 60) near++;
            else far++;
        }
        // At least one pixel must match the text colour, and more than half must not. For example,
        // a width of 100 needs far to be at least 51.
        assertTrue("word " + near + ", box " + far, near > 0 && far > drawn.getWidth() / 2);
    }

    private static TextView shown(View view) {
        // Matches by id rather than by text, and casts the match to TextView.
        if (view.getId() == R.id.follow && view.isShown()) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void writePng(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Creates the target folder if it is missing, so the write does not fail on a fresh
        // checkout.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
