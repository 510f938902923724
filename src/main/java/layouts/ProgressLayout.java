package layouts;

import android.widget.RelativeLayout;

// Binding of include_loading: the full-screen progress panel.
public final class ProgressLayout {
    public final RelativeLayout container;

    public ProgressLayout(RelativeLayout container) {
        this.container = container;
    }
}
