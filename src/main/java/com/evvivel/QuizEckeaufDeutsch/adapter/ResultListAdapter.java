/*
 * Fills each review row, a list_row view from ArrayAdapter, with three lines from the AnswerList
 * at its position: the question, the right answer and the answer given.
 */
package com.evvivel.QuizEckeaufDeutsch.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evvivel.QuizEckeaufDeutsch.R;
import com.evvivel.QuizEckeaufDeutsch.utility.AnswerList;

import java.util.List;

/**
 * One row per question of the quiz: the question, its right answer and the answer given.
 */
public class ResultListAdapter extends ArrayAdapter<AnswerList> {

	public ResultListAdapter(List<AnswerList> answers, Context context) {
		super(context, R.layout.list_row, answers);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The superclass inflates or reuses list_row, and the cast needs that layout's root to be
		// a TextView.
		TextView row = (TextView) super.getView(position, convertView, parent);
		AnswerList answer = getItem(position);
		row.setText(answer.getQuestion() + "\nRight answer: " + answer.getRightAnswer()
				+ "\nYour answer: " + answer.getGivenAnswer());
		return row;
	}
}
