/*
 * Hosts ClubManagePostDialog in a plain AppCompatActivity and records the listener's callbacks, in
 * order, into a list. The dialog is opened twice with nothing topped or shielded. Each time one
 * action is clicked and its confirm dialog's tv_true is pressed, so each callback should report
 * true exactly once.
 */
package com.telroren.guitarworld.community.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.telroren.guitarworld.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** A club manager's post menu: 置顶 tops the post and 屏蔽 shields it, each once confirmed. */
@RunWith(RobolectricTestRunner.class)
public class ClubManagePostDialogTest {

    @Test
    public void confirmedToppingTopsThePostAndConfirmedShieldShieldsIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The list keeps the order of the calls, so the final string checks both which callbacks
        // ran and in what order.
        List<String> calls = new ArrayList<>();
        ClubManagePostDialog dialog = new ClubManagePostDialog(activity);
        dialog.setOnToppingShieldListener(new ClubManagePostDialog.OnToppingShieldListener() {
            @Override
            public void onToppingChanged(boolean isTopped) {
                calls.add("topping " + isTopped);
            }

            @Override
            public void onShieldChanged(boolean isShielded) {
                calls.add("shield " + isShielded);
            }
        });

        dialog.updateAndShow("吉他社", false, false);
        dialog.findViewById(R.id.txtTopping).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the idle, the confirm dialog is the latest one shown. Clicking its tv_true
        // confirms the action.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_true).performClick();

        // The dialog is reopened with both flags false, so the shield result does not depend on
        // the topping just confirmed.
        dialog.updateAndShow("吉他社", false, false);
        dialog.findViewById(R.id.txtShield).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_true).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The list must hold exactly these two entries in this order; an extra or missing callback
        // changes the string.
        assertEquals("[topping true, shield true]", calls.toString());
    }
}
