/*
 * Checks whether the app and its chat channel may post notifications, and opens the system pages
 * that switch them on. Those pages open either directly or through an ActivityResultLauncher, so
 * the caller can check again on return. It also posts a received chat message as a notification.
 * From Android O the chat channel must exist before it can be used or shown in settings, so both
 * the settings path and the posting path create it first. Before O there are no channels: channel
 * checks pass and channel pages fall back to the app's notification page.
 */
package com.telroren.guitarworld.im.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.telroren.commonmodule.base.BaseApplication;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * Chat notifications: whether the app and its IM channel may notify, the system pages that switch
 * them on, and the notification of a chat message received while the app is in the background.
 */
public class ImNotificationHelper {
    /**
     * The channel of chat messages.
     */
    public static final String CHANNEL_IM = "immediate_im_msg";
    /**
     * Shown to the user as the channel's name in system settings.
     */
    private static final String CHANNEL_NAME = "聊天消息";

    private ImNotificationHelper() {
    }

    public static boolean isNotificationEnabled(Context context) {
        // This covers only the app-wide switch; a channel switched off on its own is caught by
        // isChannelEnabled.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * A channel that does not exist yet counts as enabled: it is created on with the first message.
     */
    public static boolean isChannelEnabled(Context context, String channelId) {
        // Channels exist only from Android O; earlier versions have just the app-wide switch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        NotificationChannel channel = manager.getNotificationChannel(channelId);
        // A channel the user turned off has importance NONE, and any other importance counts as
        // on.
        return channel == null || channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }

    private static Intent appSettingsIntent(Context context) {
        Intent intent = new Intent();
        // From O the app's notification page opens directly; before O the app details page is used
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        return intent;
    }

    private static Intent channelSettingsIntent(Context context, String channelId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return appSettingsIntent(context);
        }
        // The channel page needs the channel to exist, so it is created first. Creating it again
        // when it already exists is allowed.
        createChannel(context);
        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
        return intent;
    }

    public static void openAppNotificationSettings(Context context) {
        start(context, appSettingsIntent(context));
    }

    public static void openNotificationSettings(Context context) {
        // Opens the same page as openAppNotificationSettings.
        openAppNotificationSettings(context);
    }

    public static void openChannelSettings(Context context, String channelId) {
        start(context, channelSettingsIntent(context, channelId));
    }

    public static void openAppNotificationSettingsForResult(Context context, ActivityResultLauncher<Intent> launcher) {
        // Launching through a launcher lets the caller check the switches again when the user
        // returns.
        launcher.launch(appSettingsIntent(context));
    }

    public static void openChannelSettingsForResult(Context context, ActivityResultLauncher<Intent> launcher, String channelId) {
        launcher.launch(channelSettingsIntent(context, channelId));
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void createChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // High importance lets chat messages appear as heads-up notifications. Creating a
            // channel that already exists keeps any importance the user has set.
            NotificationChannel channel = new NotificationChannel(CHANNEL_IM, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    /**
     * Shows the message (sender and text) on the IM channel; a tap opens the app. One
     * notification stands per conversation.
     */
    public static void notifyNewMessage(V2TIMMessage message) {
        Context context = BaseApplication.getContext();
        // Only the app-wide switch is checked here; a channel the user turned off is left to the
        // system to silence.
        if (message == null || !isNotificationEnabled(context)) {
            return;
        }
        createChannel(context);
        // Group messages are keyed by group id and one-to-one messages by sender id.
        String conversation = TextUtils.isEmpty(message.getGroupID()) ? message.getSender() : message.getGroupID();
        String title = TextUtils.isEmpty(message.getNickName()) ? message.getSender() : message.getNickName();
        // Non-text messages, and text messages without a text element, show a fixed placeholder
        // instead of their content.
        String text = message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT && message.getTextElem() != null
                ? message.getTextElem().getText() : "[新消息]";

        // The launch intent can be null, in which case the notification has no tap action.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Recent Android versions require a mutability flag such as FLAG_IMMUTABLE. Request code 0
        // is shared, so FLAG_UPDATE_CURRENT lets the newest launch intent replace the earlier one.
        PendingIntent pendingIntent = launch == null ? null
                : PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_IM)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
        // The id is the conversation's hashCode, so a new message in the same conversation
        // replaces its earlier notification. A null conversation uses id 0, which all such
        // messages share.
        NotificationManagerCompat.from(context).notify(conversation == null ? 0 : conversation.hashCode(), notification);
    }
}
