// Stand-in for the ads library's logging helper: logs a message with its throwable.
package b.q;

import android.util.Log;

public class a_2 {
    public static void p3(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void a3(String message, Throwable t) {
        p3(message, t);
    }
}
