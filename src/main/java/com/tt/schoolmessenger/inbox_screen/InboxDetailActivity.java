/*
 * Shows inbox messages one per page in a ViewPager, starting at the row the user tapped in the
 * inbox list. onCreate pulls the sticky InboxEventModel posted by InboxAdapter to get the shared
 * list and the start position, and finishes at once if there is none. Scrolling updates the date,
 * the title and the collapsing-toolbar title from the page being scrolled. Each page selection
 * re-evaluates which of the previous and next buttons can show, and those buttons step the pager
 * by one page.
 */
package com.tt.schoolmessenger.inbox_screen;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.schoolmessenger.R;
import com.tt.schoolmessenger.global.BaseActivity;
import com.tt.schoolmessenger.global.Constants;
import com.tt.schoolmessenger.utils.HelperMethods;

import de.greenrobot.event.EventBus;

import java.util.List;

public class InboxDetailActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.iv_date)
    ImageView ivDate;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.linearLayout4)
    LinearLayout linearLayout4;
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
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.bt_previous)
    AppCompatButton btPrevious;
    @Bind(R.id.bt_next)
    AppCompatButton btNext;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;

    /**
     * Title handed to the app-bar offset helper; null until the first scroll callback sets it.
     */
    String appBarOffsetTitle;
    List<ResInboxModel.Parameter> listOfInbox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox_detail);
        ButterKnife.bind(this);

        initToolbar(toolbar);
        setToolbarNavigationIcon(Constants.BACK);
        // Runs before any message is known, so the helper first receives a null title;
        // onPageScrolled calls it again with the current page's category name.
        setAppBar();

        // Sticky events stay stored after posting, so this returns the last one posted even though
        // the activity started afterwards.
        InboxEventModel inboxEventModel = EventBus.getDefault().getStickyEvent(InboxEventModel.class);
        if (inboxEventModel == null) {
            finish();
            return;
        }
        listOfInbox = inboxEventModel.getParameters();
        InboxViewPagerAdapter inboxViewPagerAdapter = new InboxViewPagerAdapter(this, getSupportFragmentManager(), listOfInbox);
        viewPager.setAdapter(inboxViewPagerAdapter);

        // Set after the adapter so that the requested page exists.
        viewPager.setCurrentItem(inboxEventModel.getPosition());

        btNext.setOnClickListener(this);
        btPrevious.setOnClickListener(this);
        // Needed here because the page-change listener is registered below, after the initial
        // setCurrentItem, and so never sees that first selection.
        hideButtons();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the leftmost visible page during a swipe, so the header follows that
                // page, switches once the swipe settles, and is rewritten on every scroll frame.
                tvDate.setText(HelperMethods.myDateTimeFormatter(getItem(position).getSentAt()));
                tvTitle.setText(getItem(position).getInboxCategoryName());
                appBarOffsetTitle = getItem(position).getInboxCategoryName();
                setAppBar();
            }

            @Override
            public void onPageSelected(int position) {
                hideButtons();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * Hides previous on the first page and next on the last; for example, with 3 items at position
     * 2, size - 1 equals 2, so next becomes invisible while previous stays visible. INVISIBLE
     * keeps the buttons' space in the layout.
     */
    private void hideButtons() {
        int position = viewPager.getCurrentItem();
        btPrevious.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        btNext.setVisibility(listOfInbox.size() - 1 == 0 || listOfInbox.size() - 1 == position ? View.INVISIBLE : View.VISIBLE);
    }

    private void setAppBar() {
        HelperMethods.setAppBar_AddOnOffsetChangedListener(this, appbar, tvToolbarTitle, appBarOffsetTitle);
    }

    private ResInboxModel.Parameter getItem(int position) {
        return listOfInbox.get(position);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_previous:
                // At the edges the matching button is hidden by hideButtons, and ViewPager clamps
                // out-of-range positions to the first or last page.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
            case R.id.bt_next:
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;
        }
    }

}
