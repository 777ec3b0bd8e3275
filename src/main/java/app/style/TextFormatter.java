/*
 * Value object pairing a style resource id with an optional name, with equality, hashing and a
 * readable string built from both fields. name is always null as declared, so equality and hashing
 * depend only on styleRes.
 */
package app.style;

import kotlin.jvm.internal.Intrinsics;

public final class TextFormatter {

    public final int styleRes;
    public final String name = null;

    public TextFormatter(int i) {
        this.styleRes = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFormatter)) {
            return false;
        }
        TextFormatter textFormatter = (TextFormatter) obj;
        int i = textFormatter.styleRes;
        if (this.styleRes != i) {
            return false;
        }
        if (!Intrinsics.areEqual(name, textFormatter.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual multiplier of 31; for example, styleRes 5 with a null
        // name gives 5 * 31 + 0 = 155.
        int hashCode = Integer.hashCode(styleRes) * 31;
        String str = name;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // For styleRes 5 this prints ResourceStyle(styleRes=5, name=null).
        StringBuilder sb = new StringBuilder("ResourceStyle(styleRes=");
        sb.append(styleRes);
        sb.append(", name=");
        return sb.append(name).append(')').toString();
    }
}
