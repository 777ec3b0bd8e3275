/*
 * Scheduled ServiceTask that, by kind, either disconnects the shared measurement context after
 * inactivity or logs a warning about long-queued tasks. The scheduler goes to the superclass,
 * which calls execute.
 */
package app.service;

public final class InactivityTask extends ServiceTask {
    // 0 disconnects after inactivity, any other value warns about long-queued tasks
    public final int kind;
    public final AppMeasurementContext connection;

    public InactivityTask(AppMeasurementContext appMeasurementContext, TaskScheduler taskScheduler, int kind) {
        super(taskScheduler);
        this.kind = kind;
        this.connection = appMeasurementContext;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                AppMeasurementContext appMeasurementContext = this.connection;
                // Initialization comes before the connection check; when the context is not
                // connected the task does nothing.
                appMeasurementContext.ensureInitialized();
                if (appMeasurementContext.isConnected()) {
                    appMeasurementContext.logger().info.log("Inactivity, disconnecting from the service");
                    appMeasurementContext.disconnect();
                    return;
                }
                return;
            // Every kind other than 0, such as 1, only logs a warning.
            default:
                this.connection.logger().warning.log("Tasks have been queued for a long time");
                return;
        }
    }
}
