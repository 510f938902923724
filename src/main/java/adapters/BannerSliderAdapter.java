/*
 * Feeds the home image slider. getCount follows the sliders list, onCreateViewHolder inflates one
 * item_slider view per slide, and onBindViewHolder writes the book's title into that view and
 * loads its cover there.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landato.ebook.R;
import com.landato.ebook.models.Book;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

// Home slider: one slide (cover and title) per book of sliders; AppDataCallback sets the fields.
public final class BannerSliderAdapter extends SliderViewAdapter<SliderViewAdapter.ViewHolder> {
    public List items;
    public List sliders;
    public Activity activity;

    @Override
    public int getCount() {
        // A null sliders list counts as zero slides, so the slider can be attached before any data
        // arrives.
        return sliders == null ? 0 : sliders.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slider, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions map straight onto sliders, and every entry is cast to Book.
        Book book = (Book) sliders.get(position);
        ((TextView) holder.itemView.findViewById(R.id.slider_title)).setText(book.getTitle());
        // When the image is null or empty, Glide gets no load and the slide's image view keeps
        // whatever it already shows.
        if (book.getImage() != null && !book.getImage().isEmpty()) {
            Glide.with(holder.itemView.getContext()).load(book.getImage()).into((ImageView) holder.itemView.findViewById(R.id.slider_image));
        }
    }
}
