// Stand-in for a transport uploader built from its providers, config and scheduler.
package scheduling;

import runtime.InstanceProvider;
import support.ActionButtonsBinding;

public final class UploadScheduler {
    public final InstanceProvider[] providers;
    public final SchedulerConfig config;
    public final WorkScheduler scheduler;
    public final ActionButtonsBinding guard;

    public UploadScheduler(InstanceProvider a, InstanceProvider b, InstanceProvider c, InstanceProvider d, SchedulerConfig config, WorkScheduler scheduler, ActionButtonsBinding guard) {
        this.providers = new InstanceProvider[] {a, b, c, d};
        this.config = config;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
