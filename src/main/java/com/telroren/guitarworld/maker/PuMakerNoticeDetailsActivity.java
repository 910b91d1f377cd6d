/*
 * Shows one notice passed in the "PuMakerNotice" parcelable extra, the key PuMakerNoticeActivity
 * uses. The title is set directly and the rest comes from the bound notice; without the extra the
 * screen stays empty.
 */
package com.telroren.guitarworld.maker;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PuMakerNoticeDetailsBinding;
import com.telroren.models.PuMakerNotice;

/**
 * 公告详情：标题、发布人、发布时间和内容
 */
public class PuMakerNoticeDetailsActivity extends BaseActivity<PuMakerNoticeDetailsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pu_maker_notice_details;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        PuMakerNotice notice = getIntent().getParcelableExtra("PuMakerNotice");
        if (notice != null) {
            binding.makerNoticeDetailsTitle.setText(notice.title);
            binding.setNotice(notice);
        }
    }
}
