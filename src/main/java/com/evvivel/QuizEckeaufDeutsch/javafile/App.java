package com.evvivel.QuizEckeaufDeutsch.javafile;

/**
 * Quiz settings.
 */
public class App {
	/** Questions in a quiz; each question paper holds this many. */
	public static final int QUESTION_LIMIT = 5;
	/** Seconds a whole quiz may take. */
	public static final int QUIZ_TIME = 120;
	/** Seconds left in the running quiz; set to QUIZ_TIME when a quiz starts. */
	public static int TIME_COUNT_DOWN = QUIZ_TIME;
}
