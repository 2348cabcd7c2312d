/*
 * Carries a Job through an Android Parcel by writing an identity key followed by fourteen fields
 * in a fixed order, which read consumes in exactly the same order. A shared IdentityCollection
 * gives each new Job a key, so a Job met again in one pass is written only as its key and read
 * back as the same instance. Booleans are stored as ints and the date as a Serializable. The
 * industry list is not among the written fields, so a rebuilt Job reports no industries. The
 * static write and read also accept an identity map from other wrappers.
 */
package de.ixletec.talenthero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

/**
 * Parcelable wrapper for {@link Job}; instances already written are referenced by their identity.
 */
public class Job$$Parcelable
        implements Parcelable, ParcelWrapper<Job>
{

    /**
     * The wrapped Job, set by the constructor before writing or by CREATOR after reading.
     */
    private Job job;

    public Job$$Parcelable(Job job) {
        this.job = job;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(job, parcel, flags, new IdentityCollection());
    }

    public static void write(Job job, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this Job has not yet been written in this pass.
        int __identity = identityMap.getKey(job);
        if (__identity != -1) {
            parcel.writeInt(__identity);
        } else {
            // The Job is registered before its fields are written, so later occurrences become
            // back-references.
            __identity = identityMap.put(job);
            parcel.writeInt(__identity);
            // Booleans are written as 1 or 0; read turns 1 back into true and any other value into
            // false.
            parcel.writeInt(job.isApplied() ? 1 : 0);
            parcel.writeString(job.getCompanyType());
            parcel.writeString(job.getCompanyName());
            parcel.writeString(job.getTitle());
            parcel.writeString(job.getAdvertiserId());
            parcel.writeString(job.getAdType());
            parcel.writeString(job.getCompanyId());
            parcel.writeString(job.getLogoLink());
            // The date is written as a Serializable, and read casts it back to Date; a null date
            // comes back as null.
            parcel.writeSerializable(job.getModifiedDate());
            parcel.writeString(job.getWorkRegion());
            parcel.writeString(job.getId());
            // The status int is copied unchanged, so STATUS_INVITED (2) comes back as 2.
            parcel.writeInt(job.getStatus());
            parcel.writeInt(job.isFavorited() ? 1 : 0);
            parcel.writeString(job.getBrandingBackgroundColor());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Job getParcel() {
        return job;
    }

    public static final ParcelCreator CREATOR = new ParcelCreator();

    public static Job read(Parcel parcel, IdentityCollection identityMap) {
        int __identity = parcel.readInt();
        Job job;
        if (identityMap.containsKey(__identity)) {
            // A reserved key has no finished Job yet, so reaching it again signals a reference
            // loop.
            if (identityMap.isReserved(__identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            job = (Job) identityMap.get(__identity);
        } else {
            // The Job is stored under its reserved key before its fields are read, so any nested
            // back-reference gets this same instance.
            __identity = identityMap.reserve();
            job = new Job();
            identityMap.put(__identity, job);
            // Reads follow write's order exactly, from applied through to brandingBackgroundColor;
            // any change in one method must be mirrored in the other.
            job.setApplied(parcel.readInt() == 1);
            job.setCompanyType(parcel.readString());
            job.setCompanyName(parcel.readString());
            job.setTitle(parcel.readString());
            job.setAdvertiserId(parcel.readString());
            job.setAdType(parcel.readString());
            job.setCompanyId(parcel.readString());
            job.setLogoLink(parcel.readString());
            job.setModifiedDate((Date) parcel.readSerializable());
            job.setWorkRegion(parcel.readString());
            job.setId(parcel.readString());
            job.setStatus(parcel.readInt());
            job.setFavorited(parcel.readInt() == 1);
            job.setBrandingBackgroundColor(parcel.readString());
        }
        return job;
    }

    public static final class ParcelCreator implements Parcelable.Creator<Job$$Parcelable> {
        @Override
        public final Job$$Parcelable createFromParcel(Parcel parcel) {
            // Starts with an empty identity map, matching the fresh map used in writeToParcel.
            return new Job$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public final Job$$Parcelable[] newArray(int i) {
            return new Job$$Parcelable[i];
        }
    }
}
