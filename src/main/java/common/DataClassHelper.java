package common;

/**
 * The steps of a Kotlin data class's hashCode and toString that R8 outlined into one shared class
 * (app.fonts.AppFonts calls them): a hash step adds a field's hash and multiplies by the factor; an
 * append step writes a value and the labels around it.
 */
public final class DataClassHelper {
    private DataClassHelper() {
    }

    public static int hashObject(Object value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }

    public static int hashLong(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static int hashFloat(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static void appendObject(StringBuilder builder, Object value, String label, String text, String nextLabel) {
        builder.append(value).append(label).append(text).append(nextLabel);
    }

    public static String appendAndBuild(StringBuilder builder, String text, String label, String value, String end) {
        return builder.append(text).append(label).append(value).append(end).toString();
    }
}
