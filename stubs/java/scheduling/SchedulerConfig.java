// Stand-in for a transport scheduler config.
package scheduling;

public final class SchedulerConfig {
}
