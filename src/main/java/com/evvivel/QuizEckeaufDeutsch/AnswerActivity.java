/*
 * Shows the quiz's recorded answers in a list and handles ads around that screen. onCreate loads a
 * banner, prepares an interstitial whose unit id comes from decoding a stored string, and binds
 * OnCrawlButtonClick.answerList, the list the quiz screen fills, through ResultListAdapter. The
 * user can leave only through the header's back image, which first shows the interstitial if it
 * has loaded; the system back key just shows a toast.
 */
package com.evvivel.QuizEckeaufDeutsch;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.evvivel.QuizEckeaufDeutsch.adapter.ResultListAdapter;
import com.evvivel.QuizEckeaufDeutsch.utility.OnCrawlButtonClick;
import com.evvivel.QuizEckeaufDeutsch.utility.SetHeader;

import java.io.UnsupportedEncodingException;

public class AnswerActivity extends Activity {
    private ListView correctAnsList;
    private ResultListAdapter adapter;
    private ImageView btnBack;
    private static final String HEADER = "Answer";
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_answer);
        AdView adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        // The string is Base64-decoded three times in a row, each pass turning the previous bytes
        // into UTF-8 text that feeds the next decode; the third result becomes the interstitial's
        // unit id.
        String key = "V"+"1R" + "KRmRGbFlRbmRNV0VJeFdXa3dNazFFVVhkT2FrVTBU" +
                "a1JWTkU5RVRUVk9hbU13VEhwRk0wMUVXVEJOZW1jelRrUkZQUT09";
        byte[] data = Base64.decode(key, Base64.DEFAULT);
        String text = null;
        try {
            // UTF-8 is a charset every Java platform must support, so the catch branches that set
            // text to null do not run in practice.
            text = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            text = null;
        }
        byte[] data1 = Base64.decode(text, Base64.DEFAULT);
        try {
            text = new String(data1, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            text = null;
        }
        data1 = Base64.decode(text, Base64.DEFAULT);
        try {
            text = new String(data1, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            text = null;
        }
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(text);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

        });
        SetHeader.handleHeader(findViewById(R.id.header_txt), HEADER);
        btnBack = findViewById(R.id.imgBack);
        correctAnsList = findViewById(R.id.list_correct_ans);
        // The adapter reads the static answer list directly, so this screen shows whatever the
        // last quiz left there.
        adapter = new ResultListAdapter(OnCrawlButtonClick.answerList, this);
        correctAnsList.setAdapter(adapter);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayInterstitial();
                finish();

            }
        });
    }


    /**
     * super is not called, so the system back key never closes this screen; only the back image
     * does.
     */
    @Override
    public void onBackPressed() {
        Toast.makeText(getApplicationContext(), "Press the button to back !", Toast.LENGTH_LONG).
                show();
    }

    public void displayInterstitial() {
        // If the ad is still loading, nothing is shown and the back image simply finishes the
        // screen.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

    }
}
