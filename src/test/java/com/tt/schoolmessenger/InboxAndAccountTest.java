/*
 * Tests the inbox bell, the inbox and its detail pages, logging out, push token registration and
 * received push messages, as the logged-in student. Tests that need a push token first make the
 * Play services package look installed, then wait until the server has stored a token for the
 * login. Pushes are delivered by starting the listener service with an intent. The intents saved
 * in the posted notifications are then launched, as a tap on a notification would launch them.
 */
package com.tt.schoolmessenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.iid.InstanceID;
import com.tt.schoolmessenger.dash_board_screen.DashBoardActivity;
import com.tt.schoolmessenger.gcm.MyGCMListenerService;
import com.tt.schoolmessenger.homework_screen.HomeworkActivity;
import com.tt.schoolmessenger.inbox_screen.InboxActivity;
import com.tt.schoolmessenger.inbox_screen.InboxDetailActivity;
import com.tt.schoolmessenger.login_screen.LoginActivity;
import com.tt.schoolmessenger.news_screen.NewsActivity;
import com.tt.schoolmessenger.utils.HelperMethods;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The jobs of the dashboard's menu and of push messaging. */
public class InboxAndAccountTest extends AppTestBase {

    @Before
    public void logIn() {
        loggedInAsAarav();
    }

    private void installPlayServices() {
        // Registers a bare PackageInfo under the Play services package name, so that a lookup of
        // that package finds it.
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(app.getPackageManager()).installPackage(playServices);
    }

    private DashBoardActivity openDashboard() {
        DashBoardActivity dashboard = launch(DashBoardActivity.class);
        waitFor("the dashboard", () -> shownText(dashboard).contains("Why is the sky blue?"));
        return dashboard;
    }

    @Test
    public void theBellShowsTheInboxCountAndOpensTheInbox() {
        HelperMethods.setSharedPrefs(app, "Inbox", 2);
        DashBoardActivity dashboard = openDashboard();
        // The badge view exists only once the options menu has been built, so the test waits for
        // it.
        waitFor("the bell", () -> dashboard.findViewById(R.id.menu_badge) != null);
        TextView badge = (TextView) dashboard.findViewById(R.id.menu_badge);
        assertEquals("2", badge.getText().toString());

        ((View) badge.getParent()).performClick();
        // The click clears the stored inbox count before the inbox opens.
        assertEquals(0, HelperMethods.getSharedPrefs(app, "Inbox", -1));
        InboxActivity inbox = follow(dashboard, InboxActivity.class);
        waitFor("the messages", () -> shownText(inbox).contains("Mathematics homework for today has been posted."));
        String text = shownText(inbox);
        // Each message shows its module, time and text as consecutive TextViews.
        assertTrue(text, text.contains("Notice Board\n14 Dec 2026, 09:10 AM\nWinter vacation starts on 24 December."));
    }

    @Test
    public void inboxDetailPagesWithPreviousAndNext() {
        InboxActivity inbox = launch(InboxActivity.class);
        waitFor("the messages", () -> shownText(inbox).contains("Third term fees are due by 20 December."));
        // Tapping the middle of the three messages lets both directions be tried from the detail.
        tap(inbox, "Winter vacation starts on 24 December.");

        // The detail is re-created as after turning the device, so the shown message must survive
        // the restart.
        InboxDetailActivity detail = followTurned(inbox, InboxDetailActivity.class);
        waitFor("the message", () -> shownText(detail).contains("Winter vacation starts on 24 December."));
        // The next button must stay within the window in the re-created layout.
        assertWithinScreen(detail, R.id.bt_next);
        detail.findViewById(R.id.bt_next).performClick();
        waitFor("the next message", () -> shownText(detail).contains("Third term fees are due by 20 December."));
        // At the last message the next button is hidden, though INVISIBLE keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.bt_next).getVisibility());
        detail.findViewById(R.id.bt_previous).performClick();
        // Two previous clicks go from the third message back to the first.
        detail.findViewById(R.id.bt_previous).performClick();
        waitFor("the first message", () -> shownText(detail).contains("Mathematics homework for today has been posted."));
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.bt_previous).getVisibility());
    }

    @Test
    public void logOutClearsTheLoginAndUnregistersTheDevice() {
        installPlayServices();
        DashBoardActivity dashboard = openDashboard();
        // Starting the dashboard registers the device for login 101; the logout below must remove
        // that record.
        waitFor("the registration", () -> server.deviceToken("101") != null);
        shadowOf(dashboard).clickMenuItem(R.id.action_logout);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Logging out takes the confirm dialog's positive button.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the login screen", dashboard::isFinishing);

        // Logout stores empty strings; the default of x would show a missing key instead.
        assertEquals("", HelperMethods.getSharedPrefs(app, "student_id", "x"));
        assertEquals("", HelperMethods.getSharedPrefs(app, "class_id", "x"));
        follow(dashboard, LoginActivity.class);
        waitFor("the device to be unregistered", () -> server.deviceToken("101") == null);
    }

    @Test
    public void aDashboardStartWithPlayServicesRegistersThePushToken() throws Exception {
        installPlayServices();
        openDashboard();

        // The app stores 1 under registration_id once the token is sent; 0 is the default until
        // then.
        waitFor("the registration", () -> HelperMethods.getSharedPrefs(app, "registration_id", 0) == 1);
        // Fetches the token for the app's sender id with the GCM scope, which must equal the one
        // the server stored for login 101.
        String token = InstanceID.getInstance(app).getToken(app.getString(R.string.gcm_sender_id), "GCM", null);
        assertEquals(token, server.deviceToken("101"));
    }

    private void receivePush(String tag, String text) {
        Intent message = new Intent().putExtra("from", "school").putExtra("tag", tag).putExtra("message", text);
        // Creates the listener service and hands it the push as a start command, with flags 0 and
        // start id 1.
        Robolectric.buildService(MyGCMListenerService.class, message).create().startCommand(0, 1);
    }

    private Intent notificationIntent(NotificationManager notifications, String text) {
        // Picks the notification whose text matches and returns the intent saved in its
        // PendingIntent; no match fails the test.
        for (Notification notification : shadowOf(notifications).getAllNotifications())
            if (text.equals(notification.extras.getString(Notification.EXTRA_TEXT)))
                return shadowOf(notification.contentIntent).getSavedIntent();
        throw new AssertionError("no notification: " + text);
    }

    @Test
    public void pushMessagesRaiseTheirCountsAndEachNotificationOpensItsOwnScreen() {
        receivePush("News", "Sports day photos are up");
        receivePush("Homework", "Science homework is posted");
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor("the notifications", () -> shadowOf(notifications).size() == 2);
        // Each push raises by one the unread count stored under the tag it carries.
        assertEquals(1, HelperMethods.getSharedPrefs(app, "News", 0));
        assertEquals(1, HelperMethods.getSharedPrefs(app, "Homework", 0));

        DashBoardActivity dashboard = launch(DashBoardActivity.class, notificationIntent(notifications, "Science homework is posted"));
        // Launching the dashboard from a notification clears that tag's count and forwards to the
        // tag's screen.
        assertEquals(0, HelperMethods.getSharedPrefs(app, "Homework", -1));
        follow(dashboard, HomeworkActivity.class);
        // The News notification keeps its own intent, so it still opens the News screen after the
        // homework one was used.
        dashboard = launch(DashBoardActivity.class, notificationIntent(notifications, "Sports day photos are up"));
        assertEquals(0, HelperMethods.getSharedPrefs(app, "News", -1));
        follow(dashboard, NewsActivity.class);
    }
}
