// Stand-in for OkHttp's TaskRunner: hands out task queues.
package taskqueue;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class TaskRunner {
    public static final TaskRunner INSTANCE = new TaskRunner();

    public Queue newQueue() {
        return new ConcurrentLinkedQueue();
    }
}
