/*
 * Loads the teacher's info through MyIncomeViewModel and binds it to the layout, swapping in the
 * avatar stored in YangPrefs for the one in the data. Tapping the count text opens the income
 * screen.
 */
package com.telroren.guitarworld.mines;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.TeacherCenterBinding;
import com.telroren.guitarworld.mines.model.MyIncomeViewModel;
import com.telroren.models.TeacherInfoModel;
import com.telroren.utils.ResourceUtils;

public class TeacherCenterActivity extends BaseViewModelActivity<MyIncomeViewModel, TeacherCenterBinding> {

    /**
     * Null results are skipped, so the binding keeps its previous teacher.
     */
    private void applyTeacherInfo(TeacherInfoModel data) {
        if (data == null) {
            return;
        }

        // 老师头像放本地，不走数据源
        data.avatar = YangPrefs.getInstance().getString(AppConfig.avatarKey);
        binding.setTeacher(data);
    }

    private void onIncomeClick() {
        openActivity(MyIncomeActivity.class);
    }

    @Override
    protected void showViewModelError(Throwable e) {

    }

    @Override
    protected MyIncomeViewModel createViewModel() {
        return createViewModel(MyIncomeViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_center;
    }

    @Override
    protected void initViews() {
        // Registers the observer before calling loadData, so that the loaded info reaches
        // applyTeacherInfo.
        viewModel.observe(this, data -> applyTeacherInfo(data));

        viewModel.loadData();
    }

    @Override
    protected void initData() {
        // 状态栏颜色
        ScreenUtils.setStatusBar(context, false, ResourceUtils.getColor(R.color.color_5F55AC));

        // In this screen, the count text is the only way into MyIncomeActivity.
        ViewBindingAdapters.setClickListener(binding.countText, () -> onIncomeClick());
    }
}
