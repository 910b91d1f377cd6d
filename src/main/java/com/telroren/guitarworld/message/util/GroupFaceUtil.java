package com.telroren.guitarworld.message.util;

import android.app.Activity;
import android.content.Intent;

import com.telroren.commonmodule.mediaSelect.MediaSelector;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.models.BaseResponse;
import com.telroren.models.UploadResultModel;
import com.telroren.net.ApiClient;
import com.telroren.utils.PermissionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 群头像：选一张图片（结果回到 REQUEST_FACE），再上传得到它的地址
 */
public class GroupFaceUtil {
    public static final int REQUEST_FACE = 10608;

    public static void pick(Activity activity) {
        PermissionUtils.requestStoragePermission(activity, "为了可以正常上传群头像，我们需要您允许读取存储卡内容的权限。",
                new PermissionUtils.PermissionCallback() {
                    @Override
                    protected void onGranted() {
                        new MediaSelector.Builder().setMediaType(0).setRequestCode(REQUEST_FACE).setShowCamera(true).setMaxCount(1).start(activity);
                    }
                });
    }

    /**
     * The picked picture's path, or null when the result holds none.
     */
    public static String pickedPath(Intent data) {
        ArrayList<LocalMedia> picked = data == null ? null : data.getParcelableArrayListExtra("ResultSelect");
        return picked == null || picked.isEmpty() ? null : picked.get(0).getPath();
    }

    public static Observable<BaseResponse<UploadResultModel>> upload(String path) {
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        return ApiClient.getService().uploadImage("social", Collections.singletonList(MultipartBody.Part.createFormData("files", file.getName(), body)));
    }
}
