/*
 * Shows a report sheet where the user picks one reason and submits it for a target given by a
 * relation id and a type code. bind sets the target, the title and which reason rows are visible.
 * The row handlers store a reason code in selectedReason, which onStart hands to the layout
 * binding. submit checks that a reason was picked and sends reason, id and type key through
 * addTipOff. Only a successful response dismisses the dialog, shows a toast and calls the listener
 * given to setOnReportListener.
 */
package com.telroren.widgets.reoprt;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.telroren.commonmodule.rxjava.RxLifecycleUtils;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ReportDialogBinding;
import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.dialogs.BaseBindingDialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

/**
 * 举报弹框
 */
public class ReportDialog extends BaseBindingDialog<ReportDialogBinding> {

    public static final int TYPE_NEWS_COMMENT = 0; //资讯评论
    public static final int TYPE_PU_COMMENT = 1; //乐谱评论
    public static final int TYPE_COURSE_COMMENT = 2; //课程评论
    public static final int TYPE_SECOND_BUY_ORDER_COMMENT = 3; //二手订单评论
    public static final int TYPE_SECOND_BUY_ORDER = 4; //二手订单
    public static final int TYPE_PU_ORDER_COMMENT = 5; //乐谱订单评论
    public static final int TYPE_MEMBER = 6; //用户
    public static final int TYPE_SOCIAL_POST = 7; //帖子
    public static final int TYPE_SOCIAL_POST_COMMENT = 8; //帖子评论
    public static final int TYPE_SOCIAL_GROUP = 9; //小组

    /**
     * Restricts ints marked with this annotation to the ten type constants; the annotation is kept
     * in source only, so the check happens at build time.
     */
    @IntDef({TYPE_NEWS_COMMENT, TYPE_PU_COMMENT, TYPE_COURSE_COMMENT, TYPE_SECOND_BUY_ORDER_COMMENT
            , TYPE_SECOND_BUY_ORDER, TYPE_PU_ORDER_COMMENT, TYPE_MEMBER, TYPE_SOCIAL_POST, TYPE_SOCIAL_POST_COMMENT
    , TYPE_SOCIAL_GROUP})
    @Retention(RetentionPolicy.SOURCE)
    @interface ReportTypeDef {
    }


    /**
     * Set by bind; it chooses both the title and the type key sent with the report.
     */
    private int commentType;
    private int relationId;
    /**
     * Holds the chosen row's reason code and starts at -1 while no row is picked. The rows store
     * 1, 2, 3, 4, 5 or 100, and a later tap overwrites an earlier one.
     */
    private final ObservableInt selectedReason = new ObservableInt(-1);

    private ReportDialogListener reportListener;

