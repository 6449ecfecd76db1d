/*
 * Shows a paged list of homework entries fetched from a remote API. onCreate binds the views and
 * sets up the toolbar. It creates the adapter in the LOADING state over this activity's list,
 * attaches the scroll listener, and then requests the first page. callHomework asks for rows
 * starting at the current list size and appends each reply to that same list object. It then tells
 * the adapter whether to show the rows, the empty view or the error view. Scrolling down until the
 * last row is visible requests the next page, unless a page request is still waiting.
 */
package com.tt.schoolmessenger.homework_screen;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.schoolmessenger.R;
import com.tt.schoolmessenger.global.BaseActivity;
import com.tt.schoolmessenger.global.Constants;
import com.tt.schoolmessenger.utils.HelperMethods;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeworkActivity extends BaseActivity {

    private static final String TAG = "HomeworkActivity";

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.view_loading)
    RelativeLayout viewLoading;
    @Bind(R.id.view_empty)
    RelativeLayout viewEmpty;
    @Bind(R.id.view_error)
    RelativeLayout viewError;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;

    /**
     * Handed to the adapter by reference and only ever appended to. Its size is also the offset
     * sent with the next page request.
     */
    List<ResHomeworkModel.Parameter> listOfHomeworkParameters = new ArrayList<>();
    HomeworkAdapter homeworkAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Stops the scroll listener from starting a second page request. It is set only for pages
     * after the first and cleared when the page's answer or failure arrives.
     */
    boolean isCallHappening = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework);
        // Must follow setContentView, because binding looks the views up in the layout just set.
        ButterKnife.bind(this);
        initToolbar(toolbar);
        setToolbarNavigationIcon(Constants.BACK);

        HelperMethods.setAppBar_AddOnOffsetChangedListener(this, appbar, tvToolbarTitle, "Homework");

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        //adapter
        homeworkAdapter = new HomeworkAdapter(this, Constants.LOADING, listOfHomeworkParameters);
        // While the list is empty and the status is still LOADING, the adapter's first getItemCount
        // shows the loading view.
        recyclerView.setAdapter(homeworkAdapter);

        setRecyclerView_ScrollListener();

        //load homework
        callHomework();
    }

    /**
     * Sends the current row count as the start offset. The first call sends "0". After a first
     * page of 10 rows, the next call sends "10" and the reply is appended after row 9.
     */
    private void callHomework() {
        if (listOfHomeworkParameters.size() > 0) {
            isCallHappening = true;
        }

        // Captured as a final string so the callback can tell whether it answers the first page,
        // even if the list has grown by the time it runs.
        final String startCount = String.valueOf(listOfHomeworkParameters.size());
        ReqHomeworkModel reqHomeworkModel = new ReqHomeworkModel(this, startCount);
        Call<ResHomeworkModel> resHomeworkModelCall = HelperMethods.ApisWithConverter().homeworkDetails(reqHomeworkModel);

        resHomeworkModelCall.enqueue(new Callback<ResHomeworkModel>() {
            @Override
            public void onResponse(Response<ResHomeworkModel> response) {
                // Cleared before the body is checked, so every reply, including an error reply,
                // lets the scroll listener try again.
                isCallHappening = false;
                if (response.body() != null) {
                    Log.d(TAG, "response.body():" + response.body().getMessage());
                    if (response.body().isSuccess()) {
                        for (ResHomeworkModel.Parameter parameter : response.body().getParameters()) {
                            listOfHomeworkParameters.add(parameter);
                        }

                        // The first page goes through updateAdapter, which picks the list view or
                        // the empty view. Later pages only refresh the rows and keep the list
                        // visible.
                        if (Integer.parseInt(startCount) == 0) {
                            updateAdapter();
                        } else {
                            Log.d(TAG, "data set changed");
                            homeworkAdapter.dataSetChanged();
                        }
                    } else {
                        // For an unsuccessful reply, a screen with no rows switches to the empty
                        // view. Otherwise the rows are refreshed. The server's message is shown
                        // either way.
                        updateAdapter();
                        Toast.makeText(HomeworkActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                // A non-2xx reply arrives here with a null body and switches a screen without rows
                // to the error view.
                if (response.errorBody() != null) {
                    updateErrorAdapter();
                    Log.d(TAG, "response.errorBody():" + response.errorBody());
                    Toast.makeText(HomeworkActivity.this, "response.errorBody():" + HelperMethods.errorText(response.errorBody()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isCallHappening = false;
                // On a network or conversion failure, the error view shows unless rows are shown.
                updateErrorAdapter();
                HelperMethods.onFailureHandler(HomeworkActivity.this, t, TAG);
            }
        });
    }

    /**
     * Chooses by row count. One or more rows refreshes the rows and shows the list; zero rows
     * shows the empty view without a refresh.
     */
    private void updateAdapter() {
        if (listOfHomeworkParameters.size() != 0) {
            homeworkAdapter.dataSetChanged(Constants.NORMAL);
        } else {
            //empty
            Log.d(TAG, "Its empty ... ");
            homeworkAdapter.dataSetChanged(Constants.EMPTY);
        }
    }

    /**
     * Once rows are on screen, an error leaves them visible. Only a screen with no rows switches
     * to the error view.
     */
    private void updateErrorAdapter() {
        if (listOfHomeworkParameters.size() == 0)
            homeworkAdapter.dataSetChanged(Constants.ERROR);
    }

    /**
     * Only the first matching branch runs. When the list can't scroll up, or can't scroll further
     * down, no direction callback fires. Page loads therefore start from onScrolledDown, while the
     * list can still scroll further.
     */
    private void setRecyclerView_ScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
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

            public void onScrolledDown() {
                Log.d(TAG, "onScroll -- pos - " + linearLayoutManager.findLastVisibleItemPosition() + " size - " + (listOfHomeworkParameters.size() - 1));
                // Triggers when the last visible position equals the last row index. For example,
                // with 10 rows, position 9 equals 10 - 1 and starts a request at offset "10".
                if (linearLayoutManager.findLastVisibleItemPosition() == listOfHomeworkParameters.size() - 1) {
                    //last item (listOfHomeworkParameters.size()-1) is visible, load the next page
                    if (!isCallHappening) {
                        Log.d(TAG, "Loading ...");
                        Toast.makeText(HomeworkActivity.this, "Loading ...", Toast.LENGTH_SHORT).show();
                        callHomework();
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
