/*
 * Bottom dialog that shows one chord item's details through data binding, plus four config lists.
 * The base dialog is set up through the layout id and gravity hooks. initViews adds the slide
 * animation and outside-tap cancel. setItem then needs a non-null item and fills each list with
 * its own adapter.
 */
package com.telroren.guitarworld.music.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.GuitarDetailsDialogBinding;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarConfigItem;
import com.telroren.widgets.dialogs.BaseBindingDialog;

import java.util.List;

/**
 * 曲谱信息弹窗：从底部弹出，展示曲谱详情页当前曲谱的信息。
 */
public class GuitarMessageDialog extends BaseBindingDialog<GuitarDetailsDialogBinding> {

    public GuitarMessageDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_guitar_details;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initViews() {
        // getWindow can return null when the dialog has no window yet, so the animation is applied
        // only when one exists.
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogBottomAnim);
        }
        setCanceledOnTouchOutside(true);
    }

    /**
     * Each call replaces all four adapters, so calling it again with another item refreshes every
     * list, not only the bound fields.
     */
    public void setItem(GuitarChordItem item) {
        binding.setChordItem(item);
        // 曲谱、难度、编配、音频四组配置
        showConfig(binding.recyclerView4, item.qupuInfo);
        showConfig(binding.recyclerView3, item.difficultyInfo);
        showConfig(binding.recyclerView1, item.arrangeInfo);
        showConfig(binding.recyclerView2, item.audioInfo);
    }

    /**
     * Each list gets a new LinearLayoutManager and adapter, so the four lists never share layout
     * or adapter state.
     */
    private void showConfig(RecyclerView list, List<GuitarConfigItem> items) {
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new BaseRecyclerAdapter<>(context, items, R.layout.item_guitar_config, BR.guitarConfig));
    }
}
