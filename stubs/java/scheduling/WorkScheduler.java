// Stand-in for a transport work scheduler.
package scheduling;

public interface WorkScheduler {
}
