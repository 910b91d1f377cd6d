/*
 * Checks that JoinClubDialog's apply button routes a club by its joinType. Two clubs parsed from
 * JSON each go through a new dialog on the same activity, and a shared listener records every
 * callback as text, in call order.
 */
package com.telroren.guitarworld.community.dialog;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.telroren.models.SocialClubModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The join-club dialog: a club that reviews its members takes an application, an open club a direct join. */
@RunWith(RobolectricTestRunner.class)
public class JoinClubDialogTest {

    @Test
    public void aReviewedClubTakesAnApplicationAndAnOpenClubADirectJoin() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        JoinClubDialog.OnJoinClubListener listener = new JoinClubDialog.OnJoinClubListener() {
            @Override
            public void onJoinDirectly(SocialClubModel club) {
                calls.add("join " + club.name);
            }

            @Override
            public void onApplyRequired(SocialClubModel club) {
                calls.add("apply " + club.name);
            }
        };

        for (String club : new String[]{"{\"name\":\"Blues\",\"joinType\":1}", "{\"name\":\"Folk\",\"joinType\":0}"}) {
            JoinClubDialog dialog = new JoinClubDialog(activity);
            dialog.setListener(listener);
            dialog.bindClub(new Gson().fromJson(club, SocialClubModel.class));
            dialog.show();
            dialog.binding.apply.performClick();
        }

        // Blues with joinType 1 yields "apply Blues" and Folk with joinType 0 yields "join Folk",
        // so one comparison checks both routes and their order.
        assertEquals("[apply Blues, join Folk]", calls.toString());
    }
}
