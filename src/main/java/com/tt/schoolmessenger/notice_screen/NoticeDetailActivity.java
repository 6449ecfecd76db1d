/*
 * Shows the notices one per page in a ViewPager, starting at the notice tapped in the list. The
 * list and start position arrive through a sticky EventBus event. While the user pages, the
 * header's date and title and the collapsing toolbar title follow the page being scrolled. The
 * previous and next buttons move one page and are hidden at the ends of the list.
 */
package com.tt.schoolmessenger.notice_screen;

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

public class NoticeDetailActivity
        extends BaseActivity
        implements View.OnClickListener {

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
    @Bind(R.id.bt_previous)
    AppCompatButton btPrevious;
    @Bind(R.id.view_pager)
    ViewPager viewPager;

    @Bind(R.id.bt_next)
    AppCompatButton btNext;

    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;

    /**
     * This title is handed to HelperMethods for the app bar's toolbar title. It stays null for the
     * setAppBar call in onCreate, until the first onPageScrolled sets it.
     */
    String appBarOffsetTitle;
    List<ResNoticeModel.Parameter> listOfNotice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        // Binding must come before initToolbar, since that call needs the bound toolbar field.
        ButterKnife.bind(this);

        initToolbar(toolbar);
        setToolbarNavigationIcon(Constants.BACK);
        setAppBar();

        // The sticky event stays, so the screen finds it again when it is re-created; the list posts
        // a new one before each launch. A restarted process has none, and the screen closes.
        NoticeEventModel noticeEventModel = EventBus.getDefault().getStickyEvent(NoticeEventModel.class);
        if (noticeEventModel == null) {
            finish();
            return;
        }
        listOfNotice = noticeEventModel.getParameters();

        // The pager adapter shares the same list object with this activity and with the list
        // screen's event.
        NoticeViewPagerAdapter noticeViewPagerAdapter = new NoticeViewPagerAdapter(this, getSupportFragmentManager(), listOfNotice);
        viewPager.setAdapter(noticeViewPagerAdapter);
        viewPager.setCurrentItem(noticeEventModel.getPosition());
        btNext.setOnClickListener(this);
        btPrevious.setOnClickListener(this);
        // The page-change listener is only added after this, so the button visibility for the
        // starting page is set here directly.
        hideButtons();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager passes the index of the leftmost visible page and calls this on every
                // scroll step. The header therefore shows that page's date and title while the
                // user drags.
                tvDate.setText(HelperMethods.myDateTimeFormatter(getItem(position).getAddedAt()));
                tvTitle.setText(getItem(position).getTitle());
                appBarOffsetTitle = getItem(position).getTitle();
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

    private void hideButtons() {
        int position = viewPager.getCurrentItem();
        btPrevious.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // Example: with 5 notices, position 0 hides Previous and position 4 hides Next. With 1
        // notice, size - 1 is 0, so Next is hidden. INVISIBLE keeps each button's layout space, so
        // the bar does not shift.
        btNext.setVisibility((listOfNotice.size() - 1 == 0 || listOfNotice.size() - 1 == position ? View.INVISIBLE : View.VISIBLE));
    }

    private void setAppBar() {
        HelperMethods.setAppBar_AddOnOffsetChangedListener(this, appbar, tvToolbarTitle, appBarOffsetTitle);
    }

    /**
     * The position must index a page that exists in listOfNotice.
     */
    private ResNoticeModel.Parameter getItem(int position) {
        return listOfNotice.get(position);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_previous:
                // The buttons are hidden at either end, and ViewPager also clamps an out-of-range
                // index to the first or last page.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
            case R.id.bt_next:
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;
        }
    }
}
