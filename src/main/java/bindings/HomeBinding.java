/*
 * Looks up the home screen's views under one root when constructed: three book recyclers, the
 * empty layout and status text, the loading panel wrapped in ProgressLayout, and the slider view
 * placed into a holder object.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.R1_2;
import com.landato.ebook.R;

import layouts.ProgressLayout;

// Binding of fragment_home; sliderLayout.d is the SliderView.
public final class HomeBinding {
    public final View root;
    /**
     * Created in the field initializer, which runs before the constructor body, so the holder
     * already exists when the slider view is assigned into it.
     */
    public final R1_2 sliderLayout = new R1_2();
    public final LinearLayout emptyLayout;
    public final RecyclerView popularRecycler;
    public final RecyclerView featuredRecycler;
    public final RecyclerView latestRecycler;
    public final ProgressLayout loadingLayout;
    public final TextView statusText;

    public HomeBinding(View root) {
        this.root = root;
        sliderLayout.d = root.findViewById(R.id.slider);
        emptyLayout = (LinearLayout) root.findViewById(R.id.layEmpty);
        popularRecycler = (RecyclerView) root.findViewById(R.id.popularRecycler);
        featuredRecycler = (RecyclerView) root.findViewById(R.id.featuredRecycler);
        latestRecycler = (RecyclerView) root.findViewById(R.id.latestRecycler);
        loadingLayout = new ProgressLayout((RelativeLayout) root.findViewById(R.id.loadingLayout));
        statusText = (TextView) root.findViewById(R.id.home_status);
    }
}
