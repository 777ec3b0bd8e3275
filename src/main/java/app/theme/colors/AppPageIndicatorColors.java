/*
 * Holds four colors for a page indicator as final longs: active page, inactive page, page
 * background and a skeleton color. It provides value equality and a readable toString built on
 * ColorText.colorToString.
 */
package app.theme.colors;

import app.theme.ColorText;

public final class AppPageIndicatorColors {
    public final long activePage;

    public final long inactivePage;

    public final long pageBackground;

    public final long skeleton;

    /**
     * Arguments are stored in the order given. All four are plain longs, so a wrong order compiles
     * and is not detected.
     */
    public AppPageIndicatorColors(long activePage, long inactivePage, long pageBackground, long skeleton) {
        this.activePage = activePage;
        this.inactivePage = inactivePage;
        this.pageBackground = pageBackground;
        this.skeleton = skeleton;
    }

    /**
     * Compares activePage, inactivePage, pageBackground and skeleton in that order with ==,
     * returning false at the first difference.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof AppPageIndicatorColors)) {
                return false;
            } else {
                var that = (AppPageIndicatorColors) obj;
                if (!(this.activePage == that.activePage)) {
                    return false;
                } else if (!(this.inactivePage == that.inactivePage)) {
                    return false;
                } else if (!(this.pageBackground == that.pageBackground)) {
                    return false;
                } else if (!(this.skeleton == that.skeleton)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * With activePage 2 and the other three 0, the fold gives 2 * 31 * 31 * 31 = 59582.
     */
    @Override
    public int hashCode() {
        var result = Long.hashCode(this.activePage);
        result = result * 31 + Long.hashCode(this.inactivePage);
        result = result * 31 + Long.hashCode(this.pageBackground);
        return result * 31 + Long.hashCode(this.skeleton);
    }

    /**
     * Each long goes through ColorText.colorToString before concatenation.
     */
    @Override
    public String toString() {
        var activePageText = ColorText.colorToString(this.activePage);
        String inactivePageText = ColorText.colorToString(this.inactivePage);
        String pageBackgroundText = ColorText.colorToString(this.pageBackground);
        String skeletonText = ColorText.colorToString(this.skeleton);
        return "AppPageIndicatorColors(activePage=" + activePageText + ", inactivePage=" + inactivePageText + ", pageBackground=" + pageBackgroundText + ", skeleton=" + skeletonText + ")";
    }
}
