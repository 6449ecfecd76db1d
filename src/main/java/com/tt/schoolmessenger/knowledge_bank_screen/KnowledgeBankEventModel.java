/*
 * Pairs the list of knowledge bank items with the index of the chosen item;
 * KnowledgeBankDetailActivity reads it back as a sticky EventBus event to open that page.
 */
package com.tt.schoolmessenger.knowledge_bank_screen;

import java.util.List;

public class KnowledgeBankEventModel {

    int position;
    List<ResKnowledgeBankModel.Parameter> parameters;

    public KnowledgeBankEventModel(int position, List<ResKnowledgeBankModel.Parameter> parameters) {
        this.position = position;
        this.parameters = parameters;
    }

    public List<ResKnowledgeBankModel.Parameter> getParameters() {
        return parameters;
    }

    public int getPosition() {
        return position;
    }
}
