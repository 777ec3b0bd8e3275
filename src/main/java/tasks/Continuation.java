package tasks;

import java.io.IOException;

/**
 * Maps a finished task to the next result; may throw.
 */
public interface Continuation {
    Object then(Task task) throws F7.d_2, IOException;
}
