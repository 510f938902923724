/*
 * Holds an immutable set of ad display options and writes them into a Parcel as numbered fields,
 * storing each boolean as a 1 or 0 int. The shorter constructor delegates to the full one with
 * text set to null and adsPosition set to -1.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import parcelio.ParcelWriter;
import safeparcel.BaseParcelable;

public final class AdOptionsParcel extends BaseParcelable {
   public static final Parcelable.Creator<AdOptionsParcel> CREATOR = new ParcelCreator(15);
   public final int adsPosition;
   public final boolean customControlsEnabled;
   public final boolean enableMediation;
   public final boolean muteOnStart;
   public final boolean requestMultipleImages;
   public final boolean returnUrls;
   public final boolean startMuted;
   public final String text;
   public final float aspectRatio;

   public AdOptionsParcel(boolean muteOnStart, boolean customControlsEnabled, String text, boolean startMuted, float aspectRatio, int adsPosition, boolean requestMultipleImages, boolean returnUrls, boolean enableMediation) {
      this.muteOnStart = muteOnStart;
      this.customControlsEnabled = customControlsEnabled;
      this.text = text;
      this.startMuted = startMuted;
      this.aspectRatio = aspectRatio;
      this.adsPosition = adsPosition;
      this.requestMultipleImages = requestMultipleImages;
      this.returnUrls = returnUrls;
      this.enableMediation = enableMediation;
   }

   public AdOptionsParcel(boolean muteOnStart, boolean customControlsEnabled, boolean startMuted, float aspectRatio, boolean requestMultipleImages, boolean returnUrls, boolean enableMediation) {
      this(muteOnStart, customControlsEnabled, null, startMuted, aspectRatio, -1, requestMultipleImages, returnUrls, enableMediation);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The start value must be handed back to finishObjectHeader after the last field, so the two
      // calls bracket every field that is written.
      int start = ParcelWriter.beginObjectHeader(parcel, 20293);
      // Each fixed-size field gets a header with its field id and 4, the byte size of the int or
      // float that follows. Ids 2 to 10 follow the constructor's parameter order, and no id 1 is
      // written.
      ParcelWriter.writeHeader(parcel, 2, 4);
      parcel.writeInt(this.muteOnStart ? 1 : 0);
      ParcelWriter.writeHeader(parcel, 3, 4);
      parcel.writeInt(this.customControlsEnabled ? 1 : 0);
      // The string goes through writeString with its field id and has no separate writeHeader
      // call; text may be null when the shorter constructor was used.
      ParcelWriter.writeString(parcel, 4, this.text);
      ParcelWriter.writeHeader(parcel, 5, 4);
      parcel.writeInt(this.startMuted ? 1 : 0);
      ParcelWriter.writeHeader(parcel, 6, 4);
      parcel.writeFloat(this.aspectRatio);
      ParcelWriter.writeHeader(parcel, 7, 4);
      parcel.writeInt(this.adsPosition);
      ParcelWriter.writeHeader(parcel, 8, 4);
      parcel.writeInt(this.requestMultipleImages ? 1 : 0);
      ParcelWriter.writeHeader(parcel, 9, 4);
      parcel.writeInt(this.returnUrls ? 1 : 0);
      ParcelWriter.writeHeader(parcel, 10, 4);
      parcel.writeInt(this.enableMediation ? 1 : 0);
      ParcelWriter.finishObjectHeader(parcel, start);
   }
}
