/*
 * Immutable palette that nests three color objects (box, progress and status) and adds a nullable
 * claim icon tint and four long colors for the detail icon, content text, divider and skeleton.
 * Equality compares the nested objects by their equals and the long fields by value. The hash and
 * toString follow the same constructor order.
 */
package app.theme.colors;

import androidx.compose.ui.graphics.Color;

import app.theme.ColorText;

import theme.IconColors;

import kotlin.jvm.internal.Intrinsics;

/**
 * Card colors that combine nested color objects with plain colors. Only the claim icon tint may be
 * absent, so it is held as a nullable (boxed) Color rather than a long.
 */
public final class AppClaimCardColors {
    public final BoxColors boxColors;
    public final Color claimIconTintColor;
    public final long contentTextColor;
    public final long dividerColor;
    public final long detailIconColor;
    public final IconColors progressColors;
    public final StatusColor statusColors;
    public final long skeletonColor;

    /**
     * Order: box colors, the IconColors value stored as progressColors, status colors, nullable
     * tint, then detail icon, content text, divider, skeleton. hashCode dereferences the three
     * nested objects, so they must be non-null.
     */
    public AppClaimCardColors(BoxColors boxColors, IconColors iconColors, StatusColor statusColor2, Color colorValue, long j, long j2, long j3, long j4) {
        this.boxColors = boxColors;
        this.progressColors = iconColors;
        this.statusColors = statusColor2;
        this.claimIconTintColor = colorValue;
        this.detailIconColor = j;
        this.contentTextColor = j2;
        this.dividerColor = j3;
        this.skeletonColor = j4;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppClaimCardColors)) {
            return false;
        }
        AppClaimCardColors appClaimCardColors = (AppClaimCardColors) obj;
        // Intrinsics.areEqual lets a null tint equal another null tint and differ from any set
        // tint.
        if (!Intrinsics.areEqual(this.boxColors, appClaimCardColors.boxColors) || !Intrinsics.areEqual(this.progressColors, appClaimCardColors.progressColors) || !Intrinsics.areEqual(this.statusColors, appClaimCardColors.statusColors) || !Intrinsics.areEqual(this.claimIconTintColor, appClaimCardColors.claimIconTintColor) || !(this.detailIconColor == appClaimCardColors.detailIconColor) || !(this.contentTextColor == appClaimCardColors.contentTextColor) || !(this.dividerColor == appClaimCardColors.dividerColor) || !(this.skeletonColor == appClaimCardColors.skeletonColor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts the fold with box, then progress, then status colors, multiplying by 31 at each
        // step. The tint is added next, then the four long colors, with skeletonColor added last.
        int hashCode = (this.statusColors.hashCode() + ((this.progressColors.hashCode() + (this.boxColors.hashCode() * 31)) * 31)) * 31;
        Color colorValue = this.claimIconTintColor;
        // A null tint contributes 0. Otherwise its packed value is hashed the same way as the long
        // fields (a boxed Color's hashCode).
        int i = (hashCode + (colorValue == null ? 0 : colorValue.hashCode())) * 31;
        return Long.hashCode(this.skeletonColor) + (((i + Long.hashCode(this.detailIconColor)) * 31 + Long.hashCode(this.contentTextColor)) * 31 + Long.hashCode(this.dividerColor)) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AppClaimCardColors(boxColors=");
        sb.append(this.boxColors);
        sb.append(", progressColors=");
        sb.append(this.progressColors);
        sb.append(", statusColors=");
        sb.append(this.statusColors);
        sb.append(", claimIconTintColor=");
        // A null tint appends the text null; a set tint appends the boxed Color's own toString,
        // not ColorText.colorToString.
        sb.append(this.claimIconTintColor);
        sb.append(", detailIconColor=");
        sb.append(ColorText.colorToString(this.detailIconColor));
        sb.append(", contentTextColor=");
        sb.append(ColorText.colorToString(this.contentTextColor));
        sb.append(", dividerColor=");
        sb.append(ColorText.colorToString(this.dividerColor));
        sb.append(", skeletonColor=");
        return sb.append(ColorText.colorToString(this.skeletonColor)).append(")").toString();
    }
}
