/*
 * An exception that carries a category and an error code. Equality and hash code use only these
 * two fields, so two instances with the same pair are equal whatever their message or stack trace.
 */
package app.sdk.error;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exception indicating an error while executing SDK functionality
 */
public final class ClpSdkException extends Exception
{
    public final ErrorCategory category;
    public final ErrorCode errorType;

    public ClpSdkException(ErrorCategory category, ErrorCode errorCode) {
        super();

        // A null error code is rejected at construction.
        Intrinsics.checkNotNull(errorCode, "type");
        this.category = category;
        this.errorType = errorCode;
    }

    @Override
    public boolean equals(Object o) {
        boolean result;

        if (this == o) {
            result = true;
        } else {
            if (o instanceof ClpSdkException) {
                ClpSdkException other = (ClpSdkException) o;
                // Both fields are compared by reference, not with equals.
                if (category == other.category && errorType == other.errorType) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public String toString() {
        // The constructor passes no message to Exception, so getMessage() returns null here and
        // prints as null.
        return "CLPSdkException -> Category: " + category + ", Type: " + errorType + ", Message: " + getMessage();
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals: the category hash times 31 plus the code's hash.
        return errorType.hashCode() + (category.hashCode() * 31);
    }
}
