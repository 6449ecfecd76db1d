/*
 * Drives the dashboard as a logged-in student against the SchoolServer the base class starts. The
 * tests check the header's latest notice, attendance and homeworks, the feature grid, the buttons
 * that open other screens, the unread badge, the menu switch to a play-school grid,
 * pull-to-refresh, a failed load and leaving with two back presses. Each test that opens the
 * dashboard waits until a known text from the server's answer is shown, so the data has arrived
 * before anything is checked.
 */
package com.tt.schoolmessenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.tt.schoolmessenger.attendance_student.AttendanceActivity;
import com.tt.schoolmessenger.dash_board_screen.DashBoardActivity;
import com.tt.schoolmessenger.dash_board_screen.NurseryDashBoardGridAdapter;
import com.tt.schoolmessenger.homework_screen.HomeworkActivity;
import com.tt.schoolmessenger.knowledge_bank_screen.KnowledgeBankActivity;
import com.tt.schoolmessenger.news_screen.NewsActivity;
import com.tt.schoolmessenger.notice_screen.NoticeBoardActivity;
import com.tt.schoolmessenger.utils.HelperMethods;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DashboardTest extends AppTestBase {

    @Before
    public void logIn() {
        // Stores the login details in shared preferences before any activity of a test is
        // launched.
        loggedInAsAarav();
    }

    private DashBoardActivity openDashboard() {
        DashBoardActivity dashboard = launch(DashBoardActivity.class);
        // The dashboard loads its data asynchronously; waiting for a text from that answer makes
        // sure the header and grid are filled.
        waitFor("the dashboard", () -> shownText(dashboard).contains("Why is the sky blue?"));
        return dashboard;
    }

    private static RecyclerView grid(DashBoardActivity dashboard) {
        return (RecyclerView) dashboard.findViewById(R.id.recyclerView);
    }

    @Test
    public void headerShowsTheLatestItemsAndTodaysAttendance() {
        DashBoardActivity dashboard = openDashboard();
        String text = shownText(dashboard);
        assertTrue(text, text.contains("Winter vacation"));
        assertTrue(text, text.contains("Present"));
        // Title, date and description are separate TextViews that shownText joins with newlines,
        // so this run checks their order as well as their content.
        assertTrue(text, text.contains("Mathematics\n15 Dec 2026\nExercise 7.2, questions 1 to 10."));
        assertTrue(text, text.contains("English\n14 Dec 2026"));
        // The header holds only the two latest homeworks, so a third subject must not appear.
        assertFalse("only two homeworks", text.contains("Science"));
        assertEquals(colour(dashboard, android.R.color.holo_green_dark), statusColour(dashboard));
    }

    @Test
    public void aDayWithoutAttendanceIsNotPunchedInOrange() {
        // Another student and class, whose data has no attendance for the day, so the status reads
        // Not Punched on orange.
        HelperMethods.setSharedPrefs(app, "student_id", "2");
        HelperMethods.setSharedPrefs(app, "class_id", "11");
        DashBoardActivity dashboard = openDashboard();
        String text = shownText(dashboard);
        assertTrue(text, text.contains("Not Punched"));
        assertTrue(text, text.contains("Drawing\n15 Dec 2026\nColour the apple on page 5."));
        assertEquals(colour(dashboard, android.R.color.holo_orange_dark), statusColour(dashboard));
    }

    private static int colour(DashBoardActivity dashboard, int resource) {
        // Resolves the colour resource to an ARGB int for comparing with the status view's
        // background.
        return dashboard.getResources().getColor(resource);
    }

    private static int statusColour(DashBoardActivity dashboard) {
        // The status view's background must be a ColorDrawable; any other drawable makes the cast
        // throw.
        return ((ColorDrawable) dashboard.findViewById(R.id.tv_date_present).getBackground()).getColor();
    }

    @Test
    public void gridHoldsTheFeaturesLessTheServersModules() {
        RecyclerView grid = grid(openDashboard());
        // One header item plus eleven feature cells, laid out four to a row.
        assertEquals("the header and eleven features", 12, grid.getAdapter().getItemCount());
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void headerButtonsOpenTheirScreens() {
        DashBoardActivity dashboard = openDashboard();
        int[] buttons = {R.id.bt_date_view_all, R.id.bt_more_hw, R.id.bt_more_news, R.id.bt_more_notice};
        Class<?>[] screens = {AttendanceActivity.class, HomeworkActivity.class, KnowledgeBankActivity.class, NoticeBoardActivity.class};
        // Each click is checked at once, because getNextStartedActivity removes the intent it
        // returns, so the next check reads the next click's intent.
        for (int i = 0; i < buttons.length; i++) {
            dashboard.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void unreadBadgeShowsTheCountAndATapClearsIt() {
        // Preloads an unread count of three for News, which its cell shows beside the title.
        HelperMethods.setSharedPrefs(app, "News", 3);
        DashBoardActivity dashboard = openDashboard();
        // The News cell may start below the visible rows; scrolling to position 2 gets it laid out
        // so that shownText can see it.
        grid(dashboard).scrollToPosition(2);
        waitFor("the News cell", () -> shownText(dashboard).contains("News\n3"));

        tap(dashboard, "News");
        // The tap sets the stored count to zero; the default of -1 tells a cleared count from a
        // missing key.
        assertEquals(0, HelperMethods.getSharedPrefs(app, "News", -1));
        follow(dashboard, NewsActivity.class);
        // Checked after the tap, so the badge must be gone from the dashboard.
        assertFalse(shownText(dashboard).contains("News\n3"));
    }

    @Test
    public void menuOpensThePlaySchoolDashboardInThreeColumns() {
        DashBoardActivity dashboard = openDashboard();
        // The menu item finishes this dashboard and starts another DashBoardActivity laid out for
        // play school.
        shadowOf(dashboard).clickMenuItem(R.id.action_play_school_dashboard);
        assertTrue(dashboard.isFinishing());

        DashBoardActivity playSchool = follow(dashboard, DashBoardActivity.class);
        // The new grid gets its adapter only once its data arrives, so the test waits for it.
        waitFor("the play school grid", () -> grid(playSchool).getAdapter() != null);
        assertTrue(grid(playSchool).getAdapter() instanceof NurseryDashBoardGridAdapter);
        assertEquals(3, ((GridLayoutManager) grid(playSchool).getLayoutManager()).getSpanCount());
        assertEquals(12, grid(playSchool).getAdapter().getItemCount());
    }

    @Test
    public void swipingDownReloadsTheDashboard() throws Exception {
        DashBoardActivity dashboard = openDashboard();
        RecyclerView.Adapter<?> before = grid(dashboard).getAdapter();
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) dashboard.findViewById(R.id.swipeContainer);
        long now = SystemClock.uptimeMillis();
        // A pull drawn by hand: a touch down, moves in 40-pixel steps from 120 to 900, then a
        // release, far enough down to count as a refresh.
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 120; y <= 900; y += 40)
            swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, y, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 900, 0));
        assertTrue("the pull is taken as a refresh", swipe.isRefreshing());

        // The layout calls its listener when the spinner's animation ends, which takes a screen
        // that is drawn; the test calls that listener itself.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // mListener is a private field of the support library's SwipeRefreshLayout; the reflection
        // depends on that name.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Once onRefresh returns the spinner is already off, before the reloaded data arrives.
        assertFalse(swipe.isRefreshing());
        // The reload installs a new adapter, so comparing identity with the old one shows it has
        // happened.
        waitFor("the reloaded grid", () -> grid(dashboard).getAdapter() != before);
        assertEquals(12, grid(dashboard).getAdapter().getItemCount());
    }

    @Test
    public void aDashboardThatCantBeLoadedStopsLoadingAndSaysSo() throws Exception {
        // Only the dashboard route answers 404; every other route keeps its usual answer.
        serverAnswering((route, request, usual) -> route.equals("v1/knowledge-bank-details/dashboard-details") ? null : usual);
        DashBoardActivity dashboard = launch(DashBoardActivity.class);
        // No data arrives, so the toast is the sign that the failure was handled.
        waitFor("the message", () -> ShadowToast.showedToast("Failed to load message"));
        assertEquals(View.GONE, dashboard.findViewById(R.id.view_loading).getVisibility());
    }

    @Test
    public void backTwiceExits() {
        DashBoardActivity dashboard = openDashboard();
        // The first back press leaves the activity running; the second one finishes it.
        dashboard.onBackPressed();
        assertFalse(dashboard.isFinishing());
        dashboard.onBackPressed();
        assertTrue(dashboard.isFinishing());
    }
}
