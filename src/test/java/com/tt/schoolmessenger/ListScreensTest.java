/*
 * Robolectric tests that open the news, notice board, knowledge bank, homework and inbox screens
 * against a SchoolServer held in the inherited server field. The four list-and-detail tests share
 * one helper and differ only in the screen classes and expected texts. The paging tests expect a
 * first page of 20 rows that grows to 25 once a later page arrives. The failure tests either stop
 * the server or rewrite its answers through serverAnswering, and check that a failed later page
 * keeps the list on screen while a failed first page shows the error view.
 */
package com.tt.schoolmessenger;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tt.schoolmessenger.homework_screen.HomeworkActivity;
import com.tt.schoolmessenger.homework_screen.HomeworkDetailActivity;
import com.tt.schoolmessenger.inbox_screen.InboxActivity;
import com.tt.schoolmessenger.knowledge_bank_screen.KnowledgeBankActivity;
import com.tt.schoolmessenger.knowledge_bank_screen.KnowledgeBankDetailActivity;
import com.tt.schoolmessenger.news_screen.NewsActivity;
import com.tt.schoolmessenger.news_screen.NewsDetailActivity;
import com.tt.schoolmessenger.notice_screen.NoticeBoardActivity;
import com.tt.schoolmessenger.notice_screen.NoticeDetailActivity;
import com.tt.schoolmessenger.utils.HelperMethods;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import schoolserver.SchoolServer;

/** News, notice board, knowledge bank and homework: paged lists with detail pagers. */
public class ListScreensTest extends AppTestBase {

    /**
     * Runs before each test, so every screen here opens with the same stored student.
     */
    @Before
    public void logIn() {
        loggedInAsAarav();
    }

    /**
     * Opens the list, taps its first item, turns the device and pages to the second and back: each
     * page shows its item's text, Next lies within the screen, Previous shows only where there is a
     * page before, and a swipe leaves the app bar as many listeners as it had.
     */
    private void listAndDetail(Class<? extends Activity> listScreen, Class<? extends Activity> detailScreen,
                               String firstTitle, String firstText, String secondText) throws Exception {
        Activity list = launch(listScreen);
        // The list counts as loaded once the first item's title appears in the shown text; only
        // after that are the list and loading views checked.
        waitFor("the list", () -> shownText(list).contains(firstTitle));
        assertEquals(View.VISIBLE, list.findViewById(R.id.recyclerView).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.view_loading).getVisibility());
        tap(list, firstTitle);

