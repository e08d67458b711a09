/*
 * Runs the home screen. onCreate applies the saved language and starts a piracy check whose
 * callbacks set trusted and initialize MobileAds. It then requests ad-consent info and loads a
 * consent form that shows itself once loaded, and loads an interstitial and a native ad when
 * trusted is set. On first run it also shows a language dialog whose listener saves the choice and
 * recreates the activity. The start button shows the interstitial if one is held, and both the ad
 * callback and the no-ad path end in openMainActivity. The public fields are state that the
 * listener classes in app.ads read and write.
 */
package com.ralnevan.voicecommandes;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import app.ads.HomeAdListener;
import app.ads.HomeInterstitialCallback;
import app.ads.HomeNativeAdListener;
import app.ads.LanguageSelectListener;

import app.text.StringOps;

import androidx.appcompat.app.AppCompatActivity;

import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;
import com.github.javiersantos.piracychecker.enums.PirateApp;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.internal.ads.zzazo;
import com.google.android.gms.internal.ads.zzbuy;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.Locale;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * HomeNativeAdListener fills and shows this view, and HomeAdListener hides it when loading
     * fails.
     */
    public TemplateView templateView;
    public ConsentForm consentForm;
    /**
     * Backed by the private "userData" file; LanguageSelectListener writes the language and
     * first-run flag through this field.
     */
    public SharedPreferences preferences;
    /**
     * Written only by the piracy-check callbacks, and gates whether onCreate loads any ads.
     */
    public boolean trusted = false;
    /**
     * Null means no ad is ready. The load callback fills it, and HomeInterstitialCallback clears
     * it after the ad is dismissed or fails to show.
     */
    public InterstitialAd interstitialAd;
    public Button startButton;
    public Button rateButton;

    /**
     * Loading is asynchronous, so this returns before any ad exists and the result arrives in the
     * callback below.
     */
    public final void loadInterstitialAd() {

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);


        InterstitialAd.load(this,getString(R.string.addd), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i("TAG", "onAdLoaded");
                        // The full-screen callback is attached here, so every loaded ad continues
                        // to openMainActivity when it closes or cannot show.
                        interstitialAd.setFullScreenContentCallback(new HomeInterstitialCallback(HomeActivity.this));
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        // Leaving the field null makes the start button skip the ad and open
                        // MainActivity directly.
                        interstitialAd = null;
                    }
                });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = this.getSharedPreferences("userData",Context.MODE_PRIVATE);
        // Defaults of "en" and 0 apply on first launch, and a 0 leads to the language dialog
        // further down.
        String userLang = preferences.getString("userLang","en");
        int defaultValue = preferences.getInt("default",0);
        // The locale must be set before setContentView, so the layout's strings inflate in the
        // saved language.
        setLocale(userLang);
        this.setContentView(R.layout.activity_home);


        PiracyChecker checker = new PiracyChecker(this);
        checker.d(InstallerID.GOOGLE_PLAY);
        // The failure override sets trusted to false. The success override sets it to true and
        // initializes MobileAds, with a completion listener that does nothing.
        checker.a(new PiracyCheckerCallback() {
            @Override
            public void a(PiracyCheckerError error, PirateApp app) {
                HomeActivity.this.trusted = false;
            }
            @Override
            public void b() {
                HomeActivity.this.trusted = true;
                MobileAds.initialize(HomeActivity.this.getBaseContext(),
                        new OnInitializationCompleteListener() {
                            @Override
                            public void onInitializationComplete(InitializationStatus status) {
                            }
                        });

            }
        });
        // trusted is read later in this method, so ads load there only if the success callback has
        // already run by that point.
        checker.e();



        templateView = findViewById(R.id.my_template);


        ConsentInformation consentInformation = ConsentInformation.getInstance(this);

        String[] publisherIds = {getString(R.string.pubid)};
        // Both methods are empty, so the result of the consent update is not acted on here.
        final ConsentInfoUpdateListener consentInfoUpdateListener = new ConsentInfoUpdateListener() {
                    @Override
                    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                    }

                    @Override
                    public void onFailedToUpdateConsentInfo(String errorDescription) {
                    }

                };

            String testDevice;
            // The log line tells a developer how to register this device for test ads when it is
            // not already a test device.
            if (consentInformation.isTestDevice()) {
                testDevice = "This request is sent from a test device.";
            } else {
                testDevice = "Use ConsentInformation.getInstance(context).addTestDevice(\""
                        + consentInformation.getDeviceId() + "\") to get test ads on this device.";
            }
        Log.i("ConsentInformation", testDevice);




            ConsentInformation.ConsentInfoUpdateTask consentInfoUpdateTask = new ConsentInformation.ConsentInfoUpdateTask(
                    "https://adservice.google.com/getconfig/pubvendors",
                    consentInformation,
                    Arrays.asList(publisherIds),
                    consentInfoUpdateListener);

            // Runs the consent info request with the publisher id taken from resources.
            consentInfoUpdateTask.execute();
            URL privacyUrl = null;

            // If the website string is not a valid URL, the exception is only printed, and
            // privacyUrl stays null when passed to the builder.
            try {
                privacyUrl = new URL(getString(R.string.website));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            ConsentForm.Builder consentBuilder = new ConsentForm.Builder(this, privacyUrl);
            consentBuilder.withListener(new ConsentFormListener() {
                @Override
                public void onConsentFormError(String errorDescription) {
                }

                @Override
                public void onConsentFormOpened() {
                }

                // This listener reads the consentForm field, which is why the field is assigned
                // before load() is called below.
                @Override
                public void onConsentFormLoaded() {
                    HomeActivity.this.consentForm.show();
                }

                @Override
                public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                }
            });
            // The form offers all three choices: personalized ads, non-personalized ads, and
            // ad-free.
            consentBuilder.withPersonalizedAdsOption();
            consentBuilder.withNonPersonalizedAdsOption();
            consentBuilder.withAdFreeOption();

            consentForm = new ConsentForm(consentBuilder, null);
            consentForm.load();
            if(this.trusted) {

                loadInterstitialAd();
                // The native ad unit id comes from R.string.add, a different resource from the
                // interstitial's R.string.addd.
                AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.add));
                HomeNativeAdListener homeNativeAdListener = new HomeNativeAdListener(this);
                // Each listener registration catches RemoteException, so one failed registration
                // does not stop the rest of the loader setup.
                try {
                    builder.listeners.addNativeAdListener(new zzbuy(homeNativeAdListener));
                } catch (RemoteException e) {
                    b.q.a_2.p3("Failed to add google native ad listener", e);
                }
                HomeAdListener homeAdListener = new HomeAdListener(this);
                try {
                    builder.listeners.setAdListener(new zzazo(homeAdListener));
                } catch (RemoteException e) {
                    b.q.a_2.p3("Failed to set AdListener.", e);
                }
                NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
                // Default native ad options are used.
                builder.withNativeAdOptions(new NativeAdOptions(adOptionsBuilder));
                AdLoader adLoader = builder.build();
                AdRequest.Builder builder1 = new AdRequest.Builder();
                adLoader.loadAd(new AdRequest(builder1));

            }else{
                Log.e("Trusted", "Source not trusted");
            }
            // Shown only while the stored flag is 0, because LanguageSelectListener stores 1
            // before recreating the activity.
            if(defaultValue == 0){
                Dialog dialog = new Dialog(HomeActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The dialog cannot be cancelled, so a language must be confirmed to close it.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialogpopup);
                Spinner selectLang = dialog.findViewById(R.id.select);
                ArrayAdapter<String> langAdapter =
                        new ArrayAdapter<>(HomeActivity.this,
                        android.R.layout.simple_list_item_1,HomeActivity.this.getResources().getStringArray(R.array.langs));
                langAdapter.setDropDownViewResource
                        (android.R.layout.simple_spinner_dropdown_item);
                selectLang.setAdapter(langAdapter);
            Button confirm = dialog.findViewById(R.id.confirmdialog);
                // A one-slot array that the listener writes the chosen language code into.
                String[] lang =new String[1];
                confirm.setOnClickListener(new LanguageSelectListener(HomeActivity.this, selectLang, lang,dialog));
                dialog.show();
            }

        this.startButton = this.findViewById(R.id.st);
        this.rateButton = this.findViewById(R.id.rt);
        // Both buttons share this activity as their listener, and onClick tells them apart by view
        // id.
        rateButton.setOnClickListener(this);
            startButton.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Tries the market: scheme first; if no app handles it, ActivityNotFoundException falls
        // back to the https store page for the same package.
        if(v.getId() == R.id.rt) {
            try {
                HomeActivity.this
                        .startActivity(new Intent("android.intent.action.VIEW", Uri
                                .parse("market://details?id="
                                        + HomeActivity.this.getPackageName())));
            } catch (ActivityNotFoundException exp) {
                HomeActivity.this
                        .startActivity(new Intent("android.intent.action.VIEW", Uri
                                .parse(StringOps.newBuilderWith("https://play.google.com/store/apps/details?id=")
                                        .append(HomeActivity.this.getPackageName()).toString())));
            }
        }else if (v.getId() == R.id.st){
            // When the ad is shown, navigation does not happen here; HomeInterstitialCallback
            // calls openMainActivity after the ad ends.
            if (interstitialAd != null) {
                interstitialAd.show(HomeActivity.this);
            } else {

                HomeActivity.this.openMainActivity();
            }
        }
    }


    /**
     * Starts loading a new interstitial only when none is held, then opens MainActivity and
     * finishes this activity so Back does not return to it.
     */
    public final void openMainActivity(){
        if(interstitialAd == null){
            loadInterstitialAd();
        }
        HomeActivity.this.startActivity(new Intent(getBaseContext(), MainActivity.class));
        HomeActivity.this.finish();

    }

    /**
     * The code is lowercased first, so "FR" becomes "fr". updateConfiguration changes this
     * activity's resources in place and affects only views inflated afterward, which is why
     * callers either call it before setContentView or recreate the activity.
     */
    public final void setLocale(String lang) {

        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(new Locale(lang.toLowerCase()));

        resources.updateConfiguration(configuration, displayMetrics);

    }
}
