/*
 * Lets a JobHistory travel in an Android Parcel as an identity key followed, on its first
 * occurrence, by its id string. write and read share an IdentityCollection, so an instance
 * repeated within one pass is sent once and restored as one object. writeToParcel and
 * createFromParcel each start a new collection.
 */
package de.ixletec.talenthero.data.model;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class JobHistory$$Parcelable
    implements Parcelable, ParcelWrapper<de.ixletec.talenthero.data.model.JobHistory>
{

    /**
     * Android finds this field by the name CREATOR when unparcelling.
     */
    public static final JobHistoryCreator CREATOR = new JobHistoryCreator();
    private JobHistory jobHistory;

    public JobHistory$$Parcelable(JobHistory history) {
        jobHistory = history;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(jobHistory, parcel, flags, new IdentityCollection());
    }

    /**
     * For example, a history first seen in a collection where put returned 2 yields the int 2
     * followed by its id; writing the same instance again yields only 2.
     */
    public static void write(de.ixletec.talenthero.data.model.JobHistory history, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(history);
        // A key other than -1 from getKey means only the key is written, without the id.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            key = identityMap.put(history);
            parcel.writeInt(key);
            parcel.writeString(history.getId());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public JobHistory getParcel() {
        return jobHistory;
    }

    public static final class JobHistoryCreator
        implements Parcelable.Creator<JobHistory$$Parcelable>
    {


        @Override
        public JobHistory$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Each call decodes exactly one record, starting with a fresh collection.
            return new JobHistory$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public JobHistory$$Parcelable[] newArray(int size) {
            return new JobHistory$$Parcelable[size];
        }

    }

    public static JobHistory read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        JobHistory jobHistory;
        // For such a key the instance recorded under it is returned. When isReserved(key) also holds, a
        // ParcelerRuntimeException is thrown instead.
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            jobHistory = (JobHistory) identityMap.get(key);
            return jobHistory;
        } else {
            // The key is reserved and the new object registered before the id is read, so a
            // repeated key later in this collection returns this same object.
            key = identityMap.reserve();
            jobHistory = new JobHistory();
            identityMap.put(key, jobHistory);
            // The id may be null, since Parcel writeString and readString carry null through.
            jobHistory.setId(parcel.readString());
            return jobHistory;
        }
    }

}
