// Stand-in for the EqualizerView library: a row of bars, animated by its caller.
package eu.gsottbauer.equalizerview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class EqualizerView extends LinearLayout {
    /** The bars. */
    public final List<View> bars = new ArrayList<>();
    /** The animators of the sets. */
    public final ArrayList<Animator> animators = new ArrayList<>();
    /** The playing set and the stopping set. */
    public AnimatorSet playingSet;
    public AnimatorSet stopSet;
    /** Whether the bars are animating. */
    public Boolean animating = Boolean.FALSE;
    /** The playing duration, in milliseconds. */
    public long duration = 3000L;
    /** The path without property animators (b() true): o set up, p its step, c() stops, a() resets. */
    public boolean o;
    public final Runnable p = () -> post(() -> {
        for (View bar : bars) {
            bar.setScaleY((float) Math.random());
        }
    });

    public EqualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 5; i++) {
            View bar = new View(context);
            bar.setBackgroundColor(Color.rgb(33, 150, 243));
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            params.setMargins(4, 0, 4, 0);
            addView(bar, params);
            bars.add(bar);
        }
    }

    /** True where property animators are missing (before SDK 11). */
    public boolean b() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB;
    }

    public void c() {
        o = false;
    }

    public void a() {
        for (View bar : bars) {
            bar.setScaleY(1f);
        }
    }
}
