/*
 * Shows the school's knowledge bank as a paged list that loads more items as the user scrolls
 * down. onCreate binds the views, sets up the toolbar and the collapsing app bar title, attaches
 * an adapter that shares this class's item list, installs the scroll listener and requests the
 * first page. Each request asks for items starting at the current list size and appends the answer
 * to the shared list. It then tells the adapter which state to show: the list, the empty view or
 * the error view. Scrolling to the last loaded item starts the next request, and isCallHappening
 * keeps follow-up requests from overlapping.
 */
package com.tt.schoolmessenger.knowledge_bank_screen;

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

public class KnowledgeBankActivity extends BaseActivity {

    private static final String TAG = "KnowledgeBankActivity";

    @Bind(R.id.view_loading)
    RelativeLayout viewLoading;
    @Bind(R.id.view_empty)
    RelativeLayout viewEmpty;
    @Bind(R.id.view_error)
    RelativeLayout viewError;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;

    /**
     * Shared with the adapter by reference, so items appended here appear once the adapter is
     * notified. Its size also serves as the paging offset sent to the server.
     */
    List<ResKnowledgeBankModel.Parameter> listOfKnowledgeBankParameters = new ArrayList<>();
    /**
     * Kept as a field so the scroll listener can ask it for the last visible position.
     */
    LinearLayoutManager linearLayoutManager;
    /**
     * Set while a follow-up page request is in flight, so scrolling does not start a second
     * request. The page's answer or failure clears it.
     */
    boolean isCallHappening;
    KnowledgeBankAdapter knowledgeBankAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledge_bank);
        // Must run after setContentView so the annotated fields find their views; everything below
        // uses those fields.
        ButterKnife.bind(this);

        //Initializing custom toolbar
        initToolbar(toolbar);

        //set custom back button
        setToolbarNavigationIcon(Constants.BACK);

        //initialize appbar listener
        HelperMethods
                .setAppBar_AddOnOffsetChangedListener(KnowledgeBankActivity.this, appbar, tvToolbarTitle, "Knowledge Bank");

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter starts with status LOADING, so the loading view shows until the first answer
        // changes the state.
        knowledgeBankAdapter = new KnowledgeBankAdapter(KnowledgeBankActivity.this, Constants.LOADING,
                                                        listOfKnowledgeBankParameters);
        recyclerView.setAdapter(knowledgeBankAdapter);

        //To set scroll listener
        setRecyclerView_ScrollListener();

        //set knowledge bank items data
        callKnowledgeBank();
    }

    /* Knowledge Bank call to fetch the next page of items */
    private void callKnowledgeBank() {
        // Only follow-up pages set the flag. For the first page the list is empty and the flag
        // stays false.
        if (listOfKnowledgeBankParameters.size() > 0)
            isCallHappening = true;
        String schoolId = Constants.SCHOOL_ID;
        // The offset is the number of items already held. It is "0" for the first page, and after
        // a first page of 10 items the next request sends "10".
        String startCount = String.valueOf(listOfKnowledgeBankParameters.size());
        // The auth key is the MD5 digest of a fixed prefix, the school id and the offset joined
        // together, so it differs for each page requested.
        String auth_key = HelperMethods.md5("YOUR_AUTH_SALT" + schoolId + startCount);
        ReqKnowledgeBankModel reqKnowledgeBankModel = new ReqKnowledgeBankModel(schoolId, startCount, auth_key);
        Call<ResKnowledgeBankModel> callKnowledgeBank = HelperMethods.ApisWithConverter()
                .knowledgeBankDetails(reqKnowledgeBankModel);
        // enqueue runs the request in the background. Retrofit delivers these callbacks on the
        // main thread, where the views and the shared list are updated.
        callKnowledgeBank.enqueue(new retrofit2.Callback<ResKnowledgeBankModel>() {
            @Override
            public void onResponse(Response<ResKnowledgeBankModel> response) {
                // Cleared first, so that any answer, good or bad, lets the next scroll to the end
                // request another page.
                isCallHappening = false;
                if (response.body() != null) {
                    Log.d(TAG, "response.body():" + response.body().getMessage());
                    if (response.body().isSuccess()) {
                        // Appending changes the count the adapter reports, so one of the notify
                        // paths below must follow.
                        for (ResKnowledgeBankModel.Parameter parameter : response.body().getParameters()) {
                            listOfKnowledgeBankParameters.add(parameter);
                        }
                        //check whether this was the first page
                        if (Integer.parseInt(startCount) == 0) {
                            // First page: updateAdapter chooses the list or the empty view
                            // depending on whether the page held any items.
                            updateAdapter();
                        } else {
                            Log.d(TAG, "data set changed");
                            // Later page: the list is already on screen, so it only needs
                            // refreshing.
                            knowledgeBankAdapter.dataSetChanged();
                        }
                    } else {
                        //Show the list or the empty view
                        updateAdapter();
                    }
                }
                // Checked separately from the body. Retrofit fills errorBody only for an
                // unsuccessful answer, and the error view appears only if nothing was loaded
                // before.
                if (response.errorBody() != null) {
                    //Hide progressbar & show message to try again
                    updateErrorAdapter();
                    Log.d(TAG, "response.errorBody():" + response.errorBody());
                    // The toast shows the server's error text for every failed answer, even when
                    // earlier items stay visible.
                    Toast.makeText(KnowledgeBankActivity.this, "response.errorBody():" + HelperMethods.errorText(response.errorBody()),
                                   Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network or conversion failure: same flag reset and error view rule, with
                // reporting handed to the shared failure handler.
                isCallHappening = false;
                //Hide progressbar & show message to try again
                updateErrorAdapter();
                HelperMethods.onFailureHandler(KnowledgeBankActivity.this, t, TAG);
            }
        });
    }

    /* Update adapter based on whether any items were loaded */
    private void updateAdapter() {
        // Zero items shows the empty view. For example, a successful first page with no items, or
        // an unsuccessful answer before anything was loaded, both end in EMPTY.
        if (listOfKnowledgeBankParameters.size() != 0) {
            knowledgeBankAdapter.dataSetChanged(Constants.NORMAL);
        } else {
            Log.d(TAG, "Its empty ... ");
            knowledgeBankAdapter.dataSetChanged(Constants.EMPTY);
        }
    }

    /**
     * The error view shows only while no items are loaded; a later page that fails leaves the list.
     */
    private void updateErrorAdapter() {
        if (listOfKnowledgeBankParameters.size() == 0)
            knowledgeBankAdapter.dataSetChanged(Constants.ERROR);
    }

    /* To set scroll listener on the recycler view */
    private void setRecyclerView_ScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The checks run in order, so at the top edge only onScrolledToTop runs and at the
                // bottom edge only onScrolledToBottom. Paging happens through onScrolledDown while
                // the list lies between its edges.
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

            // Only downward scrolling has behaviour; the up, top and bottom hooks are empty.
            public void onScrolledUp() {
            }

            public void onScrolledDown() {
                Log.d(TAG, "onScroll -- pos - " + linearLayoutManager.findLastVisibleItemPosition() + " size - " +
                           (listOfKnowledgeBankParameters.size() - 1));
                // Paging triggers when the last visible row is the last loaded item. With 20 items
                // loaded, last visible position 19 starts the request for offset 20.
                if (linearLayoutManager.findLastVisibleItemPosition() == listOfKnowledgeBankParameters.size() - 1) {
                    // A scroll gesture fires onScrolled many times, so this flag keeps a pending
                    // follow-up request from being sent twice.
                    if (!isCallHappening) {
                        Log.d(TAG, "Loading ...");
                        //Call for more items
                        callKnowledgeBank();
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
