/*
 * Shows on/off text for four permission rows (camera, storage, microphone and location) and
 * handles taps on them. Tapping a row whose permission is granted opens this app's system settings
 * page. Otherwise the permission is requested with RxPermissions, and the row text is updated from
 * each result; a permanent denial also opens settings. Location also needs the device location
 * service, so a tap while the service is off opens location settings first. onActivityResult uses
 * the two request codes to refresh every row, or to resume the location request. permissionHelper
 * is assigned in initData and every check reads it, so no check can run before initData.
 */
package com.telroren.guitarworld.mines;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.SimpleObserver;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SettingPermissionsBinding;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.permission.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

public class SettingPermissionsActivity extends BaseActivity<SettingPermissionsBinding> {

    /**
     * Request codes tell onActivityResult which settings screen the user is returning from.
     */
    private static final int REQUEST_CODE_APP_SETTINGS = 101;
    private static final int REQUEST_CODE_LOCATION_SETTINGS = 102;
    /**
     * Singleton obtained in initData. All enabled checks and missing-permission lists come from
     * it.
     */
    private PermissionHelper permissionHelper;

    private boolean isCameraEnabled() {

        // Enabled means the helper reports an empty list of missing camera permissions.
        return permissionHelper.getMissingCameraPermission(context).getPermissions().isEmpty();
    }

    private void handleCameraClick() {
        // A granted permission can only be revoked from system settings, so a granted row opens
        // them instead of requesting again.
        if (isCameraEnabled()) {
            openAppSettings();
        } else {

            requestCameraPermission();
        }
    }

    private void handleStorageClick() {
        if (isStorageEnabled()) {
            openAppSettings();
        } else {
            requestStoragePermission();
        }
    }

    private void handleMicClick() {
        if (isMicEnabled()) {
            openAppSettings();
        } else {

            requestMicPermission();
        }
    }

