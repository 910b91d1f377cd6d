/*
 * Click listener installed after a finished download; it opens the file from the handler's path
 * and name, but only if the bean's status is still 6 when the tap happens.
 */
package com.telroren.guitarworld.im.holder;

import android.view.View;

import com.telroren.commonmodule.utils.FileUtils;

class FileOpenClickListener implements View.OnClickListener {

    final FileDownloadHandler handler;

    FileOpenClickListener(FileDownloadHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        if (handler.bean.getDownloadStatus() == 6) {
            FileUtils.openFile(handler.dataPath, handler.fileName);
        }
    }
}
