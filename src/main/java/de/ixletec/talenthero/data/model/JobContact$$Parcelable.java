/*
 * Wraps a JobContact so Android can pass it in a Parcel, flattening it through static write and
 * read methods that share an IdentityCollection. writeToParcel and the CREATOR each start a fresh
 * collection. write records the contact, then emits its key and eighteen strings, with the
 * location handed to JobLocation$$Parcelable in the middle. read consumes the same sequence and
 * returns an already recorded instance when it meets a known key. The field order in write and
 * read must stay identical, because the parcel carries no field names.
 */
package de.ixletec.talenthero.data.model;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class JobContact$$Parcelable
    implements Parcelable, ParcelWrapper<de.ixletec.talenthero.data.model.JobContact>
{

    /**
     * Android looks up this public static field by the name CREATOR to rebuild wrappers from a
     * Parcel.
     */
    public static final JobContactCreator CREATOR = new JobContactCreator();
    /**
     * The wrapped contact, returned unchanged by getParcel and serialized by writeToParcel.
     */
    private JobContact jobContact;

    public JobContact$$Parcelable(JobContact contact) {
        jobContact = contact;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Every top-level write starts with a new IdentityCollection. The nested location write below receives
        // this same instance.
        write(jobContact, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the contact's identity key and, the first time the contact appears in this
     * collection, also its fields. For example, if put returned 0 for a new contact, the parcel
     * receives 0, then thirteen strings, then the nested location record, then five more strings.
     */
    public static void write(de.ixletec.talenthero.data.model.JobContact contact, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(contact);
        // When getKey returns anything other than -1, only the key is written and none of the fields
        // follow.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The contact is recorded before its fields are written, so a later reference to the
            // same instance in this collection is written as its key alone.
            key = identityMap.put(contact);
            parcel.writeInt(key);
            parcel.writeString(contact.getVoiceNumber());
            parcel.writeString(contact.getFaxIntCode());
            parcel.writeString(contact.getMobileNumber());
            parcel.writeString(contact.getMobileIntCode());
            parcel.writeString(contact.getTitle());
            parcel.writeString(contact.getVoiceAreaCode());
            parcel.writeString(contact.getMobileAreaCode());
            parcel.writeString(contact.getForename());
            parcel.writeString(contact.getVoiceNumberComplete());
            parcel.writeString(contact.getSurname());
            parcel.writeString(contact.getName());
            parcel.writeString(contact.getFaxNumber());
            parcel.writeString(contact.getFaxNumberComplete());
            // The location goes through the same collection, so a location already recorded during
            // this write is emitted as its key only. It sits between the thirteenth and fourteenth
            // string, and read expects it exactly there.
            JobLocation$$Parcelable.write(contact.getLocation(), parcel, flags, identityMap);
            parcel.writeString(contact.getMobileNumberComplete());
            parcel.writeString(contact.getDepartment());
            parcel.writeString(contact.getVoiceIntCode());
            parcel.writeString(contact.getFaxAreaCode());
            parcel.writeString(contact.getEmail());
        }
    }

    @Override
    public int describeContents() {
        // Reports no file descriptors or other special contents in the parcel.
        return 0;
    }

    @Override
    public JobContact getParcel() {
        return jobContact;
    }

    /**
     * Parcelable.Creator that Android uses to rebuild wrappers; each createFromParcel call decodes
     * one complete contact.
     */
    public static final class JobContactCreator
        implements Parcelable.Creator<JobContact$$Parcelable>
    {


        @Override
        public JobContact$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Reading starts from its own new IdentityCollection, independent of the one used when writing.
            return new JobContact$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public JobContact$$Parcelable[] newArray(int size) {
            // Elements of the returned array start as null.
            return new JobContact$$Parcelable[size];
        }

    }

    /**
     * Decodes one contact record produced by write, using identityMap to resolve keys already seen
     * during this read. A known key means the record was sent earlier, so that instance is shared
     * rather than copied; an unknown key means a full record follows.
     */
    public static JobContact read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        JobContact jobContact;
        // For such a key no fields are read: the instance recorded under it is returned. When
        // isReserved(key) also holds, a ParcelerRuntimeException ends the read.
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            jobContact = (JobContact) identityMap.get(key);
            return jobContact;
        } else {
            // The key read from the parcel is replaced here by the one reserve() returns.
            key = identityMap.reserve();
            // Built with the no-argument constructor and filled through setters, so JobContact
            // must keep that constructor.
            jobContact = new JobContact();
            // Registered before any field is read, so a later occurrence of this key in the same
            // collection resolves to this object instead of a new one.
            identityMap.put(key, jobContact);
            jobContact.setVoiceNumber(parcel.readString());
            jobContact.setFaxIntCode(parcel.readString());
            jobContact.setMobileNumber(parcel.readString());
            jobContact.setMobileIntCode(parcel.readString());
            jobContact.setTitle(parcel.readString());
            jobContact.setVoiceAreaCode(parcel.readString());
            jobContact.setMobileAreaCode(parcel.readString());
            jobContact.setForename(parcel.readString());
            jobContact.setVoiceNumberComplete(parcel.readString());
            jobContact.setSurname(parcel.readString());
            jobContact.setName(parcel.readString());
            jobContact.setFaxNumber(parcel.readString());
            jobContact.setFaxNumberComplete(parcel.readString());
            // Read at the same position where write emitted it; moving either call shifts every
            // string that follows.
            jobContact.setLocation(JobLocation$$Parcelable.read(parcel, identityMap));
            jobContact.setMobileNumberComplete(parcel.readString());
            jobContact.setDepartment(parcel.readString());
            jobContact.setVoiceIntCode(parcel.readString());
            jobContact.setFaxAreaCode(parcel.readString());
            jobContact.setEmail(parcel.readString());
            return jobContact;
        }
    }

}
