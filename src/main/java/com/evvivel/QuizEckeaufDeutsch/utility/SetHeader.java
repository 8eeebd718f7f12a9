/*
 * Sets a header TextView's text in the shared main font.
 */
package com.evvivel.QuizEckeaufDeutsch.utility;

import android.view.View;
import android.widget.TextView;

import com.evvivel.QuizEckeaufDeutsch.BaseFragmentActivity;

/**
 * Fills a screen's header.
 */
public class SetHeader {

	public static void handleHeader(View header, String text) {
		// A header that is not a TextView throws ClassCastException here.
		TextView title = (TextView) header;
		title.setTypeface(BaseFragmentActivity.mainFont);
		title.setText(text);
	}
}
