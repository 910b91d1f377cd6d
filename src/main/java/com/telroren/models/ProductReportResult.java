/*
 * One inspection report entry whose check state is observable through data binding, so a bound
 * view updates when setCheck is called.
 */
package com.telroren.models;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

import java.util.List;

public class ProductReportResult extends BaseObservable {

    /**
     * 结果值key
     */
    public String key;

    /**
     * 名称
     */
    public String name;

    /**
     * 结果
     */
    public String result;

    /**
     * 备注
     */
    public String note;

    /**
     * 是否有瑕疵
     */
    public boolean problem;

    /**
     * 是否选中
     */
    public boolean check;

    /**
     * 图片列表
     */
    public List<String> images;

    /**
     * 附注
     *
     * @return 附注内容
     */
    public CharSequence getNote() {
        // Appends the note text if present and, when images exist, a space and a defect-image
        // icon; with neither, the result is empty.
        SpanUtils spanUtils = new SpanUtils();
        if (!TextUtils.isEmpty(note)) {
            spanUtils.append(note);
        }
        if (images != null && !images.isEmpty()) {
            spanUtils.append(" ").appendImage(R.drawable.ic_product_report_defect_image);
        }

        return spanUtils.create();
    }

    @Bindable
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;

        // Without this notification, bound views would keep the old check state; assigning the
        // public field directly skips it.
        notifyPropertyChanged(BR.check);
    }
}
