/*
 * Launch screen that makes the user accept the service and privacy terms, then leaves for
 * MainActivity once the view model reports the app version. If either stored consent flag is
 * false, AgreementDialog is shown: agreeing stores both flags, notifies App, starts push and
 * reports the device id, and refusing closes the screen. The version callback shows UpdateDialog
 * when an update prompt is flagged and otherwise enters the main screen, and a view model error
 * also enters it. Entering the main screen opens MainActivity, forwards any deep link from the
 * launch intent, then finishes this activity.
 */
package com.telroren.guitarworld.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.base.ActivityStack;
import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.guitarworld.App;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.WelcomeBinding;
import com.telroren.guitarworld.mines.model.ConfigViewModel;
import com.telroren.models.AppVersionModel;
import com.telroren.utils.AppUtils;
import com.telroren.utils.DeviceInfo;
import com.telroren.utils.UpdateListener;
import com.telroren.widgets.UpdateDialog;
import com.telroren.widgets.dialogs.AgreementDialog;
import com.umeng.message.PushAgent;

public class WelcomeActivity extends BaseViewModelActivity<ConfigViewModel, WelcomeBinding> {

   @Override
   protected boolean isPortraitOnly() {
      return false;
   }

   @Override
   protected int getLayoutId() {
      return R.layout.activity_welcome;
   }

   @Override
   protected void initViews() {
      // Every exit to the main screen starts here, from handleVersionCheck or showViewModelError,
      // so this screen stays up until the version result or an error arrives.
      viewModel.observeAppVersion(this, this::handleVersionCheck);
   }

   private void handleVersionCheck(AppVersionModel model) {
      // A null model counts as no update, so a missing version record still lets the user in.
      if (model != null && model.isPromptUpdate()) {
         showUpdateDialog(model);
      } else {
         enterMain();
      }
   }

   @Override
   protected void showViewModelError(Throwable throwable) {
      // Any view model failure, whatever the call, takes the user straight to the main screen so
      // startup never stalls on the network.
      enterMain();
   }

   private void handleDeepLink() {
      Intent intent = getIntent();
      // Only launches that carry a data URI are routed; a plain launcher start does nothing here.
      if (intent != null && intent.getData() != null) {
         Uri uri = intent.getData();
         String host = uri.getHost();
         String id = uri.getQueryParameter("id");
         // The host is the route name and the optional "id" query parameter goes with it, which
         // may be null; an empty host is ignored.
         if (!TextUtils.isEmpty(host)) {
            AppUtils.tryStartRoute(context, host, id);
         }
      }
   }

   @Override
   protected void initData() {
      // Both flags are read with a default of false, so a fresh install or a cleared store always
      // shows the dialog again.
      boolean hasAgreed = YangPrefs.getInstance().getBoolean(AppConfig.agreedProtocolKey, false);
      boolean hasAgreeProtocolUpdate = YangPrefs.getInstance().getBoolean(AppConfig.agreedProtocolUpdateKey, false);
      // Both agreements are needed; a user who accepted the old terms but not the updated ones
      // sees the dialog again.
      if (hasAgreed && hasAgreeProtocolUpdate) {
         initPush();

         viewModel.reportDevice(DeviceInfo.getDeviceId(context));
      } else {
         final AgreementDialog agreementDialog = new AgreementDialog(context);
         agreementDialog.setOnAgreedOnClickListener(new AgreementDialog.OnAgreedListener() {
            @Override
            public void onResult(int result) {
               // Result 0 means agree; any other value takes the refuse branch and closes the
               // screen.
               if (result == 0) {
                  // 同意协议
                  YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.agreedProtocolKey, true));
                  YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.agreedProtocolUpdateKey, true));
                  // App.onAgreed is called only when the App instance exists; the flags above are
                  // written either way.
                  if (App.getInstance() != null) {
                     App.getInstance().onAgreed();
                  }

                  initPush();

                  viewModel.reportDevice(DeviceInfo.getDeviceId(context));

               } else {
                  // 不同意
                  ActivityStack.getInstance().finishActivity(WelcomeActivity.this);
               }
            }

            @Override
            public void onUserAgreementClick() {
               Uri uri = Uri.parse(com.telroren.utils.AppConfig.serviceAgreementUrl);
               Intent intent = new Intent(Intent.ACTION_VIEW, uri);
               startActivity(intent);
            }

            @Override
            public void onPrivacyClick() {
               Uri uri = Uri.parse(com.telroren.utils.AppConfig.privacyAgreementUrl);
               Intent intent = new Intent(Intent.ACTION_VIEW, uri);
               startActivity(intent);
            }
         });
         agreementDialog.createDialog().show();
      }
   }

   private void showUpdateDialog(AppVersionModel change) {
      UpdateDialog updateDialog = new UpdateDialog(context, change);
      updateDialog.setUpdateListener(new UpdateListener() {
         @Override
         public void onSkip() {
            // Skipping the update continues startup exactly like the no-update case.
            enterMain();
         }

         @Override
         public void onUpdate() {
            // Exceptions thrown while starting the store intent, such as when no app handles the
            // market URI, are swallowed, and this screen does not move on to MainActivity here.
            try {
               Uri uri = Uri.parse("market://details?id=com.telroren.guitarworld");
               Intent intent = new Intent(Intent.ACTION_VIEW, uri);
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               context.startActivity(intent);
            } catch (Exception e) {
            }
         }
      });
      updateDialog.show();
   }

   @Override
   protected ConfigViewModel createViewModel() {
      return createViewModel(ConfigViewModel.class);
   }

   @Override
   protected boolean isPasswordCheckEnabled() {
      return false;
   }


   @Override
   protected boolean isMusicViewEnabled() {
      return false;
   }

   private void enterMain() {
      // 进入首页
      openActivity(MainActivity.class);
      // The deep-link route is started after MainActivity, so it is launched last.
      handleDeepLink();
      ActivityStack.getInstance().finishActivity(this);
   }

   private void initPush() {
      // 同意协议后才启动推送SDK
      PushAgent pushAgent = PushAgent.getInstance(this);
      pushAgent.onAppStart();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // The window background is cleared, and the navigation bar is hidden in immersive mode and
      // made translucent, before super.onCreate runs.
      getWindow().setBackgroundDrawable(null);
      getWindow().getDecorView().setBackground(null);
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

      super.onCreate(savedInstanceState);

      // When this activity is not the root of its task and was started by a launcher MAIN intent,
      // it closes at once, so tapping the icon returns to the running task instead of running
      // startup again.
      if (!isTaskRoot()) {
         Intent mainIntent = getIntent();
         if (mainIntent != null) {
            String action = mainIntent.getAction();
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
               finish();
            }
         }
      }
   }
}
