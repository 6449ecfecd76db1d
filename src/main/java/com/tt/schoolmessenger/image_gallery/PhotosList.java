/*
 * Shows the photos of one album in a three-column grid under a collapsing app bar. onCreate reads
 * the album from the sticky AlbumsRes.Parameter event on the default EventBus and closes the
 * screen if none was posted. It then fills the header from the album and, only when a network is
 * available, calls getPhotosList. That method fetches the album's photos by id in the background.
 * On a successful reply it appends them to parameters, the list the adapter shares; otherwise it
 * shows the empty view and a message.
 */
package com.tt.schoolmessenger.image_gallery;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.schoolmessenger.R;
import com.tt.schoolmessenger.global.BaseActivity;
import com.tt.schoolmessenger.global.Constants;
import com.tt.schoolmessenger.utils.HelperMethods;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhotosList extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_description)
    TextView tvDescription;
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
    GridLayoutManager gridLayoutManager;
    /**
     * Set once in onCreate from the sticky event; getPhotosList reads its album id, so it must not
     * be null when a request starts.
     */
    AlbumsRes.Parameter album;
    PhotosAdapter adapter;
    /**
     * Created on the first successful reply and only appended to afterwards. The adapter holds
     * this same list, so notifyDataSetChanged is enough to show later additions.
     */
    List<PhotosRes.Parameter> parameters;
    private boolean isAlreadyLoading;
    private int scrollingLimit = 20;

    //    Type
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images_list);
        ButterKnife.bind(this);
        initToolbar(toolbar);
        setToolbarNavigationIcon(Constants.BACK);

        // getStickyEvent returns the last posted event of this type without removing it; null
        // means nothing of this type was posted.
        album = EventBus.getDefault().getStickyEvent(AlbumsRes.Parameter.class);
        if (album == null) {
            // Returning right after finish keeps the code below from reading a null album.
            finish();
            return;
        }

        HelperMethods.setAppBar_AddOnOffsetChangedListener(this,appbar,tvToolbarTitle,album.getTitle());

        tvTitle.setText(album.getTitle());
        // Html.fromHtml turns markup in the description into styled text instead of showing the
        // tags.
        tvDescription.setText(Html.fromHtml(album.getDescription()));

        // Three columns per row.
        gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);

        // With no network no request is made, and none of the loading, empty or error views is
        // changed here.
        if (isNetworkAvailable()) {
            getPhotosList();
        }

    }

    private void getPhotosList() {
        // The loading view is shown before the call is queued and hidden first thing in both
        // callbacks.
        viewLoading.setVisibility(View.VISIBLE);
        Call<PhotosRes> call = HelperMethods.ApisWithConverter().getImagesByAlbumId(new GalleryReq(album.getAlbumId()));

        call.enqueue(new Callback<PhotosRes>() {
            @Override
            public void onResponse(Response<PhotosRes> response) {
                viewLoading.setVisibility(View.GONE);
                if (response.body() != null) {
                    // A body with success false shows the empty view along with the server's own
                    // message.
                    if (response.body().getSuccess()) {

                        // Lazily created so that repeated calls keep adding to the same list.
                        if(parameters == null)
                            parameters = new ArrayList<>();

                        parameters.addAll(response.body().getParameters());

                        // The first successful reply creates the adapter over parameters and
                        // attaches it. Later replies only need a refresh, because the adapter
                        // already sees the appended items.
                        if(adapter== null)
                        {
                            adapter = new PhotosAdapter(PhotosList.this,parameters);
                            recyclerView.setAdapter(adapter);
                        }else
                        {
                            adapter.notifyDataSetChanged();
                        }

                    } else {
                        viewEmpty.setVisibility(View.VISIBLE);
                        toastShort(response.body().getMessage());
                    }
                } else {
                    // Retrofit 2 gives a null body for a non-2xx response, so an HTTP error ends
                    // up here.
                    viewEmpty.setVisibility(View.VISIBLE);
                    toastShort("Failed to load message");
                }

            }

            @Override
            public void onFailure(Throwable t) {
                // Network or conversion failure: hide loading, show the empty view and a fixed
                // message.
                viewLoading.setVisibility(View.GONE);
                viewEmpty.setVisibility(View.VISIBLE);
                toastShort("Failed to load message");
            }
        });
    }

}
