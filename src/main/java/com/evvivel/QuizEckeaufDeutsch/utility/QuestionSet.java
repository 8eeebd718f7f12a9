package com.evvivel.QuizEckeaufDeutsch.utility;

/**
 * A question with its three options, exactly one of them right.
 */
public class QuestionSet {
	private String question;
	private Option option_one, option_two, option_three;

	public QuestionSet(String question, Option option_one, Option option_two, Option option_three) {
		this.question = question;
		this.option_one = option_one;
		this.option_two = option_two;
		this.option_three = option_three;
	}

	public String getQuestion() {
		return question;
	}

	public Option getOption_one() {
		return option_one;
	}

	public Option getOption_two() {
		return option_two;
	}

	public Option getOption_three() {
		return option_three;
	}

	/**
	 * One option of a question; the radio buttons carry it as their tag.
	 */
	public static class Option {
		private String option;
		private boolean correct;

		public Option(String option, boolean correct) {
			this.option = option;
			this.correct = correct;
		}

		public String getOption() {
			return option;
		}

		public boolean isCorrect() {
			return correct;
		}
	}
}
