package com.telroren.guitarworld.traintools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.traintools.activity.TrainEarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Ear training: its question and answers show; an answer that matches the note played counts as right, any other only as answered. */
@RunWith(RobolectricTestRunner.class)
public class TrainEarActivityTest {

    @Test
    public void scoreCountsRightAnswersOfAllAnswered() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TrainEarActivity.start(host, 1);
        TrainEarActivity activity = Robolectric.buildActivity(TrainEarActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TextView score = activity.findViewById(R.id.txtAccuracyNum);

        activity.showAnswer(4);
        assertTrue(activity.onAnswer(false, 4));
        assertEquals("1/1", score.getText().toString());

        activity.showAnswer(7);
        assertFalse(activity.onAnswer(false, 2));
        assertEquals("1/2", score.getText().toString());
    }

    @Test
    public void theQuestionAndEveryAnswerCanBeReachedOnScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TrainEarActivity.start(host, 1);
        TrainEarActivity activity = Robolectric.buildActivity(TrainEarActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(activity.findViewById(R.id.txtProblem).getGlobalVisibleRect(new android.graphics.Rect()));
        android.view.View answers = activity.findViewById(R.id.answerViewRoot);
        ((android.widget.ScrollView) answers).fullScroll(android.view.View.FOCUS_DOWN);
        assertTrue(activity.findViewById(R.id.answer12).getGlobalVisibleRect(new android.graphics.Rect()));
        // The notes stand as the pad's two rows, C to E above F to B.
        android.view.View c = activity.findViewById(R.id.answer1), e = activity.findViewById(R.id.answer5), f = activity.findViewById(R.id.answer6);
        assertTrue(e.getTop() == c.getTop() && e.getLeft() > c.getLeft() && ((android.view.View) f.getParent()).getTop() > ((android.view.View) c.getParent()).getTop());
    }
}
