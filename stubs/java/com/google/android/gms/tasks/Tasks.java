// Stand-in for Play services' Tasks factory.
package com.google.android.gms.tasks;

public final class Tasks {
    public static Task forException(Exception exception) {
        Task task = new Task();
        task.exception = exception;
        task.complete = true;
        return task;
    }
}
