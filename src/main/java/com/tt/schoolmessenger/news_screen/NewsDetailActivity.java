/*
 * Shows a swipeable pager of news items, starting at the item the user picked, with a date and
 * title header and previous/next buttons. The list and start index come from a sticky
 * NewsEventModel on the default EventBus; without one the activity closes at once. While pages
 * scroll, the header text and the collapsing app-bar title follow the current item. The previous
 * and next buttons are hidden at the ends of the list.
 */
package com.tt.schoolmessenger.news_screen;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.schoolmessenger.R;
import com.tt.schoolmessenger.global.BaseActivity;
import com.tt.schoolmessenger.global.Constants;
import com.tt.schoolmessenger.utils.HelperMethods;

import de.greenrobot.event.EventBus;

import java.util.List;

public class NewsDetailActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.iv_date)
    ImageView ivDate;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.bt_previous)
    AppCompatButton btPrevious;
    @Bind(R.id.bt_next)
    AppCompatButton btNext;

    /**
     * Title that the app-bar offset listener shows; it is null until the first onPageScrolled
     * callback stores the current item's title.
     */
    String appBarOffsetTitle;
    List<ResNewsModel.Parameter> listOfNews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        // Binding must follow setContentView, because the binder looks up views in the content
        // layout that was just set.
        ButterKnife.bind(this);

        initToolbar(toolbar);
        setToolbarNavigationIcon(Constants.BACK);
        setAppBar();

        NewsEventModel newsEvent = EventBus.getDefault().getStickyEvent(NewsEventModel.class);
        // Returning here keeps listOfNews from being used while null in hideButtons and the page
        // callbacks.
        if (newsEvent == null) {
            finish();
            return;
        }
        listOfNews = newsEvent.getParameters();
        NewsViewPagerAdapter newsViewPagerAdapter = new NewsViewPagerAdapter(NewsDetailActivity.this, getSupportFragmentManager(), listOfNews);
        viewPager.setAdapter(newsViewPagerAdapter);
        // The page is set before hideButtons runs, so the first button state matches the start
        // index; for example, an event position of 0 hides the previous button.
        viewPager.setCurrentItem(newsEvent.getPosition());

        btNext.setOnClickListener(this);
        btPrevious.setOnClickListener(this);
        hideButtons();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager passes the index of the leftmost visible page here, so midway through
                // a swipe the header still shows that page's date and title.
                tvDate.setText(HelperMethods.myDateTimeFormatter(getNewsItem(position).getAddedAt()));
                tvTitle.setText(getNewsItem(position).getTitle());

                appBarOffsetTitle = getNewsItem(position).getTitle();
                setAppBar();
            }

            @Override
            public void onPageSelected(int position) {
                hideButtons();
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    /**
     * Hides previous on the first page and next on the last page; with 5 items, position 4 hides
     * next and position 0 hides previous, and a single item hides both.
     */
    private void hideButtons() {
        int position = viewPager.getCurrentItem();

        btPrevious.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        btNext.setVisibility(listOfNews.size() - 1 == 0 || listOfNews.size() - 1 == position ? View.INVISIBLE : View.VISIBLE);
    }

    private void setAppBar() {
        HelperMethods.setAppBar_AddOnOffsetChangedListener(NewsDetailActivity.this, appbar, tvToolbarTitle, appBarOffsetTitle);
    }

    private ResNewsModel.Parameter getNewsItem(int position) {
        return listOfNews.get(position);
    }


    /**
     * Moves the pager by one page; ViewPager keeps the index in range, and the onPageSelected
     * callback then updates the buttons.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.bt_previous:
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
            case R.id.bt_next:
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;
        }
    }
}
