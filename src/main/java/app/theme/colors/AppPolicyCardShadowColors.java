/*
 * Holds the spot and ambient shadow colors of a policy card as two final longs.
 * AppPolicyCardColors stores one and folds its hashCode into the card's own hash.
 */
package app.theme.colors;

import app.theme.ColorText;

public final class AppPolicyCardShadowColors {

    public final long shadowSpotColor;

    public final long shadowAmbientColor;

    /**
     * Both arguments are stored unchanged, with spot first. Because both are longs, a swapped call
     * still compiles.
     */
    public AppPolicyCardShadowColors(long shadowSpotColor, long shadowAmbientColor) {
        this.shadowSpotColor = shadowSpotColor;
        this.shadowAmbientColor = shadowAmbientColor;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof AppPolicyCardShadowColors)) {
                return false;
            } else {
                var that = (AppPolicyCardShadowColors) obj;
                if (!(this.shadowSpotColor == that.shadowSpotColor)) {
                    return false;
                } else if (!(this.shadowAmbientColor == that.shadowAmbientColor)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * For spot 5 and ambient 0, the result is 5 * 31 = 155.
     */
    @Override
    public int hashCode() {
        var result = Long.hashCode(this.shadowSpotColor);
        return result * 31 + Long.hashCode(this.shadowAmbientColor);
    }

    /**
     * Both values are rendered by ColorText.colorToString, spot first.
     */
    @Override
    public String toString() {
        var shadowSpotColorText = ColorText.colorToString(this.shadowSpotColor);
        String shadowAmbientColorText = ColorText.colorToString(this.shadowAmbientColor);
        return "AppPolicyCardShadowColors(shadowSpotColor=" + shadowSpotColorText + ", shadowAmbientColor=" + shadowAmbientColorText + ")";
    }
}
