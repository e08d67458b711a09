// Stand-in for AndroidX RecyclerView: a View that gives a label describing itself.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class RecyclerView extends View {
    public RecyclerView(Context context) {
        super(context);
    }

    /** A label describing this view, for messages. */
    public String exceptionLabel() {
        // Lacks the adapter and layout parts of RecyclerView's own label.
        return " " + this + ", context:" + getContext();
    }
}
