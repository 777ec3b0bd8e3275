package app.theme.colors;

/** A card's four colours as the Java themes give them (ThemeSpec.getOutline), in their order. */
public final class CardColors {
    public final long skeletonColor;
    public final long backgroundColor;
    public final long borderColor;
    public final long pressedBorderColor;

    public CardColors(long skeletonColor, long backgroundColor, long borderColor, long pressedBorderColor) {
        this.skeletonColor = skeletonColor;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.pressedBorderColor = pressedBorderColor;
    }
}
