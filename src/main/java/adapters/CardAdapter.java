package adapters;

import android.app.Activity;

// Base of card adapters whose tap goes through ClickDispatcher's default mode.
public abstract class CardAdapter {
    public Activity context;
}
