/*
 * Shows the supplementary-info step of a second-hand listing, working on the activity-scoped
 * SecondTransactionViewModel. At set-up and on each showing it writes the step title and a
 * selectedIndex chosen by quality (5 or 7), and a local expanded flag switches that index to 6 or
 * 8. initView builds a row of label checkboxes tied to the view model's label set, and an
 * agreement line with two clickable links to agreement pages. Tapping the title only raises the
 * view model's submitRequested flag.
 */
package com.telroren.guitarworld.second.fragment;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;

import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.guitarworld.databinding.SecondAdditionalBinding;
import com.telroren.guitarworld.second.model.SecondTransactionViewModel;
import com.telroren.models.SecondExtraInfo;
import com.telroren.utils.AppConfig;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 补充信息
 */
public class SecondAdditionalFragment extends VmFragment<SecondTransactionViewModel, SecondAdditionalBinding> {

    /**
     * Expanded state of the collapsible area; bound to the layout through setSelected and reset to
     * false on each showing.
     */
    private final ObservableBoolean expanded = new ObservableBoolean(false);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second_additional;
    }

    @Override
    protected SecondTransactionViewModel createViewModel() {
        return getActivityViewModel(getActivity(), SecondTransactionViewModel.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            viewModel.remark.set("补充内容");
            // Showing the step always starts collapsed, so quality 1 gets 5 and any other quality
            // gets 7.
            viewModel.selectedIndex.set(viewModel.quality.get() == 1 ? 5 : 7);
            // 是否展开
            expanded.set(false);
        }
    }

    @Override
    protected void onError(Throwable throwable) {

    }

    @Override
    protected void initData() {
        // Only quality 1 gets an extra-info object, and only when none exists, so earlier input in
        // it is kept.
        if (viewModel.quality.get() == 1 && viewModel.extraInfo.getValue() == null) {
            viewModel.extraInfo.setValue(new SecondExtraInfo());
        }

        // 是否展开
        expanded.set(false);

        binding.setSelected(expanded);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {

        viewModel.remark.set("补充内容");
        viewModel.selectedIndex.set(viewModel.quality.get() == 1 ? 5 : 7);

        // 获取选择标签
        HashMap<Integer, String> labels = AppConfig.getLabels();
        // A null or empty label map leaves the label area untouched.
        if (labels != null && !labels.isEmpty()) {
            populateLabels(binding.secondAdditionLabels, labels);
        }

        ViewBindingAdapters.setClickListener(binding.imageView, this::toggleExpanded);

        String agreementText = "我已阅读并同意" + "《卖家服务协议》" + "及" + "《消费者保障服务协议》";

        SpannableStringBuilder builder = new SpannableStringBuilder(agreementText);

        // 处理《卖家服务协议》
        int sellerAgreementIndex = agreementText.indexOf("《卖家服务协议》");

        // The text begins with seven characters, so the seller link covers positions 7 to 15, the
        // eight characters of 《卖家服务协议》.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                BaseWebViewActivity.start(context, "卖家服务协议", AppConfig.secondSellerAgreementUrl);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                super.updateDrawState(paint);
                paint.setColor(ContextCompat.getColor(context, R.color.color_2E68DF)); // 设置文本颜色
                paint.setUnderlineText(false); // 去除下划线
                paint.clearShadowLayer(); // 清除阴影
            }
        }, sellerAgreementIndex, sellerAgreementIndex + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 处理《消费者保障服务协议》
        int guaranteeAgreementIndex = agreementText.indexOf("《消费者保障服务协议》");
        // After 及 at position 15 the guarantee link starts at 16, and its eleven characters end at
        // 27, the full text length; both hard-coded lengths must follow any change to these
        // titles.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                BaseWebViewActivity.start(context, "消费者保障服务协议", AppConfig.consumerGuaranteeUrl);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                super.updateDrawState(paint);
                paint.setColor(ContextCompat.getColor(context, R.color.color_2E68DF)); // 设置文本颜色
                paint.setUnderlineText(false); // 去除下划线
            }
        }, guaranteeAgreementIndex, guaranteeAgreementIndex + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置文本and启用点击事件
        binding.secondAdditionTradingRules.setText(builder);
        // LinkMovementMethod is what routes touches on the TextView to the ClickableSpans; without
        // it the links do not respond.
        binding.secondAdditionTradingRules.setMovementMethod(LinkMovementMethod.getInstance());

        // 设置下点击时的颜色
        binding.secondAdditionTradingRules.setHighlightColor(context.getResources().getColor(android.R.color.transparent));

        // 额外内容标题点击
        ViewBindingAdapters.setClickListener(binding.titleText, this::onExtraInfoClick);
    }

    // 动态设置标签
    private void populateLabels(LinearLayout container, HashMap<Integer, String> labels) {
        // Clearing first keeps child index i / 3 pointing at the rows made by this call.
        container.removeAllViews();

        // 已选标签集合为空时先初始化
        if (viewModel.labels.getValue() == null) {
            viewModel.labels.setValue(new HashSet<>());
        }

        // Checkbox listeners change this same set object in place and viewModel.labels is not set
        // again, so the selection lives inside that value.
        Set<Integer> infoLabels = viewModel.labels.getValue();

        int topMargin = ScreenUtils.dp2px(context, 10);

        // Three items share the screen width after the converted 60 is taken off; for a width of
        // 1080 with 60 converting to 180, each item is 300 wide.
        int itemWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 60)) / 3;

        int itemHeight = ScreenUtils.dp2px(context, 30);

        int marginEnd = ScreenUtils.dp2px(context, 15);

        // Only ids 10, 11 and 12 are shown, in that order; other keys in labels are ignored, and
        // an id absent from the map yields a null labelText.
        List<Integer> labelIds = Arrays.asList(10, 11, 12);
        for (int i = 0; i < labelIds.size(); i++) {
            Integer labelId = labelIds.get(i);
            String labelText = labels.get(labelId);

            // A new row starts at i = 0, 3, 6 and so on; with three ids exactly one row is built.
            if (i % 3 == 0) {
                // 每三个标签为一行
                LinearLayout rowLayout = new LinearLayout(context);
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                rowParams.topMargin = topMargin;
                rowLayout.setLayoutParams(rowParams);
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                container.addView(rowLayout);
            }

            // 获取当前行
            LinearLayout currentRow = (LinearLayout) container.getChildAt(i / 3);

            // 为每个标签创建一个 CheckBox
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            params.rightMargin = marginEnd;

            // Inflated without attaching so it can be added below with the fixed width and height
            // params.
            CheckBox checkBox = (CheckBox) LayoutInflater.from(context).inflate(R.layout.item_only_checkbox, currentRow, false);
            checkBox.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_second_label));
            checkBox.setText(labelText);
            checkBox.setTag(labelText);
            // Checked state comes from the saved set, so earlier choices return when the labels
            // are rebuilt.
            checkBox.setChecked(infoLabels.contains(labelId));

            // 添加监听事件
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> updateSelection(infoLabels, labelId, buttonView, isChecked));

            // 添加到当前行中
            currentRow.addView(checkBox, params);
        }
    }

    // 更新标签状态
    private static void updateSelection(Set<Integer> infoLabels, Integer labelId, CompoundButton buttonView, boolean isChecked) {
        // Adding an id already present or removing one that is absent leaves the set unchanged.
        if (isChecked) {
            infoLabels.add(labelId);
        } else {
            infoLabels.remove(labelId);
        }
    }

    // 开关切换
    private void toggleExpanded() {
        // 设置当前展开状态
        expanded.set(!expanded.get());

        // 展开
        if (expanded.get()) {
            // Expanded values sit one above the collapsed ones: 6 for quality 1, 8 for any other.
            viewModel.selectedIndex.set(viewModel.quality.get() == 1 ? 6 : 8);
        } else {
            // 反之，折叠
            viewModel.selectedIndex.set(viewModel.quality.get() == 1 ? 5 : 7);
        }
    }

    // 额外的附加信息点击
    private void onExtraInfoClick() {
        // Only sets submitRequested to true. Any further handling happens elsewhere.
        viewModel.submitRequested.setValue(true);
    }
}
