// Stand-in for the ads SDK's background task base: execute() does the work.
package concurrency;

public abstract class BackgroundTask {
    public final int priority;

    public BackgroundTask(int priority) {
        this.priority = priority;
    }

    public abstract void execute();
}
