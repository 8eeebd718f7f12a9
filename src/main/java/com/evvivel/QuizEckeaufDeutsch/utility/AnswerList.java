package com.evvivel.QuizEckeaufDeutsch.utility;

/**
 * The answer given to one question of the quiz; skipped until an option is stored.
 */
public class AnswerList {
	private QuestionSet questionSet;
	private int radioBtnId;
	private QuestionSet.Option answer;

	public AnswerList() {
	}

	public AnswerList(QuestionSet questionSet) {
		this.questionSet = questionSet;
	}

	public void setAnswer(int radioBtnId, QuestionSet.Option answer) {
		this.radioBtnId = radioBtnId;
		this.answer = answer;
	}

	/** The checked button's id, 0 when none was checked. */
	public int getRadioBtnId() {
		return radioBtnId;
	}

	public boolean isSkipped() {
		return answer == null;
	}

	public boolean isCorrect() {
		return answer != null && answer.isCorrect();
	}

	public String getQuestion() {
		return questionSet.getQuestion();
	}

	public String getRightAnswer() {
		for (QuestionSet.Option option : new QuestionSet.Option[] {questionSet.getOption_one(),
				questionSet.getOption_two(), questionSet.getOption_three()}) {
			if (option.isCorrect()) {
				return option.getOption();
			}
		}
		return null;
	}

	public String getGivenAnswer() {
		return isSkipped() ? "Skipped" : answer.getOption();
	}
}
