// Stand-in for Material's ExtendedFloatingActionButton: a Button whose label hides when it
// shrinks and shows when it extends.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ExtendedFloatingActionButton extends Button {
    private final CharSequence label = getText();
    /** Shrinks: the label is hidden. */
    public final Runnable shrinkStrategy = () -> setText(null);
    /** Extends: the label is shown. */
    public final Runnable extendStrategy = () -> setText(label);

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Performs the motion, then calls the callback if there is one. */
    public void performMotion(Runnable motion, Runnable callback) {
        // The motion runs at once with no animation, so the callback fires right away, unlike
        // Material, which animates shrinking and extending.
        motion.run();
        if (callback != null) {
            callback.run();
        }
    }
}
