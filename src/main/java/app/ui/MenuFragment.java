/*
 * Builds the "more" menu. Every entry view uses this fragment as its click listener. onClick
 * passes the tapped view's tag string to MainActivity's tabListener. A native ad is placed in
 * native_container through AdManager's shared instance.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.landato.ebook.R;
import com.landato.ebook.activities.MainActivity;
import com.landato.ebook.utils.AdManager;

// The "more" tab: about, privacy, share, rate, feedback and a native ad.
public class MenuFragment extends Fragment implements View.OnClickListener {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.fragment_menu, viewGroup, false);
        ((MainActivity) requireActivity()).getSupportActionBar().setTitle(getString(R.string.lists_more));
        // Every id listed here must exist in fragment_menu. Otherwise findViewById returns null
        // and setOnClickListener throws.
        int[] entries = {R.id.menu_about, R.id.menu_privacy, R.id.menu_share, R.id.menu_rate, R.id.menu_feedback};
        for (int id : entries) {
            root.findViewById(id).setOnClickListener(this);
        }
        AdManager.getInstance(getContext()).showNativeAd((FrameLayout) root.findViewById(R.id.native_container), requireActivity());
        return root;
    }

    /** Each entry's tag is its route in MainMenuListener. */
    @Override
    public final void onClick(View view) {
        ((MainActivity) requireActivity()).tabListener.onPlacementClosed((String) view.getTag());
    }
}
