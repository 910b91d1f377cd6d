package com.telroren.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.telroren.commonmodule.utils.ScreenUtils;

/**
 * 运行时权限：已授予时直接回调；否则先以说明文字询问，同意后再向系统申请。
 */
public class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * 权限申请结果
     */
    public abstract static class PermissionCallback {
        protected void onGranted() {
        }

        /**
         * 拒绝（说明框中取消或系统申请被拒）。
         */
        public void onDenied() {
        }
    }

    public static void requestStoragePermission(Context context, PermissionCallback callback) {
        requestStoragePermission(context, null, callback);
    }

    public static void requestStoragePermission(Context context, String rationale, PermissionCallback callback) {
        request(context, rationale, callback, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void requestMicrophone(Context context, String rationale, PermissionCallback callback) {
        request(context, rationale, callback, Manifest.permission.RECORD_AUDIO);
    }

    public static void requestCameraPermission(Context context, String rationale, PermissionCallback callback) {
        request(context, rationale, callback, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static void requestCallPhone(Context context, String rationale, PermissionCallback callback) {
        request(context, rationale, callback, Manifest.permission.CALL_PHONE);
    }

    /**
     * 通知权限（Android 13 起需要申请）。
     */
    public static void requestWithRationale(Context context, String rationale, PermissionCallback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            request(context, rationale, callback, Manifest.permission.POST_NOTIFICATIONS);
        } else {
            callback.onGranted();
        }
    }

    private static void request(Context context, String rationale, PermissionCallback callback, String... permissions) {
        if (isGranted(context, permissions)) {
            callback.onGranted();
            return;
        }
        Activity activity = ScreenUtils.getActivity(context);
        if (!(activity instanceof FragmentActivity)) {
            callback.onDenied();
            return;
        }
        if (rationale == null) {
            askSystem((FragmentActivity) activity, callback, permissions);
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> askSystem((FragmentActivity) activity, callback, permissions))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onDenied())
                .show();
    }

    private static void askSystem(FragmentActivity activity, PermissionCallback callback, String... permissions) {
        new RxPermissions(activity).request(permissions).subscribe(granted -> {
            if (granted) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        });
    }

    private static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
