// Stand-in for the PiracyChecker library's description of a pirate app.
package com.github.javiersantos.piracychecker.enums;

public class PirateApp {
}
