/*
 * Checks the subject lists and the rate prompt through Robolectric: the main list, a subject's
 * sub-subject list and the quiz it opens. The rate prompt's counts stay in the "apprate"
 * preferences between the two launches of one test.
 */
package com.evvivel.QuizEckeaufDeutsch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SubjectChooserActivityTest {

	/**
	 * Collects the adapter's items in row order.
	 */
	private static List<Object> rows(ListView list) {
		ListAdapter adapter = list.getAdapter();
		List<Object> rows = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			rows.add(adapter.getItem(i));
		}
		return rows;
	}

	@Test
	public void showsOneRowPerMainSubject() {
		SubjectChooserActivity chooser = Robolectric.setupActivity(SubjectChooserActivity.class);
		assertEquals("Quiz Ecke auf Deutsch", ((TextView) chooser.findViewById(R.id.header_txt)).getText().toString());
		// The catalogue has two Grammatik rows and one Wortschatz row, so each main subject shows
		// once, in catalogue order.
		assertEquals(Arrays.asList("Grammatik", "Wortschatz"), rows((ListView) chooser.findViewById(R.id.subjectListView)));
	}

	@Test
	public void subjectRowOpensItsSubSubjectsAndSubSubjectRowOpensItsQuiz() {
		SubjectChooserActivity chooser = Robolectric.setupActivity(SubjectChooserActivity.class);
		shadowOf((ListView) chooser.findViewById(R.id.subjectListView)).performItemClick(0);
		Intent opened = shadowOf(chooser).getNextStartedActivity();
		assertEquals(SubSubjectCategotry.class.getName(), opened.getComponent().getClassName());

		SubSubjectCategotry subjects = Robolectric.buildActivity(SubSubjectCategotry.class, opened).setup().get();
		assertEquals("Grammatik", ((TextView) subjects.findViewById(R.id.header_txt)).getText().toString());
		ListView list = subjects.findViewById(R.id.subjectListView);
		assertEquals(Arrays.asList("Artikel", "Pr\u00e4positionen"), rows(list));
		shadowOf(list).performItemClick(1);
		Intent quiz = shadowOf(subjects).getNextStartedActivity();
		assertEquals(QuizActivity.class.getName(), quiz.getComponent().getClassName());
		// Row 1 passes its paper's asset name as the "filename" extra.
		assertEquals("praepositionen.json", quiz.getStringExtra("filename"));
	}

	@Test
	public void ratePromptShowsFromSecondLaunchADayLaterAndOpensTheStore() {
		Robolectric.setupActivity(SubjectChooserActivity.class);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		Context context = RuntimeEnvironment.getApplication();
		// Backdates the first launch by 25 hours, which is 90,000,000 ms. The second launch below
		// then counts two launches and more than a day.
		context.getSharedPreferences("apprate", Context.MODE_PRIVATE).edit()
				.putLong("first_launch", System.currentTimeMillis() - 25 * 60 * 60 * 1000L).commit();
		SubjectChooserActivity chooser = Robolectric.setupActivity(SubjectChooserActivity.class);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The dialog delivers the button click through a posted message, so the looper must run
		// before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(chooser).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The store link ends with the app's package name.
		assertEquals("market://details?id=com.evvivel.QuizEckeaufDeutsch", store.getDataString());
	}
}
