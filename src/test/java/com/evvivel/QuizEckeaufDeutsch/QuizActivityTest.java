/*
 * Drives a quiz through Robolectric from its asset paper to the result and review screens, by
 * clicking Next or by moving the main looper's clock so the timer runs. The screens share static
 * state: QuizActivity.randomOrderList holds the shuffled questions, OnCrawlButtonClick.answerList
 * the answers and App.TIME_COUNT_DOWN the seconds left. Result and AnswerActivity, built from
 * playQuiz's intent, read what that quiz left there.
 */
package com.evvivel.QuizEckeaufDeutsch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evvivel.QuizEckeaufDeutsch.javafile.App;
import com.evvivel.QuizEckeaufDeutsch.javafile.SubjectCategory;
import com.evvivel.QuizEckeaufDeutsch.javafile.SubjectPojo;
import com.evvivel.QuizEckeaufDeutsch.utility.AnswerList;
import com.evvivel.QuizEckeaufDeutsch.utility.OnCrawlButtonClick;
import com.evvivel.QuizEckeaufDeutsch.utility.QuestionSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

	@Before
	public void runLoaderInline() {
		// Runs the question loader's background work at once on the calling thread. Its result
		// still comes through the main looper, which startQuiz idles.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	private static QuizActivity startQuiz(String paper) {
		// The quiz takes its asset paper name from the "filename" extra, the same extra the
		// sub-subject list sends.
		Intent intent = new Intent().putExtra("filename", paper);
		QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, intent).setup().get();
		// Runs only what is due now, such as the loaded questions, without moving the clock
		// forward.
		shadowOf(Looper.getMainLooper()).idle();
		return quiz;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Returns the first of the three buttons whose tagged Option matches. With exactly one right
	 * option, true gives the right button and false the first wrong one.
	 */
	private static RadioButton option(QuizActivity quiz, boolean correct) {
		for (int id : new int[] {R.id.rd_option_1, R.id.rd_option_2, R.id.rd_option_3}) {
			RadioButton button = quiz.findViewById(id);
			if (((QuestionSet.Option) button.getTag()).isCorrect() == correct) {
				return button;
			}
		}
		return null;
	}

	/** Answers the first question right, the second wrong and skips the rest. */
	private static Intent playQuiz() {
		QuizActivity quiz = startQuiz("artikel.json");
		option(quiz, true).setChecked(true);
		quiz.findViewById(R.id.nextButton).performClick();
		option(quiz, false).setChecked(true);
		// With QUESTION_LIMIT 5 this makes five clicks in all. Question 0 stores the right option
		// and question 1 the wrong one. Each click clears the group, so questions 2 to 4 are
		// skipped, and the fifth click, on the last question, ends the quiz.
		for (int i = 1; i < App.QUESTION_LIMIT; i++) {
			quiz.findViewById(R.id.nextButton).performClick();
		}
		return shadowOf(quiz).getNextStartedActivity();
	}

	@Test
	public void everyPaperOfTheCatalogueLoadsFullQuestionsWithOneRightOption() {
		for (SubjectPojo row : new SubjectCategory().populateSubjects()) {
			QuizActivity quiz = startQuiz(row.getSubjectQuestionPaper());
			assertEquals(App.QUESTION_LIMIT, quiz.questionList.size());
			for (QuestionSet set : quiz.questionList) {
				// Counts the right options; passing the question text as the message names a
				// failing question.
				int right = (set.getOption_one().isCorrect() ? 1 : 0) + (set.getOption_two().isCorrect() ? 1 : 0)
						+ (set.getOption_three().isCorrect() ? 1 : 0);
				assertEquals(set.getQuestion(), 1, right);
			}
		}
	}

	@Test
	public void startShowsFirstShuffledQuestionWithCountAndTime() {
		QuizActivity quiz = startQuiz("artikel.json");
		// QuestionSet has no equals, so the sets compare the same objects: the shuffle must
		// reorder the loaded questions, not copy or drop them.
		assertEquals(new HashSet<>(quiz.questionList), new HashSet<>(QuizActivity.randomOrderList));
		QuestionSet first = QuizActivity.randomOrderList.get(0);
		assertEquals(first.getQuestion(), text(quiz, R.id.txt_question));
		assertEquals(first.getOption_one().getOption(), text(quiz, R.id.rd_option_1));
		assertEquals(first.getOption_two().getOption(), text(quiz, R.id.rd_option_2));
		assertEquals(first.getOption_three().getOption(), text(quiz, R.id.rd_option_3));
		assertEquals("1/" + App.QUESTION_LIMIT, text(quiz, R.id.score));
		// QUIZ_TIME of 120 s shows as 2 minutes and 0 seconds, with the seconds not padded.
		assertEquals("2m:0s", text(quiz, R.id.time));
	}

	@Test
	public void nextStoresTheChoiceOrASkipAndShowsTheNextQuestion() {
		QuizActivity quiz = startQuiz("artikel.json");
		RadioButton wrong = option(quiz, false);
		wrong.setChecked(true);
		quiz.findViewById(R.id.nextButton).performClick();
		AnswerList answer = OnCrawlButtonClick.answerList.get(0);
		assertEquals(wrong.getId(), answer.getRadioBtnId());
		assertFalse(answer.isSkipped());
		assertFalse(answer.isCorrect());
		// -1 means no button is checked, because Next clears the group after storing the choice.
		assertEquals(-1, ((RadioGroup) quiz.findViewById(R.id.rd_option_grp)).getCheckedRadioButtonId());
		assertEquals("2/" + App.QUESTION_LIMIT, text(quiz, R.id.score));
		assertEquals(QuizActivity.randomOrderList.get(1).getQuestion(), text(quiz, R.id.txt_question));

		quiz.findViewById(R.id.nextButton).performClick();
		assertTrue(OnCrawlButtonClick.answerList.get(1).isSkipped());
		// With nothing checked, the entry stays skipped and its id keeps the default 0.
		assertEquals(0, OnCrawlButtonClick.answerList.get(1).getRadioBtnId());
	}

	@Test
	public void nextOnTheLastQuestionStopsTheTimerAndOpensResult() {
		Intent result = playQuiz();
		assertEquals(Result.class.getName(), result.getComponent().getClassName());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(App.QUIZ_TIME + 1));
		// The last Next removed the timer, so idling past the whole quiz time leaves the count at
		// QUIZ_TIME - 1, 119 here, with no further ticks.
		assertEquals(App.QUIZ_TIME - 1, App.TIME_COUNT_DOWN);
	}

	@Test
	public void timerCountsDownAndOpensResultAtZeroThenNextQuizHasFullTime() {
		QuizActivity quiz = startQuiz("farben.json");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// One second takes the time from 120 s to 119 s, shown as 1m:59s.
		assertEquals("1m:59s", text(quiz, R.id.time));
		// Robolectric's frames add a few milliseconds to each tick, hence the margin.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(App.QUIZ_TIME + 5));
		assertEquals(Result.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
		assertTrue(quiz.isFinishing());

		// A new quiz shows full time again because OnCrawlButtonClick's constructor resets
		// TIME_COUNT_DOWN to QUIZ_TIME.
		assertEquals("2m:0s", text(startQuiz("farben.json"), R.id.time));
	}

	@Test
	public void recreatedQuizKeepsASingleTimer() {
		Intent intent = new Intent().putExtra("filename", "farben.json");
		ActivityController<QuizActivity> controller = Robolectric.buildActivity(QuizActivity.class, intent).setup();
		shadowOf(Looper.getMainLooper()).idle();
		// Recreation builds the quiz anew. Two running timers would take about 20 s off in 10 s,
		// while the check allows at most 11.
		controller.recreate();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertTrue(App.TIME_COUNT_DOWN >= App.QUIZ_TIME - 11);
	}

	@Test
	public void resultCountsOnlyRightAnswersAndSharesTheScore() {
		Result result = Robolectric.buildActivity(Result.class, playQuiz()).setup().get();
		// playQuiz gives one right answer out of five, so the score is 1/5; wrong and skipped
		// answers count nothing.
		assertEquals("1/" + App.QUESTION_LIMIT, text(result, R.id.textscore));

		result.findViewById(R.id.btnShareScore).performClick();
		Intent chooser = shadowOf(result).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the plain-text send intent in EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(" scored 1 out of " + App.QUESTION_LIMIT));
	}

	@Test
	public void reviewListsEveryAnswerAndLeavesOnlyByItsButton() {
		Result result = Robolectric.buildActivity(Result.class, playQuiz()).setup().get();
		result.findViewById(R.id.btnShowAns).performClick();
		Intent review = shadowOf(result).getNextStartedActivity();
		AnswerActivity answers = Robolectric.buildActivity(AnswerActivity.class, review).setup().get();

		ListView list = answers.findViewById(R.id.list_correct_ans);
		assertEquals(App.QUESTION_LIMIT, list.getAdapter().getCount());
		QuestionSet first = QuizActivity.randomOrderList.get(0);
		String right = option(first).getOption();
		assertEquals(first.getQuestion() + "\nRight answer: " + right + "\nYour answer: " + right,
				((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
		assertTrue(((TextView) list.getAdapter().getView(2, null, list)).getText().toString().endsWith("Your answer: Skipped"));

		answers.onBackPressed();
		assertEquals("Press the button to back !", ShadowToast.getTextOfLatestToast());
		// Back only shows a toast, and the screen stays until imgBack is clicked.
		assertFalse(answers.isFinishing());
		answers.findViewById(R.id.imgBack).performClick();
		assertTrue(answers.isFinishing());
	}

	/**
	 * Returns the right option, taking option three when neither of the first two is right.
	 */
	private static QuestionSet.Option option(QuestionSet set) {
		return set.getOption_one().isCorrect() ? set.getOption_one()
				: set.getOption_two().isCorrect() ? set.getOption_two() : set.getOption_three();
	}
}
