/*
 * Basic-information step of the custom arrangement flow. It writes the name, artist, source
 * fields, category, edition, tone type and lyric type into the activity-scoped
 * GuitarCustomMessageViewModel and keeps canSubmit in step with whether the form is complete.
 * Every input path ends in checkFormValid: the LiveData observers for the text fields, the four
 * option buttons and the selection callbacks of both wheel pickers. Both pickers are built on
 * demand and stored in the same optionsPicker field, so their confirm and cancel handlers act on
 * whichever picker was built last. The next-step button pushes the difficulty step or the
 * additional-information step, depending on the category.
 */
package com.telroren.guitarworld.music.fragment;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentTransaction;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.GuitarCustomMessageBinding;
import com.telroren.guitarworld.music.model.GuitarCustomMessageViewModel;
import com.telroren.models.CreatorItemModel;
import com.telroren.models.PuCustomizeCategory;
import com.telroren.utils.AppConfig;
import com.telroren.utils.KeyboardUtils2;
import com.telroren.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

public class GuitarCustomMessageFragment extends VmFragment<GuitarCustomMessageViewModel, GuitarCustomMessageBinding> {
    /**
     * Bound into the layout as the observable flag. Only checkFormValid writes it, and it stays
     * false until every required field passes.
     */
    private final ObservableBoolean canSubmit = new ObservableBoolean(false);

    private OptionsPickerView<String> optionsPicker;
    /**
     * The category picker's first wheel, captured when its layout inflates so the scroll callback
     * can recolour the centre text.
     */
    private WheelView optionsWheel;

