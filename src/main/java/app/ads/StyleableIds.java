/*
 * Holds a one-element attribute array built from R.attr.template.
 */
package app.ads;

import com.ralnevan.voicecommandes.R;

/**
 * Styleable attribute ids.
 */
public final class StyleableIds {
    public static final int[] styleAttrs = new int[]{R.attr.template};
}
