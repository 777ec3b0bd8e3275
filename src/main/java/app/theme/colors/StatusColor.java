/*
 * Immutable trio of long colors nested in AppClaimCardColors: a text color plus warning and
 * success backgrounds, with field-wise equality and a matching hash.
 */
package app.theme.colors;

import app.theme.ColorText;

public final class StatusColor {
    public final long successBackground;
    public final long textColor;
    public final long warningBackground;

    /**
     * Order is text, warning background, success background; the fields are declared in a
     * different order.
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
        if (!(this.textColor == statusColor.textColor) || !(this.warningBackground == statusColor.warningBackground) || !(this.successBackground == statusColor.successBackground)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: text 1, warning 0, success 2 give (1 * 31 + 0) * 31 + 2 = 963.
        return Long.hashCode(this.successBackground) + (Long.hashCode(this.textColor) * 31 + Long.hashCode(this.warningBackground)) * 31;
    }

    @Override
    public String toString() {
        // Prints the fields in constructor order through ColorText.colorToString.
        StringBuilder sb = new StringBuilder("StatusColor(textColor=");
        sb.append(ColorText.colorToString(this.textColor));
        sb.append(", warningBackground=");
        sb.append(ColorText.colorToString(this.warningBackground));
        sb.append(", successBackground=");
        return sb.append(ColorText.colorToString(this.successBackground)).append(")").toString();
    }
}
