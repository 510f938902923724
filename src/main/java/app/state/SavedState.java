/*
 * Base Parcelable saved state that wraps a parent state and uses the shared EMPTY_STATE object in
 * place of a missing one. The Parcelable constructor stores EMPTY_STATE as null and writeToParcel
 * writes that null. The Parcel constructor turns a null read back into EMPTY_STATE.
 */
package app.state;

import creators.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedState implements Parcelable {
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelCreator(3);
    public final Parcelable superState;

    public SavedState() {
        this.superState = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
    }

    public SavedState(Parcelable superState) {
        // A null argument is rejected, so callers with no parent state must pass EMPTY_STATE
        // instead.
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = superState != EMPTY_STATE ? superState : null;
    }

    public SavedState(Parcel source, ClassLoader loader) {
        Parcelable storedState = source.readParcelable(loader);
        this.superState = storedState == null ? EMPTY_STATE : storedState;
    }
}
