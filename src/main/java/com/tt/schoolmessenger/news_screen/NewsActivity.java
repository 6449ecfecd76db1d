/*
 * Shows a paged list of school news. onCreate binds views, sets up the toolbar, and gives the
 * adapter the same list this activity fills, starting in the loading state. It then adds a scroll
 * listener and makes the first request. callNews asks for items starting at the current list size,
 * appends what comes back, and tells the adapter which state to show. Scrolling down to the last
 * item asks for the next page unless isCallHappening says a request is still running.
 */
package com.tt.schoolmessenger.news_screen;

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
import retrofit2.Response;

public class NewsActivity extends BaseActivity {

    private static final String TAG = "NewsActivity";

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;

    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    /**
     * The same list object is handed to NewsAdapter, so items appended here are what the adapter
     * shows after a refresh. Its size also serves as the offset for the next request.
     */
    List<ResNewsModel.Parameter> listOfNewsParameters = new ArrayList<>();
    NewsAdapter newsAdapter;
    LinearLayoutManager linearLayoutManager;

    /**
     * Raised only for follow-up requests and cleared in both callbacks. The scroll listener reads
     * it to avoid starting a second request.
     */
    boolean isCallHappening;

    @Bind(R.id.view_loading)
    RelativeLayout viewLoading;
    @Bind(R.id.view_empty)
    RelativeLayout viewEmpty;
    @Bind(R.id.view_error)
    RelativeLayout viewError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        // Must come after setContentView so the views exist. Every line below uses the bound
        // fields.
        ButterKnife.bind(this);

        initToolbar(toolbar);
        setToolbarNavigationIcon(Constants.BACK);
        HelperMethods.setAppBar_AddOnOffsetChangedListener(this, appbar, tvToolbarTitle, "Latest News");

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // the adapter starts in the loading state
        newsAdapter = new NewsAdapter(this, Constants.LOADING, listOfNewsParameters);
        recyclerView.setAdapter(newsAdapter);

        setRecyclerView_ScrollListener();

        callNews();
    }

    /**
     * With items present the list is refreshed and shown; with none the empty view is shown
     * instead.
     */
    private void updateAdapter() {
        if (listOfNewsParameters.size() != 0)
            newsAdapter.dataSetChanged(Constants.NORMAL);
        else newsAdapter.dataSetChanged(Constants.EMPTY);
    }

    /**
     * Shows the error view only while nothing has loaded. If earlier pages are on screen, they
     * stay visible after a failed later request.
     */
    private void updateErrorAdapter() {
        if (listOfNewsParameters.size() == 0)
            newsAdapter.dataSetChanged(Constants.ERROR);
    }

    private void callNews() {

        // Only requests after the first raise the flag; the first request leaves it false.
        if (listOfNewsParameters.size() > 0)
            isCallHappening = true;

        String schoolId = Constants.SCHOOL_ID;
        // The offset is the number of items already held. For example, after a first page of 10
        // items the next request sends "10".
        final String startCount = String.valueOf(listOfNewsParameters.size());
        // The token is an MD5 of a fixed prefix, the school id and the offset joined as text, so
        // it differs for each page.
        String authToken = HelperMethods.md5("YOUR_API_SECRET" + schoolId + startCount);

        ReqNewsModel reqNewsModel = new ReqNewsModel(schoolId, startCount, authToken);
        Call<ResNewsModel> callNews = HelperMethods.ApisWithConverter().newsDetails(reqNewsModel);
        // The request runs in the background. These callbacks arrive later, possibly after the
        // user has scrolled further.
        callNews.enqueue(new retrofit2.Callback<ResNewsModel>() {
            @Override
            public void onResponse(Response<ResNewsModel> response) {
                isCallHappening = false;
                if (response.body() != null) {
                    Log.d(TAG, "response.body():" + response.body().getMessage());


                    // Items are appended in the order they are returned, after the items already
                    // held.
                    if (response.body().isSuccess()) {
                        for (ResNewsModel.Parameter parameter : response.body().getParameters()) {
                            listOfNewsParameters.add(parameter);
                        }
                        // startCount was fixed when this request was built, so zero marks the
                        // first page, which chooses between the normal and empty states. Later
                        // pages only refresh the rows.
                        if (Integer.parseInt(startCount) == 0)
                            updateAdapter();
                        else {
                            Log.d(TAG, "data set changed");
                            newsAdapter.dataSetChanged();
                        }
                    } else
                        updateAdapter();
                }
                // An error body is checked separately from the body. The error view appears only
                // if nothing has loaded, and the toast shows the error text.
                if (response.errorBody() != null) {
                    updateErrorAdapter();
                    Log.d(TAG, "response.errorBody():" + response.errorBody());
                    Toast.makeText(NewsActivity.this, "response.errorBody():" + HelperMethods.errorText(response.errorBody()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isCallHappening = false;
                // Clearing the flag first lets a later scroll try again after the failure.
                updateErrorAdapter();
                HelperMethods.onFailureHandler(NewsActivity.this, t, TAG);
            }
        });
    }

    private void setRecyclerView_ScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The checks run in order, so the top and bottom edges win. onScrolledDown
                // therefore fires only when the list can still scroll both ways and dy is
                // positive.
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
                Log.d(TAG, "onScroll -- pos - " + linearLayoutManager.findLastVisibleItemPosition() + " size - " + (listOfNewsParameters.size() - 1));
                // A next page is requested when the last visible position equals the last list
                // index. With 10 items, seeing position 9 triggers it.
                if (linearLayoutManager.findLastVisibleItemPosition() == listOfNewsParameters.size() - 1) {
                    if (!isCallHappening) {
                        Log.d(TAG, "Loading ...");
                        callNews();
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
