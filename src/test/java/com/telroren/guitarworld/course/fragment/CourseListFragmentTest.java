package com.telroren.guitarworld.course.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import backend.Backend;

/** The 课程 tab lists the backend's courses, each row with its cover, title, lesson count, category and price apart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CourseListFragmentTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h1000dp-mdpi")
    public void aCourseRowShowsItsTitleCategoryAndPriceOneBelowTheOtherBesideTheCover() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View title = null;
        for (int i = 0; i < 100 && (title == null || !title.isShown()); i++) {
            idle();
            title = main.findViewById(R.id.txtCourseTitle);
        }
        RecyclerView list = (RecyclerView) title.getParent().getParent();
        writePng(main.getWindow().getDecorView(), new File("target/course_tab.png"));

        // The second course (type 2) shows its category too: each word stands on its own line beside the cover.
        ViewGroup row = (ViewGroup) list.getChildAt(1);
        View cover = row.findViewById(R.id.course_item_cover);
        TextView courseTitle = row.findViewById(R.id.txtCourseTitle);
        TextView category = row.findViewById(R.id.course_item_category);
        TextView price = row.findViewById(R.id.course_item_price);
        assertEquals("Rhythm and strumming", courseTitle.getText().toString());
        assertEquals("8讲", ((TextView) row.getChildAt(2)).getText().toString());
        assertTrue(cover.getWidth() > 0 && courseTitle.getLeft() >= cover.getRight());
        assertTrue(category.isShown() && category.getTop() >= courseTitle.getBottom());
        assertTrue(price.getText().length() > 0 && price.getTop() >= category.getBottom());
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void writePng(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
