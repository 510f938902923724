/*
 * Shows the privacy screen: it sets the action bar title and returns the inflated fragment_privacy
 * layout, without loading any data. The host activity must be MainActivity, or the cast fails.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.landato.ebook.R;
import com.landato.ebook.activities.MainActivity;

// The privacy policy text (string lists_privacy_text).
public class PrivacyPolicyFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ((MainActivity) requireActivity()).getSupportActionBar().setTitle(getString(R.string.lists_privacy));
        return layoutInflater.inflate(R.layout.fragment_privacy, viewGroup, false);
    }
}
