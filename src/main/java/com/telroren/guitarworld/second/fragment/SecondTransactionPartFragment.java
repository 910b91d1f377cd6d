/*
 * Edits the accessories or gifts bundled with a listing and stores the named ones in the purchase
 * info held by the activity-scoped view model. Rows in the observable parts list are edited in
 * place through the adapter. Each name edit recomputes hasNamedParts and calls syncPartList, which
 * rebuilds the purchase info's part list from parts according to partType. Hot part names loaded
 * from the server feed a dropdown shown when a name field gains focus. The next button opens the
 * photo step or the usage step, depending on quality.
 */
package com.telroren.guitarworld.second.fragment;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SecondPartBinding;
import com.telroren.guitarworld.second.model.SecondTransactionViewModel;
import com.telroren.guitarworld.second.widgets.HotPartPopup;
import com.telroren.models.BaseResponse;
import com.telroren.models.SecondHotParts;
import com.telroren.models.SecondPart;
import com.telroren.models.SecondPurchaseInfo;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.KeyboardUtils2;
import com.telroren.utils.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

public class SecondTransactionPartFragment extends VmFragment<SecondTransactionViewModel, SecondPartBinding> {
    /**
     * 配件列表
     */
    public ObservableArrayList<SecondPart> parts;
    /**
     * 是否填写了名称
     */
    public ObservableBoolean hasNamedParts = new ObservableBoolean(false);
    /**
     * 配件适配器
     */
    private BaseRecyclerAdapter<SecondPart> partAdapter;
    /**
     * 交易信息
     */
    private SecondPurchaseInfo purchaseInfo;
    /**
     * 热门配件名称列表
     */
    private final List<String> hotPartNames = new ArrayList<>();

    @Override
    protected void onError(Throwable e) {

    }

    @Override
    protected SecondTransactionViewModel createViewModel() {
        return getActivityViewModel(getActivity(), SecondTransactionViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second_part;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            return;
        }

        // Quality 1 labels the rows as gifts at step 2, and any other quality as accessories at
        // step 3. Repeated here because showing a hidden fragment does not rerun initView.
        viewModel.remark.set(viewModel.quality.get() == 1 ? "赠品及数量" : "配件及数量");
        viewModel.selectedIndex.set(viewModel.quality.get() == 1 ? 2 : 3);

        // purchaseInfo is set in initData, so this check skips refreshing if that has not happened
        // yet.
        if (purchaseInfo != null) {
            refreshParts();
        }
    }

    @Override
    protected void initData() {
        // Reuses the purchase info already held by the view model so earlier steps' data survives,
        // and stores a new one only when none exists.
        purchaseInfo = viewModel.purchaseInfo.getValue();
        if (purchaseInfo == null) {
            purchaseInfo = new SecondPurchaseInfo();
            viewModel.purchaseInfo.setValue(purchaseInfo);
        }

        // refreshParts needs parts and partAdapter, which initView creates.
        refreshParts();
        binding.setViewModel(viewModel);
        binding.setFragment(this);

        loadHotParts();
    }

