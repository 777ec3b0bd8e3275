package app.theme.colors;

import textutil.DpConverter;
import composeutil.ComposerUpdateKt;
import graphics.ColorValue;

/**
 * A text color plus the two status backgrounds, warning and success.
 */
public final class StatusColor {
    public final long successBackground;
    public final long textColor;
    public final long warningBackground;

    /**
     * Arguments in order: text, warning background, success background.
     */
    public StatusColor(long j, long j2, long j3) {
        this.textColor = j;
        this.warningBackground = j2;
        this.successBackground = j3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusColor)) {
            return false;
        }
        StatusColor statusColor = (StatusColor) obj;
        if (!ColorValue.colorsEqual(this.textColor, statusColor.textColor) || !ColorValue.colorsEqual(this.warningBackground, statusColor.warningBackground) || !ColorValue.colorsEqual(this.successBackground, statusColor.successBackground)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashSeed = ColorValue.hashSeed;
        // The fold starts from the text color, then warning, then success, the same order equals
        // compares them in.
        return Long.hashCode(this.successBackground) + ComposerUpdateKt.hashCombine(this.warningBackground, Long.hashCode(this.textColor) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("StatusColor(textColor=");
        sb.append(ColorValue.colorToString(this.textColor));
        sb.append(", warningBackground=");
        sb.append(ColorValue.colorToString(this.warningBackground));
        sb.append(", successBackground=");
        return DpConverter.finishBuilder(sb, ColorValue.colorToString(this.successBackground), ")");
    }
}
