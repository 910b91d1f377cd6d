/*
 * Review screen opened after the binding form is submitted. It only supplies its layout, and its
 * view and data setup are empty.
 */
package com.telroren.guitarworld.second;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.WeChatBindCollectionReviewBinding;

public class WeChatBindCollectionReviewActivity extends BaseActivity<WeChatBindCollectionReviewBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_we_chat_bind_collection_review;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }
}
