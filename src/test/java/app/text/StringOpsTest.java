/*
 * Pins StringOps helpers to exact results on fixed inputs, covering integer division, a null
 * argument, int overflow and a Parcel round trip of a binder wrapper.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringOpsTest {
    @Test
    public void helpersComputeWhatTheirJavadocSays() {
        assertEquals(10f, StringOps.scaleAndOffset(5, 2, 3, 1), 0f);
        // 11 matches (7*3)/2+1 with integer division, since 21/2 is 10; a zero divisor must throw.
        assertEquals(11, StringOps.mulDivAdd(7, 3, 2, 1));
        assertThrows(ArithmeticException.class, () -> StringOps.mulDivAdd(7, 3, 0, 1));
        assertEquals("anullb", StringOps.concatWithObject("a", null, "b"));
        assertEquals("held-x-y", StringOps.appendTwo(new StringBuilder("held-"), "x-", "y"));
        assertEquals("w3h4", StringOps.newBuilderWithParts(1, "w", 3, "h", 4).toString());
        // MAX_VALUE + 1 wraps to MIN_VALUE, with no exception.
        assertEquals(Integer.MIN_VALUE, StringOps.sumInts(Integer.MAX_VALUE, 1, 0, 0));

        IObjectWrapper wrapper = new IObjectWrapper.Stub() {
        };
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(wrapper.asBinder());
        // Rewinds so reading starts where writing began.
        parcel.setDataPosition(0);
        // The read must give back this very instance, not a proxy to it.
        assertSame(wrapper, StringOps.readObjectWrapper(parcel));
    }
}
