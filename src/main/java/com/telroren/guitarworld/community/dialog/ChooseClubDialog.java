/*
 * Shows a full-width list of clubs at the bottom of the screen, loads it from the server page by
 * page, and hands the tapped club to a listener. initViews wires the close targets, the load-more
 * hook and the adapter, then fetches page 1. Each later load-more asks for the page after
 * currentPage, and the page index in the server's page bar becomes the new currentPage. Tapping a
 * row dismisses the dialog and then passes its SocialClubModel to OnClubChosenListener, which must
 * be set by then to receive it.
 */
package com.telroren.guitarworld.community.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.commonmodule.rxjava.RxLifecycleUtils;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ChooseClubBinding;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.SocialClubModel;
import com.telroren.models.SortModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppUtils;
import com.telroren.utils.UserSession;
import com.telroren.widgets.CustomLinearLayoutManager;
import com.telroren.widgets.dialogs.BaseBindingDialog;

import java.util.Collections;
import java.util.HashMap;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ChooseClubDialog extends BaseBindingDialog<ChooseClubBinding> {

    private BaseRecyclerAdapter<SocialClubModel> adapter;
    /**
     * Holds the last page the server confirmed. Only a successful response changes it, so a failed
     * load-more leaves it as it was and the next pull asks for the same page again.
     */
    private int currentPage = 1;

    public ChooseClubDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_club;
    }

    @Override
    protected void applyWindowLayout() {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogBottomAnim);
            window.setGravity(Gravity.BOTTOM);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            // Pushes the edited width, height and gravity to the window so they take effect.
            onWindowAttributesChanged(layoutParams);
        }
    }

    @Override
    protected void initViews() {
        ViewBindingAdapters.setClickListener(this::dismiss, binding.imgClose, binding.spaceView);

        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        adapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_choose_club, 384);
        adapter.setOnItemClickListener(this::onItemClick);

        binding.clubList.setLayoutManager(new CustomLinearLayoutManager(context));
        binding.clubList.setAdapter(adapter);

        // Resetting to 1 before the first request makes a rebuilt view start paging from the top
        // again.
        currentPage = 1;
        // 加载社团信息
        loadClubs(currentPage);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Example: after page 1 has loaded, currentPage is 1, so this pull requests page 2;
        // currentPage becomes 2 only when that response arrives.
        loadClubs(currentPage + 1);
    }

    private void onItemClick(com.chad.library.adapter.base.BaseViewHolder baseAdapter, int position, SocialClubModel clubModel) {
        // Dismisses first and then hands over the tapped model; with no listener set, the tap only
        // closes the dialog.
        dismiss();
        if (listener != null) {
            listener.onClubChosen(clubModel);
        }
    }

    private void loadClubs(int index) {
        HashMap<String, Object> map = new HashMap<>();
        // Requests 20 clubs per page for the signed-in user, sorted by last_view_time in
        // descending order, so the most recently viewed clubs come first.
        map.put("page", index);
        map.put("pageSize", 20);
        map.put("uid", UserSession.getUid());
        map.put("orderByDtoList", Collections.singleton(new SortModel("last_view_time", "desc")));

        ApiClient.getService().listTeams(RequestParams.create(map))
                .compose(RxLifecycleUtils.ioSchedulerTransformer())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SocialClubModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SocialClubModel>> response) {
                        // The page index comes from the server's page bar, not from the requested
                        // index, so currentPage follows what was actually returned.
                        currentPage = response.data.pagebar.currentPageIndex;

                        // 更新刷新控件状态
                        AppUtils.updateRefreshState(binding.refreshLayout, response.data.pagebar);
                        adapter.setPageData(response.data.list, currentPage);
                    }
                });
    }

    // region 选择社团回调

    public interface OnClubChosenListener {
        void onClubChosen(SocialClubModel clubModel);
    }

    /**
     * Optional; onItemClick checks it for null before calling it.
     */
    private OnClubChosenListener listener;

    public void setOnClubChosenListener(OnClubChosenListener listener) {
        this.listener = listener;
    }

    // endregion
}
