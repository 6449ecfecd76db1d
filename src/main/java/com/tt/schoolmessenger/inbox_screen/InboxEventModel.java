/*
 * Carries the tapped row position and the adapter's own list reference from InboxAdapter to
 * InboxDetailActivity as a sticky event.
 */
package com.tt.schoolmessenger.inbox_screen;

import java.util.List;

public class InboxEventModel {
    int position;
    List<ResInboxModel.Parameter> parameters;

    public InboxEventModel(int position, List<ResInboxModel.Parameter> parameters) {
        this.position = position;
        this.parameters = parameters;
    }

    public List<ResInboxModel.Parameter> getParameters() {
        return parameters;
    }

    public int getPosition() {
        return position;
    }
}
