/*
 * Receives push messages and turns each one into a notification that opens the dashboard.
 * onMessageReceived reads the message text and tag. Only when a student id is saved does it raise
 * a per-tag counter in shared preferences and call sendNotification. The tag is kept in a field so
 * sendNotification can add it to the dashboard intent, so it must be set before that call.
 */
package com.tt.schoolmessenger.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GcmListenerService;
import com.tt.schoolmessenger.R;
import com.tt.schoolmessenger.dash_board_screen.DashBoardActivity;
import com.tt.schoolmessenger.global.Constants;
import com.tt.schoolmessenger.utils.HelperMethods;

public class MyGCMListenerService extends GcmListenerService {
    private static final String TAG = "MyGcmListenerService";

    /**
     * Written by onMessageReceived and read by sendNotification; it holds the tag of the message
     * being handled.
     */
    String tag;

    /**
     * Called when message is received.
     *
     * @param from SenderID of the sender.
     * @param data Data bundle containing message data as key/value pairs.
     *             For Set of keys use data.keySet().
     */
    @Override
    public void onMessageReceived(String from, Bundle data) {
        String message = data.getString("message");
        tag = data.getString("tag");
        Log.d(TAG, "Tag: " + tag);
        Log.d(TAG, "Message: " + message);

        String sp_student_id = HelperMethods.getSharedPrefs(this, Constants.PREF_STUDENT_ID, "");
        if (!sp_student_id.equals("")) {
            //Show notification
            int count = HelperMethods.getSharedPrefs(this, tag, 0);
            HelperMethods.setSharedPrefs(this, tag, ++count);
            sendNotification(message);
        } else {
            Log.d(TAG, "Not logged in to show notifications");
        }
    }

    /**
     * Create and show a simple notification containing the received GCM message.
     *
     * @param message GCM message received.
     */
    private void sendNotification(String message) {
        Intent intent = new Intent(this, DashBoardActivity.class);
        intent.putExtra("tag", tag);
        // CLEAR_TOP closes activities that sit above an existing dashboard in the task, rather
        // than leaving them on top of it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The random number is both the PendingIntent request code and the notification id, so
        // separate messages usually get separate notifications, each with its own tag extra.
        // FLAG_ONE_SHOT lets each PendingIntent fire only once.
        int notificationId = HelperMethods.randInt(1, 1000);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setContentTitle("Message from " + getString(R.string.school_name))
                .setContentText(message)
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(notificationId /* ID of notification */, notificationBuilder.build());
    }
}