    public ReportDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_report;
    }

    @Override
    protected void applyWindowLayout() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes;
            // In portrait the dialog slides in as a full-width sheet at the bottom, sized to its
            // content. In landscape it fills the window and uses the end-side animation. Both
            // branches apply the edited attributes through onWindowAttributesChanged.
            if(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
                window.setWindowAnimations(R.style.dialogBottomAnim);
                attributes = window.getAttributes();
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.BOTTOM);
            }else {
                window.setWindowAnimations(R.style.dialogEndAnim);
                attributes = window.getAttributes();
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            }
            onWindowAttributesChanged(attributes);
        }
    }

    @Override
    protected void initViews() {
        // Taps that reach the root view close the dialog, while the rows and buttons with their
        // own listeners handle their own taps.
        binding.getRoot().setOnClickListener(this::onRootClick);
        binding.reportDialogClose.setOnClickListener(this::onCancelClick);
        binding.reportIllegalInformation.setOnClickListener(this::selectIllegalInfo);
        binding.reportMarketingAdvertising.setOnClickListener(this::selectMarketing);
        binding.reportObscenePorn.setOnClickListener(this::selectPornography);
        binding.reportMaliciousAbuse.setOnClickListener(this::selectMaliciousAbuse);
        binding.reportImpersonateOthers.setOnClickListener(this::selectOther);
        binding.reportOthers.setOnClickListener(this::selectCustomReason);
        ViewBindingAdapters.setClickListener(binding.reportSubmit, this::submit);
    }

    private void onRootClick(View view) {
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Each select handler only records a code, and nothing is sent until submit runs.
     */
    private void selectIllegalInfo(View view) {
        selectedReason.set(4);
    }

    private void selectMarketing(View view) {
        selectedReason.set(2);
    }

    private void selectPornography(View view) {
        selectedReason.set(1);
    }

    private void selectMaliciousAbuse(View v) {
        selectedReason.set(3);
    }

    private void selectOther(View v) {
        selectedReason.set(5);
    }

    private void selectCustomReason(View view) {
        // The custom-reason row records 100, which is outside the 1 to 5 range used by the fixed
        // rows.
        selectedReason.set(100);
    }

    private void submit() {
        // While no row has been picked the code is still -1, so a toast asks for a report type and
        // no request is made.
        if(selectedReason.get() != -1){
            submitReport(selectedReason.get());
        }else {
            ToastUtils.showShort("请选择举报类型");
        }
    }

    /**
     * Posts, users and groups each get their own title. Every other value, including one outside
     * the constants, falls back to the comment title.
     */
    private String getReportTitle(){
        switch (commentType){
            case TYPE_SOCIAL_POST:
                return ResourceUtils.getString(R.string.reportPost);
            case TYPE_MEMBER:
                return ResourceUtils.getString(R.string.report_user);
            case TYPE_SOCIAL_GROUP:
                return ResourceUtils.getString(R.string.reportGroup);
            default:
                return ResourceUtils.getString(R.string.reportComment);
        }
    }

    /**
     * Maps the type constant to the key sent in the request; for example TYPE_SOCIAL_POST (7)
     * gives "social_post". A value outside 0 to 9 leaves the empty string.
     */
    private String getTypeKey() {
        String type = "";
        switch (commentType) {
            case TYPE_NEWS_COMMENT:
                type = "news_comment";
                break;
            case TYPE_PU_COMMENT:
                type = "pu_comment";
                break;
            case TYPE_COURSE_COMMENT:
                type = "course_comment";
                break;
            case TYPE_SECOND_BUY_ORDER_COMMENT:
                type = "second_buy_order_comment";
                break;
            case TYPE_SECOND_BUY_ORDER:
                type = "second_buy_order";
                break;
            case TYPE_PU_ORDER_COMMENT:
                type = "pu_order_comment";
                break;
            case TYPE_MEMBER:
                type = "member";
                break;
            case TYPE_SOCIAL_POST:
                type = "social_post";
                break;
            case TYPE_SOCIAL_POST_COMMENT:
                type = "social_post_comment";
                break;
            case TYPE_SOCIAL_GROUP:
                type = "social_group";
                break;
            default:
                break;
        }
        return type;
    }

    /**
     * Sends reason as an int but relationId as its decimal string, so reason 4 with id 42 gives
     * reason=4, relationId="42" and the current type key. Only onSuccess is overridden here, and
     * that is the only path in this class that closes the dialog after a submit.
     */
    private void submitReport(int reason) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("reason",reason);
        map.put("relationId",String.valueOf(relationId));
        map.put("type",getTypeKey());
        RequestParams.create(map);
        ApiClient.getService()
                .addTipOff(map)
                .compose(RxLifecycleUtils.ioSchedulerTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // The outer instance is named explicitly because this call sits inside the
                        // anonymous observer.
                        ReportDialog.this.dismiss();
                        ToastUtils.showShort("提交成功");

                        if(reportListener != null){
                            reportListener.onReported();
                        }
                    }
                });
    }

    /**
     * Reads binding, so it must run after the binding exists, and it should run before submit
     * because commentType and relationId otherwise stay 0. For TYPE_MEMBER the impersonation row,
     * the custom-reason row and their dividers are shown, and for any other type all four are
     * hidden. For example, bind(42, TYPE_MEMBER) shows the user title and later sends type
     * "member" with relationId "42".
     */
    public void bind(int relationId, int commentType){
        this.commentType = commentType;
        this.relationId = relationId;

        binding.reportTitle.setText(getReportTitle());

        if(commentType == TYPE_MEMBER){
            binding.reportImpersonateOthers.setVisibility(View.VISIBLE);
            binding.reportImpersonateOthersLine.setVisibility(View.VISIBLE);
            binding.reportOthers.setVisibility(View.VISIBLE);
            binding.reportOthersLine.setVisibility(View.VISIBLE);
        }else {
            binding.reportImpersonateOthers.setVisibility(View.GONE);
            binding.reportImpersonateOthersLine.setVisibility(View.GONE);
            binding.reportOthers.setVisibility(View.GONE);
            binding.reportOthersLine.setVisibility(View.GONE);
        }
    }

    public void setOnReportListener(ReportDialogListener listener){
        this.reportListener = listener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Passes the observable to the binding on every start, so layout expressions that read
        // count follow each change to selectedReason.
        binding.setCount(selectedReason);
    }

    public interface ReportDialogListener {

        void onReported();
    }
}
