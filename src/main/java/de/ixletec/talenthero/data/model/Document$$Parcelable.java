/*
 * Carries a Document across an Android Parcel through the Parceler library. write puts an identity
 * number first, then imageUri, mediaType and title as strings, and read must take them back in
 * that same order. An IdentityCollection maps each instance to a number, so an object met again is
 * written only as its number and read back as the same object.
 */
package de.ixletec.talenthero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class Document$$Parcelable
    implements Parcelable, ParcelWrapper<Document>
{

    private Document document$$0;
    /**
     * Android looks up this static field by name to rebuild the wrapper from a Parcel.
     */
    public static final Document$$Parcelable.DocumentParcelableCreator CREATOR = new DocumentParcelableCreator();

    public Document$$Parcelable(Document document$$2)
    {
        document$$0 = document$$2;
    }

    public int describeContents()
    {
        return 0;
    }

    public Document getParcel()
    {
        return document$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // A fresh map is used for each top-level write, so the numbers only have to match within
        // one parcel.
        IdentityCollection identityMap = new IdentityCollection();
        write(document$$0, parcel, flags, identityMap);
    }


    public static void write(Document document$$1, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        int identity = identityMap.getKey(document$$1);
        // Seen before in this parcel, so only its number is written, and read returns the earlier
        // instance.
        if(identity != -1)
        {
            parcel.writeInt(identity);        // already parcelled
        } else
        {
            parcel.writeInt(identityMap.put(document$$1));
            parcel.writeString(document$$1.getImageUri());
            // getMediaType never returns null, so a null media type arrives as image/jpeg after a
            // round trip.
            parcel.writeString(document$$1.getMediaType());
            parcel.writeString(document$$1.getTitle());
        }
    }

    public static Document read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        Document document$$1;
        if(identityMap.containsKey(identity))
        {
            int identity1 = identity;
            // an entry still under construction means a reference cycle
            if(identityMap.isReserved(identity1))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (Document)identityMap.get(identity1);
            }
        }
        // The number is reserved before the object exists and put then fills that slot. A lookup
        // that finds a number still reserved therefore marks a cycle.
        int identity1 = identityMap.reserve();
        document$$1 = new Document();
        identityMap.put(identity1, document$$1);
        document$$1.setImageUri(parcel.readString());
        document$$1.setMediaType(parcel.readString());
        document$$1.setTitle(parcel.readString());

        return document$$1;
    }

    public static final class DocumentParcelableCreator
        implements android.os.Parcelable.Creator<Document$$Parcelable>
    {

        public Document$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each incoming parcel gets its own map, matching the fresh one created in
            // writeToParcel.
            return new Document$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Document$$Parcelable[] newArray(int size)
        {
            return new Document$$Parcelable[size];
        }

        public DocumentParcelableCreator()
        {
        }
    }

}
