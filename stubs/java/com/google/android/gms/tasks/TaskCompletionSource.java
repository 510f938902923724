// Stand-in for Play services' TaskCompletionSource.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    public final Task task = new Task();

    /**
     * Unlike Play services, a second setResult overwrites instead of throwing.
     */
    public void setResult(Object result) {
        task.result = result;
        task.complete = true;
    }
}
