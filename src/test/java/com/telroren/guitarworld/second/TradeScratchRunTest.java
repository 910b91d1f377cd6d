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
        if (System.getProperty("token") != null) com.telroren.commonmodule.utils.YangPrefs.getInstance().putEntries(new com.telroren.commonmodule.utils.KeyValue(com.telroren.commonmodule.utils.AppConfig.tokenKey, "t1"));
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


    @Test public void frags() throws Exception {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(t -> rx.add(t));
        String only = System.getProperty("only");
        StringBuilder out = new StringBuilder();
        if (System.getProperty("token") != null) com.telroren.commonmodule.utils.YangPrefs.getInstance().putEntries(new com.telroren.commonmodule.utils.KeyValue(com.telroren.commonmodule.utils.AppConfig.tokenKey, "t1"));
        for (String name : Files.readAllLines(Paths.get("/tmp/trade-frags.txt"))) {
            if (name.contains("PostCollect")) continue;
            if (only != null && !name.contains(only)) continue;
            Class<?> c = Class.forName(name);
            if (!androidx.fragment.app.Fragment.class.isAssignableFrom(c)) continue;
            rx.clear();
            Throwable err = null;
            try {
                androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(com.telroren.guitarworld.mines.AboutUsActivity.class).setup().get();
                androidx.fragment.app.Fragment f = (androidx.fragment.app.Fragment) c.getDeclaredConstructor().newInstance();
                if (f instanceof androidx.fragment.app.DialogFragment) ((androidx.fragment.app.DialogFragment) f).show(host.getSupportFragmentManager(), "t");
                else host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f, "t").commitNow();
                for (int i = 0; i < 6; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(60); }
            } catch (Throwable t) { err = t; }
            if (err == null && !rx.isEmpty()) err = rx.get(0);
            if (err == null) out.append("OK   ").append(name).append('\n');
            else out.append("FAIL ").append(name).append(" : ").append(describe(err)).append('\n');
        }
        System.out.println("=====RESULT\n" + out);
        Files.write(Paths.get("/tmp/trade-frun.txt"), out.toString().getBytes());
    }


    @Test public void dialogs() throws Exception {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(t -> rx.add(t));
        StringBuilder out = new StringBuilder();
        for (String name : Files.readAllLines(Paths.get("/tmp/trade-frags.txt"))) {
            Class<?> c = Class.forName(name);
            if (!android.app.Dialog.class.isAssignableFrom(c)) continue;
            rx.clear();
            Throwable err = null;
            try {
                androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(com.telroren.guitarworld.mines.AboutUsActivity.class).setup().get();
                java.lang.reflect.Constructor<?> best = null;
                for (java.lang.reflect.Constructor<?> k : c.getDeclaredConstructors()) if (best == null || k.getParameterCount() < best.getParameterCount()) best = k;
                best.setAccessible(true);
                Object[] a = new Object[best.getParameterCount()];
                Class<?>[] ts = best.getParameterTypes();
                for (int i = 0; i < a.length; i++) {
                    Class<?> t = ts[i];
                    if (t.isAssignableFrom(host.getClass())) a[i] = host;
                    else if (t == int.class) a[i] = 0; else if (t == long.class) a[i] = 0L; else if (t == boolean.class) a[i] = false;
                    else if (t == float.class) a[i] = 0f; else if (t == double.class) a[i] = 0d; else if (t == String.class) a[i] = "x";
                    else if (t == java.util.List.class) a[i] = new ArrayList<>();
                }
                android.app.Dialog d = (android.app.Dialog) best.newInstance(a);
                d.show();
                for (int i = 0; i < 4; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(40); }
                name = name + " " + java.util.Arrays.toString(ts);
            } catch (Throwable t) { err = t; }
            if (err == null && !rx.isEmpty()) err = rx.get(0);
            if (err == null) out.append("OK   ").append(name).append('\n');
            else out.append("FAIL ").append(name).append(" : ").append(describe(err)).append('\n');
        }
        Files.write(Paths.get("/tmp/trade-drun.txt"), out.toString().getBytes());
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
            String n = name.substring(name.lastIndexOf('.') + 1);
            android.os.Bundle b = null;
            com.telroren.models.AddressModel addr = new com.telroren.models.AddressModel();
            switch (n) {
                case "PuMakerCustomOrderActivity": b = com.telroren.guitarworld.maker.PuMakerCustomOrderActivity.createArguments(0); break;
                case "ApplyRefuseActivity": b = com.telroren.guitarworld.mines.ApplyRefuseActivity.createArguments(1); break;
                case "ChangePhoneActivity": b = com.telroren.guitarworld.mines.ChangePhoneActivity.createArguments(true); break;
                case "GuitarOrderDeliveryInfoActivity": b = com.telroren.guitarworld.mines.GuitarOrderDeliveryInfoActivity.createArguments(1, 1, addr); break;
                case "MakeImageActivity": b = com.telroren.guitarworld.mines.MakeImageActivity.createBundle("/tmp/x.png", 1); break;
                case "BuyOrderRefundActivity": b = BuyOrderRefundActivity.newArguments(1, true, false); break;
                case "BuyOrderRefundDeliverActivity": b = BuyOrderRefundDeliverActivity.newArguments(1, 1); break;
                case "BuyOrderRefundDetailsActivity": b = BuyOrderRefundDetailsActivity.createArguments(1, true); break;
                case "ConsignmentActivity": b = ConsignmentActivity.createArguments(true, 1); break;
                case "ConsignmentRecallActivity": b = ConsignmentRecallActivity.createArguments(1, "", "g"); break;
                case "ConsignmentSuccessActivity": b = ConsignmentSuccessActivity.createArguments(true); break;
                case "ConsignmentTakePhotoActivity": {
                    ArrayList<com.telroren.models.SecondImageItem> im = new ArrayList<>();
                    im.add(new com.telroren.models.SecondImageItem("front", "正面", false));
                    im.add(new com.telroren.models.SecondImageItem("back", "背面", false));
                    b = ConsignmentTakePhotoActivity.createArgs(im, new ArrayList<>(), 0); break; }
                case "ConsignmentUpdatePriceActivity": b = ConsignmentUpdatePriceActivity.createArguments(1, "", "g", 1000, 500); break;
                case "ExpressDetailsActivity": b = ExpressDetailsActivity.createArguments(1); break;
                case "FreeTradeEvaluationActivity": b = FreeTradeEvaluationActivity.createArguments(1, false, false, true); break;
                case "FreeTradeEvaluationDetailsActivity": b = FreeTradeEvaluationDetailsActivity.buildArguments(1, true); break;
                case "FreeTradeOrderDeliverActivity": b = FreeTradeOrderDeliverActivity.buildArguments(1, addr, false); break;
                case "FreeTradeOrderRefundActivity": b = FreeTradeOrderRefundActivity.createArguments(1); break;
                case "FreeTradeRefundDetailsActivity": b = FreeTradeRefundDetailsActivity.createArguments(1, true); break;
                case "FreeTradeReturnAddressActivity": b = FreeTradeReturnAddressActivity.createSendArguments(1, addr); break;
                case "ProductCommentActivity": b = ProductCommentActivity.buildArguments(1); break;
                case "ProductDetailsActivity": b = ProductDetailsActivity.createArguments(1); break;
                case "ProductEvaluationActivity": b = ProductEvaluationActivity.buildArguments(1, "", "g", 100); break;
                case "ProductPayActivity": b = ProductPayActivity.createArgs(1, 1, "", "g", 1, false, false); break;
                case "SecondConsulDetailsActivity": b = SecondConsulDetailsActivity.createArguments(1, "g1"); break;
                case "SecondDetailsActivity": b = SecondDetailsActivity.createArguments(1); break;
                case "SecondTransactionActivity": b = SecondTransactionActivity.createEditArgs(1L, false); break;
                case "PuMakerContractSureActivity": b = com.telroren.guitarworld.maker.PuMakerContractSureActivity.createArguments(1); break;
                case "ProductCommentDetailActivity": i.putExtra("buyOrderId", 1L); i.putExtra("commentId", 1); break;
                case "SecondConsulBuyActivity": i.putExtra("GroupID", "g1"); break;
                case "MineBoughtLocalePuPreviewActivity": {
                    ArrayList<com.telroren.commonmodule.mediaSelect.model.LocalMedia> m = new ArrayList<>();
                    com.telroren.commonmodule.mediaSelect.model.LocalMedia lm = new com.telroren.commonmodule.mediaSelect.model.LocalMedia();
                    lm.setFileName("song.png"); lm.setPath("/tmp/song.png"); m.add(lm);
                    i.putParcelableArrayListExtra("ResultSelect", m); break; }
            }
            if (b != null) i.putExtras(b);
        }
    }
}
