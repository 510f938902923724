// Stand-in for the ads SDK's event pinger: remembers the events sent to its target.
package adscore;

import java.util.ArrayList;
import java.util.List;

public final class EventPinger {
    public final String target;
    public final List<String> sent = new ArrayList<>();

    public EventPinger(String target) {
        this.target = target;
    }

    public void send(String eventName) {
        sent.add(eventName);
    }
}
