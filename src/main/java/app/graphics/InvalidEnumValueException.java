/*
 * Unchecked exception with the usual message and cause constructors, plus two other forms.
 */
package app.graphics;

public class InvalidEnumValueException extends RuntimeException {
    /**
     * The no-argument form carries a fixed message about missing required fields.
     */
    public InvalidEnumValueException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    /**
     * The int is ignored and the message stays null.
     */
    public InvalidEnumValueException(int ignored) {
    }

    public InvalidEnumValueException(String str) {
        super(str);
    }

    public InvalidEnumValueException(Throwable th) {
        super(th);
    }

    public InvalidEnumValueException(String str, Throwable th) {
        super(str, th);
    }
}
