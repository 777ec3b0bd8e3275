package app.auth.tabs;

import kotlin.jvm.internal.Intrinsics;

import app.sdk.error.ClpSdkException;

/**
 * Data wrapper used by the auth module to communicate loading state and outcomes.
 *
 * @param status current fetch status.
 * @param data payload returned when successful.
 * @param exception optional error details.
 */
public final class Resource {
  public final Object data;

  public final ClpSdkException exception;

  public final ResourceStatus status;

  @Override
  public final String toString() {
    return "Resource(status=" + status + ", data=" + data + ", exception=" + exception + ')';
  }

  @Override
  public final boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Resource)) {
      return false;
    }
    Resource other = (Resource) obj;
    // Status is compared by identity, which matches value equality for enum constants.
    if (status != other.status) {
      return false;
    }
    if (!Intrinsics.areEqual(data, other.data)) {
      return false;
    }
    if (!Intrinsics.areEqual(exception, other.exception)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Null fields count as 0, so this stays consistent with equals, which treats two nulls as
    // equal.
    int result = status == null ? 0 : status.hashCode();
    result = result * 31 + (data == null ? 0 : data.hashCode());
    result = result * 31 + (exception == null ? 0 : exception.hashCode());
    return result;
  }

  public Resource(final ResourceStatus status, final Object data,
      final ClpSdkException exception) {
    this.status = status;
    this.data = data;
    this.exception = exception;
  }
}
