/*
 * Owns one TaskSource, created with the holder and exposed through a final field.
 */
package tasks;

public final class CompletionHolder {
    public final TaskSource taskSource = new TaskSource();
}
