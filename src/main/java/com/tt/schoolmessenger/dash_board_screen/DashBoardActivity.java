/*
 * Shows a grid of dashboard features for one of three dashboard types, which is read from the
 * launching Intent and fixes both the column count and the adapter class. onCreate binds the views
 * and sets up the grid, then calls getDetails when the network is available; its callback builds
 * listOfFeatures from a string array minus the modules the server returns and attaches the
 * adapter. The first time on a device, a background thread fetches a GCM token and
 * saveGcmIdToServer posts it; success stores a registration flag in shared preferences. The
 * toolbar menu shows an inbox badge from a stored count, switches dashboard type by restarting
 * this activity, and handles logout.
 */
package com.tt.schoolmessenger.dash_board_screen;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.iid.InstanceID;
import com.mikepenz.actionitembadge.library.ActionItemBadge;
import com.tt.schoolmessenger.R;
import com.tt.schoolmessenger.gcm.GCMRequest;
import com.tt.schoolmessenger.gcm.GenericResponse;
import com.tt.schoolmessenger.global.BaseActivity;
import com.tt.schoolmessenger.global.Constants;
import com.tt.schoolmessenger.inbox_screen.InboxActivity;
import com.tt.schoolmessenger.login_screen.LoginActivity;
import com.tt.schoolmessenger.utils.HelperMethods;
import com.tt.schoolmessenger.utils.MarginDecoration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashBoardActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.view_loading)
    RelativeLayout viewLoading;

    @Bind(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    /**
     * Unread inbox count read from the "Inbox" shared preference each time the menu is created.
     */
    int inboxCount;

    //Menu 1 2 and 3.
    /*
    *   1. Main school
    *   2. Play school
    *   3. Small Main School
    * */
    int dashboard_type;

    /**
     * Server data from the last successful dashboard response, passed to whichever adapter is
     * built.
     */
    ResDashboard.Parameters parameters;
    /**
     * Feature names that remain after removing those matching server modules; getDetails rebuilds
     * it on each success.
     */
    List<String> listOfFeatures;

    /**
     * GCM token, set on the background thread in getDeviceToken and set to the empty literal on
     * logout; saveGcmIdToServer sends whatever value it holds at call time.
     */
    String token;

    /**
     * Only one of the two adapters is created, chosen by dashboard_type: adapter for type 1,
     * adapter_nursery for any other value.
     */
    DashBoardGridAdapter adapter;
    NurseryDashBoardGridAdapter adapter_nursery;

    /**
     * Kept so the inbox badge can be reset from onOptionsItemSelected; it stays null until
     * onCreateOptionsMenu runs.
     */
    Menu mMenu;
    /**
     * Time in milliseconds of the last back press that showed the exit prompt; it starts at 0, so
     * the first press only shows the prompt.
     */
    private long back_pressed;

    /**
     * Grid span count: 4 for type 1 and 3 for any other type.
     */
    int no_of_columns;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);
        ButterKnife.bind(this);

        // A missing extra defaults to type 1, so launches without the extra open the four-column
        // grid.
        dashboard_type = getIntent().getIntExtra("dashboard_type", 1);

        initToolbar(toolbar);
        setToolbarTitle(getString(R.string.school_name));
        setToolbarNavigationIcon(Constants.BACK);

        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new MarginDecoration(this));

        /**SwipeRefreshLayout refreshing listener**/
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once because getDetails shows the viewLoading
                // overlay while the request runs.
                swipeContainer.setRefreshing(false);
                if(isNetworkAvailable())
                    getDetails();
            }
        });
        /**End of swipe refresh view**/


        if(dashboard_type == 1)
            no_of_columns = 4;
        else
            no_of_columns = 3;

        final GridLayoutManager manager = new GridLayoutManager(this, no_of_columns);
        recyclerView.setLayoutManager(manager);
        // Header rows take the full row width (4 or 3 spans) and every other item takes one cell.
        // If adapter is set it decides; otherwise adapter_nursery is asked.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if(adapter != null) {
                    if((adapter.isHeader(position)))
                        return manager.getSpanCount();
                    else
                        return 1;
                }
                else{
                    if((adapter_nursery.isHeader(position)))
                        return manager.getSpanCount();
                    else
                        return 1;
                }
            }
        });


        // The device token is only requested when the stored registration_id is 0, which is its
        // default and the value kept until a registration succeeds.
        if(isNetworkAvailable()) {
            getDetails();
            if(HelperMethods.getSharedPrefs(this, "registration_id", 0) == 0) {
                getDeviceToken();
            }
        }

        // A non-empty "tag" extra resets the shared preference counter stored under that tag to 0
        // and passes the tag to DashboardOnClick.openActivity.
        if(getIntent().hasExtra("tag")){
            String tag = getIntent().getStringExtra("tag");
            if(tag != null && !tag.equals("")){
                HelperMethods.setSharedPrefs(this, tag, 0);
                DashboardOnClick.openActivity(this, tag);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);

        mMenu = menu;

        // With a count of 0 or less, the badge is updated with Integer.MIN_VALUE instead of the
        // count. onOptionsItemSelected uses the same value when it clears the inbox.
        inboxCount = HelperMethods.getSharedPrefs(this, "Inbox", 0);

        if(inboxCount > 0)
            ActionItemBadge.update(this, menu.findItem(R.id.action_inbox), ContextCompat.getDrawable(this, R.drawable.ic_bell_white_24dp), ActionItemBadge.BadgeStyles.RED, inboxCount);
        else
            ActionItemBadge.update(this, menu.findItem(R.id.action_inbox), ContextCompat.getDrawable(this, R.drawable.ic_bell_white_24dp), ActionItemBadge.BadgeStyles.RED, Integer.MIN_VALUE);

        return true;
    }

    /**
     * Confirming logout empties student_id and class_id, then sends a registration request with an
     * empty token. Application data is then cleared, the login screen is started, and this
     * activity is finished. Cancelling does nothing.
     */
    private void logOutConfirmation() {
        new AlertDialog.Builder(this)
                .setTitle("Log out")
                .setMessage("Are you sure you want to log out?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        HelperMethods.setSharedPrefs(DashBoardActivity.this, "student_id", "");
                        HelperMethods.setSharedPrefs(DashBoardActivity.this, "class_id", "");

                        token = "";
                        saveGcmIdToServer();
                        HelperMethods.clearApplicationData(DashBoardActivity.this);
                        startActivity(new Intent(DashBoardActivity.this, LoginActivity.class));
                        finish();
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    /**
     * The token is fetched on a new thread because InstanceID.getToken performs a blocking network
     * call that cannot run on the main thread. Nothing happens if checkPlayServices fails, and an
     * IOException is only printed, so no registration is attempted.
     */
    private void getDeviceToken() {
        if (HelperMethods.checkPlayServices(this)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Log.i("GCM", "Getting Device id");

                    InstanceID instanceID = InstanceID.getInstance(DashBoardActivity.this);
                    try {
                        token = instanceID.getToken(getString(R.string.gcm_sender_id),
                                "GCM", null);

                        Log.i("GCM", "GCM Registration Token received");

                        // A null or empty token is not sent, which leaves registration_id at 0 so
                        // the next onCreate tries again.
                        if(token != null && !token.equals("")) {
                            saveGcmIdToServer();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * Every outcome hides the loading overlay: success, a failure flag with the server message, a
     * null body, or a transport failure. The grid only gets an adapter on success.
     */
    private void getDetails() {
        viewLoading.setVisibility(View.VISIBLE);

        // The request is built with this context and today's date from HelperMethods.
        Call<ResDashboard> call = HelperMethods.ApisWithConverter()
                .getDashboardDetails(new ReqDashboard(this, HelperMethods.getTodaysDate()));

        call.enqueue(new Callback<ResDashboard>() {
            @Override
            public void onResponse(Response<ResDashboard> response) {
                if (response.body() != null) {
                    if(response.body().getSuccess()) {
                        viewLoading.setVisibility(View.GONE);

                        /**set parameters for the particular student**/
                        parameters = response.body().getParameters();
                        // The feature list must be rebuilt before the adapter is created, because
                        // the adapter receives listOfFeatures directly.
                        generateListOfFeatures();
                        /**set recycler view adapter**/
                        if (dashboard_type == 1) {
                            adapter = new DashBoardGridAdapter(DashBoardActivity.this, listOfFeatures, parameters);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter_nursery = new NurseryDashBoardGridAdapter(DashBoardActivity.this, listOfFeatures, parameters, dashboard_type);
                            recyclerView.setAdapter(adapter_nursery);
                        }

                    }else{
                        viewLoading.setVisibility(View.GONE);
                        toastShort(response.body().getMessage());
                    }
                } else {
                    viewLoading.setVisibility(View.GONE);
                    toastShort("Failed to load message");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                viewLoading.setVisibility(View.GONE);
                toastShort("Failed to load message");
            }
        });

    }

    /**
     * Success stores registration_id as 1 after a real token and as 0 after logout's empty-literal
     * token. A failure flag or null body leaves the stored flag unchanged, and a transport failure
     * only shows a toast.
     */
    private void saveGcmIdToServer() {
        Call<GenericResponse> callback = HelperMethods.ApisWithConverter().registerDeviceId(new GCMRequest(this, token));

        callback.enqueue(new Callback<GenericResponse>() {
            @Override
            public void onResponse(Response<GenericResponse> response) {
                if (response.body() != null) {
                    sop(response.body().getMessage());


                    if(response.body().getSuccess()) {
                        if(token != "")
                            HelperMethods.setSharedPrefs(DashBoardActivity.this, "registration_id", 1);
                        else
                            HelperMethods.setSharedPrefs(DashBoardActivity.this, "registration_id", 0);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                toastShort("Failed to load message");
            }
        });
    }

    /**
     * Starts from the full dashboard_items array and removes each entry whose text equals the
     * toString of some module. For example, items A, B, C with one module whose text is B leave A,
     * C. A null or empty module list keeps every item.
     */
    private void generateListOfFeatures() {
        String[] values = getResources().getStringArray(R.array.dashboard_items);
        // It is copied into a LinkedList because the fixed-size list from Arrays.asList does not
        // support removal, so iterator.remove below would throw.
        listOfFeatures = new LinkedList<>(Arrays.asList(values));

        List<ResDashboard.Module> modules = parameters.getModules();

        if(modules == null || modules.size() == 0) {
            //DO NOTHING
        }else{
            List<String> modules_strings = new ArrayList<>();
            for(ResDashboard.Module object: modules){
                // A null module is recorded as the text "null", so an array entry spelled exactly
                // that would also be removed.
                modules_strings.add(object != null ? object.toString(): "null");
            }

            for (Iterator<String> iterator = listOfFeatures.iterator(); iterator.hasNext();) {
                String s = iterator.next();
                if(modules_strings.contains(s))
                    iterator.remove();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_inbox:
                // The stored count and the visible badge are both reset before the inbox opens, so
                // returning here shows no unread number.
                HelperMethods.setSharedPrefs(DashBoardActivity.this, "Inbox", 0);

                if (mMenu != null) {
                    ActionItemBadge.update(this, mMenu.findItem(R.id.action_inbox), ContextCompat.getDrawable(this, R.drawable.ic_bell_white_24dp), ActionItemBadge.BadgeStyles.RED, Integer.MIN_VALUE);
                }

                startActivity(new Intent(DashBoardActivity.this, InboxActivity.class));
            break;
            case R.id.action_main_dashboard:
                /*Open main school dashboard*/
                openDashboard(1);
                break;

            case R.id.action_play_school_dashboard:
                /*Open play school dashboard*/
                openDashboard(2);
                break;
            case R.id.action_small_school_dashboard:
                /*Open small main school dashboard*/
                openDashboard(3);
                break;
            case R.id.action_logout:
                logOutConfirmation();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts a new instance of this activity with the chosen type and finishes the current one.
     * onCreate therefore runs again and sets up the columns, adapter and data from scratch.
     */
    private void openDashboard(int type) {
        /**
         * 1. Main school
         * 2. Play school
         * 3. Small main school
         * */
        startActivity(new Intent(this, DashBoardActivity.class)
                .putExtra("dashboard_type", type));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Exits only if this press comes within 2000 ms of the last prompt. For example, a prompt
        // at 10000 ms followed by a press at 11500 exits, because 12000 > 11500, while a press at
        // 12500 shows the prompt again and resets the time.
        if (back_pressed + 2000 > System.currentTimeMillis()){
            super.onBackPressed();
        }else{

            Snackbar.make(mainContent, "Press once again to exit!", Snackbar.LENGTH_SHORT).show();
            back_pressed = System.currentTimeMillis();
        }
    }
}
