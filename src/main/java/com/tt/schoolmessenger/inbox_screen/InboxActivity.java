/*
 * Lists the user's inbox notifications, loaded page by page, and can remove one with an undo
 * window. onCreate builds the adapter in its loading state, adds the scroll listener, requests the
 * first page and installs the swipe handler. callInbox asks for items starting at the current list
 * size and appends the reply. Scrolling down until the last row is visible asks for the next page,
 * unless a request is marked in flight. A removed row waits in temp_pos and temp_notif_data until
 * its Snackbar times out or back is pressed, and only then does deleteInServer run; UNDO puts the
 * row back.
 */
package com.tt.schoolmessenger.inbox_screen;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.schoolmessenger.R;
import com.tt.schoolmessenger.gcm.GenericResponse;
import com.tt.schoolmessenger.global.BaseActivity;
import com.tt.schoolmessenger.global.Constants;
import com.tt.schoolmessenger.utils.HelperMethods;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InboxActivity extends BaseActivity {

    private static final String TAG = "InboxActivity";
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.view_loading)
    RelativeLayout viewLoading;
    @Bind(R.id.view_empty)
    RelativeLayout viewEmpty;
    @Bind(R.id.view_error)
    RelativeLayout viewError;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.main_content)
    CoordinatorLayout coordinatorLayout;
    /**
     * The list inboxAdapter is built over; rows are added or removed here, and the adapter is
     * notified afterwards.
     */
    List<ResInboxModel.Parameter> listOfInboxParameters = new ArrayList<>();
    /**
     * Its last visible position drives paging in onScrolledDown.
     */
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    InboxAdapter inboxAdapter;
    //    Pagination
    boolean isCallHappening;
    /**
     * Index of the removed row, -1 until the first removal; UNDO reinserts the row at this index.
     */
    int temp_pos = -1;
    /**
     * The removed row, kept until it is restored or deleted on the server; after a timeout delete
     * it is set to null.
     */
    ResInboxModel.Parameter temp_notif_data;
    boolean isAlreadySwiped, isDeletePending;

    @Override
    public void onBackPressed() {
        // Sends the delete for a row whose Snackbar has not timed out yet. After a timeout delete,
        // temp_notif_data is already null, so the same row is not sent twice; after UNDO,
        // isDeletePending is false.
        if (isDeletePending) {
            if (temp_notif_data != null) {
                deleteInServer(temp_notif_data.getInboxId());
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox);
        ButterKnife.bind(this);

        initToolbar(toolbar);
        setToolbarNavigationIcon(Constants.BACK);
        HelperMethods.setAppBar_AddOnOffsetChangedListener(this, appbar, tvToolbarTitle, "Inbox");


        recyclerView.setLayoutManager(linearLayoutManager);
        inboxAdapter = new InboxAdapter(this, Constants.LOADING, listOfInboxParameters);
        recyclerView.setAdapter(inboxAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        setRecyclerView_ScrollListener();
        callInbox();
        swipeDetection();
    }

    private void swipeDetection() {
        // No drag directions, left and right as swipe directions.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return 0;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(final RecyclerView.ViewHolder viewHolder, int swipeDir) {


                isAlreadySwiped = true;


                // Marks the removal as not yet sent to the server; onBackPressed and UNDO both
                // read this flag.
                isDeletePending = true;

                // The adapter position is used directly as the index into listOfInboxParameters,
                // both to save the row and to remove it.
                temp_pos = viewHolder.getAdapterPosition();
                temp_notif_data = listOfInboxParameters.get(temp_pos);

                // The row leaves the list at once; the server delete waits until the Snackbar
                // ends.
                listOfInboxParameters.remove(temp_pos);
                inboxAdapter.notifyItemRemoved(temp_pos);

                final Snackbar snackbar = Snackbar
                        .make(coordinatorLayout, "Notification Dismissed", Snackbar.LENGTH_LONG)
                        .setAction("UNDO", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // Puts the saved row back at its old index and clears the pending
                                // flag. Pressing the action dismisses the Snackbar with an action
                                // event rather than a timeout, so onDismissed then sends no
                                // delete.
                                if (temp_notif_data != null && temp_pos != -1) {
                                    isDeletePending = false;
                                    listOfInboxParameters.add(temp_pos, temp_notif_data);
                                    inboxAdapter.notifyItemInserted(temp_pos);
                                }
                            }
                        }).setCallback(new Snackbar.Callback() {
                            @Override
                            public void onDismissed(Snackbar snackbar, int event) {
                                super.onDismissed(snackbar, event);
                                isAlreadySwiped = false;

                                // Only a timeout sends the delete. A Snackbar swiped away,
                                // replaced or dismissed in code leaves the row removed locally but
                                // not on the server.
                                if (event == Snackbar.Callback.DISMISS_EVENT_TIMEOUT) {
                                    sop("Time out - Update in server");

                                    if (temp_notif_data != null) {
                                        deleteInServer(temp_notif_data.getInboxId());
                                        temp_notif_data = null;
                                    }
                                }
                            }
                        });

                // snackbar_text is the Snackbar's own message view; it is recolored white before
                // showing.
                TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                snackbar.show();
            }

        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Sends the delete in the background and only logs the outcome; the list is not changed here,
     * because the row was already removed on swipe.
     */
    private void deleteInServer(String inboxId) {
        Call<GenericResponse> call = HelperMethods.ApisWithConverter().removePushNotifications(
                new DeleteNotificationReq(this, inboxId));

        call.enqueue(new Callback<GenericResponse>() {
            @Override
            public void onResponse(Response<GenericResponse> response) {
                if (response.body() != null) {
                    Log.d(TAG, "response.body():" + response.body().getMessage());
                }
                if (response.errorBody() != null) {
                    Log.d(TAG, "response.errorBody():" + response.errorBody());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Failures are passed to the shared handler along with this activity and the log
                // tag.
                HelperMethods.onFailureHandler(InboxActivity.this, t, TAG);
            }
        });
    }

    private void callInbox() {

        // Blocks onScrolledDown from starting a second page request while this one is out.
        if (listOfInboxParameters.size() > 0)
            isCallHappening = true;

        // The offset is the number of rows already held. For example, with 20 rows loaded the
        // request asks from "20" and the reply is appended after them; the first call sends "0".
        final String startCount = String.valueOf(listOfInboxParameters.size());
        ReqInboxModel reqInboxModel = new ReqInboxModel(InboxActivity.this, startCount);

        Call<ResInboxModel> callInbox = HelperMethods.ApisWithConverter().getInbox(reqInboxModel);

        callInbox.enqueue(new Callback<ResInboxModel>() {
            @Override
            public void onResponse(Response<ResInboxModel> response) {
                // Cleared on any reply, success or not, so paging can resume.
                isCallHappening = false;

                if (response.body() != null) {
                    Log.d(TAG, "response.body():" + response.body().getMessage());
                    if (response.body().isSuccess()) {

                        for (ResInboxModel.Parameter p : response.body().getParameters()) {
                            listOfInboxParameters.add(p);
                        }

                        // Only the first page changes the adapter's state, to NORMAL or EMPTY
                        // through updateAdapter. Later pages just refresh the rows in the state
                        // already set.
                        if (Integer.parseInt(startCount) == 0) {
                            updateAdapter();
                        } else {
                            Log.d(TAG, "data set changed");
                            inboxAdapter.dataSetChanged();
                        }
                    } else {
                        // When the server reports failure, the state still follows the list size
                        // (EMPTY if nothing is loaded), and the server's message is shown.
                        updateAdapter();
                        Toast.makeText(InboxActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Checked apart from body: in Retrofit 2 a non-2xx reply has a null body and a
                // non-null errorBody.
                if (response.errorBody() != null) {

                    updateErrorAdapter();
                    Log.d(TAG, "response.errorBody():" + response.errorBody());
                    Toast.makeText(InboxActivity.this, "response.errorBody():" + HelperMethods.errorText(response.errorBody()), Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onFailure(Throwable t) {
                isCallHappening = false;

                // A network failure also clears the flag and shows the error state only when no
                // rows are loaded.
                updateErrorAdapter();
                HelperMethods.onFailureHandler(InboxActivity.this, t, TAG);
            }
        });
    }

    /**
     * NORMAL when any rows are held, EMPTY when the list is empty.
     */
    private void updateAdapter() {
        if (listOfInboxParameters.size() != 0) {
            inboxAdapter.dataSetChanged(Constants.NORMAL);
        } else {
            Log.d(TAG, "Its empty ... ");
            inboxAdapter.dataSetChanged(Constants.EMPTY);
        }
    }

    /**
     * When a later page fails, rows already loaded stay visible; the error state replaces the list
     * only when nothing is loaded.
     */
    private void updateErrorAdapter() {
        if (listOfInboxParameters.size() == 0)
            inboxAdapter.dataSetChanged(Constants.ERROR);
    }


    private void setRecyclerView_ScrollListener() {

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                // Checked in order: top first, then bottom, then direction. A list too short to
                // scroll therefore always reaches onScrolledToTop, and dy is looked at only when
                // neither edge is reached.
                if (!recyclerView.canScrollVertically(-1)) {
                    onScrolledToTop();
                } else if (!recyclerView.canScrollVertically(1)) {
                    onScrolledToBottom();
                } else if (dy < 0) {
                    onScrolledUp();
                } else if (dy > 0) {
                    onScrolledDown();
                }
            }

            public void onScrolledUp() {
            }

            // Example: with 20 rows, when the last visible position is 19 (size minus one),
            // callInbox runs and asks from "20".
            public void onScrolledDown() {

                Log.d(TAG, "onScroll -- pos - " + linearLayoutManager.findLastVisibleItemPosition() + " size - " + (listOfInboxParameters.size() - 1));

                // Load the next page once the last item becomes visible
                if (linearLayoutManager.findLastVisibleItemPosition() == listOfInboxParameters.size() - 1) {

                    // A page request already in flight makes this scroll do nothing except log.
                    if (!isCallHappening) {
                        Log.d(TAG, "Loading ...");
                        Toast.makeText(InboxActivity.this, "Loading ...", Toast.LENGTH_SHORT).show();
                        callInbox();
                    } else {
                        Log.d(TAG, "onScroll -- news call is in process!");
                    }
                }
            }

            public void onScrolledToTop() {
            }

            public void onScrolledToBottom() {

            }

        });
    }
}
