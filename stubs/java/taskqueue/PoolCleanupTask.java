// Stand-in for OkHttp's connection-pool cleanup task: drops the pool's idle connections.
package taskqueue;

import core.ConnectionPoolState;

public final class PoolCleanupTask implements Runnable {
    public final ConnectionPoolState pool;
    public final String name;

    public PoolCleanupTask(ConnectionPoolState pool, String name) {
        this.pool = pool;
        this.name = name;
    }

    @Override
    public void run() {
        pool.connections.clear();
    }
}