    private void handleLocationClick() {
        if (isLocationEnabled()) {
            openAppSettings();
        } else if (permissionHelper.isLocationEnabled(context)) {
            requestLocationPermission();
        } else {
            // The service is off. If no activity handles the location settings action,
            // startActivityForResult throws and the general settings screen opens instead; both
            // return with the location request code.
            try {
                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CODE_LOCATION_SETTINGS);
            } catch (Exception e) {
                startActivityForResult(new Intent(Settings.ACTION_SETTINGS), REQUEST_CODE_LOCATION_SETTINGS);
            }
        }
    }

    private boolean isLocationEnabled() {

        // Both the device location service and the fine location permission must be on before the
        // row counts as enabled.
        return permissionHelper.isLocationEnabled(context) &&
                permissionHelper.getMissingFineLocationPermission(context).getPermissions().isEmpty();
    }

    private boolean isMicEnabled() {

        return permissionHelper.getMissingAudioPermission(context).getPermissions().isEmpty();
    }

    private void requestCameraPermission() {
        // requestEach emits one Permission per requested name, so this single-permission request
        // yields one result.
        new RxPermissions(this)
                .requestEach(Manifest.permission.CAMERA)
                .subscribe(new SimpleObserver<Permission>() {
                    @Override
                    public void onNext(@NonNull Permission permissionResult) {
                        if (permissionResult.granted) {
                            binding.permissionStatusText.setText("已开启");
                        } else {
                            binding.permissionStatusText.setText("去设置");
                            if (!permissionResult.shouldShowRequestPermissionRationale) {
                                // 用户选择了"不再询问"，跳转到系统设置
                                openAppSettings();
                            }
                        }
                    }
                });
    }

    private void requestLocationPermission() {
        new RxPermissions(this)
                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new SimpleObserver<Permission>() {
                    @Override
                    public void onNext(@NonNull Permission permissionResult) {
                        if (permissionResult.granted) {
                            // permissionDescText is the location row, as set up in initData.
                            binding.permissionDescText.setText("已开启");
                        } else {
                            binding.permissionDescText.setText("去设置");
                            if (!permissionResult.shouldShowRequestPermissionRationale) {
                                // 用户选择了"不再询问"，跳转到系统设置
                                openAppSettings();
                            }
                        }
                    }
                });
    }

    private void requestMicPermission() {
        new RxPermissions(this)
                .requestEach(Manifest.permission.RECORD_AUDIO)
                .subscribe(new SimpleObserver<Permission>() {
                    @Override
                    public void onNext(@NonNull Permission permissionResult) {
                        if (permissionResult.granted) {
                            binding.permissionActionText.setText("已开启");
                        } else {
                            binding.permissionActionText.setText("去设置");
                            if (!permissionResult.shouldShowRequestPermissionRationale) {
                                // 用户选择了"不再询问"，跳转到系统设置
                                openAppSettings();
                            }
                        }
                    }
                });
    }

    private void requestStoragePermission() {
        // Only the storage and media names still missing are requested. Each emitted result
        // overwrites the row text, so the text ends at the last name's result.
        new RxPermissions(this)
                .requestEach(missingStoragePermissions())
                .subscribe(new SimpleObserver<Permission>() {
                    @Override
                    public void onNext(@NonNull Permission permissionResult) {
                        if (permissionResult.granted) {
                            binding.permissionNameText.setText("已开启");
                        } else {
                            binding.permissionNameText.setText("去设置");
                            if (!permissionResult.shouldShowRequestPermissionRationale) {
                                // 用户选择了"不再询问"，跳转到系统设置
                                openAppSettings();
                            }
                        }
                    }
                });
    }

    private boolean isStorageEnabled() {

        // Storage counts as enabled only when both the media-read list and the storage list are
        // empty.
        return permissionHelper.getMissingMediaReadPermissions(context).getPermissions().isEmpty() &&
                permissionHelper.getMissingStoragePermission(context).getPermissions().isEmpty();
    }

    private String[] missingStoragePermissions() {
        // Names are gathered media-read first, then storage. A name present in both lists is added
        // twice.
        List<String> names = new ArrayList<>();
        for (String name : permissionHelper.getMissingMediaReadPermissions(context).getPermissions()) {
            names.add(name);
        }
        for (String name : permissionHelper.getMissingStoragePermission(context).getPermissions()) {
            names.add(name);
        }
        // toArray with a zero-length array returns a correctly sized String[], which is empty when
        // nothing is missing.
        return names.toArray(new String[0]);
    }

    public void openAppSettings() {
        // Opens this package's details page in system settings. On return only the request code is
        // checked; the result code is ignored.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CODE_APP_SETTINGS);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_permissions;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // 初始化工具类
        permissionHelper = PermissionHelper.getInstance();

        // Row mapping: permissionStatusText is camera, permissionNameText is storage,
        // permissionActionText is microphone and permissionDescText is location.
        binding.permissionStatusText.setText(isCameraEnabled() ?  "已开启" : "去设置");
        binding.permissionNameText.setText(isStorageEnabled() ? "已开启" : "去设置");
        binding.permissionActionText.setText(isMicEnabled() ? "已开启" : "去设置");
        binding.permissionDescText.setText(isLocationEnabled() ? "已开启" : "去设置");

        // Listeners are attached only after permissionHelper is set, because every click handler
        // reads it.
        ViewBindingAdapters.setClickListener(binding.permissionStatusText, this::handleCameraClick);
        ViewBindingAdapters.setClickListener(binding.permissionNameText, this::handleStorageClick);
        ViewBindingAdapters.setClickListener(binding.permissionActionText, this::handleMicClick);
        ViewBindingAdapters.setClickListener(binding.permissionDescText, this::handleLocationClick);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any permission can change on the details page, so all four rows are read again.
        if (requestCode == REQUEST_CODE_APP_SETTINGS) {
            // 从应用设置返回后，重新检查权限状态
            binding.permissionStatusText.setText(isCameraEnabled() ?  "已开启" : "去设置");
            binding.permissionNameText.setText(isStorageEnabled() ? "已开启" : "去设置");
            binding.permissionActionText.setText(isMicEnabled() ? "已开启" : "去设置");
            binding.permissionDescText.setText(isLocationEnabled() ? "已开启" : "去设置");
        } else if (requestCode == REQUEST_CODE_LOCATION_SETTINGS) {
            // 从位置设置返回，检查位置服务是否已开启
            if (permissionHelper.isLocationEnabled(context)) {
                // 位置服务已开启，请求权限
                requestLocationPermission();
            }
        }
    }
}
