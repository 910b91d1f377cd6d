/*
 * Shows the daily points task list and sends a tap on a task to the page where that task can be
 * done. initData subscribes to the shared view model's task LiveData. Every onResume asks for a
 * fresh task list, and each result goes straight into the adapter. A child click on a row looks up
 * its task and switches on the task's source code to pick the destination.
 */
package com.telroren.guitarworld.IntegralCenter.fragments;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroren.base.VmFragment;
import com.telroren.guitarworld.IntegralCenter.activity.InviteFriendsEarnIntegralActivity;
import com.telroren.guitarworld.IntegralCenter.adapter.IntegralTaskAdapter;
import com.telroren.guitarworld.IntegralCenter.vm.IntegralCenterViewModel;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.MainActivity;
import com.telroren.guitarworld.community.activity.AttentionFansActivity;
import com.telroren.guitarworld.databinding.EarnIntegralFragmentBinding2;
import com.telroren.guitarworld.mines.MineBoughtMusicActivity;
import com.telroren.guitarworld.mines.MineMsgActivity;
import com.telroren.guitarworld.traintools.activity.FingerboardMemoryMainActivity;
import com.telroren.models.BaseListResponse;
import com.telroren.models.IntegralTaskModel;
import com.telroren.utils.UserSession;
import com.telroren.widgets.CustomLinearLayoutManager;

/**
 * 积分-赚取积分
 */
public class EarnIntegralFragment extends VmFragment<IntegralCenterViewModel, EarnIntegralFragmentBinding2> {

    /**
     * Created in initView with no data, so rows arrive only through showTasks.
     */
    private IntegralTaskAdapter taskAdapter;

    @Override
    protected IntegralCenterViewModel createViewModel() {
        return getViewModel(IntegralCenterViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_earn_integral;
    }

    @Override
    protected void onError(Throwable th) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // The list is reloaded on each resume rather than once, so coming back from a task page
        // shows updated completion states.
        viewModel.loadTasks();
    }

    @Override
    protected void initData() {
        // 绑定liveData
        viewModel.observeTasks(this, this::showTasks);
    }

    @Override
    protected void initView() {
        // 日常任务列表
        taskAdapter = new IntegralTaskAdapter(null);
        // Navigation starts on child clicks inside a row, not on clicks on the whole row.
        taskAdapter.setOnItemChildClickListener(this::onTaskClick);
        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        binding.recyclerView.setAdapter(taskAdapter);
    }

    /**
     * 显示任务列表
     */
    private void showTasks(BaseListResponse<IntegralTaskModel> response) {
        // Replaces the whole list with the response's list each time.
        taskAdapter.setNewData(response.list);
    }

    /**
     * 任务点击处理，按任务来源跳转到对应页面
     */
    private void onTaskClick(BaseQuickAdapter adapter, View view, int position) {
        // Drops stale or out-of-range positions before getItem is called.
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) {
            return;
        }

        IntegralTaskModel task = taskAdapter.getItem(position);
        // Tapping a completed task does nothing.
        if (task == null || task.completed) {
            return;
        }

        // Each source maps to one destination; for example, source 8 or 15 opens MainActivity on
        // tab 1. A source that is not listed falls through the switch and nothing happens.
        switch (task.source) {
            case 1:
            case 2:
                // 跳转到邀请好友赚积分页面
                openActivity(InviteFriendsEarnIntegralActivity.class);
                break;
            case 3:
                // 跳转到关注列表
                AttentionFansActivity.launch(context, AttentionFansActivity.PAGE_THIRD, UserSession.getUid());
                break;
            case 7:
                // 跳转到消息页面
                openActivity(MineMsgActivity.class);
                break;
            case 8:
            case 15:
                MainActivity.startWithTab(context, 1);
                break;
            case 11:
            case 12:
                // 跳转到指板记忆首页
                openActivity(FingerboardMemoryMainActivity.class);
                break;
            case 4:
            case 5:
            case 6:
            case 14:
            case 16:
                MainActivity.startWithTab(context, 0);
                break;
            case 17:
                // 跳转到我购买的曲谱
                MineBoughtMusicActivity.launch(context);
                break;
        }
    }
}
