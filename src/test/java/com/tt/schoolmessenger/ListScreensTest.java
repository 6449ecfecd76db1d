package com.tt.schoolmessenger;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tt.schoolmessenger.homework_screen.HomeworkActivity;
import com.tt.schoolmessenger.homework_screen.HomeworkDetailActivity;
import com.tt.schoolmessenger.knowledge_bank_screen.KnowledgeBankActivity;
import com.tt.schoolmessenger.knowledge_bank_screen.KnowledgeBankDetailActivity;
import com.tt.schoolmessenger.news_screen.NewsActivity;
import com.tt.schoolmessenger.news_screen.NewsDetailActivity;
import com.tt.schoolmessenger.notice_screen.NoticeBoardActivity;
import com.tt.schoolmessenger.notice_screen.NoticeDetailActivity;
import com.tt.schoolmessenger.utils.HelperMethods;

import org.junit.Before;
import org.junit.Test;

/** News, notice board, knowledge bank and homework: paged lists with detail pagers. */
public class ListScreensTest extends AppTestBase {

    @Before
    public void logIn() {
        loggedInAsAarav();
    }

    /**
     * Opens the list, taps its first item and pages to the second and back: each page shows its
     * item's text, Next lies within the screen, and Previous shows only where there is a page before.
     */
    private void listAndDetail(Class<? extends Activity> listScreen, Class<? extends Activity> detailScreen,
                               String firstTitle, String firstText, String secondText) {
        Activity list = launch(listScreen);
        waitFor("the list", () -> shownText(list).contains(firstTitle));
        assertEquals(View.VISIBLE, list.findViewById(R.id.recyclerView).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.view_loading).getVisibility());
        tap(list, firstTitle);

        Activity detail = follow(list, detailScreen);
        waitFor("the first item", () -> shownText(detail).contains(firstText));
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.bt_previous).getVisibility());
        assertWithinScreen(detail, R.id.bt_next);
        detail.findViewById(R.id.bt_next).performClick();
        waitFor("the second item", () -> shownText(detail).contains(secondText));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bt_previous).getVisibility());
        detail.findViewById(R.id.bt_previous).performClick();
        waitFor("the first item again", () -> shownText(detail).contains(firstText));
    }

    @Test
    public void news() {
        listAndDetail(NewsActivity.class, NewsDetailActivity.class, "Annual sports meet",
                "Annual sports meet was held at the school with great enthusiasm.",
                "Science exhibition was held at the school with great enthusiasm.");
    }

    @Test
    public void noticeBoard() {
        listAndDetail(NoticeBoardActivity.class, NoticeDetailActivity.class, "Winter vacation",
                "School remains closed from 24 December to 5 January.",
                "Fees for the third term are due by 20 December.");
    }

    @Test
    public void knowledgeBank() {
        listAndDetail(KnowledgeBankActivity.class, KnowledgeBankDetailActivity.class, "Why is the sky blue?",
                "Sunlight is scattered by the air, and blue light is scattered most.",
                "Leaves take in air through tiny pores called stomata.");
    }

    @Test
    public void homeworkOfTheClass() {
        listAndDetail(HomeworkActivity.class, HomeworkDetailActivity.class, "Mathematics",
                "Exercise 7.2, questions 1 to 10.", "Write a paragraph on your favourite festival.");
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        NewsActivity news = launch(NewsActivity.class);
        RecyclerView list = (RecyclerView) news.findViewById(R.id.recyclerView);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 20);
        waitFor("the second page", () -> {
            list.scrollBy(0, 300);
            return list.getAdapter().getItemCount() == 25;
        });
    }

    @Test
    public void aClassWithoutHomeworkShowsTheEmptyView() {
        HelperMethods.setSharedPrefs(app, "class_id", "99");
        HomeworkActivity homework = launch(HomeworkActivity.class);
        waitFor("the empty view", () -> homework.findViewById(R.id.view_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, homework.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void anUnreachableServerShowsTheErrorView() {
        server.stop();
        NewsActivity news = launch(NewsActivity.class);
        waitFor("the error view", () -> news.findViewById(R.id.view_error).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, news.findViewById(R.id.view_loading).getVisibility());
    }
}
