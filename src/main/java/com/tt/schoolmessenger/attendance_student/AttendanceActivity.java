/*
 * Shows a month calendar of one student's attendance using a Caldroid fragment. On start it
 * fetches the student's attendance records and colours absent and leave days. Whenever the visible
 * month changes it fetches and colours that month's present days. Both responses add to the same
 * two date maps, which are then converted and pushed to the calendar. A tap on a date either shows
 * that day's stored forenoon/afternoon status or, when no record matches, shows the formatted
 * date.
 */
package com.tt.schoolmessenger.attendance_student;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.tt.schoolmessenger.R;
import com.tt.schoolmessenger.global.BaseActivity;
import com.tt.schoolmessenger.global.Constants;
import com.tt.schoolmessenger.utils.HelperMethods;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class AttendanceActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;
    private CaldroidFragment caldroidFragment;

    /**
     * Maps each date to a colour resource id and is never cleared. Entries from earlier months
     * stay, and when both loads return the same date, the response that arrives last decides its
     * colour.
     */
    HashMap<Date, Integer> highlightDates = new HashMap<>();
    HashMap<Date, Integer> textColors = new HashMap<>();
    SimpleDateFormat sdf;
    Calendar cal;
    /**
     * Index i here describes the date at index i of stored_dates, because both lists are appended
     * in the same loop.
     */
    ArrayList<String> event_desc;
    ArrayList<String> stored_dates;
    /**
     * The in-flight month request is kept so that a newer month change can cancel it.
     */
    Call<PresentAttendanceRes> present_call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        ButterKnife.bind(this);
        // sdf has to exist before the calendar listener or either load runs, because they all
        // parse or format yyyy-MM-dd strings with it.
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        initToolbar(toolbar);
        setToolbarNavigationIcon(Constants.BACK);
        HelperMethods.setAppBar_AddOnOffsetChangedListener(this, appbar, tvToolbarTitle, this.getString(R.string.attendance_title));
        // initializeCalendar must come first, because setCalendarClick calls a method on
        // caldroidFragment, which is null until initializeCalendar assigns it.
        initializeCalendar();
        setCalendarClick();
        // With no network only the empty calendar is shown; the month-change listener can still
        // start present-day loads.
        if (isNetworkAvailable())
            loadAttendanceDetails();
    }

    private void setCalendarClick() {
        CaldroidListener listener = new CaldroidListener() {
            @Override
            public void onSelectDate(Date date, View view) {
                boolean isHighlighted = false;
                // stored_dates is null until the attendance response arrives, so before then every
                // tap falls through to the date toast.
                if (stored_dates != null && stored_dates.size() > 0) {
                    for (int i = 0; i < stored_dates.size(); i++) {
                        try {
                            // A match requires the parsed date and the tapped Date to be the same
                            // instant; sdf.parse gives midnight in the default time zone. Each
                            // matching entry shows its own toast, and a parse failure skips only
                            // that entry.
                            if (date.compareTo(sdf.parse(stored_dates.get(i))) == 0) {
                                isHighlighted = true;
                                if (event_desc != null)
                                    toastLong(event_desc.get(i));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (!isHighlighted)
                    toastShort(HelperMethods.myDateFormatter(sdf.format(date)));
            }

            @Override
            public void onCaldroidViewCreated() {
            }

            @Override
            public void onChangeMonth(int month, int year) {
                BaseActivity.sop("Month: " + month + "\n Year: " + year);
                // Cancelling a previous month's request makes Retrofit report it to that call's
                // onFailure, which is empty, so a stale month cannot repaint after a newer one.
                if (present_call != null)
                    present_call.cancel();
                loadPresentList(month, year);
            }

            @Override
            public void onLongClickDate(Date date, View view) {
            }
        };
        caldroidFragment.setCaldroidListener(listener);
    }

    private void loadPresentList(int month, int year) {
        // The month and year ints become strings by concatenation, so month 3 is sent as "3", with
        // no zero padding.
        present_call = HelperMethods.ApisWithConverter().getPresentDatesByMonth(
                new PresentAttendanceReq(this, month + "", year + ""));
        present_call.enqueue(new retrofit2.Callback<PresentAttendanceRes>() {
            @Override
            public void onResponse(Response<PresentAttendanceRes> response) {
                if (response.body() != null) {
                    try {
                        if (response.body().getSuccess()) {
                            List<PresentAttendanceRes.Parameter> parameters = response.body().getParameters();
                            // Present days are painted green with white text. A ParseException on
                            // any entry ends the loop, and the calendar is then not refreshed for
                            // this response.
                            for (PresentAttendanceRes.Parameter parameter : parameters) {
                                highlightDates.put(sdf.parse(parameter.getAttendenceDate()),
                                        android.R.color.holo_green_dark);
                                textColors.put(sdf.parse(parameter.getAttendenceDate()),
                                        R.color.white);
                            }
                            if (highlightDates.size() > 0) {
                                // The full accumulated map is converted and passed each time, so
                                // dates coloured by the other load are kept on screen.
                                caldroidFragment.setBackgroundDrawableForDates(drawablesOf(highlightDates));
                                caldroidFragment.setTextColorForDates(textColors);
                                caldroidFragment.refreshView();
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    private void loadAttendanceDetails() {
        Call<ResAttendanceModel> call = HelperMethods.ApisWithConverter().getAbsentDates(new ReqAttendanceModel(this));
        call.enqueue(new retrofit2.Callback<ResAttendanceModel>() {
            @Override
            public void onResponse(Response<ResAttendanceModel> response) {
                if (response.body() != null) {
                    try {
                        if (response.body().getSuccess()) {
                            List<ResAttendanceModel.Parameter> parameters = response.body().getParameters();
                            event_desc = new ArrayList<>();
                            stored_dates = new ArrayList<>();
                            for (ResAttendanceModel.Parameter parameter : parameters) {
                                // Only the forenoon description picks the colour: "Absent" is
                                // orange, "Leave" is red, and any other value gets no background.
                                // Every record still gets white text and a tap message.
                                if (parameter.getFnDescription().equals("Absent")) {
                                    highlightDates.put(sdf.parse(parameter.getAttendenceDate()),
                                            android.R.color.holo_orange_light);
                                } else if (parameter.getFnDescription().equals("Leave")) {
                                    highlightDates.put(sdf.parse(parameter.getAttendenceDate()),
                                            android.R.color.holo_red_light);
                                }
                                // The tap message records both halves of the day, so a day whose
                                // afternoon differs from its forenoon can still be inspected.
                                event_desc.add("Attendance Status for " + parameter.getAttendenceDate() + "\nForenoon : " + parameter.getFnDescription()
                                        + "\nAfternoon : " + parameter.getAnDescription());
                                textColors.put(sdf.parse(parameter.getAttendenceDate()),
                                        R.color.white);
                                stored_dates.add(parameter.getAttendenceDate());
                            }
                            if (highlightDates.size() > 0) {
                                caldroidFragment.setBackgroundDrawableForDates(drawablesOf(highlightDates));
                                caldroidFragment.setTextColorForDates(textColors);
                                caldroidFragment.refreshView();
                            }
                        } else toastShort(response.body().getMessage());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                toastShort("Failed to load message");
            }
        });
    }

    private void initializeCalendar() {
        caldroidFragment = new CaldroidFragment();

        Bundle args = new Bundle();
        cal = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so it is shifted by one; for January, 0 becomes 1 here.
        args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
        args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
        args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
        // A fixed six-week grid keeps the calendar the same height for every month.
        args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
        caldroidFragment.setArguments(args);

        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        // Replacing the fragment in the calendar container places it on screen; commit runs
        // asynchronously, after onCreate continues.
        t.replace(R.id.calendar_view, caldroidFragment);
        t.commit();
    }

    // Caldroid 3 takes a drawable for each date; the colour resources become ColorDrawables.
    private HashMap<Date, Drawable> drawablesOf(HashMap<Date, Integer> colors) {
        // A new map is built on each call, so later changes to the colour map do not reach the
        // fragment until it is converted again.
        HashMap<Date, Drawable> drawables = new HashMap<>();
        for (Map.Entry<Date, Integer> entry : colors.entrySet())
            drawables.put(entry.getKey(), ContextCompat.getDrawable(this, entry.getValue()));
        return drawables;
    }
}
