package tasks;

/**
 * Signals that a pending task should be canceled; TaskSource is the implementation.
 */
public abstract class CancellationToken {
}
