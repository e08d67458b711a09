/*
 * Runs a press-to-talk screen. Pressing the extended floating button widens it and animates the
 * equalizer bars. Releasing it shrinks the button, lets the bars fall, shows a random string from
 * the responds array and speaks it through text-to-speech. The language code read from shared
 * preferences sets the resource locale before the layout is inflated, and later picks the TTS
 * language in onInit. A banner ad swaps places with a placeholder text depending on whether it
 * loads. The rf button shows a loaded interstitial, or otherwise opens RfActivity directly. The
 * TTS engine is created in onCreate, shut down and nulled in onPause, and rebuilt in onResume.
 */
package com.ralnevan.voicecommandes;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.TextView;

import app.ads.MainInterstitialCallback;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import eu.gsottbauer.equalizerview.EqualizerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

/**
 * The activity is its own TextToSpeech init listener, so onInit runs for every engine built with
 * this, including each one rebuilt in onResume.
 */
public class MainActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    public SharedPreferences prefs;
    public TextView respondText;
    public ExtendedFloatingActionButton fab;
    public EqualizerView equalizer;
    public TextToSpeech tts;
    public ArrayList<String> responds;
    /**
     * Holds the result of setLanguage from onInit. Until then, or for a code other than en or fr,
     * it stays 0, which is TextToSpeech.LANG_AVAILABLE, so the release handler still calls speak.
     */
    public int ttsLanguageStatus;
    public String language;

    //Ads
    public InterstitialAd interstitialAd;
    public TextView reservedAdText;
    public AdView adView;
    public Button rfButton;

    /**
     * If startActivity throws, the exception is only logged, finish is skipped and the user stays
     * on this screen. On success, finish drops this activity from the back stack.
     */
    public static void openRfActivity(MainActivity activity) {
        try {
            activity.startActivity(new Intent(activity.getBaseContext(), RfActivity.class));
            activity.finish();
        } catch (Exception e) {
            Log.e("doActionException", "Error: " + e.getMessage());
        }
    }

    /**
     * Loading is asynchronous. Success stores the ad and attaches a MainInterstitialCallback bound
     * to this activity. Failure clears the field so the rf button falls back to opening RfActivity
     * directly.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load
                (this, getString(R.string.addd), adRequest, new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i("TAG", "onAdLoaded");

                        interstitialAd.setFullScreenContentCallback(new MainInterstitialCallback(MainActivity.this));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        interstitialAd = null;
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language code is kept under "userLang" in the private "userData" file and defaults
        // to "en".
        prefs = getSharedPreferences("userData", MODE_PRIVATE);
        language = prefs.getString("userLang", "en");
        Resources res = getResources();
        // Change locale settings in the app.
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // The locale must be applied before setContentView and before the responds array is read,
        // so both resolve in the chosen language.
        conf.setLocale(new Locale(language.toLowerCase()));
        res.updateConfiguration(conf, dm);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        rfButton = findViewById(R.id.rf);
        reservedAdText = findViewById(R.id.reservedAd);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // A loaded banner hides the placeholder text and shows the ad view; a failed load does the
        // reverse.
        adView.setAdListener(new AdListener() {
            //Banner ad listener
            @Override
            public void onAdLoaded() {
                reservedAdText.setVisibility(View.GONE);
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                reservedAdText.setVisibility(View.VISIBLE);
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {

            }
        });

        loadInterstitialAd();

        String[] respondsArray = this.getResources().getStringArray(R.array.responds);
        // The list must not be empty, because the release handler always reads one element from
        // it.
        this.responds = new ArrayList<>(Arrays.asList(respondsArray));

        DisplayMetrics metrics = new DisplayMetrics();

        getDisplay().getRealMetrics(metrics);

        fab = findViewById(R.id.extended_fab);

        respondText = findViewById(R.id.txtrespond);

        equalizer = findViewById(R.id.equalizer);

        // onInit arrives later, so a release before then speaks with the default status.
        tts = new TextToSpeech(this, this);

        loadInterstitialAd();

        // Starting collapsed lets a press extend the button and a release shrink it back.
        fab.performMotion(fab.shrinkStrategy, null);

        fab.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // While speech is playing every touch is ignored, so a press neither animates the
                // bars nor starts a new response.
                if (!tts.isSpeaking()) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        fab.performMotion(fab.shrinkStrategy, null);
                        // Stop the equalizer bars and let them fall back
                        equalizer.animating = Boolean.FALSE;
                        if (!equalizer.b()) {
                            AnimatorSet playingSet = equalizer.playingSet;
                            // Only a set that is both running and started is paused. The press
                            // branch later resumes this paused set instead of building a new one.
                            if (playingSet != null && playingSet.isRunning() && equalizer.playingSet.isStarted()) {
                                equalizer.playingSet.pause();
                            }
                            AnimatorSet stopSet = equalizer.stopSet;
                            // The stop set is built once. The animators list is cleared and
                            // refilled with one animator per bar that scales it to 0.1 over 200
                            // ms. Later releases restart the same set unless it is still started.
                            if (stopSet == null) {
                                equalizer.animators.clear();
                                for (int i = 0; i < equalizer.bars.size(); i++) {
                                    equalizer.animators.add(ObjectAnimator.ofFloat(equalizer.bars.get(i), "scaleY", new float[]{0.1F}));
                                }
                                equalizer.stopSet = new AnimatorSet();
                                equalizer.stopSet.playTogether(equalizer.animators);
                                equalizer.stopSet.setDuration(200L);
                                equalizer.stopSet.start();
                            } else if (!stopSet.isStarted()) {
                                equalizer.stopSet.start();
                            }
                        } else if (equalizer.o) {
                            equalizer.c();
                            equalizer.a();
                        }
                        equalizer.setVisibility(View.GONE);
                        // The random value lies in [0,1), so rand runs from 1 to size and rand - 1
                        // is a valid index. With 4 responses, 0.9 * 4 = 3.6 truncates to 3, rand
                        // becomes 4 and index 3 is shown and spoken.
                        int rand = (int) (Math.random() * responds.size()) + 1;
                        respondText.setText(responds.get(rand - 1));
                        // Missing data or an unsupported language only logs. Otherwise QUEUE_FLUSH
                        // drops any queued speech, and "2" is the utterance id.
                        if (ttsLanguageStatus == TextToSpeech.LANG_MISSING_DATA || ttsLanguageStatus == TextToSpeech.LANG_NOT_SUPPORTED) {
                            Log.e("TTSspek", "Not supported");
                        } else tts.speak(responds.get(rand - 1), TextToSpeech.QUEUE_FLUSH, null, "2");

                    } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        fab.performMotion(fab.extendStrategy, null);
                        equalizer.setVisibility(View.VISIBLE);
                        // Start the equalizer bars with random heights
                        equalizer.animating = Boolean.TRUE;
                        if (equalizer.b()) {
                            if (equalizer.o) {
                                new Thread(equalizer.p).start();
                            }
                        } else {
                            AnimatorSet playingSet = equalizer.playingSet;
                            // The playing set is built on the first press only; later presses
                            // resume it after the release branch has paused it.
                            if (playingSet == null) {
                                // Each bar gets its own 30 random scaleY keyframes in [0,1),
                                // repeating forever in reverse, so the bars move independently
                                // until paused.
                                for (int i = 0; i < equalizer.bars.size(); i++) {
                                    Random random = new Random();
                                    float[] heights = new float[30];
                                    for (int h = 0; h < 30; h++) {
                                        heights[h] = random.nextFloat();
                                    }
                                    ObjectAnimator animator = ObjectAnimator.ofFloat(equalizer.bars.get(i), "scaleY", heights);
                                    animator.setRepeatCount(ValueAnimator.INFINITE);
                                    animator.setRepeatMode(ValueAnimator.REVERSE);
                                    equalizer.animators.add(animator);
                                }
                                equalizer.playingSet = new AnimatorSet();
                                equalizer.playingSet.playTogether(equalizer.animators);
                                // equalizer.duration sets how long one pass through the 30
                                // keyframes takes for every bar.
                                equalizer.playingSet.setDuration(equalizer.duration);
                                equalizer.playingSet.setInterpolator(new LinearInterpolator());
                                equalizer.playingSet.start();
                            } else if (playingSet.isPaused()) {
                                equalizer.playingSet.resume();
                            }
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the button's own touch handling
                // still runs after this listener.
                return false;
            }
        });
        rfButton.setOnClickListener(v -> {
            if (interstitialAd != null) {
                interstitialAd.show(MainActivity.this);
            } else {
                openRfActivity(this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back always opens HomeActivity and finishes this screen, rather than returning to
        // whatever launched it.
        startActivity(new Intent(getBaseContext(), HomeActivity.class));
        finish();
    }

    @Override
    public void onInit(int status) {
        // A language is set only when the engine started successfully and the code is exactly "en"
        // or "fr". Any other code leaves ttsLanguageStatus unchanged.
        if (status == TextToSpeech.SUCCESS) {
            switch (language) {
                case "en":
                    ttsLanguageStatus = tts.setLanguage(Locale.ENGLISH);
                    break;
                case "fr":
                    ttsLanguageStatus = tts.setLanguage(Locale.FRENCH);
                    break;
            }
        } else Log.e("TTS", "Not Supported");
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause shut the engine down: make a new one when the user comes back.
        if (tts == null) {
            // onCreate has already built an engine, so the first onResume finds tts non-null and
            // does not create a second one.
            tts = new TextToSpeech(this, this);
        }
    }

    @Override
    public void onPause() {
        // Don't forget to shutdown!
        if (tts != null) {
            // The engine is stopped and then released. Nulling the field is what lets onResume
            // know it must build a new one.
            tts.stop();
            tts.shutdown();
            tts = null;
        }
        super.onPause();
    }

}
