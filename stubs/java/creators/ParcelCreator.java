// Stand-in for the merged Parcelable.Creator: kind 15 reads AdOptionsParcel (SafeParcel layout), kind 3 a SavedState.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.internal.AdOptionsParcel;
import app.state.SavedState;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    private static int size(Parcel parcel, int header) {
        return (header >>> 16) == 0xFFFF ? parcel.readInt() : header >>> 16;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 3) {
            return new SavedState(parcel, null) {
            };
        }
        boolean[] flags = new boolean[11];
        String text = null;
        float aspectRatio = 0f;
        int adsPosition = 0;
        // Unlike SafeParcelReader.validateObjectHeader, which throws when the header's field id is
        // not 20293 or the computed end falls outside the parcel's data, this stub checks neither.
        int end = size(parcel, parcel.readInt());
        end += parcel.dataPosition();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = header & 0xFFFF;
            int fieldSize = size(parcel, header);
            int next = parcel.dataPosition() + fieldSize;
            if (id == 4) {
                text = parcel.readString();
            } else if (id == 6) {
                aspectRatio = parcel.readFloat();
            } else if (id == 7) {
                adsPosition = parcel.readInt();
            } else if (id < flags.length) {
                flags[id] = parcel.readInt() != 0;
            }
            parcel.setDataPosition(next);
        }
        parcel.setDataPosition(end);
        return new AdOptionsParcel(flags[2], flags[3], text, flags[5], aspectRatio, adsPosition, flags[8], flags[9], flags[10]);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 3 ? new SavedState[size] : new AdOptionsParcel[size];
    }
}
