package app.math;

/**
 * The callback that a {@link FileTask} is handed once it is set up; no file calls a member of it.
 */
public interface FileTaskCallback {
}
