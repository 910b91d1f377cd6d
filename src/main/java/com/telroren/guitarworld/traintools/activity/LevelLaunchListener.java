/*
 * Holds a tapped level until a life-spending animation ends, then starts that level's challenge
 * through the adapter's activity and its level launcher, so the result returns to onLevelResult.
 */
package com.telroren.guitarworld.traintools.activity;

import android.animation.Animator;
import android.content.Intent;

import com.telroren.models.FingerboardLevel;
import android.animation.AnimatorListenerAdapter;

class LevelLaunchListener extends AnimatorListenerAdapter {

    final LevelAdapter adapter;

    final FingerboardLevel level;

    LevelLaunchListener(LevelAdapter adapter, FingerboardLevel level) {
        super();
        this.adapter = adapter;
        this.level = level;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intent intent = new Intent(adapter.activity.context, FingerboardMemoryLevelActivity.class);
        intent.putExtra("FingerboardLevel", level);
        adapter.activity.levelLauncher.launch(intent);
    }
}
