/*
 * Immutable pairing of an ImageVector with an int of config flags, usable as a map or set key
 * because equality and hashing cover both fields.
 */
package app.graphics;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ImageVectorEntry {

    public final int configFlags;
    public final ImageVector imageVector;

    public ImageVectorEntry(ImageVector imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    /**
     * Equal only to another ImageVectorEntry whose vector compares equal and whose flags match
     * exactly.
     */
    @Override
    public boolean equals(Object other) {
        ImageVector imageVector;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageVectorEntry)) {
            return false;
        }
        imageVector = ((ImageVectorEntry)other).imageVector;
        if (!Intrinsics.areEqual(this.imageVector, imageVector)) {
            return false;
        }
        return this.configFlags == ((ImageVectorEntry)other).configFlags;
    }

    /**
     * The hash is 31 times the vector's hash plus the flags, so a vector hash of 2 and flags of 5
     * give 67.
     */
    @Override
    public int hashCode() {
        return Integer.hashCode(this.configFlags) + this.imageVector.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "ImageVectorEntry(imageVector=" + this.imageVector + ", configFlags=" + this.configFlags + ')';
    }
}
