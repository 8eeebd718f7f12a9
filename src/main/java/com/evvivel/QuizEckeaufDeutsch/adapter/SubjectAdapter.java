/*
 * Shows each given subject name as one list_row row, into which ArrayAdapter writes the string's
 * text.
 */
package com.evvivel.QuizEckeaufDeutsch.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.evvivel.QuizEckeaufDeutsch.R;
import com.evvivel.QuizEckeaufDeutsch.javafile.SubjectPojo;

import java.util.List;

/**
 * One row per subject name given.
 */
public class SubjectAdapter extends ArrayAdapter<String> {

	public SubjectAdapter(Context context, List<String> subjectNames, List<SubjectPojo> subjects) {
		super(context, R.layout.list_row, subjectNames);
	}
}
