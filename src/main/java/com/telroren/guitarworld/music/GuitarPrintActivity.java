/*
 * Hosts the sheet-printing flow in one container and owns the GuitarPrintViewModel that its steps
 * share. initData binds the view model to the layout, and initViews adds the first step fragment.
 * Errors reported by the view model are not shown at this level.
 */
package com.telroren.guitarworld.music;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.GuitarPrintBinding3;
import com.telroren.guitarworld.mines.fragment.GuitarPrintFragment;
import com.telroren.guitarworld.mines.model.GuitarPrintViewModel;

/**
 * 曲谱打印：容器页，从打印首页开始，选谱、封面、下单各步由 Fragment 依次压入返回栈。
 */
public class GuitarPrintActivity extends BaseViewModelActivity<GuitarPrintViewModel, GuitarPrintBinding3> {

    @Override
    protected GuitarPrintViewModel createViewModel() {
        return createViewModel(GuitarPrintViewModel.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guitar_print;
    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initViews() {
        // The steps share this activity's view model and add themselves to the same container.
        if (getSupportFragmentManager().findFragmentById(R.id.guitar_print_container) == null) {
            // The null check stops a second first step from being added when the activity is
            // recreated and the fragment manager has already restored the old one.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.guitar_print_container, new GuitarPrintFragment(), "GuitarPrintFragment")
                    .commit();
        }
    }
}
