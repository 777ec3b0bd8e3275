/*
 * Mutable holder for one int that callers read and write through the public field; toString
 * reports the current value and an identity-style tag.
 */
package collections;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public final class IntRef {
    public int element;

    public IntRef(int i) {
        this.element = i;
    }

    public final String toString() {
        int i = this.element;
        int iHashCode = hashCode();
        CharsKt.checkRadix(16);
        // hashCode is not overridden here, so this is Object's hash, printed in base 16 without a
        // prefix.
        String string = Integer.toString(iHashCode, 16);
        Intrinsics.checkNotNullExpressionValue(string, "toString(this, checkRadix(radix))");
        return "IntRef(element = " + i + ")@" + string;
    }
}
