/*
 * Shows a small reason menu next to an anchor view and files a report as soon as a reason is
 * tapped. The constructor stores the target id and type code, inflates four reason rows and makes
 * this window their click handler. onClick turns the type code into a key, sends the reason
 * through addTipOff and dismisses at once. The showAsDropDown override places the menu to the left
 * of the anchor and lifts it when there is too little room below.
 */
package com.telroren.widgets.reoprt;

import com.telroren.commonmodule.utils.ScreenUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.RxLifecycleUtils;
import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

/**
 * 举报弹框
 */
public class ReportPopupWindow extends PopupWindow implements View.OnClickListener {


    private ReportPopupListener listener;

    private final Context context;
    private final int commentType;
    private final int relationId;

    public ReportPopupWindow(Context context, int id, int type){
        super(context);
        commentType = type;
        relationId = id;
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.popup_report,null,false);
        view.findViewById(R.id.report_obscene_porn).setOnClickListener(this);
        view.findViewById(R.id.report_marketing_advertising).setOnClickListener(this);
        view.findViewById(R.id.report_malicious_abuse).setOnClickListener(this);
        view.findViewById(R.id.report_illegal_information).setOnClickListener(this);
        setContentView(view);

        // The width is fixed at 90dp, and showAsDropDown shifts the menu left by the same amount
        // so it sits beside the anchor.
        setWidth(ScreenUtils.dp2px(context,90.0F));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // With outside touches enabled and a background drawable set, a touch outside the window
        // dismisses it; being focusable lets it receive key events such as back.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Builds the same request as ReportDialog, but the id arrives already converted to a string.
     * On success only a toast and the listener run, because the window was already dismissed when
     * the row was tapped.
     */
    private void submitReport(int reason,String type,String relationId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("reason",reason);
        map.put("relationId",relationId);
        map.put("type",type);
        RequestParams.create(map);
        ApiClient.getService()
                .addTipOff(map)
                .compose(RxLifecycleUtils.ioSchedulerTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        ToastUtils.showShort("举报成功");

                        if(listener != null){
                            listener.onReported();
                        }
                    }
                });
    }

    public void setOnReportListener(ReportPopupListener listener){
        this.listener = listener;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {

        int id = v.getId();
        // Only types 0 to 5 get a key here, so member, post, post-comment and group types send an
        // empty type.
        String type = "";
        if(commentType == ReportDialog.TYPE_NEWS_COMMENT){
            type = "news_comment";
        }else if(commentType == ReportDialog.TYPE_PU_COMMENT){
            type = "pu_comment";
        }else if(commentType == ReportDialog.TYPE_COURSE_COMMENT){
            type = "course_comment";
        }else if(commentType == ReportDialog.TYPE_SECOND_BUY_ORDER_COMMENT){
            type = "second_buy_order_comment";
        }else if(commentType == ReportDialog.TYPE_SECOND_BUY_ORDER){
            type = "second_buy_order";
        }else if(commentType == ReportDialog.TYPE_PU_ORDER_COMMENT){
            type = "pu_order_comment";
        }
        // These reason codes match ReportDialog's rows: illegal information 4, marketing 2,
        // pornography 1 and abuse 3.
        if(id == R.id.report_illegal_information){
            //非法信息
            submitReport(4,type,String.valueOf(relationId));
        }else if(id == R.id.report_marketing_advertising){
            //营销广告
            submitReport(2,type,String.valueOf(relationId));
        }else if(id == R.id.report_obscene_porn){
            //淫秽色情
            submitReport(1,type,String.valueOf(relationId));
        }else if(id == R.id.report_malicious_abuse){
            //恶意辱骂
            submitReport(3,type,String.valueOf(relationId));
        }
        // Dismisses right after sending without waiting for the response, which arrives later on
        // the observer.
        dismiss();
    }

    @Override
    public void showAsDropDown(View anchor) {
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        // Measures with UNSPECIFIED to get the content's full height before the window has been
        // shown.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
        int contentHeight = getContentView().getMeasuredHeight();
        // When the room between the anchor's visible bottom and the screen bottom is smaller than
        // the menu, a y offset of -contentHeight lines the menu's bottom up with the anchor's
        // bottom. For example, with a 1920px screen, an anchor bottom at 1800 and a 300px menu,
        // 300 is greater than 120, so the menu spans 1500 to 1800.
        if(contentHeight > ScreenUtils.getScreenHeight(context) - rect.bottom){
            showAsDropDown(anchor,-ScreenUtils.dp2px(context,90.0F),-contentHeight);
        }else {
            showAsDropDown(anchor,-ScreenUtils.dp2px(context,90.0F),0);
        }
    }

    public interface ReportPopupListener {

        void onReported();
    }
}