    @Override
    protected void onError(Throwable e) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guitar_custom_message;
    }

    @Override
    protected GuitarCustomMessageViewModel createViewModel() {
        return getActivityViewModel(getActivity(), GuitarCustomMessageViewModel.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            viewModel.description.setValue("基本信息");
        }
    }

    @Override
    protected void initData() {
        // Every text field change reruns the full validation. The observers are tied to this
        // fragment's lifecycle.
        viewModel.name.observe(this, this::onContentChanged);
        viewModel.artist.observe(this, this::onRemarkChanged);
        viewModel.coverSource.observe(this, this::onSampleChanged);
        viewModel.albumName.observe(this, this::onAudioChanged);
        viewModel.liveName.observe(this, this::onVideoChanged);

        binding.setViewModel(viewModel);
        binding.setObservableFlag(canSubmit);
    }

    @Override
    protected void initView() {
        viewModel.description.setValue("基本信息");

        // The first two buttons write toneType 1 and 2, and the next two write lyricType 1 and 2;
        // each choice re-validates at once.
        ViewBindingAdapters.setClickListener(binding.lyricTypeButton1, this::selectFirstOption);
        ViewBindingAdapters.setClickListener(binding.lyricTypeButton2, this::selectSecondOption);
        ViewBindingAdapters.setClickListener(binding.toneTypeButton1, this::selectThirdOption);
        ViewBindingAdapters.setClickListener(binding.toneTypeButton2, this::selectExtraOption);

        // 类型选择器
        ViewBindingAdapters.setClickListener(binding.customCategoryOption, this::showCategoryPicker);
        // 版本选择器
        ViewBindingAdapters.setClickListener(binding.customEditionOption, this::showDifficultyPicker);

        // 下一步
        ViewBindingAdapters.setClickListener(binding.titleView, this::openAdditionalPage);
    }

    private void onContentChanged(String content) {
        checkFormValid();
    }

    private void onRemarkChanged(String remark) {
        checkFormValid();
    }

    private void onSampleChanged(String coverSource) {
        checkFormValid();
    }

    private void onAudioChanged(String audioSource) {
        checkFormValid();
    }

    private void onVideoChanged(String videoSource) {
        checkFormValid();
    }

    private void selectFirstOption() {
        viewModel.toneType.set(1);
        checkFormValid();
    }

    private void selectSecondOption() {
        viewModel.toneType.set(2);
        checkFormValid();
    }

    private void selectThirdOption() {
        viewModel.lyricType.set(1);
        checkFormValid();
    }

    /**
     * 仅当前类型支持时才可选择
     */
    private void selectExtraOption() {
        // lyricType 2 is accepted only when the selected category has a non-null notChinese; with
        // no category picked it is refused as well.
        if (viewModel.customizeCategory.getValue() != null && viewModel.customizeCategory.getValue().notChinese != null) {
            viewModel.lyricType.set(2);
            checkFormValid();
        } else {
            ToastUtils.showShort("此项超出当前制谱师的接单范围");
        }
    }

    /**
     * 打开下一页，类型 70、80、50 直接进入附加信息页，其余进入编配级别页
     */
    private void openAdditionalPage() {
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.activity_in_right, R.anim.activity_out_left, R.anim.activity_in_left, R.anim.activity_out_right);
        // Categories 70, 80 and 50 skip the difficulty step; for example, id 30 goes to
        // GuitarCustomDifficultyFragment. A new instance is added each time and this one is only
        // hidden, so Back shows it again with its input intact.
        if (viewModel.customizeCategoryId.get() == 70 || viewModel.customizeCategoryId.get() == 80 || viewModel.customizeCategoryId.get() == 50) {
            ft.add(R.id.custom_fragment_container, new GuitarCustomAdditionalFragment(), "GuitarCustomAdditionalFragment");
        } else {
            ft.add(R.id.custom_fragment_container, new GuitarCustomDifficultyFragment(), "GuitarCustomDifficultyFragment");
        }
        ft.hide(this)
                .addToBackStack(null)
                .commit();
    }

    /**
     * 显示类型选择器
     */
    private void showCategoryPicker() {
        // Closes any open keyboard first so it does not cover the wheel; context is cast to
        // Activity to reach its focused view.
        KeyboardUtils2.hideKeyboard(((Activity) context).getCurrentFocus());

        CreatorItemModel model = viewModel.makerInfo.getValue();
        // Without the maker's info there is nothing to mark as offered, so the picker is not shown
        // at all.
        if (model == null) {
            return;
        }

        List<PuCustomizeCategory> customizeCategoryList = model.customizeCategoryList;
        // Maps category id to the maker's category, so the wheel can colour offered ids and the
        // selection can return the matching object. A null or empty list leaves every entry not
        // offered.
        HashMap<Integer, PuCustomizeCategory> hasServiceMap = new HashMap<>();
        if (customizeCategoryList != null && customizeCategoryList.size() > 0) {
            for (PuCustomizeCategory p : customizeCategoryList) {
                hasServiceMap.put(p.customizeCategoryId, p);
            }
        }

        // Fixed display order of all eight ids. Each one is listed whether or not the maker offers
        // it, and the colour shows whether it is available.
        List<Integer> sheetTypeList = Arrays.asList(new Integer[]{20, 10, 30, 61, 62, 70, 80, 50});

        List<String> optionValues = new ArrayList<>();
        for (Integer item : sheetTypeList) {
            optionValues.add(AppConfig.getSheetTypeName(item));
        }

        // Gives -1 when the current id is not in the list, such as the initial 0; Math.max below
        // then starts the wheel on the first entry.
        int position = sheetTypeList.indexOf(viewModel.customizeCategoryId.get());

        // The selection callback receives the wheel index, which is mapped back through
        // sheetTypeList. The initial centre colour is green only if the first entry, 20, is
        // offered, which matches the rule the scroll listener applies to later positions.
        optionsPicker = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> onCategorySelected(sheetTypeList, hasServiceMap, options1, options2, options3, v))
                .setLayoutRes(R.layout.view_option_select, this::bindCategoryPicker)
                .setOptionsSelectChangeListener((options1, options2, options3) -> onCategoryScrolled(hasServiceMap, sheetTypeList, options1, options2, options3))
                .setBgColor(ResourceUtils.getColor(R.color.translate))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2.5f)
                .setDividerColor(ContextCompat.getColor(context, R.color.color_EEEEEE))
                .setDividerType(WheelView.DividerType.FILL)
                .setTextColorCenter(ResourceUtils.getColor(hasServiceMap.containsKey(sheetTypeList.get(0)) ? R.color.color_52CC72 : R.color.color_33_50))
                .setTextColorOut(ContextCompat.getColor(context, R.color.color_99))
                .setItemVisibleCount(7)
                .setTypeface(Typeface.DEFAULT_BOLD)
                .setCyclic(false, false, false)
                .build();
        optionsPicker.setPicker(optionValues);
        optionsPicker.setSelectOptions(Math.max(position, 0));
        optionsPicker.show();
    }

    /**
     * 绑定类型选择器控件
     *
     * @param v 外层视图
     */
    private void bindCategoryPicker(View v) {
        // Runs when the picker inflates view_option_select. Confirm and cancel come from this
        // custom layout instead of the picker's default buttons.
        optionsWheel = v.findViewById(R.id.options1);
        View sure = v.findViewById(R.id.tv_sure);
        sure.setOnClickListener(this::onCategoryConfirm);

        View cancel = v.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(this::onCategoryCancel);
    }

    /**
     * 滚动类型选择器时，按当前项是否可选切换选中文字颜色
     *
     * @param validSheetTypes 有效的可选谱类型
     * @param sheetTypeIds    谱类型ID列表
     */
    private void onCategoryScrolled(HashMap<Integer, PuCustomizeCategory> validSheetTypes, List<Integer> sheetTypeIds, int options1, int options2, int options3) {
        if (optionsWheel != null) {
            // Example: scrolling to index 5 looks up id 70; if the maker offers 70 the centre text
            // turns green, otherwise grey, and invalidate redraws it at once.
            optionsWheel.setTextColorCenter(ResourceUtils.getColor(validSheetTypes.containsKey(sheetTypeIds.get(options1)) ? R.color.color_52CC72 : R.color.color_33_50));
            optionsWheel.invalidate();
        }
    }

    /**
     * 类型选择器选择完成
     *
     * @param sheetTypeIds    谱类型ID列表
     * @param validSheetTypes 有效的可选谱类型
     */
    private void onCategorySelected(List<Integer> sheetTypeIds, HashMap<Integer, PuCustomizeCategory> validSheetTypes, int options1, int options2, int options3, View v) {
        int categoryId = sheetTypeIds.get(options1);
        // A null result means the maker does not offer this id, so nothing in the view model
        // changes and a toast explains it.
        PuCustomizeCategory category = validSheetTypes.get(categoryId);
        if (category != null) {
            viewModel.customizeCategoryId.set(category.customizeCategoryId);
            viewModel.customizeCategory.setValue(category);
            // Clears a lyricType of 2 that the new category no longer supports, so the earlier
            // choice cannot outlive its category; selectExtraOption uses the same notChinese rule.
            if (category.notChinese == null && viewModel.lyricType.get() == 2) {
                viewModel.lyricType.set(0);
            }
            checkFormValid();
        } else {
            ToastUtils.showShort("此项超出当前制谱师的接单范围");
        }
    }

    /**
     * 类型选择器确认
     *
     * @param v 按钮视图
     */
    private void onCategoryConfirm(View v) {
        // returnData passes the wheel's current position to the selection callback, and dismiss
        // then closes the picker; Cancel only dismisses, so nothing changes.
        optionsPicker.returnData();
        optionsPicker.dismiss();
    }

    /**
     * 类型选择器取消
     *
     * @param v 按钮视图
     */
    private void onCategoryCancel(View v) {
        optionsPicker.dismiss();
    }

    /**
     * 显示版本选择器
     */
    private void showDifficultyPicker() {
        KeyboardUtils2.hideKeyboard(((Activity) context).getCurrentFocus());

        // Display order of the edition ids; for example, while edition is still 0, indexOf gives
        // -1 and the wheel starts on 4.
        List<Integer> difficultyList = Arrays.asList(new Integer[]{4, 5, 1, 2, 3});
        List<String> optionValues = new ArrayList<>();
        for (Integer item : difficultyList) {
            optionValues.add(AppConfig.getEditionName(item));
        }

        int position = difficultyList.indexOf(viewModel.edition.get());

        // Every edition can be selected, so unlike the category picker the centre colour is fixed
        // and there is no scroll listener.
        optionsPicker = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> onDifficultySelected(difficultyList, options1, options2, options3, v))
                .setLayoutRes(R.layout.view_option_select, this::bindDifficultyPicker)
                .setBgColor(ResourceUtils.getColor(R.color.translate))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2.5f)
                .setDividerColor(ContextCompat.getColor(context, R.color.color_EEEEEE))
                .setDividerType(WheelView.DividerType.FILL)
                .setTextColorCenter(ContextCompat.getColor(context, R.color.color_52CC72))
                .setTextColorOut(ContextCompat.getColor(context, R.color.color_99))
                .setItemVisibleCount(7)
                .setTypeface(Typeface.DEFAULT_BOLD)
                .setCyclic(false, false, false)
                .build();
        optionsPicker.setPicker(optionValues);
        optionsPicker.setSelectOptions(Math.max(position, 0));
        optionsPicker.show();
    }

    /**
     * 绑定版本选择器控件
     *
     * @param v 外层视图
     */
    private void bindDifficultyPicker(View v) {
        View sure = v.findViewById(R.id.tv_sure);
        sure.setOnClickListener(this::onDifficultyConfirm);

        View cancel = v.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(this::onDifficultyCancel);
    }

    /**
     * 版本选择完成
     *
     * @param difficultyIds 所有可选版本id
     */
    private void onDifficultySelected(List<Integer> difficultyIds, int options1, int options2, int options3, View v) {
        // Example: picking the third row gives index 2 and edition 1, which makes albumName
        // required in checkFormValid.
        int diff = difficultyIds.get(options1);
        viewModel.edition.set(diff);
        checkFormValid();
    }

    /**
     * 版本选择确认
     *
     * @param v 按钮视图
     */
    private void onDifficultyConfirm(View v) {
        // Same confirm flow as the category picker, but it runs on the edition picker built most
        // recently.
        optionsPicker.returnData();
        optionsPicker.dismiss();
    }

    /**
     * 版本选择取消
     *
     * @param v 按钮视图
     */
    private void onDifficultyCancel(View v) {
        optionsPicker.dismiss();
    }

    /**
     * 表单校验
     */
    private void checkFormValid() {
        // Checks run in order, and the first one that fails sets canSubmit to false and returns,
        // so only a form that passes all of them reaches true. Category and edition use 0 as their
        // unset value, so both must be picked.
        if (TextUtils.isEmpty(viewModel.name.getValue())) {
            canSubmit.set(false);
            return;
        }

        // 类型与版本均为必选
        if (viewModel.customizeCategoryId.get() == 0 || viewModel.edition.get() == 0) {
            canSubmit.set(false);
            return;
        }

        // 类型 20、61 还需两项选择都已完成
        if (viewModel.customizeCategoryId.get() == 20 || viewModel.customizeCategoryId.get() == 61) {
            // Applies only to categories 20 and 61; for example, category 20 with toneType 1 and
            // lyricType 0 fails here, while category 30 skips this check.
            if (viewModel.toneType.get() == 0 || viewModel.lyricType.get() == 0) {
                canSubmit.set(false);
                return;
            }
        }

        // After the artist, the edition decides which extra field is required: 4 or 5 need
        // coverSource, 1 needs albumName, 3 needs liveName, and 2 or any other value needs none.
        // For example, a name, an artist, category 30 and edition 2 are enough.
        if (TextUtils.isEmpty(viewModel.artist.getValue())) {
            canSubmit.set(false);
            return;
        }

        // 不同版本各自需要填写对应内容
        if (viewModel.edition.get() == 4 || viewModel.edition.get() == 5) {
            if (TextUtils.isEmpty(viewModel.coverSource.getValue())) {
                canSubmit.set(false);
                return;
            }
        } else if (viewModel.edition.get() == 1) {
            if (TextUtils.isEmpty(viewModel.albumName.getValue())) {
                canSubmit.set(false);
                return;
            }
        } else if (viewModel.edition.get() == 3) {
            if (TextUtils.isEmpty(viewModel.liveName.getValue())) {
                canSubmit.set(false);
                return;
            }
        }

        canSubmit.set(true);
    }
}
