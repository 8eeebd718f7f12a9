/*
 * Shows the final score of a quiz: onCreate counts the correct entries in
 * OnCrawlButtonClick.answerList, wires the header and buttons, then writes the score. One button
 * opens AnswerActivity to review each answer, and the other shares the score as plain text through
 * the system chooser.
 */
package com.evvivel.QuizEckeaufDeutsch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.evvivel.QuizEckeaufDeutsch.javafile.App;
import com.evvivel.QuizEckeaufDeutsch.utility.AnswerList;
import com.evvivel.QuizEckeaufDeutsch.utility.OnCrawlButtonClick;
import com.evvivel.QuizEckeaufDeutsch.utility.SetHeader;

/**
 * This class represents the result of the total quiz.
 */
public class Result extends Activity {
    private TextView scoreText, nameText;
    private ImageButton detailButton, shareButton;
    /**
     * Raised only by answerEvaluater, once per onCreate; each new Result instance starts again
     * from zero.
     */
    private int correctAns = 0;
    private static final String HEADER = "Score";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result);
        AdView adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        // Counting must run before renderViews, which prints correctAns.
        answerEvaluater();
        setView();
        renderViews();
    }

    private void setView() {
        SetHeader.handleHeader(findViewById(R.id.header_txt), HEADER);
        nameText = findViewById(R.id.textName);
        scoreText = findViewById(R.id.textscore);
        detailButton = findViewById(R.id.btnShowAns);
        shareButton = findViewById(R.id.btnShareScore);
        detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Result.this, AnswerActivity.class);
                startActivity(intent);
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareScore();
            }
        });
    }

    public void renderViews() {
        // The score is shown against App.QUESTION_LIMIT, not against the size of the answer list.
        scoreText.setText(correctAns + "/" + App.QUESTION_LIMIT);
        nameText.setText("");
    }

    /**
     * evaluate answer according with
     * correct solution
     */
    public void answerEvaluater() {
        for (AnswerList list : OnCrawlButtonClick.answerList) {
            // Skipped entries never score: with one correct, one wrong and one skipped answer the
            // count is 1.
            if (!list.isSkipped()) {
                if (list.isCorrect()) {
                    correctAns++;
                }
            }
        }
    }

    public void shareScore() {

        // The message opens with the score, so a correctAns of 7 gives " scored 7 out of" followed
        // by the limit, then a second line promoting the app.
        String shareBody = " scored " + correctAns + " out of " + App.QUESTION_LIMIT + " in Wortschatz Deutsch \u00fcbungen" +
                "\n" + "Get Wortschatz Deutsch \u00fcbungen https://play.google.com/store/apps/details?id=com.evvivel.WortschatzDeutschUbungen";
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // The chooser lets the user pick the receiving app each time.
        startActivity(Intent.createChooser(sharingIntent, "Share score using"));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
