// Stand-in for the PiracyChecker library's installers.
package com.github.javiersantos.piracychecker.enums;

public enum InstallerID {
    /**
     * PiracyChecker's own entry also accepts com.google.android.feedback.
     */
    GOOGLE_PLAY("com.android.vending");

    public final String packageName;

    InstallerID(String packageName) {
        this.packageName = packageName;
    }
}
