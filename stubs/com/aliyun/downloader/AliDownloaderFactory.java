// Stand-in for the Aliyun VOD downloader (com.aliyun.downloader), not served (native, and the
// VOD service cannot be reached here): a prepare reports that the source cannot be had.
package com.aliyun.downloader;

import android.content.Context;

import java.io.File;

public class AliDownloaderFactory {
    public static AliMediaDownloader create(Context context) {
        return new AliMediaDownloader();
    }

    /** Deletes the saved file of a track: named from vid, index and format in saveDir. Returns 0 when done. */
    public static int deleteFile(String saveDir, String vid, String format, int index) {
        File file = new File(saveDir, vid + "_" + index + "." + format);
        return !file.exists() || file.delete() ? 0 : -1;
    }
}
