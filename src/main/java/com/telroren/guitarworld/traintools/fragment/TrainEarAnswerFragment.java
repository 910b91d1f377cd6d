/*
 * Base for the answer panels of the ear-training screens; it holds the host activity and the
 * AnswerCallback that grades taps, while subclasses refresh their own buttons.
 */
package com.telroren.guitarworld.traintools.fragment;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;

import com.telroren.base.BaseFragment;

public abstract class TrainEarAnswerFragment extends BaseFragment<ViewDataBinding> {
    protected Activity activity;
    protected AnswerCallback listener;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setListener(AnswerCallback listener) {
        this.listener = listener;
    }

    public abstract void updateAnswerStates();

    public interface AnswerCallback {
        /**
         * Returns whether the tapped position is accepted; TrainEar1AnswerFragment styles true as
         * a correct answer.
         */
        boolean onAnswer(boolean faultTolerant, int position);
        boolean canAnswer();
    }
}
