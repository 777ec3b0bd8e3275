package app.theme.colors;

/** A loading chip's base and shimmer highlight colours as the Java themes give them (ThemeSpec.getIconTint). */
public final class ChipColors {
    public final long baseColor;
    public final long highlightColor;

    public ChipColors(long baseColor, long highlightColor) {
        this.baseColor = baseColor;
        this.highlightColor = highlightColor;
    }
}
