/*
 * Copies the bundled "filter" asset tree into the app's storage root and reads each filter's icon
 * path and display name from its copied folder. filterRootPath is shared static state set by
 * initRootPath. copyFilterAssets and getFilterDir set it on first use, so copyAssetsRecursive
 * should be reached through copyFilterAssets or after initRootPath; otherwise the paths begin with
 * the text "null".
 */
package com.telroren.guitarworld.community.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telroren.utils.StorageDirUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;

import org.json.JSONException;
import org.json.JSONObject;

public class FilterFileUtils {

    public static final String FILTER_DIR_NAME = "filter";

    /**
     * Absolute storage root ending in a separator; asset paths are appended to it directly.
     */
    public static String filterRootPath;//滤镜根路径

    public static void copyAssetsRecursive(@NonNull Context context, String filePath) {
        try {
            String[] fileList = context.getAssets().list(filePath);
            // AssetManager.list returns an empty array for a plain file, and that is how files and
            // directories are told apart here; an empty asset directory would also take the file
            // branch.
            if (fileList.length > 0) {//如果是目录
                File file = new File(filterRootPath + filePath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                for (String fileName : fileList) {
                    File entryFile = new File(filterRootPath + filePath + File.separator + fileName);
                    // The check is made on each direct child, so a child directory that already
                    // exists is skipped as a whole and its contents are not compared.
                    if (!entryFile.exists()) {//文件已经存在时不再进行复制
                        copyAssetsRecursive(context, filePath + "/" + fileName);
                    }
                }
            } else {//如果是文件
                OutputStream myOutput = new FileOutputStream(filterRootPath + filePath);
                InputStream myInput = context.getAssets().open(filePath);
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                int length = myInput.read(buffer);
                while (length > 0) {
                    myOutput.write(buffer, 0, length);
                    length = myInput.read(buffer);
                }

                myOutput.flush();
                myInput.close();
                myOutput.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void copyFilterAssets(@NonNull Context context) {
        if (filterRootPath == null) {
            initRootPath(context);
        }
        copyAssetsRecursive(context, FILTER_DIR_NAME);
    }

    public static String getFilterDir(@NonNull Context context) {
        if (filterRootPath == null) {
            initRootPath(context);
        }
        return filterRootPath + FILTER_DIR_NAME + File.separator;
    }

    public static String getIconPath(String filterDir) {
        return filterDir + File.separator + "icon.png";
    }

    /**
     * Reads filterDir/config.json and returns its "name" value. If the file is missing or
     * unreadable the builder stays empty, JSON parsing fails and the result is "", the same as for
     * malformed JSON; optString also gives "" when the key is absent.
     */
    public static String readFilterName(String filterDir) {
        String filterConfigPath = filterDir + File.separator + "config.json";
        StringBuilder builder = new StringBuilder();
        File readConf = new File(filterConfigPath);
        try {
            Reader reader = new FileReader(readConf);
            int ch;
            while ((ch = reader.read()) != -1) {
                builder.append((char) ch);
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            JSONObject json = new JSONObject(builder.toString());
            return json.optString("name");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void initRootPath(@NonNull Context context) {
        filterRootPath = StorageDirUtils.getRootDir(context).getAbsolutePath() + File.separator;
    }
}
