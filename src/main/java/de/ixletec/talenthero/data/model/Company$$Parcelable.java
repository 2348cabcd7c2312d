/*
 * Wraps a Company so Android can pass it through a Parcel, using Parceler's identity tracking.
 * write() emits an identity key followed by the fields in a fixed order, and read() consumes them
 * in the same order to rebuild a Company through its no-argument constructor and setters. A fresh
 * IdentityCollection per writeToParcel or createFromParcel call lets an instance seen twice in one
 * parcel be written once and resolved to the same object. Any change to field order in write must
 * be mirrored in read.
 */
package de.ixletec.talenthero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Company$$Parcelable
    implements Parcelable, ParcelWrapper<Company> {

    /**
     * Android locates this field by name when recreating the wrapper from a parcel.
     */
    public static final Creator CREATOR = new Creator();

    private Company company;

    public Company$$Parcelable(Company company) {
        this.company = company;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(company, parcel, flags, new IdentityCollection());
    }

    /**
     * A company already in identityMap is written only as its existing key; otherwise put()
     * assigns a new key, which is written before the fields.
     */
    public static void write(Company company, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(company);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(company));
            parcel.writeString(company.getLogoLink());
            parcel.writeString(company.getCompanyType());
            // jobsCount is nullable, so it gets a presence flag: null writes -1 alone, while 5
            // writes 1 and then 5.
            if (company.getJobsCount() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(company.getJobsCount().intValue());
            }
            parcel.writeString(company.getPresenterId());
            parcel.writeString(company.getCompanyName());
            parcel.writeString(company.getBrandingHeaderImagePath());
            parcel.writeString(company.getId());
            parcel.writeString(company.getBrandingTextColor());
            parcel.writeString(company.getCategoryId());
            parcel.writeString(company.getBrandingBackgroundColor());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Company getParcel() {
        return company;
    }

    public static final class Creator
        implements Parcelable.Creator<Company$$Parcelable>
    {

        @Override
        public Company$$Parcelable createFromParcel(Parcel parcel) {
            return new Company$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Company$$Parcelable[] newArray(int size) {
            return new Company$$Parcelable[ size ];
        }

    }

    public static Company read(Parcel parcel, IdentityCollection identityMap) {
        Company company;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means the matching instance is still being read, which is reported as
            // a loop instead of returning a half-built object.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            company = ((Company) identityMap.get(identity));
        } else {
            // Reserve an identity slot before the instance is filled in
            int reservation = identityMap.reserve();
            Company newCompany = new Company();
            company = newCompany;
            identityMap.put(reservation, newCompany);
            company.setLogoLink(parcel.readString());
            company.setCompanyType(parcel.readString());
            // Reads the flag written by write(): for the ints 1 and 5 the second readInt yields 5,
            // while for -1 no second int is read and jobsCount becomes null.
            company.setJobsCount(parcel.readInt() < 0 ? null : parcel.readInt());
            company.setPresenterId(parcel.readString());
            company.setCompanyName(parcel.readString());
            company.setBrandingHeaderImagePath(parcel.readString());
            company.setId(parcel.readString());
            company.setBrandingTextColor(parcel.readString());
            company.setCategoryId(parcel.readString());
            company.setBrandingBackgroundColor(parcel.readString());
        }
        return company;
    }

}
