package app.theme.colors;

import composeutil.ComposerUpdateKt;
import graphics.ColorValue;
import units.FloatUtils;

/**
 * Button colors for four states (normal, pressed, disabled, loading), each with container, content
 * and stroke colors, plus one shared stroke width.
 */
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
    public final float strokeWidth;

    /**
     * The short form covers container and content colors only. Strokes are effectively off: width
     * 0 with the default color in all four states.
     */
    public AppButtonColors(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8) {
        // Zero stroke width with the default color for every stroke state.
        this(j, j2, j3, j4, j5, j6, j7, j8, 0, ColorValue.defaultColor, ColorValue.defaultColor, ColorValue.defaultColor, ColorValue.defaultColor);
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
        // The stroke width is compared with FloatUtils.floatsEqual rather than as a long color.
        // Both sides of the comparison must use the same float rule as the hash.
        if (!ColorValue.colorsEqual(this.normalContainerColor, appButtonColors.normalContainerColor) || !ColorValue.colorsEqual(this.pressedContainerColor, appButtonColors.pressedContainerColor) || !ColorValue.colorsEqual(this.disabledContainerColor, appButtonColors.disabledContainerColor) || !ColorValue.colorsEqual(this.loadingContainerColor, appButtonColors.loadingContainerColor) || !ColorValue.colorsEqual(this.normalContentColor, appButtonColors.normalContentColor) || !ColorValue.colorsEqual(this.pressedContentColor, appButtonColors.pressedContentColor) || !ColorValue.colorsEqual(this.disabledContentColor, appButtonColors.disabledContentColor) || !ColorValue.colorsEqual(this.loadingContentColor, appButtonColors.loadingContentColor) || !FloatUtils.floatsEqual(this.strokeWidth, appButtonColors.strokeWidth) || !ColorValue.colorsEqual(this.normalStrokeColor, appButtonColors.normalStrokeColor) || !ColorValue.colorsEqual(this.pressedStrokeColor, appButtonColors.pressedStrokeColor) || !ColorValue.colorsEqual(this.disabledStrokeColor, appButtonColors.disabledStrokeColor) || !ColorValue.colorsEqual(this.loadingStrokeColor, appButtonColors.loadingStrokeColor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashSeed = ColorValue.hashSeed;
        // The width goes through hashCombineFloat while every color goes through hashCombine. The
        // chain order, containers then contents then width then strokes, mirrors equals.
        return Long.hashCode(this.loadingStrokeColor) + ComposerUpdateKt.hashCombine(this.disabledStrokeColor, ComposerUpdateKt.hashCombine(this.pressedStrokeColor, ComposerUpdateKt.hashCombine(this.normalStrokeColor, ComposerUpdateKt.hashCombineFloat(this.strokeWidth, ComposerUpdateKt.hashCombine(this.loadingContentColor, ComposerUpdateKt.hashCombine(this.disabledContentColor, ComposerUpdateKt.hashCombine(this.pressedContentColor, ComposerUpdateKt.hashCombine(this.normalContentColor, ComposerUpdateKt.hashCombine(this.loadingContainerColor, ComposerUpdateKt.hashCombine(this.disabledContainerColor, ComposerUpdateKt.hashCombine(this.pressedContainerColor, Long.hashCode(this.normalContainerColor) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        return "AppButtonColors(normalContainerColor=" + ColorValue.colorToString(this.normalContainerColor) + ", pressedContainerColor=" + ColorValue.colorToString(this.pressedContainerColor) + ", disabledContainerColor=" + ColorValue.colorToString(this.disabledContainerColor) + ", loadingContainerColor=" + ColorValue.colorToString(this.loadingContainerColor) + ", normalContentColor=" + ColorValue.colorToString(this.normalContentColor) + ", pressedContentColor=" + ColorValue.colorToString(this.pressedContentColor) + ", disabledContentColor=" + ColorValue.colorToString(this.disabledContentColor) + ", loadingContentColor=" + ColorValue.colorToString(this.loadingContentColor) + ", strokeWidth=" + FloatUtils.floatToString(this.strokeWidth) + ", normalStrokeColor=" + ColorValue.colorToString(this.normalStrokeColor) + ", pressedStrokeColor=" + ColorValue.colorToString(this.pressedStrokeColor) + ", disabledStrokeColor=" + ColorValue.colorToString(this.disabledStrokeColor) + ", loadingStrokeColor=" + ColorValue.colorToString(this.loadingStrokeColor) + ")";
    }

    /**
     * Argument order: four container colors, four content colors (normal, pressed, disabled,
     * loading), the stroke width, then four stroke colors in the same state order.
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
