// Stand-in for Play services' measurement SDK (not served here): the scheduler that a ServiceTask is made for.
package app.service;

public final class TaskScheduler {
}
