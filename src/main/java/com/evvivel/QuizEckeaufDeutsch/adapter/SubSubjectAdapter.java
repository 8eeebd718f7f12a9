package com.evvivel.QuizEckeaufDeutsch.adapter;

import android.content.Context;

import com.evvivel.QuizEckeaufDeutsch.javafile.SubjectPojo;

import java.util.List;

/**
 * One row per sub-subject name given, all of one main subject.
 */
public class SubSubjectAdapter extends SubjectAdapter {

	public SubSubjectAdapter(Context context, String mainSubjectName, List<String> subSubjectNames,
			List<SubjectPojo> subjects) {
		super(context, subSubjectNames, subjects);
	}
}
