/*
 * Runs an action chosen by kind: kind 8 makes the target page indicator invisible, and every other
 * kind treats target as an Activity, starting MainActivity and finishing the target.
 */
package tasks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import J1.PageIndicatorView;

import com.landato.ebook.activities.MainActivity;

/**
 * Kind 8 hides the reader's page indicator; kind 28 ends the splash screen by opening MainActivity.
 */
public final class HideRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public HideRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ((PageIndicatorView) target).setVisibility(View.INVISIBLE);
        } else {
            Activity activity = (Activity) target;
            activity.startActivity(new Intent(activity, MainActivity.class));
            // finish removes the launching activity, so Back from MainActivity does not return to
            // it.
            activity.finish();
        }
    }
}
