/*
 * Shows an endlessly scrolling list of videos, either rhymes or the general video gallery, chosen
 * by the type extra. onCreate binds the views and sets the title and image. It requests the first
 * page from offset 0 when the network is available, then installs a scroll listener. The listener
 * asks loadDataFromServer for the next page when the user nears scrollingLimit, passing the number
 * of items already held as the offset. Each reply appends to parameters and refreshes the adapter.
 * isAlreadyLoading is set by the listener and cleared by both callbacks, so scroll-triggered
 * requests do not overlap.
 */
package com.tt.schoolmessenger.video_gallery;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.schoolmessenger.R;
import com.tt.schoolmessenger.global.BaseActivity;
import com.tt.schoolmessenger.global.Constants;
import com.tt.schoolmessenger.utils.HelperMethods;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoGallery extends BaseActivity {

    /**
     * Position threshold for loading the next page. It starts at 20 and grows by 20 each time a
     * load is triggered, so the first load needs a last visible position of 19 and the second
     * needs 39.
     */
    private int scrollingLimit  = 20;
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
    @Bind(R.id.view)
    MaterialProgressBar view;
    @Bind(R.id.view_loading)
    RelativeLayout viewLoading;
    @Bind(R.id.view_empty)
    RelativeLayout viewEmpty;
    @Bind(R.id.textView2)
    TextView textView2;
    @Bind(R.id.view_error)
    RelativeLayout viewError;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;
    @Bind(R.id.ivImage)
    ImageView ivImage;

    String type;
    VideoAdapter adapter;

    List<ResVideoGallery.Parameter> parameters;
    /**
     * True from the moment a scroll starts a page load until either callback runs. While it is
     * true, the scroll listener ignores further scrolling.
     */
    private boolean isAlreadyLoading;
    LinearLayoutManager linearLayoutManager;

    /**
     * String resource id of the title, either rhymes or video gallery. It is used for the large
     * title and for the collapsed toolbar title.
     */
    int type_string;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_gallery);
        ButterKnife.bind(this);
        initToolbar(toolbar);
        setToolbarNavigationIcon(Constants.BACK);

        type = getIntent().getStringExtra("type");
        // Any type other than rhymes falls back to the video gallery title and leaves ivImage
        // unchanged.
        if (type.equals("rhymes")){
            type_string = R.string.rhymes;
            ivImage.setImageResource(R.drawable.ic_rhymes_pic);
        }else {
            type_string = R.string.video_gallery;

        }
        tvTitle.setText(type_string);

        HelperMethods.setAppBar_AddOnOffsetChangedListener(VideoGallery.this, appbar, tvToolbarTitle, getString(type_string));
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Without a network the first page is never requested. parameters then stays null, so the
        // scroll listener never requests anything either.
        if (isNetworkAvailable()){
            loadDataFromServer(0);


        }

        setInfiniteScroller();
    }

    private void setInfiniteScroller(){
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int last_seen_position = linearLayoutManager.findLastVisibleItemPosition();

                // Load the next page once the user nears the end of the loaded items
                if(!isAlreadyLoading && ((last_seen_position + 2) > scrollingLimit)){
                    // Example: with the limit at 20, a last visible position of 19 gives 21 > 20
                    // and triggers here, while 18 gives 20 and does not. The flag is set first so
                    // that later scroll events skip this block.
                    isAlreadyLoading = true;
                    // The limit is raised before the reply arrives, so the next trigger waits for
                    // 20 more positions.
                    scrollingLimit = scrollingLimit + 20;
                    // The offset is the number of items held, so after a first page of n items the
                    // next request starts at n. While nothing is loaded, no request is made.
                    if (parameters!= null && parameters.size() >0){
                        loadDataFromServer(parameters.size());
                    }
                }
            }
        }
        );
    }

    /**
     * Requests one page starting at start_count from the endpoint chosen by type and shows the
     * loading view until a callback runs. The reply is handled asynchronously through enqueue.
     */
    private void loadDataFromServer(int start_count) {

        viewLoading.setVisibility(View.VISIBLE);


        Call<ResVideoGallery> call;
        if (type.equals("rhymes")){
             call = HelperMethods.ApisWithConverter().getRhymes(new ReqVideoGallery(""+start_count));
        }else {
             call = HelperMethods.ApisWithConverter().getYouTubeVideos(new ReqVideoGallery(""+start_count));
        }
        call.enqueue(new Callback<ResVideoGallery>() {
            @Override
            public void onResponse(Response<ResVideoGallery> response) {

                viewLoading.setVisibility(View.GONE);
                // The flag is cleared on every response, successful or not, so that scrolling can
                // trigger a load again.
                isAlreadyLoading = false;
                if (response.body() != null) {

                    if (response.body().getSuccess()) {

                        // The list is created on the first successful page. While it is null,
                        // nothing has loaded yet, and the empty-view checks below rely on that.
                        if (parameters==null){
                            parameters = new ArrayList<>();
                        }
                        parameters.addAll(response.body().getParameters());
                        // The adapter is built once over parameters and attached. Later pages are
                        // appended to the list and only trigger notifyDataSetChanged.
                        if (adapter==null){
                            adapter = new VideoAdapter(VideoGallery.this, parameters);
                            recyclerView.setAdapter(adapter);
                        }else {
                            adapter.notifyDataSetChanged();
                        }


                    }else {
                        // The empty view appears only if no page has ever loaded. When a later
                        // page fails, the items already shown stay and only the server message is
                        // shown.
                        if (parameters == null)
                            viewEmpty.setVisibility(View.VISIBLE);
                        toastShort(response.body().getMessage());
                    }
                } else {
                    // A response without a parsed body, such as one with an HTTP error status, is
                    // handled like an unsuccessful reply.
                    if (parameters == null)
                        viewEmpty.setVisibility(View.VISIBLE);
                    toastShort("Failed to load message");
                }

            }

            @Override
            public void onFailure(Throwable t) {

                // On a network or conversion failure, the loading view is hidden and scroll
                // loading is allowed again. The empty view is shown only if nothing loaded before.
                viewLoading.setVisibility(View.GONE);
                isAlreadyLoading = false;
                if (parameters == null)
                    viewEmpty.setVisibility(View.VISIBLE);
                toastShort("Failed to load message");

            }
        });
    }
}
