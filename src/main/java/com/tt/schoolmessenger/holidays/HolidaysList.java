/*
 * Screen that fetches the school's holidays and shows them grouped by month in an expandable list.
 * onCreate binds the views and sets up the toolbar, header title and image, then starts the
 * request only when a network is available. The response handler maps each month parameter to a
 * HolidayParent and each holiday in it to a HolidaysChild, then builds the adapter from those
 * parents. Every failure path hides the loading view and shows the empty view, with a toast for
 * server errors and failed calls. The data-building code reuses the category and subcategory
 * fields as scratch variables, so they keep only the last item built.
 */
package com.tt.schoolmessenger.holidays;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bignerdranch.expandablerecyclerview.Model.ParentObject;
import com.tt.schoolmessenger.R;
import com.tt.schoolmessenger.global.BaseActivity;
import com.tt.schoolmessenger.global.Constants;
import com.tt.schoolmessenger.utils.HelperMethods;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HolidaysList extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    @Bind(R.id.ivImage)
    ImageView ivImage;
    HolidaysExpAdapter adapter;
    List<ParentObject> parentObjects;
    HolidayParent category;
    HolidaysChild subcategory;
    /**
     * Keeps the raw month groups from the last successful response.
     */
    List<HolidaysResponse.Parameter> parameters;
    @Bind(R.id.view_loading)
    RelativeLayout viewLoading;
    @Bind(R.id.view_empty)
    RelativeLayout viewEmpty;
    /**
     * Holds a string resource id, not text; it is passed to setText and to getString.
     */
    int type_string;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_gallery);
        // Must run before any bound field is used; every view touched below is null until then.
        ButterKnife.bind(this);
        initToolbar(toolbar);
        setToolbarNavigationIcon(Constants.BACK);

        type_string = R.string.holidays;


        tvTitle.setText(type_string);
        ivImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.school_holiday));
        // Passes the resolved title text to the helper together with the app bar and toolbar title
        // view.
        HelperMethods.setAppBar_AddOnOffsetChangedListener(this, appbar, tvToolbarTitle, getString(type_string));


        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Without a network, no request is sent and the loading and empty views are left in their
        // layout state.
        if (isNetworkAvailable()) {
            loadDataFromServer();
        }
    }

    private void loadDataFromServer() {
        // Shown before enqueueing, so each callback path below must hide it again.
        viewLoading.setVisibility(View.VISIBLE);
        Call<HolidaysResponse> call = HelperMethods.ApisWithConverter().getHolidays(new HolidaysReq());
        call.enqueue(new Callback<HolidaysResponse>() {
            @Override
            public void onResponse(Response<HolidaysResponse> response) {
                // Retrofit on Android delivers this callback on the main thread, so the views can
                // be updated directly.
                viewLoading.setVisibility(View.GONE);
                if (response.body() != null) {
                    if (response.body().getSuccess()) {
                        parameters = response.body().getParameters();
                        // A null or empty parameter list counts as no data and goes to the empty
                        // view rather than an empty adapter.
                        if (parameters != null && parameters.size() > 0) {
                            List<HolidayParent> categories = new ArrayList<>();
                            parentObjects = new ArrayList<>();
                            // One parent per month, in server order; for example, a response with
                            // two months and three holidays in the first gives two headers, with
                            // three rows and zero rows under them.
                            for (HolidaysResponse.Parameter parameter : parameters) {
                                category = new HolidayParent();
                                category.setMonth(parameter.getMonth());
                                ArrayList<Object> childList = new ArrayList<>();
                                List<HolidaysResponse.Holiday> holidays = parameter.getHolidays();
                                // A month with a null or empty holiday list is still added, with
                                // an empty child list, so its header appears with nothing under
                                // it.
                                if (holidays != null && holidays.size() > 0) {
                                    for (HolidaysResponse.Holiday holiday : holidays) {
                                        subcategory = new HolidaysChild();
                                        subcategory.setDate(holiday.getHolidayDate());
                                        subcategory.setReason(holiday.getTitle());
                                        childList.add(subcategory);
                                    }
                                }
                                category.setChildObjectList(childList);
                                parentObjects.add(category);
                                categories.add(category);
                            }

                            // parentObjects was just assigned a new list, so this check always
                            // passes here.
                            if (parentObjects != null) {
                                adapter = new HolidaysExpAdapter(HolidaysList.this, parentObjects);
                                // The arrow view with this id animates when a header is expanded
                                // or collapsed.
                                adapter.setCustomParentAnimationViewId(R.id.ivArrow);
                                adapter.setParentClickableViewAnimationDefaultDuration();
                                // Clicking anywhere on a header row toggles it, not only the arrow
                                // icon.
                                adapter.setParentAndIconExpandOnClick(true);
                                recyclerView.setAdapter(adapter);
                            }
                        } else {
                            viewEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewEmpty.setVisibility(View.VISIBLE);
                        // The server's own message is shown when it reports failure.
                        toastShort(response.body().getMessage());
                    }
                } else {
                    viewEmpty.setVisibility(View.VISIBLE);
                    toastShort("Failed to load message");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network errors and exceptions while the call is made or its body is read end up
                // here.
                viewLoading.setVisibility(View.GONE);
                viewEmpty.setVisibility(View.VISIBLE);
                toastShort("Failed to load message");
            }
        });
    }

    /**
     * Builds the same month and holiday structure from fixed values into parentObjects, with two
     * months holding three holidays and one holiday, but never creates or sets an adapter.
     */
    private void loadDummyData() {
        List<HolidayParent> categories = new ArrayList<>();
        parentObjects = new ArrayList<>();
        category = new HolidayParent();
        category.setMonth("January");
        ArrayList<Object> childList = new ArrayList<>();
        subcategory = new HolidaysChild();
        subcategory.setDate("2016-01-14");
        subcategory.setReason("Lohri");
        childList.add(subcategory);
        subcategory = new HolidaysChild();
        subcategory.setDate("2016-01-15");
        subcategory.setReason("Lohri - Day 2");
        childList.add(subcategory);
        subcategory = new HolidaysChild();
        subcategory.setDate("2016-01-26");
        subcategory.setReason("Republic Day");
        childList.add(subcategory);
        category.setChildObjectList(childList);
        parentObjects.add(category);
        categories.add(category);

        category = new HolidayParent();
        category.setMonth("Feburary");
        ArrayList<Object> childList1 = new ArrayList<>();
        subcategory = new HolidaysChild();
        subcategory.setDate("2016-02-14");
        subcategory.setReason("Valentines day");
        childList1.add(subcategory);
        category.setChildObjectList(childList1);
        parentObjects.add(category);
        categories.add(category);
    }
}
