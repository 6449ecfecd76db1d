/*
 * Carries the tapped row's index and the whole notice list from the list screen to the detail
 * screen as a sticky EventBus event.
 */
package com.tt.schoolmessenger.notice_screen;

import java.util.List;

public class NoticeEventModel {

    int position;
    List<ResNoticeModel.Parameter> parameters;

    public NoticeEventModel(int position, List<ResNoticeModel.Parameter> parameters) {
        this.position = position;
        this.parameters = parameters;
    }

    public List<ResNoticeModel.Parameter> getParameters() {
        return parameters;
    }

    public int getPosition() {
        return position;
    }

}
