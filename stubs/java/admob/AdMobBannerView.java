// Stand-in for AdMob AdView.
package admob;

import android.content.Context;

public final class AdMobBannerView extends BaseBannerView {
    public AdMobBannerView(Context context) {
        super(context);
    }
}
