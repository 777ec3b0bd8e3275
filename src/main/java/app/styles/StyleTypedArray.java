/*
 * Wraps a TypedArray and reads style attributes from it. Dimensions and ints default to -1 when
 * absent, and a drawable comes back as null when its resource id is one of the placeholder null_
 * ids.
 */
package app.styles;

import kotlin.collections.ArraysKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.airbnb.paris.R;

import java.util.Set;

public final class StyleTypedArray {
    public final TypedArray typedArray;

    public StyleTypedArray(Context context, TypedArray typedArray) {
        this.typedArray = typedArray;
    }

    public final int getDimensionSize(int index) {
        // A result of -1 means the attribute is not set.
        return typedArray.getDimensionPixelSize(index, -1);
    }

    public final Drawable getDrawableOrNull(int index) {
        // Checking the resource id first means a placeholder reference gives null without loading
        // any drawable.
        return isIgnoredResource(index) ? null : this.typedArray.getDrawable(index);
    }

    public final int getIntValue(int index) {
        return typedArray.getInt(index, -1);
    }

    public final boolean isIgnoredResource(int styleIndex) {
        // getResourceId returns 0 for an attribute with no resource reference, and 0 is never a
        // valid Android resource id, so such an attribute is not ignored.
        return ignoredResourceIds.contains(typedArray.getResourceId(styleIndex, 0));
    }

    // Resource ids that are read as no value.
    public static final Set<Integer> ignoredResourceIds = ArraysKt.toSet(new Integer[]{
            R.anim.null_,
            R.array.null_,
            R.color.null_,
            R.drawable.null_,
            R.font.null_,
            R.string.null_
    });
}
