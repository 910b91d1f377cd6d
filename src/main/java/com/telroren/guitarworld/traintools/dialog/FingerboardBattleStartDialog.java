/*
 * Shows the fingerboard battle start screen as a full-screen dialog with a close control, a start
 * button and a leaderboard filled by one network request made in initViews. An anonymous adapter
 * binds the rank rows and shows either a medal image or a plain number in each row. The request's
 * success handler fills that adapter and also writes the current user's rank line. Pressing start
 * dismisses the dialog and then forwards to the StartListener set through setStartListener, while
 * close only dismisses.
 */
package com.telroren.guitarworld.traintools.dialog;

import android.content.Context;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.commonmodule.rxjava.RxLifecycleUtils;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.FingerboardBattleRank;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.CustomLinearLayoutManager;
import com.telroren.widgets.dialogs.BaseDialog;

import java.util.HashMap;
import java.util.Locale;

/**
 * 运指大挑战-开始对战弹窗
 */
public class FingerboardBattleStartDialog extends BaseDialog {
    /**
     * Optional; when null, the start button only dismisses the dialog.
     */
    private StartListener startListener;

    private BaseRecyclerAdapter<FingerboardBattleRank> rankAdapter;
    private TextView rankText;

    public FingerboardBattleStartDialog(Context context) {
        super(context);
    }

    /**
     * Dismisses first and then notifies, so the listener runs while this dialog is already
     * closing; with a null listener the press is a plain dismiss.
     */
    private void onStartClicked() {
        dismiss();

        if (startListener != null) {
            startListener.onStart();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fingerboard_battle_start;
    }

    @Override
    protected void applyWindowLayout() {
        Window window = getWindow();

        if (window != null) {
            // Width and height are written into the window's own attributes object, which
            // stretches the dialog over the whole screen with the black_80 color resource as its
            // background.
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.black_80));
        }
    }

    @Override
    protected void initViews() {
        ViewBindingAdapters.setClickListener(findViewById(R.id.battle_start_close), this::dismiss);

        TextView startButton = findViewById(R.id.battle_start_button);
        // The label is built as a span: the text, then the life icon drawable centred on the text
        // line.
        startButton.setText(new SpanUtils()
                .append("开始挑战  ")
                .appendImage(R.drawable.ic_fingerboard_life, ImageSpan.ALIGN_CENTER)
                .create());
        ViewBindingAdapters.setClickListener(startButton, this::onStartClicked);

        rankText = findViewById(R.id.battle_start_my_rank);

        // Starts with null data, so rows arrive only when the rank request succeeds; each row is
        // bound through the BR.battleRank variable of the item layout.
        rankAdapter = new BaseRecyclerAdapter<FingerboardBattleRank>(
                context, null, R.layout.item_fingerboard_battle_rank, BR.battleRank) {
            @Override
            public void convert(BaseViewHolder helper, int position, FingerboardBattleRank item, Object payload) {
                super.convert(helper, position, item, payload);
                TextView rankNumberText = helper.getView(R.id.battle_rank_txt);
                ImageView medalImage = helper.getView(R.id.battle_rank_image);
                // Ranks up to 3 show a medal and hide the number text, and higher ranks show the
                // number and hide the medal. Both views get their visibility set on every bind,
                // because recycled rows keep the state of the row they showed before. Example:
                // rank 2 picks the second medal, and rank 7 shows the number.
                int rank = item.rank;
                if (rank <= 3) {
                    if (rank == 1) {
                        medalImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_fingerboard_battle_one));
                    } else if (rank == 2) {
                        medalImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_fingerboard_battle_two));
                    } else {
                        medalImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_fingerboard_battle_three));
                    }

                    rankNumberText.setVisibility(View.GONE);
                    medalImage.setVisibility(View.VISIBLE);
                } else {
                    rankNumberText.setVisibility(View.VISIBLE);
                    medalImage.setVisibility(View.GONE);
                }
            }
        };
        RecyclerView rankRecycler = findViewById(R.id.battle_start_rank_recycler);
        rankRecycler.setLayoutManager(new CustomLinearLayoutManager(context));
        rankRecycler.setAdapter(rankAdapter);
        // The empty layout is registered here but is switched on only in the success handler, when
        // the returned list is empty.
        rankAdapter.setEmptyView(R.layout.view_fingerboard_start_rank_empty, rankRecycler);

        // Asks for the first page of 50 entries only and runs the call through the IO scheduler
        // transformer; the dialog does no paging beyond this.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", 50);
        ApiClient.getService().listFingerboardBattleRanks(RequestParams.create(params)).compose(RxLifecycleUtils.ioSchedulerTransformer())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<FingerboardBattleRank>>>() {
            @Override
            public void onSuccess(BaseResponse<BaseListResponse<FingerboardBattleRank>> response) {
                rankAdapter.setNewData(response.data.list);
                if (response.data.list.isEmpty()) {
                    rankAdapter.setUseEmpty(true);
                }

                // Returns on the first entry whose user reports isSelf, so the fallback text below
                // is written only when none of the fetched entries is the user. A user ranked
                // outside the 50 fetched entries therefore reads as not ranked.
                for (FingerboardBattleRank rank : response.data.list) {
                    if (rank.user != null && rank.user.isSelf()) {
                        rankText.setText(String.format(Locale.getDefault(), "我的当前排名  %d", rank.rank));

                        return;
                    }
                }

                rankText.setText("我的当前排名  未上榜");
            }
        });
    }

    public void setStartListener(StartListener listener) {
        startListener = listener;
    }

    public interface StartListener {
        void onStart();
    }
}
