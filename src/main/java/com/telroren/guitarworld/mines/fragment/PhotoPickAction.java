/*
 * Permission callback that, once storage access is granted, opens the media selector in
 * single-choice mode with the camera shown and delivers the result to the owning fragment's
 * pickImageLauncher, and so to onPickImageResult.
 */
package com.telroren.guitarworld.mines.fragment;

import com.telroren.commonmodule.mediaSelect.MediaSelector;
import com.telroren.utils.PermissionUtils;

 class PhotoPickAction extends PermissionUtils.PermissionCallback {

      final MineFragment owner;

     PhotoPickAction(MineFragment owner) {
         this.owner = owner;
     }

     @Override
     protected void onGranted() {
         // 选择图片
         new MediaSelector.Builder()
                 .setMediaType(0)
                 .setShowCamera(true)
                 .setMaxCount(3)
                 .setChooseMode(MediaSelector.CHOOSE_MODE_SINGLE)
                 .launch(owner.context, owner.pickImageLauncher);
     }
 }
