/*
 * Waits for a life-spending animation to end, then starts the battle screen through the main
 * activity's battle launcher with its current battle config, so the result reaches onBattleResult.
 */
package com.telroren.guitarworld.traintools.activity;

import android.animation.Animator;
import android.content.Intent;

import android.animation.AnimatorListenerAdapter;

class BattleLaunchListener extends AnimatorListenerAdapter {

    final FingerboardMemoryMainActivity activity;

    BattleLaunchListener(FingerboardMemoryMainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intent intent = new Intent(activity.context, FingerboardMemoryBattleActivity.class);
        intent.putExtra("FingerboardBattleConfig", activity.battleConfig);
        activity.battleLauncher.launch(intent);
    }
}
