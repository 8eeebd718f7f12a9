package com.evvivel.QuizEckeaufDeutsch.utility;

import android.view.View;

import com.evvivel.QuizEckeaufDeutsch.QuizActivity;
import com.evvivel.QuizEckeaufDeutsch.javafile.App;

import java.util.ArrayList;
import java.util.List;

/**
 * The Next button: stores the answer to the shown question and moves on, or ends the quiz after
 * the last one.
 */
public class OnCrawlButtonClick implements View.OnClickListener {
	/**
	 * One entry per question of the running quiz, in the order shown; Result and AnswerActivity
	 * read it after the quiz.
	 */
	public static List<AnswerList> answerList = new ArrayList<AnswerList>();
	private QuizActivity activity;

	/**
	 * Made once per quiz, after its questions are shuffled: starts the answers and the time afresh.
	 */
	public OnCrawlButtonClick(QuizActivity activity) {
		this.activity = activity;
		answerList = new ArrayList<AnswerList>();
		for (QuestionSet questionSet : QuizActivity.randomOrderList) {
			answerList.add(new AnswerList(questionSet));
		}
		App.TIME_COUNT_DOWN = App.QUIZ_TIME;
	}

	@Override
	public void onClick(View v) {
		int position = activity.index.getCurrentQuestionIndex();
		View checked = activity.findViewById(activity.rd_option_grp.getCheckedRadioButtonId());
		if (checked != null) {
			answerList.get(position).setAnswer(checked.getId(), (QuestionSet.Option) checked.getTag());
		}
		activity.rd_option_grp.clearCheck();
		if (position + 1 < answerList.size()) {
			activity.index.next();
			activity.onRefreshQuiz();
		} else {
			QuizActivity.handler.removeCallbacks(QuizActivity.timeThread);
			activity.onTimeComplete();
		}
	}
}