    @Override
    protected void initView() {
        viewModel.remark.set(viewModel.quality.get() == 1 ? "赠品及数量" : "配件及数量");
        viewModel.selectedIndex.set(viewModel.quality.get() == 1 ? 2 : 3);

        parts = new ObservableArrayList<>();
        // 初始化编辑配件列表
        partAdapter = new BaseRecyclerAdapter<SecondPart>(context, parts, R.layout.item_second_part_add, BR.secondPart) {
            @Override
            public void convert(BaseViewHolder holder, int position, SecondPart item, Object payload) {
                super.convert(holder, position, item, payload);

                // 减数量
                holder.getView(R.id.second_part_reduce).setOnClickListener(v -> {
                    // Keeps the quantity at 1 or more, so a tap at 1 does nothing.
                    if (item.getNumber() > 1) {
                        item.setNumber(item.getNumber() - 1);
                    }
                });

                // 增加数量
                holder.getView(R.id.second_part_add).setOnClickListener(v -> {
                    item.setNumber(item.getNumber() + 1);
                });

                AppCompatEditText edit = (AppCompatEditText) holder.getView(R.id.second_part_edit);
                // A recycled row keeps its previous watcher in the view tag. Removing it first
                // stops edits from being written into the item that row showed before.
                Object oldWatcher = edit.getTag(R.id.second_part_edit);
                if (oldWatcher instanceof SimpleTextWatcher) {
                    edit.removeTextChangedListener((SimpleTextWatcher) oldWatcher);
                }
                // Setting the text before the new watcher is attached keeps binding a row from
                // triggering a sync.
                edit.setText(item.name);
                SimpleTextWatcher watcher = new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        item.name = s.toString();

                        // 是否填写了名称
                        hasNamedParts.set(hasNamedPart());
                        // 同步配件列表
                        syncPartList();
                    }
                };
                edit.addTextChangedListener(watcher);
                edit.setTag(R.id.second_part_edit, watcher);

                edit.setOnFocusChangeListener((v, hasFocus) -> {
                    if (!hasFocus || hotPartNames.isEmpty()) {
                        return;
                    }

                    HotPartPopup partPopup = new HotPartPopup(context);
                    // Picking a name sets the field's text, which fires the watcher, so the item
                    // name and the purchase info update just as if the name had been typed.
                    partPopup.setSelectListener(edit::setText);
                    partPopup.showParts(hotPartNames);
                    partPopup.showAsDropDown(edit);

                    // 隐藏键盘
                    Handler mHandler = new Handler();
                    // Posted so the keyboard is hidden after the current focus change has finished
                    // being handled.
                    mHandler.post(() -> KeyboardUtils2.hideKeyboard(v));
                });
            }
        };

        // 列表禁止嵌套滚动
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerList.setNestedScrollingEnabled(false);
        binding.recyclerList.setAdapter(partAdapter);

        // 有配件及赠品
        ViewBindingAdapters.setClickListener(binding.titleText, this::onGiftSelected);
        // 无配件及赠品
        ViewBindingAdapters.setClickListener(binding.noPartsButton, this::onAccessorySelected);
        // 去掉一个空的
        binding.removePartText.setOnClickListener(this::removeEmptyPart);
        // 添加一个配件
        binding.addPartText.setOnClickListener(this::addPart);
        // 下一步：图文详情或使用情况
        ViewBindingAdapters.setClickListener(binding.nextText, this::showPhotoOrUseInfo);
    }

    /**
     * 刷新配件列表
     */
    private void refreshParts() {
        // A missing or empty saved list leaves the current rows untouched, for example the three
        // blank rows added by onGiftSelected.
        if (purchaseInfo.getPartList() == null || purchaseInfo.getPartList().isEmpty()) {
            return;
        }

        parts.clear();
        parts.addAll(purchaseInfo.getPartList());
        partAdapter.notifyDataSetChanged();

        hasNamedParts.set(hasNamedPart());
    }

    /**
     * 有配件及赠品
     */
    private void onGiftSelected() {
        // The first choice of having parts seeds three blank rows with quantity 1, and a later
        // choice keeps the existing rows.
        if (parts.isEmpty()) {
            parts.add(new SecondPart(1));
            parts.add(new SecondPart(1));
            parts.add(new SecondPart(1));
            partAdapter.notifyDataSetChanged();
        }

        viewModel.partType.set(1);
        hasNamedParts.set(hasNamedPart());

        // With partType 1, only named rows are copied, so blank seed rows stay out of the purchase
        // info.
        syncPartList();
    }

    /**
     * 无配件及赠品
     */
    private void onAccessorySelected() {
        viewModel.partType.set(2);

        // partType 2 makes syncPartList store an empty list. This drops previously named parts
        // from the purchase info while leaving the rows themselves in parts.
        syncPartList();
    }

    /**
     * 移除一个名称为空的配件
     */
    private void removeEmptyPart(View view) {
        // Removes only the first unnamed row, and breaking right after the removal stops the
        // for-each loop before its iterator touches the changed list.
        for (SecondPart part : parts) {
            if (TextUtils.isEmpty(part.name)) {
                parts.remove(part);
                partAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * 添加一个配件
     */
    private void addPart(View view) {
        // Inserts at index parts.size(), that is, after the last row, with quantity 1.
        partAdapter.addData(parts.size(), new SecondPart(1));
    }

    /**
     * 显示图文页或使用情况页
     */
    private void showPhotoOrUseInfo() {
        FragmentManager manager = getParentFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(
                R.anim.activity_in_right,
                R.anim.activity_out_left,
                R.anim.activity_in_left,
                R.anim.activity_out_right);
        // Quality 1 goes to the photo step, a SecondFragment under the tag
        // "SecondPhotoInfoFragment", and any other quality goes to the usage step. Either one is
        // shown again if it was already added under its tag.
        if (viewModel.quality.get() == 1) {
            Fragment secondPhotoInfoFragment = manager.findFragmentByTag("SecondPhotoInfoFragment");
            if (secondPhotoInfoFragment == null) {
                transaction.add(R.id.second_fragment_container, new SecondFragment(), "SecondPhotoInfoFragment");
            } else {
                transaction.show(secondPhotoInfoFragment);
            }
        } else {
            Fragment secondUseInfoFragment = manager.findFragmentByTag("SecondUseInfoFragment");
            if (secondUseInfoFragment == null) {
                transaction.add(R.id.second_fragment_container, new SecondUseInfoFragment(), "SecondUseInfoFragment");
            } else {
                transaction.show(secondUseInfoFragment);
            }
        }

        // Hiding keeps this fragment and its rows so it can be shown again unchanged.
        transaction.hide(this).commit();
    }

    /**
     * 是否填写了配件名称
     */
    private boolean hasNamedPart() {
        if (parts == null || parts.isEmpty()) {
            return false;
        }

        for (SecondPart part : parts) {
            if (!TextUtils.isEmpty(part.name)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 加载热门配件名称
     */
    private void loadHotParts() {
        ApiClient.getService().getHotParts(RequestParams.create())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondHotParts>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondHotParts> response) {
                        // A missing or empty list keeps whatever names were loaded before.
                        if (response.data == null
                                || response.data.stringList == null
                                || response.data.stringList.isEmpty()) {
                            return;
                        }

                        hotPartNames.clear();
                        hotPartNames.addAll(response.data.stringList);
                    }
                });
    }

    /**
     * 同步配件列表
     */
    private void syncPartList() {
        // A new list is built on every call, so any partType other than 1 stores an empty list.
        List<SecondPart> partList = new ArrayList<>();

        if (viewModel.partType.get() == 1) {
            // 只添加填写了名称的配件
            for (SecondPart part : parts) {
                if (!TextUtils.isEmpty(part.name)) {
                    partList.add(part);
                }
            }
        }

        purchaseInfo.setPartList(partList);
    }
}
