/*
 * Holds an immutable pair of long bounds and writes them into an Android Parcel as one framed
 * object, while rebuilding from a parcel is left to the shared CREATOR.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelCreator;
import model.ParcelModel;
import writer.ParcelWriter;

/**
 * Parcelable encapsulating a Range with long values
 */
public final class LongRange implements ParcelModel
{
    /**
     * Android rebuilds Parcelable objects through a public static field named exactly CREATOR, so
     * this field must keep that name.
     */
    public static final Parcelable.Creator<LongRange> CREATOR = new ParcelCreator(20);

    public final long rangeStart;
    public final long rangeEnd;

    public LongRange(long rangeStart, long rangeEnd)
    {
    this.rangeStart = rangeStart;
    this.rangeEnd = rangeEnd;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        // The position returned by beginObject must be handed to endObject, so both long writes,
        // under ids 1 and 2, have to stay between the two calls.
        int start = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeLong(out, 1, rangeStart);
        ParcelWriter.writeLong(out, 2, rangeEnd);
        ParcelWriter.endObject(out, start);
    }
}
