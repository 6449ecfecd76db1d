/*
 * Shows photo albums in a three-column grid and loads them in pages from the albums API. onCreate
 * asks for the first page at offset 0 when the network is available. A scroll listener asks for
 * the next page once the last visible cell nears scrollingLimit, using the number of albums
 * already held as the offset. Each successful page is appended to parameters, which AlbumsAdapter
 * displays. isAlreadyLoading keeps a second scroll request from starting until the running call
 * answers.
 */
package com.tt.schoolmessenger.image_gallery;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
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

public class AlbumsList extends BaseActivity {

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
	GridLayoutManager gridLayoutManager;
	/**
	 * Null until the first successful page. The callbacks use null to mean nothing has been
	 * loaded, and show the empty view only in that case.
	 */
	List<AlbumsRes.Parameter> parameters;
	/**
	 * Created once on the first successful page and bound to the same parameters list.
	 */
	AlbumsAdapter adapter;
	String type;
	/**
	 * Set by the scroll listener and cleared by both network callbacks.
	 */
	private boolean isAlreadyLoading;
	/**
	 * Item position that triggers the next page. It is raised by 20 each time a request is
	 * triggered.
	 */
	private int scrollingLimit = 20;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_gallery);
		ButterKnife.bind(this);

		initToolbar(toolbar);
		setToolbarNavigationIcon(Constants.BACK);
		HelperMethods.setAppBar_AddOnOffsetChangedListener(AlbumsList.this, appbar, tvToolbarTitle, getString(R.string.photo_gallery));

		// Three columns per row.
		gridLayoutManager = new GridLayoutManager(AlbumsList.this, 3);
		recyclerView.setLayoutManager(gridLayoutManager);
		recyclerView.setHasFixedSize(true);

		// Without network, no first page is requested and nothing is shown.
		if (isNetworkAvailable())
			getAlbumsList(0);

		setInfiniteScroller();
	}

	private void setInfiniteScroller() {
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);

				int last_seen_position = gridLayoutManager.findLastVisibleItemPosition();

				// request the next page when the list nears the current page limit
				if (!isAlreadyLoading) {
					// With the limit at 20, a last visible position of 18 gives 20, which is not
					// greater than 20. Position 19 gives 21, so loading starts and the limit moves
					// to 40.
					if (last_seen_position + 2 > scrollingLimit) {
						isAlreadyLoading = true;
						scrollingLimit += 20;

						// Only pages onward from data already held. The offset equals the count of
						// albums loaded, for example 20 after one full page.
						if (parameters != null && parameters.size() > 0)
							getAlbumsList(parameters.size());
					}
				}
			}
		});
	}

	private void getAlbumsList(final int start_count) {
		viewLoading.setVisibility(View.VISIBLE);

		// The offset is sent as its decimal string.
		Call<AlbumsRes> call = HelperMethods.ApisWithConverter().getAlbumsList(new AlbumsReq("" + start_count));

		call.enqueue(new Callback<AlbumsRes>() {
			@Override
			public void onResponse(Response<AlbumsRes> response) {
				// Both callbacks hide the loader and clear isAlreadyLoading, so further scrolling
				// can trigger the next page.
				viewLoading.setVisibility(View.GONE);
				isAlreadyLoading = false;

				if (response.body() != null) {

					if (response.body().getSuccess()) {
						// Created lazily, so an empty first page still turns parameters non-null.
						if (parameters == null)
							parameters = new ArrayList<>();

						parameters.addAll(response.body().getParameters());

						// Later pages only notify the adapter, which already holds the same list
						// instance.
						if (adapter == null) {
							adapter = new AlbumsAdapter(AlbumsList.this, parameters);
							recyclerView.setAdapter(adapter);
						} else {
							adapter.notifyDataSetChanged();
						}

					} else {
						// A refused request shows the empty view only when nothing was loaded
						// before; otherwise the loaded albums stay and only the message is shown.
						if (parameters == null)
							viewEmpty.setVisibility(View.VISIBLE);
						toastShort(response.body().getMessage());
					}
				} else {
					if (parameters == null)
						viewEmpty.setVisibility(View.VISIBLE);
					toastShort("Failed to load message");
				}
			}

			@Override
			public void onFailure(Throwable t) {
				viewLoading.setVisibility(View.GONE);
				isAlreadyLoading = false;
				if (parameters == null)
					viewEmpty.setVisibility(View.VISIBLE);
				toastShort("Failed to load message");
			}
		});
	}
}
