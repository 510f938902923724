/*
 * Dispatches a click by mode. Mode 0 toggles the shown book's id in a favorites string kept in
 * SharedPreferences, updates the icon and shows a message. Every other mode asks the AdManager
 * singleton for the adapter's context to show an interstitial, with a callback that receives this
 * dispatcher. The first field must hold the type the mode casts to, and second is used only by
 * mode 0, as the icon animation.
 */
package app.ui.listeners;

import adapters.CardAdapter;
import adapters.ItemAdapter;

import api.ApiClient;

import galranex.CallbackAdapter;

import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.landato.ebook.R;
import com.landato.ebook.activities.ActivityDetail;
import com.landato.ebook.utils.AdManager;
import com.google.android.gms.internal.measurement.E1_2;

import pdf.PdfSource;

import strings.BuilderFactory;

/**
 * Handlers de clique (modo selecionado pela instancia):
 *  0            -> adiciona/remove dos favoritos e anima o icone
 *  1, 2         -> exibe um interstitial a partir de um ItemAdapter
 *  demais modos -> exibe um interstitial a partir de um CardAdapter
 */
public final class ClickDispatcher implements View.OnClickListener {

    public final Object first;
    public final int mode;
    public final Object second;

    public ClickDispatcher(Object first, int i, Object second) {
        this.mode = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ActivityDetail activityDetail = (ActivityDetail) this.first;
                ((ImageView) activityDetail.binding.actionButtons.favoriteIcon).startAnimation((Animation) this.second);
                // Favorites are stored as one string of ids wrapped in commas; a missing key gives
                // null, which starts a new list.
                String string = ((SharedPreferences) activityDetail.prefs.prefs).getString("favorite_list", null);
                String str2 = ",";
                String str3 = "Added To Favorite";
                if (string != null) {
                    // Matching ",id," rather than the bare id avoids partial hits: id 12 is not
                    // found in ",112,".
                    if (string.contains(str2 + activityDetail.bookIdText + str2)) {
                        // replace drops every occurrence of the wrapped id, after which the icon
                        // goes back to fab_icon_favorite and the message changes.
                        String replace = string.replace(str2 + activityDetail.bookIdText + str2, "");
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) activityDetail.prefs.editor;
                        editor.putString("favorite_list", replace);
                        // apply() writes to memory at once and to disk asynchronously, so the
                        // change is visible to the next read.
                        editor.apply();
                        ((ImageView) activityDetail.binding.actionButtons.favoriteIcon).setImageResource(R.drawable.fab_icon_favorite);
                        str3 = "Removed From Favorite";
                    } else {
                        String j = E1_2.j(BuilderFactory.create(string, str2), activityDetail.bookIdText, str2);
                        SharedPreferences.Editor editor2 = (SharedPreferences.Editor) activityDetail.prefs.editor;
                        editor2.putString("favorite_list", j);
                        editor2.apply();
                        ((ImageView) activityDetail.binding.actionButtons.favoriteIcon).setImageResource(R.drawable.fab_icon_favorite_full);
                    }
                } else {
                    String j2 = E1_2.j(new StringBuilder(","), activityDetail.bookIdText, str2);
                    SharedPreferences.Editor editor3 = (SharedPreferences.Editor) activityDetail.prefs.editor;
                    editor3.putString("favorite_list", j2);
                    editor3.apply();
                    ((ImageView) activityDetail.binding.actionButtons.favoriteIcon).setImageResource(R.drawable.fab_icon_favorite_full);
                }
                ApiClient apiClient = activityDetail.apiClient;
                apiClient.getClass();
                // The message is shown on every mode 0 path and reads "Added To Favorite" unless
                // the id was removed.
                ApiClient.showMessage(activityDetail, str3);
                return;
            }
            case 1: {
                ItemAdapter itemAdapter = (ItemAdapter) this.first;
                // Modes 1, 2 and the default differ only in the adapter type and the callback
                // object that is passed this dispatcher.
                AdManager.getInstance(itemAdapter.context).showInterstitial(itemAdapter.context, new CallbackAdapter(this, 5), "");
                return;
            }
            case 2: {
                ItemAdapter itemAdapter2 = (ItemAdapter) this.first;
                AdManager.getInstance(itemAdapter2.context).showInterstitial(itemAdapter2.context, new PdfSource(this, 22), "");
                return;
            }
            default: {
                CardAdapter cardAdapter = (CardAdapter) this.first;
                AdManager.getInstance(cardAdapter.context).showInterstitial(cardAdapter.context, new CallbackAdapter(this, 6), "");
                return;
            }
        }
    }
}
