// Stand-in for Play services' AppSetIdClient implementation.
package appset;

import com.google.android.gms.tasks.Task;

public class AppSetClientImpl {
    public Object fallbackClient;

    // No app-set service in the stand-in: the task stays pending.
    public Task getAppSetIdInfo() {
        return new Task();
    }
}
