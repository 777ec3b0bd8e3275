/*
 * Maps a finished Task to a result; a thrown exception fails the dependent task.
 */
package tasks;

public interface Continuation {
    Object then(Task task) throws Exception;
}
