package com.telroren.guitarworld.im.holder;

import android.text.TextUtils;
import android.view.View;

import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.models.MessageFileBean;

/**
 * Download callback tied to one holder and one bean. On success it records the path, marks the
 * bean status 6, and, while the holder still shows the bean, swaps the item click to open the file.
 */
class FileDownloadHandler implements MessageFileBean.FileDownloadCallback {

    final FileMessageHolder holder;

    final MessageFileBean bean;

    final String dataPath;

    final String fileName;

    FileDownloadHandler(FileMessageHolder holder, MessageFileBean bean, String dataPath, String fileName) {
        this.holder = holder;
        this.bean = bean;
        this.dataPath = dataPath;
        this.fileName = fileName;
    }

    @Override
    public void onError(int code, String msg) {
        // On failure the bean goes back to status 5, so a later click starts the download again.
        if (TextUtils.equals(holder.messageId, bean.getId())) {
            holder.progressView.setVisibility(View.GONE);
        }
        bean.setDownloadStatus(5);
        ToastUtils.showLong("下载失败");
    }

    @Override
    public void onProgress(long cur, long total) {
        long percent = (cur * 100) / total;
    }

    @Override
    public void onSuccess() {
        // The holder may have been rebound to another message while the download ran.
        boolean shown = TextUtils.equals(holder.messageId, bean.getId());
        if (shown) {
            holder.progressView.setVisibility(View.GONE);
        }

        bean.setDataPath(dataPath);
        // Status 6 is what FileOpenClickListener checks before opening.
        bean.setDownloadStatus(6);

        if (shown) {
            holder.itemContainer.setOnClickListener(new FileOpenClickListener(this));
        }
    }
}
