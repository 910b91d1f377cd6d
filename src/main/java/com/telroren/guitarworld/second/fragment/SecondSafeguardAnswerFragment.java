/*
 * Shows one question of a safe-trading quiz, picked by the "Position" argument, and fills the chat
 * text and two options from three parallel arrays indexed by that position. Choosing A opens a
 * dialog with the matching warning. Choosing B asks the activity-scoped view model to show the
 * next question, or reports that the last one was answered.
 */
package com.telroren.guitarworld.second.fragment;

import android.os.Bundle;

import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FragmentSecondSafeguardAnswerBinding;
import com.telroren.guitarworld.second.model.SecondSafeguardAnswerViewModel;
import com.telroren.guitarworld.second.widgets.AnswerErrorDialog;

public class SecondSafeguardAnswerFragment extends VmFragment<SecondSafeguardAnswerViewModel, FragmentSecondSafeguardAnswerBinding> {
    /**
     * 当前答案索引
     */
    private int position;

    /**
     * The four arrays are parallel and must keep the same length, because position indexes all of
     * them and so must stay between 0 and 2.
     */
    private final String[] chatTexts = new String[]{
            "买家：这把琴还在吗，有更多细节照片吗 \n\n\n卖家：加微信私聊吧，我发给你更多细节照片，或者视频聊。喜欢的话直支付宝/微信转账给我就行了",
            "买家：今天拍下能发货吗 \n\n\n卖家：可以的，不过你拍下后先确认收货吧，确认收货了就给你发货",
            "卖家：在吗，你拍下的宝贝价格标高了，下面这个链接是改价之后的宝贝，你点进去重新拍一下，或者扫下面的二维码支付也可以。"
    };

    private final String[] optionsA = new String[]{
            "    A    加微信私下转账",
            "    A    拍下宝贝直接确认收货",
            "    A    点击链接拍下宝贝"
    };

    private final String[] optionsB = new String[]{
            "    B    坚持在乐音汇平台付款",
            "    B    到货查验之后再确认收货",
            "    B    举报他"
    };

    private final String[] warningTexts = new String[]{
            "使用微信、支付宝等外部工具私下沟通或转账存在风险，放心购将无法保障到您。",
            "未收到货时切勿点击“确认收货”，确认收货后钱款实时打给卖家，平台将无法将钱款追回！",
            "骗子可能分享假冒平台的链接给买家，该链接点击付款后并不是乐音汇官方平台！下单付款操作请均在乐音汇app内进行！"
    };

    @Override
    protected void onError(Throwable e) {

    }

    @Override
    protected SecondSafeguardAnswerViewModel createViewModel() {
        // Activity-scoped, so the question fragments and their host share one view model that
        // drives the navigation between questions.
        return getActivityViewModel(getActivity(), SecondSafeguardAnswerViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second_safeguard_answer;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initArguments(Bundle bundle) {
        // A bundle without this key makes getInt return 0, which shows the first question.
        position = bundle.getInt("Position");
    }

    @Override
    protected void initView() {
        binding.answerQuestion.setText(chatTexts[position]);
        binding.answerA.setText(optionsA[position]);
        binding.answerB.setText(optionsB[position]);

        // 选了A就显示风险提示
        ViewBindingAdapters.setClickListener(binding.answerA, this::showWarningDialog);

        // 选了B就去找下一个答案
        ViewBindingAdapters.setClickListener(binding.answerB, this::onNextClicked);
    }

    /**
     * 显示警示对话框
     */
    private void showWarningDialog() {
        new AnswerErrorDialog(context).setNote(warningTexts[position]).show();
    }

    /**
     * 下一个答案
     */
    private void onNextClicked() {
        // Index 2 is the last entry of the arrays. For example, position 1 leads to
        // showQuestion(2), while position 2 ends the quiz instead of asking for a question past
        // the arrays.
        if (position == 2) {
            // 已是最后一题
            viewModel.onLastAnswered();
            return;
        }

        viewModel.showQuestion(position + 1);
    }
}
