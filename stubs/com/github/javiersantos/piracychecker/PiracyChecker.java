// Stand-in for the PiracyChecker library: checks at once that the installer of the app's own
// package, as PackageManager reports it, is one of the allowed installers.
package com.github.javiersantos.piracychecker;

import android.content.Context;

import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;

import java.util.ArrayList;
import java.util.List;

public class PiracyChecker {
    private final Context context;
    private final List<InstallerID> installers = new ArrayList<>();
    private PiracyCheckerCallback callback;

    public PiracyChecker(Context context) {
        this.context = context;
    }

    public void d(InstallerID installer) {
        installers.add(installer);
    }

    public void a(PiracyCheckerCallback callback) {
        this.callback = callback;
    }

    public void e() {
        String installer = context.getPackageManager()
                .getInstallerPackageName(context.getPackageName());
        for (InstallerID allowed : installers) {
            if (allowed.packageName.equals(installer)) {
                callback.b();
                return;
            }
        }
        callback.a(PiracyCheckerError.INVALID_INSTALLER_ID, null);
    }
}
