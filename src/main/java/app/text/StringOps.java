/*
 * Static helpers for string building and small integer and float arithmetic, plus two
 * Binder-related helpers. Builder helpers append in argument order and return either the builder
 * or its full text. No method keeps any state.
 */
package app.text;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.recyclerview.widget.RecyclerView;

import b.m.b.m;

import com.google.android.gms.dynamic.IObjectWrapper;

import org.xmlpull.v1.XmlPullParser;

/**
 * Shared string, builder and arithmetic helpers.
 */
public class StringOps {
    /**
     * Example: a=5, b=1, c=2, d=3 gives (5-1)*2+3 = 11.
     */
    public static float scaleAndOffset(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }

    public static int sumInts(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    /**
     * The m argument is turned into text through string concatenation, which prints null for a
     * null reference.
     */
    public static String concatWithObject(String a, m b, String c) {
        return a + b + c;
    }

    public static String concatTwo(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * The caller's builder is changed in place, and the returned text covers everything it holds,
     * not just the two added parts.
     */
    public static String appendTwo(StringBuilder a, String b, String c) {
        a.append(b);
        a.append(c);
        return a.toString();
    }

    public static String appendThree(StringBuilder a, String b, String c, String d) {
        a.append(b);
        a.append(c);
        a.append(d);
        return a.toString();
    }

    public static String appendFour(StringBuilder a, String b, String c, String d, String e) {
        a.append(b);
        a.append(c);
        a.append(d);
        a.append(e);
        return a.toString();
    }

    /**
     * The parser's position description comes before c, which makes it suitable for error messages
     * that point into XML input.
     */
    public static String appendPositionDescription(XmlPullParser a, StringBuilder b, String c) {
        b.append(a.getPositionDescription());
        b.append(c);
        return b.toString();
    }

    /**
     * cap is only the starting capacity; longer content still grows the builder. Example: ("w=",
     * 3, " h=", 4) builds "w=3 h=4".
     */
    public static StringBuilder newBuilderWithParts(int cap, String a, int i, String b, int j) {
        StringBuilder sb = new StringBuilder(cap);
        sb.append(a);
        sb.append(i);
        sb.append(b);
        sb.append(j);
        return sb;
    }

    public static StringBuilder newBuilderWith(String value) {
        return new StringBuilder().append(value);
    }

    /**
     * Returns nothing; the caller reads the builder afterward. A long is appended as its decimal
     * digits, for example 42L becomes "42".
     */
    public static void appendWithLong(StringBuilder sb, String label,
            long value, String suffix) {
        sb.append(label);
        sb.append(value);
        sb.append(suffix);
    }

    /**
     * Integer math: multiplication first, then truncating division. Example: num=7, a=3, den=2,
     * b=1 gives 21/2 = 10, plus 1 = 11. den=0 throws ArithmeticException, and num*a can overflow
     * and wrap.
     */
    public static int mulDivAdd(int num, int a, int den, int b) {
        return num * a / den + b;
    }

    public static void appendAll(StringBuilder a, String b, String c, String d, String e) {
        a.append(b);
        a.append(c);
        a.append(d);
        a.append(e);
    }

    /**
     * The returned exception is built with no message or cause; a and t go only to the preceding
     * call.
     */
    public static RemoteException newRemoteException(String a, Throwable t) {
        b.q.a_2.a3(a, t);
        return new RemoteException();
    }

    /**
     * The parcel is recycled here, so callers must not read from or reuse it after this call
     * returns.
     */
    public static IObjectWrapper readObjectWrapper(Parcel sb) {
        IBinder binder = sb.readStrongBinder();
        IObjectWrapper f = IObjectWrapper.Stub.asInterface(binder);
        sb.recycle();
        return f;
    }

    /**
     * Builds a string from two parts, where the second is an integer.
     */
    public static String buildStringWithInt(int cap, String prefix, int part) {
        // Appending an int adds its decimal text, for example ("id=", 7) gives "id=7".
        StringBuilder sb = new StringBuilder(cap);
        sb.append(prefix);
        sb.append(part);
        return sb.toString();
    }

    /**
     * Builds a string from four parts: prefix, int, string, int.
     */
    public static String buildStringWithInts(int cap, String p1, int i2, String p3, int i4) {
        StringBuilder sb = new StringBuilder(cap);
        sb.append(p1);
        sb.append(i2);
        sb.append(p3);
        sb.append(i4);
        return sb.toString();
    }

    /**
     * Builds a string from parts including a long.
     */
    public static String buildStringWithLong(int cap, String p1, long num, String p3) {
        StringBuilder sb = new StringBuilder(cap);
        sb.append(p1);
        sb.append(num);
        sb.append(p3);
        return sb.toString();
    }

    /**
     * Appends a label taken from the given view to the builder, returns the string.
     */
    public static String appendViewText(RecyclerView view, StringBuilder sb) {
        String text = view.exceptionLabel();
        sb.append(text);
        return sb.toString();
    }

    /**
     * Concatenates a string with an integer.
     */
    public static String concatInt(String format, int num) {
        // format is used as plain text, not as a format pattern: ("n=", 5) gives "n=5".
        return format + num;
    }
}
