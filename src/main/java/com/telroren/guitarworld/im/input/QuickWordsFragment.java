/*
 * Shows the user's quick phrases, passes a tapped one to the host listener, and supports adding
 * and deleting. The list comes from the server in initData. Each delete sends a request, and the
 * reply replaces the adapter data. Adding opens QuickWordsOperateActivity through a result
 * launcher registered in initView, and the array it returns replaces the list. Scroll changes
 * rebind the selected row, and an empty list shows a grey hint text.
 */
package com.telroren.guitarworld.im.input;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.QuickWordAdapter;
import com.telroren.base.BaseFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FragmentInputQuickWordsBinding;
import com.telroren.guitarworld.im.QuickWordsOperateActivity;
import com.telroren.models.BaseResponse;
import com.telroren.models.QuickWordsResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.SwipeActionCallback;
import com.telroren.widgets.CustomLinearLayoutManager;

import java.util.Arrays;
import java.util.HashMap;

public class QuickWordsFragment extends BaseFragment<FragmentInputQuickWordsBinding> {

    private QuickWordAdapter quickWordsAdapter;
    private ActivityResultLauncher<Intent> activityLauncher;
    private OnQuickWordSelectedListener listener;

    /**
     * deleteAt passes in the row's adapter position, so deleteNo carries that zero-based index.
     * The server replies with the full updated list, which replaces the adapter data.
     */
    private void deleteQuickWord(int wordNo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("deleteNo", wordNo);
        ApiClient.getService().operateQuickWords(RequestParams.create(params))
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<QuickWordsResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<QuickWordsResponse> response) {
                        quickWordsAdapter.setSwipeReset(true);
                        quickWordsAdapter.setNewData(response.data.quickWords);
                    }
                });
    }

    private void handleQuickWordsResult(ActivityResult result) {
        // Cancelled results and results without an Intent are ignored. Otherwise the editor's
        // QuickWords string array replaces the whole list.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }

        Intent data = result.getData();
        if (data == null) {
            return;
        }

        String[] quickWords = data.getStringArrayExtra("QuickWords");
        quickWordsAdapter.setNewData(Arrays.asList(quickWords));
    }

    /**
     * The fragment's context must be an Activity, because it is cast directly.
     */
    private void onBackClicked() {
        ((Activity) context).onBackPressed();
    }

    private void onAddClicked() {
        // The list is capped at 10 entries. At 10 or more, a toast is shown and the editor is not
        // opened.
        if (quickWordsAdapter.getData().size() >= 10) {
            ToastUtils.showCustom("最多添加10条快捷语", 0, Gravity.TOP, R.drawable.bg_toast_black, R.color.white);
            return;
        }

        activityLauncher.launch(new Intent(context, QuickWordsOperateActivity.class));
    }

    private void onWordClicked(BaseViewHolder helper, int position, String item) {
        if (listener != null) {
            listener.onWordSelected(item);
        }
    }

    public void setListener(OnQuickWordSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_input_quick_words;
    }

    @Override
    protected void initData() {
        // The current list is fetched with empty parameters. The handler uses quickWordsAdapter,
        // which initView assigns. Both server paths set swipe reset before replacing the data; the
        // activity-result path does not.
        ApiClient.getService().operateQuickWords(RequestParams.create())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<QuickWordsResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<QuickWordsResponse> response) {
                        quickWordsAdapter.setSwipeReset(true);
                        quickWordsAdapter.setNewData(response.data.quickWords);
                    }
                });
    }

    @Override
    protected void initView() {
        // The launcher must exist before onAddClicked can run, and its results go to
        // handleQuickWordsResult.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleQuickWordsResult);

        ViewBindingAdapters.setClickListener(binding.quickWordsBack, this::onBackClicked);
        ViewBindingAdapters.setClickListener(binding.quickWordsAdd, this::onAddClicked);

        quickWordsAdapter = new QuickWordAdapter(context) {
            private void deleteAt(int position) {
                deleteQuickWord(position);
            }

            @Override
            public void convert(BaseViewHolder helper, int position, String item, Object payload) {
                super.convert(helper, position, item, payload);

                // position is the value captured at bind time. The listener is attached again on
                // every bind, so it follows the row's current position after the list changes.
                ViewBindingAdapters.setClickListener(helper.getView(R.id.quick_words_delete), () -> {
                    deleteAt(position);
                });

            }
        };
        quickWordsAdapter.setOnItemClickListener(this::onWordClicked);

        RecyclerView wordRecyclerView = binding.quickWordsRecyclerView;
        wordRecyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        // ItemTouchHelper handles swipe gestures on rows through SwipeActionCallback.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeActionCallback());
        itemTouchHelper.attachToRecyclerView(wordRecyclerView);
        wordRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // On any scroll state change, the selected row, if there is one (-1 means none),
                // is rebound through notifyItemChanged so that convert runs for it again.
                if (quickWordsAdapter.getSelectedPosition() != -1) {
                    quickWordsAdapter.notifyItemChanged(quickWordsAdapter.getSelectedPosition());
                }
            }
        });
        wordRecyclerView.setAdapter(quickWordsAdapter);

        // The view is inflated with the recycler view as parent for its layout params but is not
        // attached; the adapter shows it while the list is empty.
        TextView emptyView = (TextView) LayoutInflater.from(context).inflate(R.layout.default_empty_layout, binding.quickWordsRecyclerView, false);
        emptyView.setTextColor(ResourceUtils.getColor(R.color.color_B9B9B9));
        emptyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        emptyView.setText("你还没有添加快捷语哦");
        quickWordsAdapter.setEmptyView(emptyView);
    }

    /**
     * 快捷语选择事件
     */
    public interface OnQuickWordSelectedListener {
        void onWordSelected(String word);
    }
}
