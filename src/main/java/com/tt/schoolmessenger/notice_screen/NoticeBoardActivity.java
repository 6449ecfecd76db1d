/*
 * Shows the school's notices in a RecyclerView and loads them one page at a time from a Retrofit
 * API call. Each request sends the number of notices already held as its start offset, and the
 * results are appended to one shared list that the adapter also reads. The adapter starts in a
 * loading state, then moves to normal, empty or error depending on the first response. Scrolling
 * down to the last loaded notice requests the next page. The isCallHappening flag blocks a second
 * request while one is still running.
 */
package com.tt.schoolmessenger.notice_screen;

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

public class NoticeBoardActivity extends BaseActivity {

    private static final String TAG = "NoticeBoardActivity";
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
         * True only while a request for a later page is running; it is cleared when the request
         * gets either a response or a failure.
         */
        boolean isCallHappening;
        LinearLayoutManager linearLayoutManager;

        NoticeBoardAdapter noticeBoardAdapter;

        /**
         * The same list instance is passed to the adapter, so items appended here become visible
         * once the adapter is notified.
         */
        List<ResNoticeModel.Parameter> listOfNoticeParameters = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_notice_board);
            ButterKnife.bind(this);

            // Setup Toolbar
            initToolbar(toolbar);
            setToolbarNavigationIcon(Constants.BACK);
            HelperMethods.setAppBar_AddOnOffsetChangedListener(NoticeBoardActivity.this, appbar, tvToolbarTitle, "Notice Board");

            // Setup Recycler View
            linearLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(linearLayoutManager);
            // start in the loading state
            noticeBoardAdapter = new NoticeBoardAdapter(NoticeBoardActivity.this, Constants.LOADING, listOfNoticeParameters);
            recyclerView.setAdapter(noticeBoardAdapter);

            // RecyclerView ScrollListener
            setRecyclerView_ScrollListener();

            callNotice();
        }

        private void callNotice() {
            // The flag is set only for later pages; the first request starts with an empty list
            // and leaves the flag false.
            if(listOfNoticeParameters.size()>0)
                isCallHappening = true;

            String schoolId = Constants.SCHOOL_ID;
            // The offset is the count already loaded; after 10 notices the next request sends
            // "10".
            String startCount = String.valueOf(listOfNoticeParameters.size());
            // The token is computed from the school id and offset together with a fixed prefix, so
            // it differs for each page requested.
            String authToken = HelperMethods.md5("API_SALT_PLACEHOLDER" + schoolId + startCount);

            ReqNoticeModel reqNoticeModel = new ReqNoticeModel(schoolId, startCount, authToken);

            Call<ResNoticeModel> callNotice = HelperMethods.ApisWithConverter().noticeDetails(reqNoticeModel);
            callNotice.enqueue(new Callback<ResNoticeModel>() {
                @Override
                public void onResponse(Response<ResNoticeModel> response) {
                    // Cleared before the body is examined, so another page can be requested even
                    // when this response has no body.
                    isCallHappening = false;
                    if (response.body() != null) {
                        Log.d(TAG, "response.body():" + response.body().getMessage());

                        if(response.body().isSuccess()) {

                            for (ResNoticeModel.Parameter parameter : response.body().getParameters()) {
                                listOfNoticeParameters.add(parameter);
                            }

                            // An offset of 0 marks the first page, which has to switch the adapter
                            // out of its loading state; later pages only need a refresh.
                            if(Integer.parseInt(startCount) == 0)
                                updateAdapter();
                            else {

                                Log.d(TAG, "data set changed");
                                noticeBoardAdapter.dataSetChanged();
                            }

                        } else {
                            // A response with success false still ends the loading state: the list
                            // stays shown if notices exist, or the empty view appears.
                            updateAdapter();
                        }
                    }

                    // Checked separately from the body, and the error view replaces only an empty
                    // list, so notices already loaded remain on screen.
                    if (response.errorBody() != null) {
                        updateErrorAdapter();
                        Log.d(TAG, "response.errorBody():" + response.errorBody());
                        Toast.makeText(NoticeBoardActivity.this, "response.errorBody():" + HelperMethods.errorText(response.errorBody()), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    isCallHappening = false;
                    updateErrorAdapter();
                    HelperMethods.onFailureHandler(NoticeBoardActivity.this, t, TAG);
                }
            });
        }

        // the list, or the empty view when there are no notices
        private void updateAdapter() {
            if(listOfNoticeParameters.size() != 0)
                noticeBoardAdapter.dataSetChanged(Constants.NORMAL);
            else {
                Log.d(TAG, "Its empty ... ");
                noticeBoardAdapter.dataSetChanged(Constants.EMPTY);
            }
        }

        // the error view, only while no notices are shown
        private void updateErrorAdapter() {
            if (listOfNoticeParameters.size() == 0)
                noticeBoardAdapter.dataSetChanged(Constants.ERROR);
        }


        private void setRecyclerView_ScrollListener() {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The top and bottom checks come first, so onScrolledDown runs only while the
                    // list can still scroll further down.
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
                    Log.d(TAG, "onScroll -- pos - " + linearLayoutManager.findLastVisibleItemPosition() + " size - " + (listOfNoticeParameters.size() - 1));

                    // Loads more when the last visible row is the last loaded notice; with 20
                    // notices, a last visible index of 19 triggers callNotice.
                    if (linearLayoutManager.findLastVisibleItemPosition() == listOfNoticeParameters.size() - 1) {

                        if (!isCallHappening) {
                            Log.d(TAG, "Loading ...");

                            callNotice();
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
