/*
 * Holds a range seek bar's positions, minimum range, mode and offsets across view state saving. It
 * writes them to a Parcel, and reads them back, after the superclass's own state.
 */
package com.norvanix.wyn4a.rzw.activity.record.view.range;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class SavedState extends View.BaseSavedState {
    public float leftPosition;
    public float rightPosition;
    public float minRange;
    public int mode;
    public float startOffset;
    public float endOffset;

    public SavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeFloat(leftPosition);
        out.writeFloat(rightPosition);
        out.writeFloat(minRange);
        out.writeInt(mode);
        out.writeFloat(startOffset);
        out.writeFloat(endOffset);
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; changing one order without
     * the other would shift every later value.
     */
    private SavedState(Parcel in) {
        super(in);
        leftPosition = in.readFloat();
        rightPosition = in.readFloat();
        minRange = in.readFloat();
        mode = in.readInt();
        startOffset = in.readFloat();
        endOffset = in.readFloat();
    }

    /**
     * The Parcelable framework uses this CREATOR to rebuild instances when restoring state.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
        public SavedState createFromParcel(Parcel in) {
            return new SavedState(in);
        }
        public SavedState[] newArray(int size) {
            return new SavedState[size];
        }
    };
}
