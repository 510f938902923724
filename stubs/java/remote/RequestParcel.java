// Stand-in for a SafeParcelable request: written as an empty SafeParcel object.
package remote;

import android.os.Parcel;

import parcelio.ParcelWriter;
import safeparcel.BaseParcelable;

public class RequestParcel extends BaseParcelable {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
