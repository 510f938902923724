// Stand-in for OkHttp's RealConnectionPool state.
package core;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import taskqueue.PoolCleanupTask;

public final class ConnectionPoolState {
    public int maxIdleConnections;
    public long keepAliveNanos;
    public Queue cleanupQueue;
    public PoolCleanupTask cleanupTask;
    public ConcurrentLinkedQueue connections;
}