        // From here on every check runs on the detail screen that followTurned returns, not on the
        // list.
        Activity detail = followTurned(list, detailScreen);
        waitFor("the first item", () -> shownText(detail).contains(firstText));
        // The listener count is taken on the first page, before any paging, so the swipe below can
        // be compared against it.
        int listeners = appBarListeners(detail);
        // INVISIBLE rather than GONE: on the first page there is no page before, yet the button
        // still keeps its place in the layout.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.bt_previous).getVisibility());
        assertWithinScreen(detail, R.id.bt_next);
        // Next and Previous each wait for the other item's text, so a click that does not change
        // page fails in waitFor.
        detail.findViewById(R.id.bt_next).performClick();
        waitFor("the second item", () -> shownText(detail).contains(secondText));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bt_previous).getVisibility());
        detail.findViewById(R.id.bt_previous).performClick();
        waitFor("the first item again", () -> shownText(detail).contains(firstText));
        ViewPager pages = (ViewPager) detail.findViewById(R.id.view_pager);
        // Five drags of -20 move the pager 100 pixels leftward before the drag ends; only the
        // listener count is checked afterwards, not which page is shown.
        pages.beginFakeDrag();
        for (int step = 0; step < 5; step++)
            pages.fakeDragBy(-20);
        pages.endFakeDrag();
        // Equal counts mean turning pages did not add listeners to the app bar.
        assertEquals(listeners, appBarListeners(detail));
    }

    private static int appBarListeners(Activity detail) throws Exception {
        // Reads AppBarLayout's private field "listeners" by reflection; if the support library
        // renames it, getDeclaredField throws and the test fails.
        Field listeners = AppBarLayout.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        return ((List<?>) listeners.get(detail.findViewById(R.id.appbar))).size();
    }

    @Test
    public void news() throws Exception {
        // The second text belongs to the item that Next shows after the first one.
        listAndDetail(NewsActivity.class, NewsDetailActivity.class, "Annual sports meet",
                "Annual sports meet was held at the school with great enthusiasm.",
                "Science exhibition was held at the school with great enthusiasm.");
    }

    @Test
    public void noticeBoard() throws Exception {
        listAndDetail(NoticeBoardActivity.class, NoticeDetailActivity.class, "Winter vacation",
                "School remains closed from 24 December to 5 January.",
                "Fees for the third term are due by 20 December.");
    }

    @Test
    public void knowledgeBank() throws Exception {
        listAndDetail(KnowledgeBankActivity.class, KnowledgeBankDetailActivity.class, "Why is the sky blue?",
                "Sunlight is scattered by the air, and blue light is scattered most.",
                "Leaves take in air through tiny pores called stomata.");
    }

    @Test
    public void homeworkOfTheClass() throws Exception {
        listAndDetail(HomeworkActivity.class, HomeworkDetailActivity.class, "Mathematics",
                "Exercise 7.2, questions 1 to 10.", "Write a paragraph on your favourite festival.");
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        NewsActivity news = launch(NewsActivity.class);
        RecyclerView list = (RecyclerView) news.findViewById(R.id.recyclerView);
        // A first page holds 20 rows.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 20);
        waitFor("the second page", () -> {
            // The condition scrolls down another 300 pixels each time it is checked, until the
            // adapter holds 25 rows, that is, 5 more from the second page.
            list.scrollBy(0, 300);
            return list.getAdapter().getItemCount() == 25;
        });
    }

    @Test
    public void aLaterPageThatCantBeFetchedIsAskedForAgainWhileTheListStays() throws Exception {
        NewsActivity news = launch(NewsActivity.class);
        RecyclerView list = (RecyclerView) news.findViewById(R.id.recyclerView);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 20);
        // The server is stopped only after the first page has arrived, so only the later page
        // fails.
        server.stop();
        scrollAtTheEndUntil("the failed page", list, () -> ShadowToast.showedToast(
                "Request failed. Please check your connection and try again"));
        // A failed later page is reported by a toast alone: the list stays and the error view
        // stays hidden.
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, news.findViewById(R.id.view_error).getVisibility());

        // The restarted server is stored back in the field; the next scroll at the end must then
        // fetch the missing page and reach 25 rows.
        server = new SchoolServer().start();
        scrollAtTheEndUntil("the second page", list, () -> list.getAdapter().getItemCount() == 25);
    }

    /** A later page answers 404, then no records: the list stays, and scrolling asks again each time. */
    @Test
    public void laterPagesThatFailAreAskedForAgainWhileTheListStays() throws Exception {
        // For each route, the start_count values in the order they were asked for. It is written
        // by the answering lambda and read by the test's conditions.
        Map<String, List<String>> asked = new ConcurrentHashMap<>();
        serverAnswering((route, request, usual) -> {
            // Requests without start_count, which are not paged, get their usual answer.
            if (!request.has("start_count"))
                return usual;
            String start = request.get("start_count").getAsString();
            asked.computeIfAbsent(route, r -> new CopyOnWriteArrayList<>()).add(start);
            // Start 0 gets the usual answer repeated to 20 records, a full first page, so the
            // screen goes on to ask for a later one.
            if (start.equals("0"))
                return repeated(usual, 20);
            // The route's second request, the first one for a later page, gets null; every request
            // after that gets the usual answer.
            return asked.get(route).size() == 2 ? null : usual;
        });
        // Both screens share one map, and because it is keyed by route their counts do not mix.
        laterPagesAskedAgain(NoticeBoardActivity.class, asked, "v1/notice-board-details/notice-board-details");
        laterPagesAskedAgain(InboxActivity.class, asked, "v1/inbox-details");
    }

    private void laterPagesAskedAgain(Class<? extends Activity> screen, Map<String, List<String>> asked, String route) {
        Activity activity = launch(screen);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // The adapter can still be null before the first answer, so it is checked before its
        // count.
        waitFor("the first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        // Four requests are the first page plus three requests for the later page.
        scrollAtTheEndUntil("the page asked for a third time", list, () -> asked.get(route).size() >= 4);
        // Every later request starts at 20: after a failure the same page is asked for again
        // instead of moving on.
        assertEquals(Arrays.asList("0", "20", "20", "20"), asked.get(route).subList(0, 4));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.view_error).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.view_empty).getVisibility());
    }

    @Test
    public void aClassWithoutHomeworkShowsTheEmptyView() {
        // Replaces the class id from the login with "99" before launch, so the homework request is
        // made for that class.
        HelperMethods.setSharedPrefs(app, "class_id", "99");
        HomeworkActivity homework = launch(HomeworkActivity.class);
        waitFor("the empty view", () -> homework.findViewById(R.id.view_empty).getVisibility() == View.VISIBLE);
        // While the empty view shows, the list is GONE, not merely empty.
        assertEquals(View.GONE, homework.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void anUnreachableServerShowsTheErrorView() {
        // Stopped before launch, so it is the first page that fails; this gives the error view,
        // unlike the toast for a later page.
        server.stop();
        NewsActivity news = launch(NewsActivity.class);
        waitFor("the error view", () -> news.findViewById(R.id.view_error).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, news.findViewById(R.id.view_loading).getVisibility());
    }
}
