package com.evvivel.QuizEckeaufDeutsch.utility;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.evvivel.QuizEckeaufDeutsch.interfaces.OnQuestionParsed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Reads a question paper from assets off the main thread and hands its questions to the
 * listener, which is the quiz screen itself. A paper is a JSON array of
 * {"question": text, "options": [three texts], "answer": index of the right option}.
 */
public class QuestionLoader extends AsyncTask<String, Void, List<QuestionSet>> {
	private OnQuestionParsed listener;

	public QuestionLoader(OnQuestionParsed listener) {
		this.listener = listener;
	}

	@Override
	protected List<QuestionSet> doInBackground(String... paper) {
		List<QuestionSet> questions = new ArrayList<QuestionSet>();
		try (InputStream in = ((Context) listener).getAssets().open(paper[0])) {
			JSONArray items = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
			for (int i = 0; i < items.length(); i++) {
				JSONObject item = items.getJSONObject(i);
				JSONArray options = item.getJSONArray("options");
				int answer = item.getInt("answer");
				questions.add(new QuestionSet(item.getString("question"),
						new QuestionSet.Option(options.getString(0), answer == 0),
						new QuestionSet.Option(options.getString(1), answer == 1),
						new QuestionSet.Option(options.getString(2), answer == 2)));
			}
		} catch (IOException | JSONException e) {
			Log.e("QuestionLoader", "cannot read " + paper[0], e);
		}
		return questions;
	}

	@Override
	protected void onPostExecute(List<QuestionSet> questions) {
		listener.onQuestionLoaded(questions);
	}
}
