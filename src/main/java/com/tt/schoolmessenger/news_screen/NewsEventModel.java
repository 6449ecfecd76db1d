/*
 * Holds the news list and the chosen index as one event object, which NewsDetailActivity reads as
 * a sticky event to open the pager at that item.
 */
package com.tt.schoolmessenger.news_screen;

import java.util.List;

public class NewsEventModel {
    int position;

    List<ResNewsModel.Parameter> parameters;

    public NewsEventModel(int position, List<ResNewsModel.Parameter> parameters) {
        this.position = position;
        this.parameters = parameters;
    }

    public List<ResNewsModel.Parameter> getParameters() {
        return parameters;
    }

    public int getPosition() {
        return position;
    }
}
