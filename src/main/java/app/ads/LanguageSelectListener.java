/*
 * Handles the confirm button of the first-run language dialog. It maps the spinner label to a
 * language code, saves that code with a first-run flag, closes the dialog and rebuilds
 * HomeActivity in the new locale.
 */
package app.ads;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Spinner;

import com.ralnevan.voicecommandes.HomeActivity;

/**
 * Click listener for the language selection dialog in HomeActivity.
 * Stores the chosen language code in SharedPreferences and recreates the activity.
 */
public class LanguageSelectListener implements View.OnClickListener {
    /**
     * Shared with HomeActivity, which creates the one-slot array; onClick writes the chosen code
     * into slot 0.
     */
    public final HomeActivity activity;
    public final Spinner spinner;
    public final String[] languages;
    public final Dialog dialog;

    public LanguageSelectListener(HomeActivity host, Spinner spinnerRef,
                                  String[] languagesRef, Dialog dialogRef) {
        this.activity = host;
        this.spinner = spinnerRef;
        this.languages = languagesRef;
        this.dialog = dialogRef;
    }

    @Override
    public void onClick(View view) {
        // Only the labels French and English set a code. Any other label leaves languages[0] as it
        // was.
        if (spinner.getSelectedItem().toString().trim().equals("French")) {
            languages[0] = "fr";
        } else if (spinner.getSelectedItem().toString().trim().equals("English")) {
            languages[0] = "en";
        }

        SharedPreferences.Editor editor = activity.preferences.edit();
        // Storing 1 under "default" stops HomeActivity.onCreate from showing this dialog again.
        // apply() updates the in-memory preferences at once, so the recreated activity reads the
        // new values.
        editor.putInt("default", 1);
        editor.putString("userLang", languages[0]);
        editor.apply();

        dialog.dismiss();
        activity.setLocale(languages[0]);
        // recreate() runs onCreate again, so layouts are inflated under the locale that setLocale
        // just applied.
        activity.recreate();
    }
}
