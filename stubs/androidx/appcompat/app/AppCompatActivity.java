// Stand-in for AndroidX AppCompat's AppCompatActivity: a plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Unlike AppCompat, no AppCompat theme is required.
 */
public class AppCompatActivity extends Activity {
}
