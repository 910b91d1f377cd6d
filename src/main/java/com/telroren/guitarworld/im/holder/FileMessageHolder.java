/*
 * Shows a file message as its file name and decides whether a tap opens or downloads the file.
 * bindData records the bound message id, which FileDownloadHandler later compares to tell whether
 * this holder still shows the bean. Download status 6 means the file is ready and a tap opens it;
 * status 5 makes a tap call startDownload, which sets status 4 and hands a FileDownloadHandler to
 * the bean. The same progress view shows both send progress and download progress.
 */
package com.telroren.guitarworld.im.holder;

import android.view.View;
import android.widget.TextView;

import com.telroren.commonmodule.utils.FileUtils;
import com.telroren.guitarworld.R;
import com.telroren.models.MessageFileBean;
import com.telroren.models.MessageInfo;

import java.io.File;

public class FileMessageHolder extends ContentMessageHolder {

    private TextView fileNameView;
    /**
     * Package-visible so FileDownloadHandler can check whether the holder was rebound before
     * touching its views.
     */
    String messageId;

    public FileMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_adapter_content_file;
    }

    @Override
    public void initViews() {
        fileNameView = itemView.findViewById(R.id.file_name_tv);
    }

    @Override
    public void bindData(MessageInfo info, int position) {
        messageId = info.getId();
        MessageFileBean fileInfo = (MessageFileBean) info;
        final String dataPath = fileInfo.getDataPath();
        String filename = fileInfo.getFileName();
        fileNameView.setText(filename);
        // In multi-select mode a tap selects the item instead of opening the file.
        if (multiSelectMode) {
            itemContainer.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position, info);
                }
            });
        } else {
            itemContainer.setOnClickListener(v -> {
                if (fileInfo.getDownloadStatus() == 6) {
                    FileUtils.openFile(dataPath, filename);
                }
            });
        }
        if (info.getStatus() == MessageInfo.MSG_STATUS_SEND_SUCCESS) {
            retryView.setVisibility(View.GONE);
            progressView.setVisibility(View.GONE);
        } else {
            // Progress shows only while sending a file that exists at dataPath/filename; a failed
            // send shows the retry view instead.
            if (new File(dataPath, filename).exists() && info.getStatus() == MessageInfo.MSG_STATUS_SENDING) {
                retryView.setVisibility(View.GONE);
                progressView.setVisibility(View.VISIBLE);
            } else if (info.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL) {
                retryView.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            }
        }

        if (fileInfo.getDownloadStatus() == 5) {
            if (multiSelectMode) {
                return;
            }

            // Replaces the open listener set above; passing true as isAutoOpen makes repeat taps
            // during a running download do nothing.
            itemContainer.setOnClickListener(v -> startDownload(fileInfo,dataPath,filename,true));
        }
    }

    private void startDownload(MessageFileBean bean, String dataPath, String fileName, boolean isAutoOpen) {
        if (bean.getDownloadStatus() == 6) {
            return;
        }
        // Status 4 is a download in progress; with isAutoOpen it is not started a second time.
        if (bean.getDownloadStatus() == 4) {
            if (isAutoOpen){
                return;
            }
        }

        progressView.setVisibility(View.VISIBLE);
        bean.setDownloadStatus(4);
        bean.downloadFile(dataPath,new FileDownloadHandler(this,bean,dataPath,fileName));
    }

}
