/*
 * Builds CustomDialog through its builder in a bare Robolectric activity and inspects the shown
 * views by id. The first test gives only a title and a confirm action. It expects the message and
 * cancel views to be hidden, the action to run once on the confirm click, and the dialog to close.
 * The second test gives all four parts and checks their on-screen layout.
 */
package com.telroren.widgets.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.telroren.guitarworld.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The confirm dialog of many screens shows only the parts it is given; its button acts and closes. */
@RunWith(RobolectricTestRunner.class)
public class CustomDialogTest {

    @Test
    public void showsOnlyTheGivenPartsAndConfirmActsThenCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A one-element array lets the lambda count clicks, since locals captured by a lambda must
        // be effectively final.
        int[] confirmed = {0};
        CustomDialog dialog = new CustomDialog.CustomDialogBuilder(activity).setTitle("退出社团")
                .setConfirmText("确定", v -> confirmed[0]++).create();
        dialog.show();

        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_title).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_message).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        dialog.findViewById(R.id.tv_true).performClick();
        assertEquals(1, confirmed[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void titleAndMessageStandAboveTheTwoButtonsSideBySide() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CustomDialog dialog = new CustomDialog.CustomDialogBuilder(activity).setTitle("注销账号").setMessage("确定注销？")
                .setCancelText("取消", null).setConfirmText("注销", null).create();
        dialog.show();
        // Runs queued main-looper work so the views have been laid out before their positions and
        // sizes are read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        View title = dialog.findViewById(R.id.tv_title), message = dialog.findViewById(R.id.tv_message);
        View cancel = dialog.findViewById(R.id.tv_cancel), ok = dialog.findViewById(R.id.tv_true);
        int[] t = new int[2], m = new int[2], c = new int[2], o = new int[2];
        title.getLocationOnScreen(t);
        message.getLocationOnScreen(m);
        cancel.getLocationOnScreen(c);
        ok.getLocationOnScreen(o);
        // Vertical order: each view's bottom (its top y plus its height) must be at or above the
        // next view's top, so the title sits over the message, which sits over the button row.
        org.junit.Assert.assertTrue(t[1] + title.getHeight() <= m[1] && m[1] + message.getHeight() <= c[1]);
        // Side by side: both buttons share a top y, and cancel has a width and ends at or before
        // ok starts, so cancel is on the left.
        assertEquals(c[1], o[1]);
        org.junit.Assert.assertTrue(cancel.getWidth() > 0 && c[0] + cancel.getWidth() <= o[0]);
    }
}
