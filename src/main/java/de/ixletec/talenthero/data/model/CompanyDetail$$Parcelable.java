/*
 * Flattens a CompanyDetail into an Android Parcel and rebuilds it, using the Parceler runtime's
 * IdentityCollection to give each object one number per pass. writeToParcel and
 * CREATOR.createFromParcel each start a fresh identity map and call the static write and read.
 * Those walk the fields in one fixed order and hand nested objects, together with the same map, to
 * their own $$Parcelable write and read methods. Arrays and lists are stored as a count followed
 * by their elements, with -1 marking null, and dates go through writeSerializable. Any change to
 * the field order in write must be mirrored exactly in read, because the parcel carries no field
 * names.
 */
package de.ixletec.talenthero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one CompanyDetail so Android can carry it as a Parcelable; getParcel, from ParcelWrapper,
 * returns the wrapped model unchanged.
 */
public class CompanyDetail$$Parcelable
    implements Parcelable, ParcelWrapper<CompanyDetail>
{

    /**
     * The wrapped model, set by the constructor, written by writeToParcel and returned by
     * getParcel.
     */
    private CompanyDetail companyDetail$$0;
    /**
     * Android looks up this public static field by the name CREATOR when unmarshalling, so it must
     * keep that name and type for the class to be readable from a Parcel.
     */
    public final static Parcelable.Creator<CompanyDetail$$Parcelable> CREATOR = new Parcelable.Creator<CompanyDetail$$Parcelable>() {


        // Each call gets its own IdentityCollection, so identity numbers from one parcel do not
        // carry over to another; the wrapper holds whatever read returns.
        public CompanyDetail$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new CompanyDetail$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        // Required by Parcelable.Creator for typed arrays; the slots start as null.
        public CompanyDetail$$Parcelable[] newArray(int size) {
            return new CompanyDetail$$Parcelable[size] ;
        }

    }
    ;

    /**
     * Stores the reference as given with no copy, so changes made to the model before
     * writeToParcel runs are what end up in the parcel.
     */
    public CompanyDetail$$Parcelable(CompanyDetail companyDetail$$2) {
        companyDetail$$0 = companyDetail$$2;
    }

    /**
     * Starts a new identity map for this top-level write; flags are passed on unchanged to every
     * nested writer.
     */
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(companyDetail$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes the identity number first and then, only the first time this instance is seen in the
     * current map, all of its fields. The map is shared with every nested writer, so the whole
     * object graph uses one numbering.
     */
    public static void write(CompanyDetail companyDetail$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        // getKey yields -1 for an instance not yet in the map; any other value means its fields
        // are already in the parcel, so only the back-reference number is written, and read
        // returns the earlier instance for it.
        int identity$$0 = identityMap$$0 .getKey(companyDetail$$1);
        if (identity$$0 != -1) {
            parcel$$0 .writeInt(identity$$0);
        }
        else {
            // put registers the instance and returns its new number, which goes out before any
            // field so that nested objects pointing back to this company find it already numbered.
            parcel$$0 .writeInt(identityMap$$0 .put(companyDetail$$1));
            // Null and empty are kept apart: null writes -1 and no elements, while an empty array
            // writes 0. For example, two reports write 2 followed by two Report records.
            if (companyDetail$$1 .getReports() == null) {
                parcel$$0 .writeInt(-1);
            }
            else {
                parcel$$0 .writeInt(companyDetail$$1 .getReports().length);
                for (Report report$$0 : companyDetail$$1 .getReports()) {
                    Report$$Parcelable.write(report$$0, parcel$$0, flags, identityMap$$0);
                }
            }
            parcel$$0 .writeString(companyDetail$$1 .getVideoThumbnail());
            // Dates travel through Java serialization, and read casts the readSerializable result
            // back to Date at this same position.
            parcel$$0 .writeSerializable(companyDetail$$1 .getUpdateDate());
            if (companyDetail$$1 .getSocialMediaProfiles() == null) {
                parcel$$0 .writeInt(-1);
            }
            else {
                parcel$$0 .writeInt(companyDetail$$1 .getSocialMediaProfiles().length);
                for (SocialItem socialItem$$0 : companyDetail$$1 .getSocialMediaProfiles()) {
                    SocialItem$$Parcelable.write(socialItem$$0, parcel$$0, flags, identityMap$$0);
                }
            }
            parcel$$0 .writeString(companyDetail$$1 .getLimitedDescription());
            parcel$$0 .writeString(companyDetail$$1 .getFeelGoodFactor());
            parcel$$0 .writeSerializable(companyDetail$$1 .getApplicationStartDate());
            if (companyDetail$$1 .getAdvertiserIcons() == null) {
                parcel$$0 .writeInt(-1);
            }
            else {
                // Lists use size() instead of length but share the same count-then-elements
                // layout, with -1 for null.
                parcel$$0 .writeInt(companyDetail$$1 .getAdvertiserIcons().size());
                for (IconListItem iconListItem$$0 : companyDetail$$1 .getAdvertiserIcons()) {
                    IconListItem$$Parcelable.write(iconListItem$$0, parcel$$0, flags, identityMap$$0);
                }
            }
            parcel$$0 .writeString(companyDetail$$1 .getCompanyName());
            parcel$$0 .writeSerializable(companyDetail$$1 .getApplicationEndDate());
            parcel$$0 .writeSerializable(companyDetail$$1 .getInsertDate());
            if (companyDetail$$1 .getProfessions() == null) {
                parcel$$0 .writeInt(-1);
            }
            else {
                parcel$$0 .writeInt(companyDetail$$1 .getProfessions().length);
                for (String string$$0 : companyDetail$$1 .getProfessions()) {
                    parcel$$0 .writeString(string$$0);
                }
            }
            parcel$$0 .writeString(companyDetail$$1 .getDescription());
            parcel$$0 .writeSerializable(companyDetail$$1 .getAdTypeTill());
            parcel$$0 .writeString(companyDetail$$1 .getTitle());
            if (companyDetail$$1 .getInterviews() == null) {
                parcel$$0 .writeInt(-1);
            }
            else {
                parcel$$0 .writeInt(companyDetail$$1 .getInterviews().length);
                for (Interview interview$$0 : companyDetail$$1 .getInterviews()) {
                    Interview$$Parcelable.write(interview$$0, parcel$$0, flags, identityMap$$0);
                }
            }
            parcel$$0 .writeString(companyDetail$$1 .getAdType());
            parcel$$0 .writeString(companyDetail$$1 .getChiffreId());
            parcel$$0 .writeString(companyDetail$$1 .getLogoLink());
            // The contact is delegated with no count or null marker written here, so what
            // JobContact$$Parcelable.write emits must be consumed by JobContact$$Parcelable.read
            // at the same position.
            JobContact$$Parcelable.write(companyDetail$$1 .getContact(), parcel$$0, flags, identityMap$$0);
            parcel$$0 .writeString(companyDetail$$1 .getWorkRegion());
            parcel$$0 .writeString(companyDetail$$1 .getLimitedType());
            parcel$$0 .writeString(companyDetail$$1 .getId());
            // companyJobsCount is a primitive int, so it is written directly with no null marker.
            parcel$$0 .writeInt(companyDetail$$1 .getCompanyJobsCount());
            if (companyDetail$$1 .getEvents() == null) {
                parcel$$0 .writeInt(-1);
            }
            else {
                parcel$$0 .writeInt(companyDetail$$1 .getEvents().length);
                for (Event event$$0 : companyDetail$$1 .getEvents()) {
                    Event$$Parcelable.write(event$$0, parcel$$0, flags, identityMap$$0);
                }
            }
            parcel$$0 .writeString(companyDetail$$1 .getSoftSkills());
            if (companyDetail$$1 .getImages() == null) {
                parcel$$0 .writeInt(-1);
            }
            else {
                parcel$$0 .writeInt(companyDetail$$1 .getImages().length);
                for (Image image$$0 : companyDetail$$1 .getImages()) {
                    Image$$Parcelable.write(image$$0, parcel$$0, flags, identityMap$$0);
                }
            }
            parcel$$0 .writeString(companyDetail$$1 .getBrandingIconColor());
            if (companyDetail$$1 .getJobIcons() == null) {
                parcel$$0 .writeInt(-1);
            }
            else {
                parcel$$0 .writeInt(companyDetail$$1 .getJobIcons().size());
                for (IconListItem iconListItem$$1 : companyDetail$$1 .getJobIcons()) {
                    IconListItem$$Parcelable.write(iconListItem$$1, parcel$$0, flags, identityMap$$0);
                }
            }
            parcel$$0 .writeString(companyDetail$$1 .getCompanyDescription());
            parcel$$0 .writeString(companyDetail$$1 .getCompanyHeaderImagePath());
            parcel$$0 .writeString(companyDetail$$1 .getBrandingTextColor());
            parcel$$0 .writeString(companyDetail$$1 .getAdvertiserId());
            parcel$$0 .writeString(companyDetail$$1 .getCompanyId());
            parcel$$0 .writeString(companyDetail$$1 .getJobCompanyHomepage());
            parcel$$0 .writeSerializable(companyDetail$$1 .getModifiedDate());
            parcel$$0 .writeString(companyDetail$$1 .getRequirementsDescription());
            parcel$$0 .writeString(companyDetail$$1 .getVideoLink());
            parcel$$0 .writeString(companyDetail$$1 .getBrandingHeaderImagePath());
            if (companyDetail$$1 .getLocations() == null) {
                parcel$$0 .writeInt(-1);
            }
            else {
                parcel$$0 .writeInt(companyDetail$$1 .getLocations().size());
                for (JobLocation jobLocation$$0 : companyDetail$$1 .getLocations()) {
                    JobLocation$$Parcelable.write(jobLocation$$0, parcel$$0, flags, identityMap$$0);
                }
            }
            // The nullable Integer gets a flag int before its value: null writes only -1, and a
            // value writes 1 and then the number. For a rate of 5 the parcel receives 1, 5.
            if (companyDetail$$1 .getTakeoverRate() == null) {
                parcel$$0 .writeInt(-1);
            }
            else {
                parcel$$0 .writeInt(1);
                parcel$$0 .writeInt(companyDetail$$1 .getTakeoverRate());
            }
            parcel$$0 .writeString(companyDetail$$1 .getJobHeaderImagePath());
            parcel$$0 .writeString(companyDetail$$1 .getHardSkills());
            parcel$$0 .writeString(companyDetail$$1 .getMotivationJobQuestion());
            parcel$$0 .writeString(companyDetail$$1 .getMotivationInterestQuestion());
            parcel$$0 .writeString(companyDetail$$1 .getBrandingBackgroundColor());
        }
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    public int describeContents() {
        return  0;
    }

    public CompanyDetail getParcel() {
        return companyDetail$$0;
    }

    /**
     * Reads the identity number first. A known number returns the instance already built in this
     * pass; otherwise a new CompanyDetail is created, registered and filled in the exact order
     * write used. Every nested read receives the same map.
     */
    public static CompanyDetail read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        Image[] image$$1;
        Integer take$$0;
        int imageCount;
        CompanyDetail companyDetail$$0;
        ArrayList<IconListItem> arrayList$$1;
        int identity$$1 = parcel$$1 .readInt();
        // A number already in the map means this object appeared earlier in the parcel and write
        // emitted only its number this time.
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved number hit again means that instance was still being constructed and
            // cannot be handed out, so reading stops with ParcelerRuntimeException.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((CompanyDetail) identityMap$$1 .get(identity$$1));
        }
        // reserve an identity so that nested references resolve to this instance
        int identity$$0 = identityMap$$1 .reserve();
        // The empty instance goes into the map before any field is read, so a nested object that
        // refers back to this company can resolve to this same object instead of reading it again.
        companyDetail$$0 = new CompanyDetail();
        identityMap$$1 .put(identity$$0, companyDetail$$0);
        Report[] report$$1 = null;
        int reportCount = parcel$$1 .readInt();
        // A negative count means write stored null; zero yields an empty array, not null, matching
        // what was written.
        if (reportCount < 0) {
            report$$1 = null;
        }
        else {
            report$$1 = new Report[reportCount];
            for (int i = 0; (i <reportCount); i++) {
                report$$1 [i] = Report$$Parcelable.read(parcel$$1, identityMap$$1);
            }
        }
        companyDetail$$0 .setReports(report$$1);
        companyDetail$$0 .setVideoThumbnail(parcel$$1 .readString());
        // The cast matches writeSerializable of a Date in write; any other type at this position
        // would throw ClassCastException.
        companyDetail$$0 .setUpdateDate(((Date) parcel$$1 .readSerializable()));
        SocialItem[] socialItem$$1 = null;
        int socialItemCount = parcel$$1 .readInt();
        if (socialItemCount < 0) {
            socialItem$$1 = null;
        }
        else {
            socialItem$$1 = new SocialItem[socialItemCount];
            for (int i = 0; (i <socialItemCount); i++) {
                socialItem$$1 [i] = SocialItem$$Parcelable.read(parcel$$1, identityMap$$1);
            }
        }
        companyDetail$$0 .setSocialMediaProfiles(socialItem$$1);
        companyDetail$$0 .setLimitedDescription(parcel$$1 .readString());
        companyDetail$$0 .setFeelGoodFactor(parcel$$1 .readString());
        companyDetail$$0 .setApplicationStartDate(((Date) parcel$$1 .readSerializable()));
        ArrayList<IconListItem> arrayList$$2 = null;
        int advertiserIconCount = parcel$$1 .readInt();
        if (advertiserIconCount < 0) {
            arrayList$$1 = null;
        }
        else {
            // Presized with the read count; the list is assigned to the advertiser icons only
            // after every element has been read.
            arrayList$$2 = new ArrayList<IconListItem>(advertiserIconCount);
            for (int i = 0; (i <advertiserIconCount); i++) {
                arrayList$$2 .add(IconListItem$$Parcelable.read(parcel$$1, identityMap$$1));
            }
            arrayList$$1 = arrayList$$2;
        }
        companyDetail$$0 .setAdvertiserIcons(arrayList$$1);
        companyDetail$$0 .setCompanyName(parcel$$1 .readString());
        companyDetail$$0 .setApplicationEndDate(((Date) parcel$$1 .readSerializable()));
        companyDetail$$0 .setInsertDate(((Date) parcel$$1 .readSerializable()));
        String[] string$$1 = null;
        int professionCount = parcel$$1 .readInt();
        if (professionCount < 0) {
            string$$1 = null;
        }
        else {
            string$$1 = new String[professionCount];
            for (int i = 0; (i <professionCount); i++) {
                string$$1 [i] = parcel$$1 .readString();
            }
        }
        companyDetail$$0 .setProfessions(string$$1);
        companyDetail$$0 .setDescription(parcel$$1 .readString());
        companyDetail$$0 .setAdTypeTill(((Date) parcel$$1 .readSerializable()));
        companyDetail$$0 .setTitle(parcel$$1 .readString());
        Interview[] interview$$1 = null;
        int interviewCount = parcel$$1 .readInt();
        if (interviewCount < 0) {
            interview$$1 = null;
        }
        else {
            interview$$1 = new Interview[interviewCount];
            for (int i = 0; (i <interviewCount); i++) {
                interview$$1 [i] = Interview$$Parcelable.read(parcel$$1, identityMap$$1);
            }
        }
        companyDetail$$0 .setInterviews(interview$$1);
        companyDetail$$0 .setAdType(parcel$$1 .readString());
        companyDetail$$0 .setChiffreId(parcel$$1 .readString());
        companyDetail$$0 .setLogoLink(parcel$$1 .readString());
        // Read at the same position where write placed the contact, between logo link and work
        // region, with no marker of its own.
        companyDetail$$0 .setContact(JobContact$$Parcelable.read(parcel$$1, identityMap$$1));
        companyDetail$$0 .setWorkRegion(parcel$$1 .readString());
        companyDetail$$0 .setLimitedType(parcel$$1 .readString());
        companyDetail$$0 .setId(parcel$$1 .readString());
        // The primitive count comes straight back with no null flag, matching write.
        companyDetail$$0 .setCompanyJobsCount(parcel$$1 .readInt());
        Event[] event$$1 = null;
        int eventCount = parcel$$1 .readInt();
        if (eventCount < 0) {
            event$$1 = null;
        }
        else {
            event$$1 = new Event[eventCount];
            for (int i = 0; (i <eventCount); i++) {
                event$$1 [i] = Event$$Parcelable.read(parcel$$1, identityMap$$1);
            }
        }
        companyDetail$$0 .setEvents(event$$1);
        companyDetail$$0 .setSoftSkills(parcel$$1 .readString());
        image$$1 = null;
        imageCount = parcel$$1 .readInt();
        if (imageCount < 0) {
            image$$1 = null;
        }
        else {
            image$$1 = new Image[imageCount];
            for (int i = 0; (i <imageCount); i++) {
                image$$1 [i] = Image$$Parcelable.read(parcel$$1, identityMap$$1);
            }
        }
        companyDetail$$0 .setImages(image$$1);
        companyDetail$$0 .setBrandingIconColor(parcel$$1 .readString());
        ArrayList<IconListItem> arrayList$$3 = null;
        int jobIconCount = parcel$$1 .readInt();
        if (jobIconCount < 0) {
            arrayList$$3 = null;
        }
        else {
            arrayList$$3 = new ArrayList<IconListItem>(jobIconCount);
            for (int i = 0; (i <jobIconCount); i++) {
                arrayList$$3 .add(IconListItem$$Parcelable.read(parcel$$1, identityMap$$1));
            }
        }
        companyDetail$$0 .setJobIcons(arrayList$$3);
        companyDetail$$0 .setCompanyDescription(parcel$$1 .readString());
        companyDetail$$0 .setCompanyHeaderImagePath(parcel$$1 .readString());
        companyDetail$$0 .setBrandingTextColor(parcel$$1 .readString());
        companyDetail$$0 .setAdvertiserId(parcel$$1 .readString());
        companyDetail$$0 .setCompanyId(parcel$$1 .readString());
        companyDetail$$0 .setJobCompanyHomepage(parcel$$1 .readString());
        companyDetail$$0 .setModifiedDate(((Date) parcel$$1 .readSerializable()));
        companyDetail$$0 .setRequirementsDescription(parcel$$1 .readString());
        companyDetail$$0 .setVideoLink(parcel$$1 .readString());
        companyDetail$$0 .setBrandingHeaderImagePath(parcel$$1 .readString());
        List<JobLocation> list$$0 = null;
        int locationCount = parcel$$1 .readInt();
        if (locationCount < 0) {
            list$$0 = null;
        }
        else {
            list$$0 = new ArrayList<JobLocation>(locationCount);
            for (int i = 0; (i <locationCount); i++) {
                list$$0 .add(JobLocation$$Parcelable.read(parcel$$1, identityMap$$1));
            }
        }
        companyDetail$$0 .setLocations(list$$0);
        take$$0 = null;
        // The flag int is consumed first, and only a non-negative flag is followed by a second int
        // holding the rate. For 1, 5 this yields 5; for -1 it yields null and reads nothing more,
        // keeping the following strings aligned.
        if ((parcel$$1 .readInt()< 0)) {
            take$$0 = null;
        }
        else {
            take$$0 = parcel$$1 .readInt();
        }
        companyDetail$$0 .setTakeoverRate(take$$0);
        companyDetail$$0 .setJobHeaderImagePath(parcel$$1 .readString());
        companyDetail$$0 .setHardSkills(parcel$$1 .readString());
        companyDetail$$0 .setMotivationJobQuestion(parcel$$1 .readString());
        companyDetail$$0 .setMotivationInterestQuestion(parcel$$1 .readString());
        companyDetail$$0 .setBrandingBackgroundColor(parcel$$1 .readString());
        // The returned instance is the one registered in the map, so later references to its
        // identity in the same parcel resolve to it.
        return companyDetail$$0;
    }

}
