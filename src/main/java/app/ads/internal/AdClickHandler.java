/*
 * Decides whether an ad click is acted on, then carries it out through the owning ad when there is
 * one, or otherwise by pinging the configured tracking URLs. handleClick and canNavigate share one
 * test: the owning ad is present with its g.h set, or urlConfig.b is set.
 */
package app.ads.internal;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.ld;
import com.google.android.gms.internal.ads.nd;
import com.google.android.gms.internal.ads.qc;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class AdClickHandler {
   /**
    * Set from outside; when it is set, canNavigate reports true even if the shared test fails.
    */
   public boolean enabled;
   public final Context context;
   public final nd ownerAd;
   public final qc urlConfig;

   public AdClickHandler(Context context, nd ownerAd) {
      this.context = context;
      this.ownerAd = ownerAd;
      this.urlConfig = new qc(Collections.emptyList(), false);
   }

   public final void handleClick(String url) {
      qc urlConfig = this.urlConfig;
      boolean shouldHandle = true;
      nd ad = this.ownerAd;
      if (ad == null || !((ld)ad).g.h) {
         shouldHandle = urlConfig.b;
      }

      if (shouldHandle) {
         String navigationUrl = url;
         if (url == null) {
            navigationUrl = "";
         }

         // The owning ad takes priority, so tracking URLs are pinged only when there is no owner.
         if (ad != null) {
            ((ld)ad).a(navigationUrl, null, 3);
         } else if (urlConfig.b) {
            List trackingUrls = urlConfig.c;
            if (trackingUrls != null) {
               Iterator iterator = trackingUrls.iterator();

               while(iterator.hasNext()) {
                  String trackingUrl = (String)iterator.next();
                  if (!TextUtils.isEmpty(trackingUrl)) {
                     // Example: a template ending in u={NAVIGATION_URL} with navigation URL a b is
                     // pinged ending in u=a%20b; empty templates are skipped.
                     String pingUrl = trackingUrl.replace("{NAVIGATION_URL}", Uri.encode(navigationUrl));
                     AdsSettings.INSTANCE.adsHelper.pingUrl(this.context, "", pingUrl);
                  }
               }
            }
         }
      }

   }

   public final boolean canNavigate() {
      nd ad = this.ownerAd;
      boolean handled;
      if ((ad == null || !((ld)ad).g.h) && !this.urlConfig.b) {
         handled = false;
      } else {
         handled = true;
      }

      return handled || this.enabled;
   }
}
