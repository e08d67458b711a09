// Stand-in for the app's AppCompatActivity, as its build named it: a plain Activity.
package b.b.c;

import android.app.Activity;

public class j extends Activity {
}
