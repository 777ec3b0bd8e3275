/*
 * Immutable trio of long colors for a loading state: background, border and content. Equality and
 * hashing cover all three.
 */
package app.theme.colors;

import app.theme.ColorText;

public final class AppAlertBoxLoadingColors {
    public final long boxBackgroundColor;
    public final long boxBorderColor;
    public final long contentColor;

    /**
     * Order is background, border, content.
     */
    public AppAlertBoxLoadingColors(long j, long j2, long j3) {
        this.boxBackgroundColor = j;
        this.boxBorderColor = j2;
        this.contentColor = j3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppAlertBoxLoadingColors)) {
            return false;
        }
        AppAlertBoxLoadingColors appAlertBoxLoadingColors = (AppAlertBoxLoadingColors) obj;
        if (!(this.boxBackgroundColor == appAlertBoxLoadingColors.boxBackgroundColor) || !(this.boxBorderColor == appAlertBoxLoadingColors.boxBorderColor) || !(this.contentColor == appAlertBoxLoadingColors.contentColor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: background 1, border 0, content 0 give (1 * 31 + 0) * 31 + 0 = 961.
        return Long.hashCode(this.contentColor) + (Long.hashCode(this.boxBackgroundColor) * 31 + Long.hashCode(this.boxBorderColor)) * 31;
    }

    @Override
    public String toString() {
        // Builds the text field by field in constructor order, each color through
        // ColorText.colorToString.
        StringBuilder sb = new StringBuilder("AppAlertBoxLoadingColors(boxBackgroundColor=");
        sb.append(ColorText.colorToString(this.boxBackgroundColor));
        sb.append(", boxBorderColor=");
        sb.append(ColorText.colorToString(this.boxBorderColor));
        sb.append(", contentColor=");
        return sb.append(ColorText.colorToString(this.contentColor)).append(")").toString();
    }
}
