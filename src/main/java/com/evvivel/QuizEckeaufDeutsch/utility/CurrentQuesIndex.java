package com.evvivel.QuizEckeaufDeutsch.utility;

/**
 * The position of the shown question in the quiz, from 0.
 */
public class CurrentQuesIndex {
	private int currentQuestionIndex = 0;

	public int getCurrentQuestionIndex() {
		return currentQuestionIndex;
	}

	public void next() {
		currentQuestionIndex++;
	}
}
