// Stand-in for Play services' measurement SDK (not served here): a task that the measurement service's
// scheduler runs; the tree's app.service.InactivityTask extends it.
package app.service;

public abstract class ServiceTask {
    public final TaskScheduler scheduler;

    public ServiceTask(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public abstract void execute();
}
