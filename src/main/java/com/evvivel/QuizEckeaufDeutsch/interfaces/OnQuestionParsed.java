package com.evvivel.QuizEckeaufDeutsch.interfaces;

import com.evvivel.QuizEckeaufDeutsch.utility.QuestionSet;

import java.util.List;

/**
 * Receives the questions of a paper once they are read.
 */
public interface OnQuestionParsed {
	void onQuestionLoaded(List<QuestionSet> questionList);
}
