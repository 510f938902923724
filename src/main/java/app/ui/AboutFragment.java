/*
 * Fills the about screen from the first settings entry that AppSettingsCallback has stored. It
 * sets the description, developer, contact, email and website texts, and titles the action bar.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.landato.ebook.R;
import com.landato.ebook.activities.MainActivity;
import com.landato.ebook.models.AdConfig;
import com.landato.ebook.utils.AppSettingsCallback;

import java.util.List;

// The stored settings' about_us_* texts.
public class AboutFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.fragment_about, viewGroup, false);
        ((MainActivity) requireActivity()).getSupportActionBar().setTitle(getString(R.string.lists_about));
        List settings = AppSettingsCallback.getInstance(getContext()).loadAppSettings();
        // A null or empty settings list leaves the layout's own texts in place instead of failing
        // on get(0).
        if (settings != null && !settings.isEmpty()) {
            AdConfig config = (AdConfig) settings.get(0);
            ((TextView) root.findViewById(R.id.about_description)).setText(config.getAboutUsDescription());
            ((TextView) root.findViewById(R.id.about_developer)).setText(config.getAboutUsDeveloper());
            ((TextView) root.findViewById(R.id.about_contact)).setText(config.getAboutUsContact());
            ((TextView) root.findViewById(R.id.about_email)).setText(config.getAboutUsEmail());
            ((TextView) root.findViewById(R.id.about_website)).setText(config.getAboutUsWebsite());
        }
        return root;
    }
}
