// Stand-in for AndroidX FragmentActivity: hosts the fragment manager and its menu/lifecycle dispatch.
package androidx.fragment.app;

import android.app.Activity;
import android.view.Menu;
import android.view.Window;

public class FragmentActivity extends Activity {
    private FragmentManager fragments;

    public FragmentManager getSupportFragmentManager() {
        if (fragments == null) {
            fragments = new FragmentManager(this);
        }
        return fragments;
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        getSupportFragmentManager().dispatchResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getSupportFragmentManager().resumed = false;
    }

    @Override
    protected void onStop() {
        getSupportFragmentManager().dispatchStop();
        super.onStop();
    }

    /** The activity's own onCreateOptionsMenu runs first, then the shown fragment's. */
    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        boolean show = super.onCreatePanelMenu(featureId, menu);
        Fragment shown = getSupportFragmentManager().shown;
        // Unlike AndroidX, the shown fragment adds its items without calling
        // setHasOptionsMenu(true).
        if (featureId == Window.FEATURE_OPTIONS_PANEL && shown != null && shown.view != null) {
            shown.onCreateOptionsMenu(menu, getMenuInflater());
            show = true;
        }
        return show;
    }
}
