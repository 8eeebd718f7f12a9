/*
 * Base for the subject list screens: each onCreate loads the Franklin Gothic font from assets into
 * the static mainFont, which subclasses can use once they have called super.onCreate.
 */
package com.evvivel.QuizEckeaufDeutsch;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base for activities in this app.
 * Loads the main font.
 *
 */
@SuppressLint("NewApi")
public class BaseFragmentActivity extends FragmentActivity {
	protected TextView title;
	protected ImageView icon;
	public static Typeface mainFont;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainFont = Typeface.createFromAsset(getAssets(),"fonts/Franklin Gothic.otf");
	}
}
