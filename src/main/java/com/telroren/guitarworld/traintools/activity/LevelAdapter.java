/*
 * Binds the level cards in the home screen's pager and decides what a tap on a card does. It works
 * directly on the main activity's package-visible user info, level dialog, life views and level
 * launcher. A tap on an unlocked level shows the shared start dialog. Its start button launches
 * the level at once when lives are unlimited, or plays a life animation first when lives remain;
 * with no lives left, the tap opens the share dialog instead.
 */
package com.telroren.guitarworld.traintools.activity;

import android.content.Context;
import android.content.Intent;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.traintools.dialog.FingerboardLevelStartDialog;
import com.telroren.guitarworld.traintools.widgets.FingerboardLifeView;
import com.telroren.models.FingerboardLevel;

import java.util.List;

class LevelAdapter extends BaseRecyclerAdapter<FingerboardLevel> {

    final FingerboardMemoryMainActivity activity;

    LevelAdapter(FingerboardMemoryMainActivity activity, Context context, List<FingerboardLevel> dataList, int itemLayoutRes, int variableId) {
        super(context, dataList, itemLayoutRes, variableId);
        this.activity = activity;
    }

    @Override
    public void convert(com.chad.library.adapter.base.BaseViewHolder helper, int position, FingerboardLevel item, Object payload) {
        super.convert(helper, position, item, payload);

        // 更新背景颜色
        helper.getView(R.id.fingerboard_level_text).setSelected(item.getStarBest() > 0);
        // The listener is set on every bind, so a recycled view always opens the level it
        // currently shows.
        ViewBindingAdapters.setClickListener(helper.getView(R.id.fingerboard_level_text), () -> onLevelClick(item));
    }

    private void onLevelClick(FingerboardLevel level) {
        // Locked levels, and taps before user info has loaded, are ignored.
        if (activity.userInfo == null || level.isLock()) {
            return;
        }

        // Every tap reuses the activity's single level dialog, updating its level and start
        // listener before showing it.
        if (activity.userInfo.lifeUnlimited()) {
            // 用户开通生命无限
            if (activity.levelDialog == null) {
                activity.levelDialog = new FingerboardLevelStartDialog(activity.context);
            }
            activity.levelDialog.setLevel(level);
            activity.levelDialog.setStartListener(() -> launchLevel(level));
            if (!activity.levelDialog.isShowing()) {
                activity.levelDialog.show();
            }
        } else if (activity.userInfo.life > 0) {
            // 生命值大于0
            if (activity.levelDialog == null) {
                activity.levelDialog = new FingerboardLevelStartDialog(activity.context);
            }
            activity.levelDialog.setLevel(level);
            // 这里消耗生命，播放消耗生命动画
            activity.levelDialog.setStartListener(() -> playLifeThenLevel(level));
            if (!activity.levelDialog.isShowing()) {
                activity.levelDialog.show();
            }
        } else {
            // 生命值不足
            activity.showShareDialog(activity.userInfo.lastShareTime, true);
        }
    }

    /**
     * 扣除生命动画结束后再进行关卡挑战
     */
    private void playLifeThenLevel(FingerboardLevel level) {
        // Animates the right-most full life and leaves the launch to LevelLaunchListener; if no
        // view is full, nothing starts.
        for (int i = activity.lifeViews.length - 1; i >= 0; i--) {
            FingerboardLifeView view = activity.lifeViews[i];
            if (view.getLifeStatus() == 1) {
                view.startLifeAnimation(new LevelLaunchListener(this, level));
                break;
            }
        }
    }

    /**
     * 启动挑战
     */
    private void launchLevel(FingerboardLevel level) {
        // Builds the same intent as LevelLaunchListener; the result returns to the activity's
        // onLevelResult.
        Intent intent = new Intent(activity.context, FingerboardMemoryLevelActivity.class);
        intent.putExtra("FingerboardLevel", level);
        activity.levelLauncher.launch(intent);
    }
}
