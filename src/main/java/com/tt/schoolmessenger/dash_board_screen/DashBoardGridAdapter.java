package com.tt.schoolmessenger.dash_board_screen;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tt.schoolmessenger.R;
import com.tt.schoolmessenger.attendance_student.AttendanceActivity;
import com.tt.schoolmessenger.homework_screen.HomeworkActivity;
import com.tt.schoolmessenger.knowledge_bank_screen.KnowledgeBankActivity;
import com.tt.schoolmessenger.notice_screen.NoticeBoardActivity;
import com.tt.schoolmessenger.utils.HelperMethods;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid with one header row at adapter position 0 followed by one cell per feature label. Adapter
 * position p maps to listOfFeatures index p - 1.
 */
public class DashBoardGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * Passed to every holder and used to start the activities reached from the dashboard.
     */
    DashBoardActivity context;
    List<String> listOfFeatures = new ArrayList<>();
    ResDashboard.Parameters header;

    /**
     * The list is kept by reference, not copied, so later edits to it show only after the adapter
     * is notified.
     */
    public DashBoardGridAdapter(DashBoardActivity context, List<String> listOfFeatures,
                                ResDashboard.Parameters header) {
        this.context = context;
        this.listOfFeatures = listOfFeatures;
        this.header = header;
    }

    /**
     * Only position 0 is the header. This must agree with the -1 offset in onBindViewHolder and
     * the +1 in getItemCount.
     */
    public boolean isHeader(int position) {
        return position == 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //creating a view holder on the bases of view type
        RecyclerView.ViewHolder holder;

        // The header holder stores the header value it is given here, so a later replacement of
        // the adapter's header does not reach an existing holder.
        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_dashboard, parent, false);
            holder = new VHHeader(context, v, header);//view holder for the header
        } else if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_dashboard, parent, false);
            holder = new VHItem(v);//view holder for normal items
        } else {
            // Reached only if getItemViewType returns something other than the two constants.
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatch goes by holder class. Items are shifted by one because the header takes
        // position 0: with 3 features, position 3 reads index 2.
        if (holder instanceof VHHeader) {
            ((VHHeader) holder).bind();

        } else if (holder instanceof VHItem) {
            ((VHItem) holder).bind(context, listOfFeatures.get(position - 1));
        }
    }

    /**
     * One extra row for the header. An empty feature list still gives a count of 1, so only the
     * header shows.
     */
    @Override
    public int getItemCount() {
        return listOfFeatures.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {

        //the header sits at position 0, every other position is a grid item
        return isHeader(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    /**
     * Summary row with knowledge bank, notice, attendance and up to two recent homeworks. Each
     * section is hidden when its data is absent.
     */
    class VHHeader extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_heading_img)
        ImageView ivHeadingImg;
        @Bind(R.id.tv_heading)
        TextView tvHeading;
        @Bind(R.id.tv_heading_body)
        TextView tvHeadingBody;
        @Bind(R.id.bt_more_news)
        Button bt_more_news;
        @Bind(R.id.tv_notice_heading)
        TextView tvNoticeHeading;
        @Bind(R.id.tv_notice_heading_body)
        TextView tvNoticeHeadingBody;
        @Bind(R.id.rl_notice)
        RelativeLayout rl_notice;
        @Bind(R.id.bt_more_notice)
        Button bt_more_notice;
        @Bind(R.id.bt_more_hw)
        Button bt_more_hw;
        @Bind(R.id.rl_first)
        RelativeLayout rlFirst;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_date_present)
        TextView tvDatePresent;
        @Bind(R.id.bt_date_view_all)
        AppCompatButton btDateViewAll;
        @Bind(R.id.rl_second)
        RelativeLayout rlSecond;
        @Bind(R.id.tv_hw_one_date)
        TextView tvHwOneDate;
        @Bind(R.id.tv_hw_one_body)
        TextView tvHwOneBody;
        @Bind(R.id.tv_hw_two_date)
        TextView tvHwTwoDate;
        @Bind(R.id.tv_hw_two_body)
        TextView tvHwTwoBody;
        @Bind(R.id.ll_third)
        LinearLayout llThird;

        @Bind(R.id.homework2)
        LinearLayout homework2;
        @Bind(R.id.tv_subject2)
        TextView tv_subject2;
        @Bind(R.id.tvSubject1)
        TextView tv_subject1;

        ResDashboard.Parameters header;
        Context context;


        public VHHeader(Context context, View itemView, ResDashboard.Parameters header) {
            super(itemView);
            // Views are bound before bind() runs, and bind() uses every one of them.
            ButterKnife.bind(this, itemView);
            this.header = header;
            this.context = context;
        }

        /**
         * Fills or hides each section independently, then attaches the four navigation listeners.
         */
        public void bind() {
            ResDashboard.KnowledgeBank knowledgeBank = header.getKnowledgeBank();
            if (knowledgeBank != null) {
                Glide.with(context).load(knowledgeBank.getImageUrl()).
                        placeholder(R.drawable.ic_news_pic).
                        error(R.drawable.material_flat).
                        into(ivHeadingImg);

                tvHeading.setText(knowledgeBank.getTitle());
                // The description is rendered as HTML markup into styled text, not shown raw.
                tvHeadingBody.setText(Html.fromHtml(knowledgeBank.getDescription()));
            } else
                rlFirst.setVisibility(View.GONE);

            ResDashboard.NoticeBoard noticeBoard = header.getNoticeBoard();
            if (noticeBoard != null) {
                tvNoticeHeading.setText(noticeBoard.getTitle());
                tvNoticeHeadingBody.setText(Html.fromHtml(noticeBoard.getDescription()));
            } else {
                rl_notice.setVisibility(View.GONE);
            }

            ResDashboard.AttendanceStatus attendanceStatus = header.getAttendanceStatus();
            // The section needs both the object and its status string, because the status alone
            // picks the badge colour.
            if (attendanceStatus != null && attendanceStatus.getAttendanceStatus() != null) {
                tvDate.setText(HelperMethods.myDateFormatter(attendanceStatus.getAttendenceDate()));
                tvDatePresent.setText(attendanceStatus.getAttendanceStatus());
                // Exact, case-sensitive match: "Present" is green, "Not Punched" orange, and any
                // other text red.
                if (attendanceStatus.getAttendanceStatus().equals("Present"))
                    tvDatePresent.setBackgroundColor(
                            ContextCompat.getColor(context, android.R.color.holo_green_dark));
                else if (attendanceStatus.getAttendanceStatus().equals("Not Punched"))
                    tvDatePresent.setBackgroundColor(
                            ContextCompat.getColor(context, android.R.color.holo_orange_dark));
                else
                    tvDatePresent.setBackgroundColor(
                            ContextCompat.getColor(context, android.R.color.holo_red_dark));
            } else
                rlSecond.setVisibility(View.GONE);

            List<ResDashboard.LastHomework> lastHomeworks = header.getLastHomeworks();
            // Null and empty both hide the whole homework block.
            if (lastHomeworks != null && lastHomeworks.size() != 0) {
                // With one entry the second row is hidden, and the loop fills only the first.
                if (lastHomeworks.size() == 1) {
                    homework2.setVisibility(View.GONE);
                }
                // Only the first two entries are shown; the loop breaks at index 2, so extra
                // homeworks are ignored.
                for (int i = 0; i < lastHomeworks.size(); i++) {
                    ResDashboard.LastHomework lastHomework = lastHomeworks.get(i);
                    if (i == 0) {
                        tv_subject1.setText(lastHomework.getSubjectName());
                        tvHwOneDate.setText(HelperMethods.myDateFormatter(lastHomework.getHomeworkDate()));
                        tvHwOneBody.setText(lastHomework.getHomeworkDescription());
                    } else if (i == 1) {
                        tv_subject2.setText(lastHomework.getSubjectName());
                        tvHwTwoDate.setText(HelperMethods.myDateFormatter(lastHomework.getHomeworkDate()));
                        tvHwTwoBody.setText(lastHomework.getHomeworkDescription());
                    } else break;
                }
            } else {
                llThird.setVisibility(View.GONE);
            }

            // Listeners are set on every bind, replacing any set earlier on the same views.
            btDateViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, AttendanceActivity.class));
                }
            });

            bt_more_hw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, HomeworkActivity.class));
                }
            });

            bt_more_news.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, KnowledgeBankActivity.class));
                }
            });

            bt_more_notice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, NoticeBoardActivity.class));
                }
            });
        }
    }

    /**
     * One grid cell: a feature label with its icon and an unread badge.
     */
    class VHItem extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_dash)
        TextView tvDash;
        @Bind(R.id.tvUnreadCount)
        TextView tvUnreadCount;

        public VHItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The label s is the key for the unread count in shared prefs, the icon below and the
         * target screen in DashboardOnClick. All three must use identical spelling.
         */
        public void bind(final DashBoardActivity context, final String s) {

            tvDash.setText(s);

            // A missing pref reads as 0, which hides the badge.
            int unRead = HelperMethods.getSharedPrefs(context, s, 0);
            // Both branches set visibility because a recycled cell may carry the previous state.
            // GONE, unlike INVISIBLE, leaves no empty space.
            if (unRead == 0) {
                tvUnreadCount.setVisibility(View.GONE);
            } else {
                tvUnreadCount.setVisibility(View.VISIBLE);
                tvUnreadCount.setText(unRead + "");
            }

            // The icon goes in the top drawable slot. A label must match a case exactly to get an
            // icon.
            switch (s) {

                case "News":
                    tvDash.setCompoundDrawablesWithIntrinsicBounds(null,
                            ContextCompat.getDrawable(context, R.drawable.ic_news), null, null);
                    break;
                case "Knowledge Bank":
                    tvDash.setCompoundDrawablesWithIntrinsicBounds(null,
                            ContextCompat.getDrawable(context, R.drawable.ic_kbank), null, null);
                    break;
                case "Notice Board":
                    tvDash.setCompoundDrawablesWithIntrinsicBounds(null,
                            ContextCompat.getDrawable(context, R.drawable.ic_notice), null, null);
                    break;
                case "Homework":
                    tvDash.setCompoundDrawablesWithIntrinsicBounds(null,
                            ContextCompat.getDrawable(context, R.drawable.ic_homework), null, null);
                    break;
                case "Food Menu":
                    tvDash.setCompoundDrawablesWithIntrinsicBounds(null,
                            ContextCompat.getDrawable(context, R.drawable.ic_restaurant_menu), null, null);
                    break;
                case "Attendance":
                    tvDash.setCompoundDrawablesWithIntrinsicBounds(null,
                            ContextCompat.getDrawable(context, R.drawable.ic_attendance), null, null);
                    break;
                case "Holidays":
                    tvDash.setCompoundDrawablesWithIntrinsicBounds(null,
                            ContextCompat.getDrawable(context, R.drawable.ic_holiday), null, null);
                    break;
                case "Fees":
                    tvDash.setCompoundDrawablesWithIntrinsicBounds(null,
                            ContextCompat.getDrawable(context, R.drawable.ic_fees), null, null);
                    break;
                case "Student":
                    tvDash.setCompoundDrawablesWithIntrinsicBounds(null,
                            ContextCompat.getDrawable(context, R.drawable.ic_student), null, null);
                    break;
                case "Rhymes":
                    tvDash.setCompoundDrawablesWithIntrinsicBounds(null,
                            ContextCompat.getDrawable(context, R.drawable.ic_rhymes), null, null);
                    break;
                case "Videos":
                    tvDash.setCompoundDrawablesWithIntrinsicBounds(null,
                            ContextCompat.getDrawable(context, R.drawable.ic_video), null, null);
                    break;
                case "Gallery":
                    tvDash.setCompoundDrawablesWithIntrinsicBounds(null,
                            ContextCompat.getDrawable(context, R.drawable.ic_image_gallery), null, null);
                    break;
            }

            tvDash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A visible badge means a nonzero count. Resetting the pref to 0 before
                    // navigating keeps the badge hidden on the next bind.
                    if (tvUnreadCount.getVisibility() == View.VISIBLE) {
                        HelperMethods.setSharedPrefs(context, s, 0);
                        tvUnreadCount.setVisibility(View.GONE);
                    }
                    DashboardOnClick.openActivity(context, s);
                }
            });

        }
    }
}
