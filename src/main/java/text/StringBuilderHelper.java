package text;

/** R8's outlined toString step (app.fonts.AppFonts calls it): appends a value, a label, a value and the next label. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static void appendAll(StringBuilder builder, String text, String label, String value, String nextLabel) {
        builder.append(text).append(label).append(value).append(nextLabel);
    }
}
