/*
 * Defers sending one named event to a background task. The constructor builds an EventPinger from
 * the string the ads utilities format from the context and argument, and execute() later sends the
 * stored name through it.
 */
package galranex;

import concurrency.BackgroundTask;

import android.content.Context;

import adsservices.AdsServices;

public final class EventTask extends BackgroundTask {

    public final adscore.EventPinger event;
    public final String eventName;

    public EventTask(Context context, String packageNameAndCategory, String eventName) {
        super(2);
        this.event = new adscore.EventPinger(AdsServices.instance.utilities.format(context, packageNameAndCategory));
        this.eventName = eventName;
    }

    @Override
    public final void execute() {
        this.event.send(this.eventName);
    }
}
