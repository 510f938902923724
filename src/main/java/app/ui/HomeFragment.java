package app.ui;

import api.ApiClient;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import bindings.HomeBinding;

import com.landato.ebook.R;
import com.landato.ebook.activities.MainActivity;
import com.landato.ebook.utils.AppDataCallback;

import holder.CallbackHolder;

/**
 * Slider, popular, featured and latest books from the "home" call; AppDataCallback (kind 3)
 * fills the sections.
 */
public class HomeFragment extends Fragment {
    public HomeBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        binding = new HomeBinding(layoutInflater.inflate(R.layout.fragment_home, viewGroup, false));
        ((MainActivity) requireActivity()).getSupportActionBar().setTitle(getString(R.string.app_name));
        CallbackHolder holder = new CallbackHolder();
        holder.homeFragment = this;
        ApiClient.getApiService().getHomeData("home", "landato").enqueue(new AppDataCallback(holder, 3));
        return binding.root;
    }

    // Hides the loading view once the request has ended, whatever its outcome.
    public final void showResults() {
        binding.loadingLayout.container.setVisibility(View.GONE);
    }

    // Shows the error message in the status text.
    public final void refreshStatusText() {
        binding.statusText.setText(R.string.error_network);
        binding.statusText.setVisibility(View.VISIBLE);
    }
}
