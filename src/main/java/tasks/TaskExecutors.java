package tasks;

public abstract class TaskExecutors {
    /**
     * Shared executors used by all task listeners.
     */
    public static final s.m_2 backgroundExecutor = new s.m_2(3);
    public static final j.t_2 mainExecutor = new j.t_2(3);
}
