package com.tt.schoolmessenger.dash_board_screen;

import java.util.List;

/**
 * Grid of the play school (type 2) and small main school (type 3) dashboards. DashBoardActivity
 * gives it three columns; its header and cells are DashBoardGridAdapter's.
 */
public class NurseryDashBoardGridAdapter extends DashBoardGridAdapter {

    public NurseryDashBoardGridAdapter(DashBoardActivity context, List<String> listOfFeatures,
                                       ResDashboard.Parameters header, int dashboard_type) {
        super(context, listOfFeatures, header);
    }
}
