/*
 * Immutable button palette that holds a container, a content and a stroke color for each of the
 * four states normal, pressed, disabled and loading, plus one stroke width shared by all states.
 * The short constructor fills the stroke part with defaults, and the long one sets everything.
 * Equality and hashing cover all thirteen values. toString prints the colors through
 * ColorText.colorToString and the width through ColorText.dpToString.
 */
package app.theme.colors;

import app.theme.ColorText;

public final class AppButtonColors {
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long disabledStrokeColor;
    public final long loadingContainerColor;
    public final long loadingContentColor;
    public final long loadingStrokeColor;
    public final long normalContainerColor;
    public final long normalContentColor;
    public final long normalStrokeColor;
    public final long pressedContainerColor;
    public final long pressedContentColor;
    public final long pressedStrokeColor;
    /**
     * A single width for every state; only the stroke colors vary by state.
     */
    public final float strokeWidth;

    /**
     * Takes the four container colors and then the four content colors, each in normal, pressed,
     * disabled, loading order, matching the first eight arguments of the full constructor.
     */
    public AppButtonColors(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8) {
        // Zero stroke width with the default color for every stroke state.
        this(j, j2, j3, j4, j5, j6, j7, j8, 0, ColorText.unspecified, ColorText.unspecified, ColorText.unspecified, ColorText.unspecified);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppButtonColors)) {
            return false;
        }
        AppButtonColors appButtonColors = (AppButtonColors) obj;
        // The stroke width (a Dp) is compared as a float, by Float.compare, as the hash hashes it.
        if (!(this.normalContainerColor == appButtonColors.normalContainerColor) || !(this.pressedContainerColor == appButtonColors.pressedContainerColor) || !(this.disabledContainerColor == appButtonColors.disabledContainerColor) || !(this.loadingContainerColor == appButtonColors.loadingContainerColor) || !(this.normalContentColor == appButtonColors.normalContentColor) || !(this.pressedContentColor == appButtonColors.pressedContentColor) || !(this.disabledContentColor == appButtonColors.disabledContentColor) || !(this.loadingContentColor == appButtonColors.loadingContentColor) || Float.compare(this.strokeWidth, appButtonColors.strokeWidth) != 0 || !(this.normalStrokeColor == appButtonColors.normalStrokeColor) || !(this.pressedStrokeColor == appButtonColors.pressedStrokeColor) || !(this.disabledStrokeColor == appButtonColors.disabledStrokeColor) || !(this.loadingStrokeColor == appButtonColors.loadingStrokeColor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the thirteen values in constructor order, with the stroke width ninth and
        // loadingStrokeColor added last without a multiply. Float.hashCode works on the float's
        // bits, so 0.0f and -0.0f hash differently, matching Float.compare in equals, which also
        // treats them as unequal. Example: with all other values 0, loadingStrokeColor 5 gives 5,
        // while disabledStrokeColor 5 instead gives 155.
        return Long.hashCode(this.loadingStrokeColor) + (((((((((((Long.hashCode(this.normalContainerColor) * 31 + Long.hashCode(this.pressedContainerColor)) * 31 + Long.hashCode(this.disabledContainerColor)) * 31 + Long.hashCode(this.loadingContainerColor)) * 31 + Long.hashCode(this.normalContentColor)) * 31 + Long.hashCode(this.pressedContentColor)) * 31 + Long.hashCode(this.disabledContentColor)) * 31 + Long.hashCode(this.loadingContentColor)) * 31 + Float.hashCode(this.strokeWidth)) * 31 + Long.hashCode(this.normalStrokeColor)) * 31 + Long.hashCode(this.pressedStrokeColor)) * 31 + Long.hashCode(this.disabledStrokeColor)) * 31;
    }

    @Override
    public String toString() {
        // strokeWidth goes through dpToString rather than colorToString because it is a width, not
        // a color.
        return "AppButtonColors(normalContainerColor=" + ColorText.colorToString(this.normalContainerColor) + ", pressedContainerColor=" + ColorText.colorToString(this.pressedContainerColor) + ", disabledContainerColor=" + ColorText.colorToString(this.disabledContainerColor) + ", loadingContainerColor=" + ColorText.colorToString(this.loadingContainerColor) + ", normalContentColor=" + ColorText.colorToString(this.normalContentColor) + ", pressedContentColor=" + ColorText.colorToString(this.pressedContentColor) + ", disabledContentColor=" + ColorText.colorToString(this.disabledContentColor) + ", loadingContentColor=" + ColorText.colorToString(this.loadingContentColor) + ", strokeWidth=" + ColorText.dpToString(this.strokeWidth) + ", normalStrokeColor=" + ColorText.colorToString(this.normalStrokeColor) + ", pressedStrokeColor=" + ColorText.colorToString(this.pressedStrokeColor) + ", disabledStrokeColor=" + ColorText.colorToString(this.disabledStrokeColor) + ", loadingStrokeColor=" + ColorText.colorToString(this.loadingStrokeColor) + ")";
    }

    /**
     * Full constructor: container colors for normal, pressed, disabled, loading; content colors in
     * the same order; the stroke width; then stroke colors in the same order. The field
     * declarations are alphabetical, so pass arguments in this order.
     */
    public AppButtonColors(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, float f, long j9, long j10, long j11, long j12) {
        this.normalContainerColor = j;
        this.pressedContainerColor = j2;
        this.disabledContainerColor = j3;
        this.loadingContainerColor = j4;
        this.normalContentColor = j5;
        this.pressedContentColor = j6;
        this.disabledContentColor = j7;
        this.loadingContentColor = j8;
        this.strokeWidth = f;
        this.normalStrokeColor = j9;
        this.pressedStrokeColor = j10;
        this.disabledStrokeColor = j11;
        this.loadingStrokeColor = j12;
    }
}
