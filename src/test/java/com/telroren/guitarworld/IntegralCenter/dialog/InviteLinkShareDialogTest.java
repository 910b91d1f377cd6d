/*
 * Opens the invite page against a local Backend that serves the stock data folder. It taps the
 * invite button, checks that the share sheet lists every target, and checks that cancel closes it.
 * The dialog is found through Robolectric's record of the latest dialog after the main looper is
 * idled.
 */
package com.telroren.guitarworld.IntegralCenter.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroren.guitarworld.IntegralCenter.activity.InviteFriendsEarnIntegralActivity;
import com.telroren.guitarworld.R;
import com.telroren.net.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;

import backend.Backend;

/** The points centre's invite sheet, opened from the invite screen's own button. */
@RunWith(RobolectricTestRunner.class)
public class InviteLinkShareDialogTest {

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
    public void inviteSheetShowsItsTargetsAndCancelCloses() {
        // The activity's binding field is read directly to reach the invite button.
        InviteFriendsEarnIntegralActivity invite = Robolectric.buildActivity(InviteFriendsEarnIntegralActivity.class).setup().get();
        invite.binding.txtInviteFriends.performClick();
        // Idling lets the sheet show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        String shown = texts(sheet.getWindow().getDecorView(), new StringBuilder()).toString();
        // The brackets make each match exact, so a short label is not satisfied by a longer label
        // that contains it.
        for (String word : new String[]{"微信", "朋友圈", "QQ", "QQ空间", "微博", "复制链接", "取消"}) {
            assertTrue(shown, shown.contains("[" + word + "]"));
        }
        // The cancel view's click must dismiss the sheet, which is checked after another idle.
        sheet.findViewById(R.id.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        // Counts only TextViews that are shown and have a laid-out width; empty text still yields
        // a [] entry.
        if (view instanceof TextView && view.isShown() && view.getWidth() > 0) {
            out.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
