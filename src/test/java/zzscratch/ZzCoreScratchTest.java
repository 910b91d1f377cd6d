package zzscratch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import com.telroren.commonmodule.mediaSelect.*;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.net.ApiClient;
import com.telroren.models.AppVersionModel;
import com.telroren.widgets.*;
import com.telroren.widgets.dialogs.*;
import com.telroren.widgets.video.AliyunVodPlayerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ZzCoreScratchTest {
    public static class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            System.out.println("QUERY " + uri + " " + s);
            MatrixCursor c = new MatrixCursor(p);
            for (int i = 0; i < 3; i++) {
                Object[] row = new Object[p.length];
                for (int j = 0; j < p.length; j++) {
                    String n = p[j];
                    row[j] = n.equals("_data") ? "/sdcard/DCIM/Camera/img" + i + ".jpg" : n.equals("_display_name") ? "img" + i + ".jpg"
                            : n.equals("mime_type") ? "image/jpeg" : (Object) (long) (100 + i);
                }
                c.addRow(row);
            }
            return c;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before public void up() throws Exception { Backend.start(Paths.get("stubs/backend/data")); ApiClient.reset(); Robolectric.setupContentProvider(Media.class, "media"); }
    @After public void down() { Backend.stop(); }

    void idle() { for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idle(); try { Thread.sleep(50); } catch (Exception e) {} } }

    void run(String name, ThrowingRunnable r) {
        try { r.run(); idle(); System.out.println("OK " + name); }
        catch (Throwable t) { System.out.println("CRASH " + name); t.printStackTrace(System.out); }
    }
    interface ThrowingRunnable { void run() throws Throwable; }

    @Test public void mediaChose() {
        run("MediaChose", () -> {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), MediaChoseActivity.class);
            i.putExtras(MediaChoseActivity.buildArguments(0, 3, 2, 6, true, 0, 0, null));
            MediaChoseActivity a = Robolectric.buildActivity(MediaChoseActivity.class, i).setup().get();
            idle();
            androidx.recyclerview.widget.RecyclerView rv = a.findViewById(com.telroren.commonmodule.R.id.my_recycler_view);
            System.out.println("items " + rv.getAdapter().getItemCount() + " title " + ((android.widget.TextView) a.findViewById(com.telroren.commonmodule.R.id.toolbar_title)).getText());
            a.findViewById(com.telroren.commonmodule.R.id.toolbar_title).performClick();
            idle();
        });
        run("MediaChoseVideo", () -> {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), MediaChoseActivity.class);
            i.putExtras(MediaChoseActivity.buildArguments(1, 3, 1, 1, false, 2, 524288000L, "note"));
            Robolectric.buildActivity(MediaChoseActivity.class, i).setup().get();
        });
        run("ImageSelect", () -> {
            ArrayList<LocalMedia> sel = new ArrayList<>();
            Intent i = new Intent(RuntimeEnvironment.getApplication(), ImageSelectActivity.class);
            i.putExtras(ImageSelectActivity.buildArguments("Camera", sel, 1, 2, 3));
            ImageSelectActivity a = Robolectric.buildActivity(ImageSelectActivity.class, i).setup().get();
            idle();
            a.findViewById(com.telroren.commonmodule.R.id.check_images_select).performClick();
        });
        run("VideoPreview", () -> {
            LocalMedia m = new LocalMedia(1, 0, 0, 1000, 10, "/sdcard/v.mp4", "v.mp4", "video/mp4");
            Intent i = new Intent(RuntimeEnvironment.getApplication(), VideoPreviewActivity.class);
            i.putExtras(VideoPreviewActivity.buildArguments(m));
            Robolectric.buildActivity(VideoPreviewActivity.class, i).setup().get();
        });
    }

    @Test public void dialogs() {
        Activity act = Robolectric.buildActivity(com.telroren.guitarworld.activity.WelcomeActivity.class).setup().get();
        run("Agreement", () -> new AgreementDialog(act).show());
        run("Update", () -> { AppVersionModel v = new AppVersionModel(); new UpdateDialog(act, v).show(); });
        run("Share", () -> { ShareDialog d = new ShareDialog(act); d.setShareInfo("t", "c", "http://x"); d.show(); });
        run("Tip", () -> new TipDialog(act).show());
        run("Tip2", () -> new com.telroren.widgets.dialogs.TipDialog.Builder(act).setContent("c").setConfirmText("ok").create().show());
        run("Custom", () -> new CustomDialog.CustomDialogBuilder(act).setTitle("t").setMessage("m").setConfirmText("ok").setCancelText("no").create().show());
        run("Common", () -> new CommonDialog.Builder(act).setTitle("t").setMessage("m").build().show());
        run("PayConfirm", () -> { PayConfirmationDialog d = new PayConfirmationDialog(act); d.setAmount(10); d.show(); });
        run("CoursePay", () -> new CoursePayDialog(act).show());
        run("PackagePay", () -> new PackagePayDialog(act).show());
        run("Apk", () -> new ApkDownloadDialog(act, Backend.class.getName()).show());
        run("WebView", () -> { BaseWebView w = new BaseWebView(act); w.loadUrl("about:blank"); w.release(); });
        run("Player", () -> { AliyunVodPlayerView p = new AliyunVodPlayerView(act); ((android.view.ViewGroup) act.getWindow().getDecorView()).addView(p); p.setCoverUri("x"); p.play(); p.pause(); p.release(); });
    }

    @Test public void payFragments() {
        AppCompatActivity act = Robolectric.buildActivity(com.telroren.guitarworld.activity.WelcomeActivity.class).setup().get();
        run("PayDialogFragment", () -> { PayDialogFragment f = new PayDialogFragment(); f.setPayType(10); f.show(act.getSupportFragmentManager(), "p"); });
        run("RechargePay", () -> { RechargePayDialog f = new RechargePayDialog(); f.setTargetCoins(10); f.show(act.getSupportFragmentManager(), "r"); });
    }
}
