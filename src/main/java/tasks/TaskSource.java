/*
 * CancellationToken backed by its own TaskImpl, whose success cancels linked tasks.
 */
package tasks;

public final class TaskSource extends CancellationToken {
    public final TaskImpl task = new TaskImpl();
}
