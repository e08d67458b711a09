// Stand-in for the PiracyChecker library's callback: a() not allowed, b() allowed.
package com.github.javiersantos.piracychecker.callbacks;

import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;
import com.github.javiersantos.piracychecker.enums.PirateApp;

public abstract class PiracyCheckerCallback {
    public abstract void a(PiracyCheckerError error, PirateApp app);

    public abstract void b();
}
