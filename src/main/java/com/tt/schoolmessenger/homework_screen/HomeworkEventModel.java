/*
 * Carries the homework list and the index of the selected entry to HomeworkDetailActivity, which
 * reads it as a sticky EventBus event.
 */
package com.tt.schoolmessenger.homework_screen;

import java.util.List;

public class HomeworkEventModel {
	/**
	 * Index into parameters of the entry to open first.
	 */
	int position;
	List<ResHomeworkModel.Parameter> parameters;

	public HomeworkEventModel(int position, List<ResHomeworkModel.Parameter> parameters) {
		this.position = position;
		this.parameters = parameters;
	}

	public List<ResHomeworkModel.Parameter> getParameters() {
		return parameters;
	}

	public int getPosition() {
		return position;
	}

}
