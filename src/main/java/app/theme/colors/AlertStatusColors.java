package app.theme.colors;

import dsl.DefinitionDsl;
import graphics.ColorValue;

/**
 * A background and text color pair. The other status color sets reuse this type for each alert
 * kind.
 */
public final class AlertStatusColors {
    public final long backgroundColor;
    public final long textColor;

    public AlertStatusColors(long j, long j2) {
        this.backgroundColor = j;
        this.textColor = j2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertStatusColors)) {
            return false;
        }
        AlertStatusColors alertStatusColors = (AlertStatusColors) obj;
        if (!ColorValue.colorsEqual(this.backgroundColor, alertStatusColors.backgroundColor) || !ColorValue.colorsEqual(this.textColor, alertStatusColors.textColor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashSeed = ColorValue.hashSeed;
        // Works out to hash(text) + 31 * hash(background). Swapping the two colors gives a
        // different hash unless their hashes match.
        return Long.hashCode(this.textColor) + (Long.hashCode(this.backgroundColor) * 31);
    }

    @Override
    public String toString() {
        return DefinitionDsl.concatParts("AlertStatusColors(backgroundColor=", ColorValue.colorToString(this.backgroundColor), ", textColor=", ColorValue.colorToString(this.textColor), ")");
    }
}
