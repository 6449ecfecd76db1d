/*
 * Robolectric tests of the student's own screens, each opened after a stored login and checked
 * through its shown text, its views or the toasts it raises. Some tests change the server's
 * answers through serverAnswering to make the profile fail or to return no holidays. The
 * attendance test reads the colours set on the Caldroid calendar and calls the calendar's date
 * listener directly.
 */
package com.tt.schoolmessenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;

import com.roomorama.caldroid.CaldroidFragment;
import com.tt.schoolmessenger.attendance_student.AttendanceActivity;
import com.tt.schoolmessenger.fees.FeesActivity;
import com.tt.schoolmessenger.food_menu.FoodMenuList;
import com.tt.schoolmessenger.holidays.HolidaysList;
import com.tt.schoolmessenger.homework_screen.HomeworkActivity;
import com.tt.schoolmessenger.profile_screen.ProfileActivity;
import com.tt.schoolmessenger.profile_screen.SchoolDetailActivity;

import hirondelle.date4j.DateTime;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The student's own screens: profile, attendance, holidays, fees and food menu. */
public class StudentScreensTest extends AppTestBase {

    @Before
    public void logIn() {
        loggedInAsAarav();
    }

    @Test
    public void profileShowsTheStudentAndItsRowsOpenTheirScreens() {
        ProfileActivity profile = launch(ProfileActivity.class);
        waitFor("the profile", () -> shownText(profile).contains("Aarav Sharma"));
        String text = shownText(profile);
        // The shown text is passed as the assertion message, so a failure prints what was actually
        // on screen.
        assertTrue(text, text.contains("Class 5 A"));
        assertTrue(text, text.contains("GF-2019-014"));
        assertTrue(text, text.contains("Rakesh Sharma"));
        assertTrue(text, text.contains("9876543210"));

        // Each row is clicked in turn, and follow is given the screen that the click should open.
        profile.findViewById(R.id.ll_attendance).performClick();
        follow(profile, AttendanceActivity.class);
        profile.findViewById(R.id.ll_homeworks).performClick();
        follow(profile, HomeworkActivity.class);
        profile.findViewById(R.id.ll_class_info).performClick();
        SchoolDetailActivity school = follow(profile, SchoolDetailActivity.class);
        text = shownText(school);
        assertTrue(text, text.contains("0172 2654321"));
        assertTrue(text, text.contains("office@greenfield.school.example"));
    }

    @Test
    public void classInfoOpensBeforeTheProfileArrives() throws Exception {
        // Only the profile route is answered with null, so the profile fails while other requests
        // keep their usual answers.
        serverAnswering((route, request, usual) -> route.equals("v1/student-details/student-profile") ? null : usual);
        ProfileActivity profile = launch(ProfileActivity.class);
        // The toast marks the failed profile; the class info row must still open its screen after
        // it.
        waitFor("the failed profile", () -> ShadowToast.getLatestToast() != null);
        profile.findViewById(R.id.ll_class_info).performClick();
        follow(profile, SchoolDetailActivity.class);
    }

    @Test
    public void attendanceColoursAbsentLeaveAndPresentDays() {
        AttendanceActivity attendance = launch(AttendanceActivity.class);
        CaldroidFragment calendar = (CaldroidFragment) attendance.getSupportFragmentManager().findFragmentById(R.id.calendar_view);
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH counts from 0 while date4j counts from 1, so December is 11 there and 12
        // here.
        DateTime firstOfMonth = day(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, 1);
        // Waits for a fixed record day and for the first of the current month, so both coloured
        // sets are in the map before any colour is read.
        waitFor("the coloured days", () -> calendar.getBackgroundForDateTimeMap().containsKey(day(2026, 12, 3))
                && calendar.getBackgroundForDateTimeMap().containsKey(firstOfMonth));

        assertEquals(colour(attendance, android.R.color.holo_orange_light), colourOn(calendar, day(2026, 12, 3)));
        assertEquals(colour(attendance, android.R.color.holo_red_light), colourOn(calendar, day(2026, 12, 8)));
        // The first of the current month is expected to be green.
        assertEquals(colour(attendance, android.R.color.holo_green_dark), colourOn(calendar, firstOfMonth));

        // The listener is called directly with a null view; 8 Dec is the red day, and its toast
        // gives both halves of the day as Leave.
        calendar.getCaldroidListener().onSelectDate(new GregorianCalendar(2026, Calendar.DECEMBER, 8).getTime(), null);
        assertEquals("Attendance Status for 2026-12-08\nForenoon : Leave\nAfternoon : Leave", ShadowToast.getTextOfLatestToast());
        calendar.getCaldroidListener().onSelectDate(new GregorianCalendar(2026, Calendar.DECEMBER, 9).getTime(), null);
        // A day with no attendance record only toasts the date, formatted as "dd MMM yyyy".
        assertEquals("09 Dec 2026", ShadowToast.getTextOfLatestToast());
    }

    private static DateTime day(int year, int month, int day) {
        // Midnight with zero nanoseconds, so the result equals the calendar's map keys for that
        // day.
        return new DateTime(year, month, day, 0, 0, 0, 0);
    }

    private static int colour(AttendanceActivity activity, int resource) {
        return activity.getResources().getColor(resource);
    }

    private static int colourOn(CaldroidFragment calendar, DateTime day) {
        // Assumes the background set for that day is a ColorDrawable; any other drawable throws
        // ClassCastException.
        return ((ColorDrawable) calendar.getBackgroundForDateTimeMap().get(day)).getColor();
    }

    @Test
    public void holidaysExpandToTheirDays() {
        HolidaysList holidays = launch(HolidaysList.class);
        waitFor("the months", () -> shownText(holidays).contains("January"));
        // Before the month is tapped, none of its days are shown.
        assertTrue(!shownText(holidays).contains("Lohri"));

        tap(holidays, "January");
        waitFor("January's holidays", () -> shownText(holidays).contains("Lohri\n"));
        // Dates and names alternate line by line, in date order.
        assertTrue(shownText(holidays).contains("13 Jan 2027\nLohri\n26 Jan 2027\nRepublic Day"));
        // A second tap on the same month hides its days again.
        tap(holidays, "January");
        waitFor("January closed", () -> !shownText(holidays).contains("Lohri"));
    }

    @Test
    public void noHolidaysShowTheEmptyView() throws Exception {
        serverAnswering((route, request, usual) -> {
            if (route.equals("v1/holiday-details/get-holiday-details"))
                usual.add("parameters", new JsonArray());
            return usual;
        });
        HolidaysList holidays = launch(HolidaysList.class);
        waitFor("the empty view", () -> holidays.findViewById(R.id.view_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void feesShowTheAmountInIndianGrouping() {
        FeesActivity fees = launch(FeesActivity.class);
        waitFor("the fees", () -> shownText(fees).contains("Tuition fee, third term"));
        String text = shownText(fees);
        // Indian grouping puts commas after the last three digits and then after every two:
        // 1245000 is shown as 12,45,000.
        assertTrue(text, text.contains("Tuition fee, third term\n\u20B9 12,45,000\n01 Dec 2026\n20 Dec 2026\nFine: 500"));
        assertTrue(text, text.contains("\u20B9 18,500"));
    }

    @Test
    public void foodMenuListsTheClasssDays() {
        FoodMenuList food = launch(FoodMenuList.class);
        waitFor("the menu", () -> shownText(food).contains("Monday\nRajma chawal and salad"));
        // The menu has exactly three rows, one per day.
        assertEquals(3, ((RecyclerView) food.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
