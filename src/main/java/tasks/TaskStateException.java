/*
 * IllegalStateException with message-only and message-and-cause constructors. The overload that
 * takes kind null-checks the message for every kind except 2. DEFAULT_CODE is 0.
 */
package tasks;

import kotlin.jvm.internal.Intrinsics;

public final class TaskStateException extends IllegalStateException {
    public static final int DEFAULT_CODE = 0;

    public TaskStateException(String str, int kind) {
        super(str);
        if (kind != 2) {
            Intrinsics.checkNotNullParameter(str, "message");
        }
    }

    public TaskStateException(String str) {
        super(str);
    }

    public TaskStateException(String str, Throwable th) {
        super(str, th);
    }
}
