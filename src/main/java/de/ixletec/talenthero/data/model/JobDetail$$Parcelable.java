/*
 * Flattens a JobDetail and everything it references into an Android Parcel, and rebuilds it,
 * following the Parceler library's ParcelWrapper contract. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and hand it to the static write
 * and read methods. Those methods pass it down to the nested Report, SocialItem, IconListItem,
 * Interview, JobContact, Event, Image and JobLocation writers and readers, so an instance seen
 * again in the same parcel is written as a key and restored as the same object. read consumes
 * values in exactly the order write emits them, so any field added, removed or moved in one must
 * be changed at the same place in the other. Null arrays and lists, and a null takeoverRate, are
 * marked by a -1 int.
 */
package de.ixletec.talenthero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class JobDetail$$Parcelable
    implements Parcelable, ParcelWrapper<JobDetail>
{

    /**
     * The wrapped instance: set once by the constructor, serialized by writeToParcel and returned
     * unchanged by getParcel.
     */
    private JobDetail jobDetail$$0;

    public JobDetail$$Parcelable(JobDetail jobdetail)
    {
        jobDetail$$0 = jobdetail;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // A new IdentityCollection per call means identity keys are shared only within this one
        // parcel write; the flags value i is passed unchanged to every nested writer.
        write(jobDetail$$0, parcel, i, new IdentityCollection());
    }

    /**
     * Writes the identity key first. A JobDetail already recorded in identityMap is reduced to
     * that key; otherwise a newly assigned key is followed by every field. Example: writing the
     * same instance twice with one identityMap emits the full record the first time and a single
     * int the second, and read resolves that int back to the object it built the first time.
     */
    public static void write(JobDetail jobdetail, Parcel parcel, int i, IdentityCollection identityMap)
    {
        // The code treats -1 from getKey as an instance not yet recorded in this identityMap.
        int identity = identityMap.getKey(jobdetail);
        if(identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            // put assigns the key written here and records the instance, so a later write of the
            // same object into this parcel takes the branch above.
            parcel.writeInt(identityMap.put(jobdetail));
            // Each array or list is written as a count followed by that many elements, and -1
            // stands for null, so an empty array (count 0) and a null one stay distinct after
            // read. Example: two reports write 2 and then two Report records, while null reports
            // write only -1.
            if(jobdetail.getReports() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(jobdetail.getReports().length);
                Report reports[] = jobdetail.getReports();
                int length = reports.length;
                for(int index = 0; index < length; index++)
                {
                    Report report = reports[index];
                    Report$$Parcelable.write(report, parcel, i, identityMap);
                }

            }
            parcel.writeString(jobdetail.getVideoThumbnail());
            if(jobdetail.getSocialMediaProfiles() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(jobdetail.getSocialMediaProfiles().length);
                SocialItem socialItems[] = jobdetail.getSocialMediaProfiles();
                int length = socialItems.length;
                for(int index = 0; index < length; index++)
                {
                    SocialItem socialitem = socialItems[index];
                    SocialItem$$Parcelable.write(socialitem, parcel, i, identityMap);
                }

            }
            parcel.writeString(jobdetail.getLimitedDescription());
            parcel.writeString(jobdetail.getFeelGoodFactor());
            if(jobdetail.getAdvertiserIcons() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(jobdetail.getAdvertiserIcons().size());
                // The element writes sit in the for-update clause, so one element is written per
                // hasNext() step; the size() written above must match the number of elements the
                // iterator yields, or read will fall out of step.
                for(Iterator<IconListItem> iterator = jobdetail.getAdvertiserIcons().iterator(); iterator.hasNext(); IconListItem$$Parcelable.write(iterator.next(), parcel, i, identityMap));
            }
            parcel.writeString(jobdetail.getCompanyName());
            // Dates go through Java serialization, which is why read casts each one back to Date.
            parcel.writeSerializable(jobdetail.getInsertDate());
            parcel.writeString(jobdetail.getSource());
            if(jobdetail.getInterviews() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(jobdetail.getInterviews().length);
                Interview interviews[] = jobdetail.getInterviews();
                int length = interviews.length;
                for(int index = 0; index < length; index++)
                {
                    Interview interview = interviews[index];
                    Interview$$Parcelable.write(interview, parcel, i, identityMap);
                }

            }
            parcel.writeString(jobdetail.getLogoLink());
            // contact gets no null marker here, so its null handling is left to
            // JobContact$$Parcelable.write and its matching read.
            JobContact$$Parcelable.write(jobdetail.getContact(), parcel, i, identityMap);
            parcel.writeString(jobdetail.getWorkRegion());
            parcel.writeString(jobdetail.getLimitedType());
            parcel.writeString(jobdetail.getId());
            // A primitive int, so no null marker is needed.
            parcel.writeInt(jobdetail.getCompanyJobsCount());
            if(jobdetail.getEvents() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(jobdetail.getEvents().length);
                Event events[] = jobdetail.getEvents();
                int length = events.length;
                for(int index = 0; index < length; index++)
                {
                    Event event = events[index];
                    Event$$Parcelable.write(event, parcel, i, identityMap);
                }

            }
            if(jobdetail.getImages() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(jobdetail.getImages().length);
                Image images[] = jobdetail.getImages();
                int length = images.length;
                for(int index = 0; index < length; index++)
                {
                    Image image = images[index];
                    Image$$Parcelable.write(image, parcel, i, identityMap);
                }

            }
            if(jobdetail.getJobIcons() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(jobdetail.getJobIcons().size());
                for(Iterator<IconListItem> iterator = jobdetail.getJobIcons().iterator(); iterator.hasNext(); IconListItem$$Parcelable.write(iterator.next(), parcel, i, identityMap));
            }
            parcel.writeString(jobdetail.getCompanyDescription());
            parcel.writeString(jobdetail.getCompanyHeaderImagePath());
            parcel.writeString(jobdetail.getBrandingTextColor());
            parcel.writeString(jobdetail.getCompanyId());
            parcel.writeSerializable(jobdetail.getModifiedDate());
            parcel.writeString(jobdetail.getRequirementsDescription());
            // takeoverRate is an Integer. -1 marks null; otherwise a 1 flag precedes the value, so
            // a non-null rate costs two ints. Example: a rate of 75 writes 1 then 75.
            if(jobdetail.getTakeoverRate() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeInt(jobdetail.getTakeoverRate().intValue());
            }
            parcel.writeString(jobdetail.getJobHeaderImagePath());
            parcel.writeString(jobdetail.getHardSkills());
            parcel.writeString(jobdetail.getMotivationJobQuestion());
            parcel.writeString(jobdetail.getMotivationInterestQuestion());
            parcel.writeString(jobdetail.getBrandingBackgroundColor());
            // isApplicantManagement folds a null Boolean into false, so the parcel only ever
            // carries 1 or 0, and a null field comes back from read as false.
            parcel.writeInt(jobdetail.isApplicantManagement() ? 1 : 0);
            parcel.writeSerializable(jobdetail.getUpdateDate());
            parcel.writeSerializable(jobdetail.getApplicationStartDate());
            parcel.writeSerializable(jobdetail.getApplicationEndDate());
            if(jobdetail.getProfessions() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(jobdetail.getProfessions().length);
                String professions[] = jobdetail.getProfessions();
                int length = professions.length;
                for(int index = 0; index < length; index++)
                {
                    String profession = professions[index];
                    // The strings in these arrays are written directly rather than through a
                    // nested writer, so they take no part in identity tracking.
                    parcel.writeString(profession);
                }

            }
            parcel.writeString(jobdetail.getDescription());
            if(jobdetail.getIndustry() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(jobdetail.getIndustry().length);
                String industries[] = jobdetail.getIndustry();
                int length = industries.length;
                for(int index = 0; index < length; index++)
                {
                    String industry = industries[index];
                    parcel.writeString(industry);
                }

            }
            parcel.writeSerializable(jobdetail.getAdTypeTill());
            parcel.writeString(jobdetail.getTitle());
            parcel.writeString(jobdetail.getAdType());
            parcel.writeString(jobdetail.getChiffreId());
            parcel.writeString(jobdetail.getSoftSkills());
            parcel.writeString(jobdetail.getBrandingIconColor());
            parcel.writeString(jobdetail.getCompanyType());
            parcel.writeString(jobdetail.getAdvertiserId());
            parcel.writeString(jobdetail.getJobCompanyHomepage());
            parcel.writeString(jobdetail.getVideoLink());
            parcel.writeString(jobdetail.getBrandingHeaderImagePath());
            if(jobdetail.getLocations() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(jobdetail.getLocations().size());
                // locations is the last value in the stream, and read's final count-and-items
                // block consumes it.
                for(Iterator<JobLocation> iterator = jobdetail.getLocations().iterator(); iterator.hasNext(); JobLocation$$Parcelable.write(iterator.next(), parcel, i, identityMap));
            }
        }
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because the parcel holds no file descriptors that need special handling.
        return 0;
    }

    @Override
    public JobDetail getParcel()
    {
        return jobDetail$$0;
    }

    /**
     * Mirrors write: reads the identity key and either returns the instance already built under
     * that key, or builds a new JobDetail and reads its fields in write's order.
     */
    public static JobDetail read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity))
        {
            // When identityMap reports the key as reserved, the read stops with
            // ParcelerRuntimeException instead of returning an object from the map.
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (JobDetail)identityMap.get(identity);
        }
        // The empty JobDetail is stored under its reserved slot before any child is read, so a
        // nested reference to this key, met while its fields are still being filled, resolves to
        // this same object.
        int reservation = identityMap.reserve();
        JobDetail jobdetail = new JobDetail();
        identityMap.put(reservation, jobdetail);
        // Any negative count, not only -1, reads as null; a count of 0 gives an empty array.
        int size = parcel.readInt();
        Report reports[];
        if(size < 0)
            reports = null;
        else
        {
            reports = new Report[size];
            for(int index = 0; index < size; index++)
                reports[index] = Report$$Parcelable.read(parcel, identityMap);

        }
        jobdetail.setReports(reports);
        jobdetail.setVideoThumbnail(parcel.readString());
        size = parcel.readInt();
        SocialItem socialItems[];
        if(size < 0)
            socialItems = null;
        else
        {
            socialItems = new SocialItem[size];
            for(int index = 0; index < size; index++)
                socialItems[index] = SocialItem$$Parcelable.read(parcel, identityMap);

        }
        jobdetail.setSocialMediaProfiles(socialItems);
        jobdetail.setLimitedDescription(parcel.readString());
        jobdetail.setFeelGoodFactor(parcel.readString());
        size = parcel.readInt();
        ArrayList<IconListItem> advertiserIcons;
        if(size < 0)
            advertiserIcons = null;
        else
        {
            // Lists are rebuilt as an ArrayList sized to the count read, whatever List type the
            // writer held.
            advertiserIcons = new ArrayList<IconListItem>(size);
            for(int index = 0; index < size; index++)
                advertiserIcons.add(IconListItem$$Parcelable.read(parcel, identityMap));

        }
        jobdetail.setAdvertiserIcons(advertiserIcons);
        jobdetail.setCompanyName(parcel.readString());
        // readSerializable returns Object, so the value is cast back to Date; this holds only
        // while the field order matches write.
        jobdetail.setInsertDate((Date)parcel.readSerializable());
        jobdetail.setSource(parcel.readString());
        size = parcel.readInt();
        Interview interviews[];
        if(size < 0)
            interviews = null;
        else
        {
            interviews = new Interview[size];
            for(int index = 0; index < size; index++)
                interviews[index] = Interview$$Parcelable.read(parcel, identityMap);

        }
        jobdetail.setInterviews(interviews);
        jobdetail.setLogoLink(parcel.readString());
        jobdetail.setContact(JobContact$$Parcelable.read(parcel, identityMap));
        jobdetail.setWorkRegion(parcel.readString());
        jobdetail.setLimitedType(parcel.readString());
        jobdetail.setId(parcel.readString());
        // Read as a plain int with no marker, matching write.
        jobdetail.setCompanyJobsCount(parcel.readInt());
        size = parcel.readInt();
        Event events[];
        if(size < 0)
            events = null;
        else
        {
            events = new Event[size];
            for(int index = 0; index < size; index++)
                events[index] = Event$$Parcelable.read(parcel, identityMap);

        }
        jobdetail.setEvents(events);
        size = parcel.readInt();
        Image images[];
        if(size < 0)
            images = null;
        else
        {
            images = new Image[size];
            for(int index = 0; index < size; index++)
                images[index] = Image$$Parcelable.read(parcel, identityMap);

        }
        jobdetail.setImages(images);
        size = parcel.readInt();
        ArrayList<IconListItem> jobIcons;
        if(size < 0)
            jobIcons = null;
        else
        {
            jobIcons = new ArrayList<IconListItem>(size);
            for(int index = 0; index < size; index++)
                jobIcons.add(IconListItem$$Parcelable.read(parcel, identityMap));

        }
        jobdetail.setJobIcons(jobIcons);
        jobdetail.setCompanyDescription(parcel.readString());
        jobdetail.setCompanyHeaderImagePath(parcel.readString());
        jobdetail.setBrandingTextColor(parcel.readString());
        jobdetail.setCompanyId(parcel.readString());
        jobdetail.setModifiedDate((Date)parcel.readSerializable());
        jobdetail.setRequirementsDescription(parcel.readString());
        Integer takeoverRate;
        // The first int is the null flag from write; only a non-negative flag is followed by the
        // value, so the second readInt must stay inside the else branch.
        if(parcel.readInt() < 0)
            takeoverRate = null;
        else
            takeoverRate = Integer.valueOf(parcel.readInt());
        jobdetail.setTakeoverRate(takeoverRate);
        jobdetail.setJobHeaderImagePath(parcel.readString());
        jobdetail.setHardSkills(parcel.readString());
        jobdetail.setMotivationJobQuestion(parcel.readString());
        jobdetail.setMotivationInterestQuestion(parcel.readString());
        jobdetail.setBrandingBackgroundColor(parcel.readString());
        boolean applicantManagement;
        // Only 1 reads as true; every other value becomes false.
        if(parcel.readInt() == 1)
            applicantManagement = true;
        else
            applicantManagement = false;
        jobdetail.setApplicantManagement(applicantManagement);
        jobdetail.setUpdateDate((Date)parcel.readSerializable());
        jobdetail.setApplicationStartDate((Date)parcel.readSerializable());
        jobdetail.setApplicationEndDate((Date)parcel.readSerializable());
        size = parcel.readInt();
        String professions[];
        if(size < 0)
            professions = null;
        else
        {
            professions = new String[size];
            for(int index = 0; index < size; index++)
                professions[index] = parcel.readString();

        }
        jobdetail.setProfessions(professions);
        jobdetail.setDescription(parcel.readString());
        size = parcel.readInt();
        String industries[];
        if(size < 0)
            industries = null;
        else
        {
            industries = new String[size];
            for(int index = 0; index < size; index++)
                industries[index] = parcel.readString();

        }
        jobdetail.setIndustry(industries);
        jobdetail.setAdTypeTill((Date)parcel.readSerializable());
        jobdetail.setTitle(parcel.readString());
        jobdetail.setAdType(parcel.readString());
        jobdetail.setChiffreId(parcel.readString());
        jobdetail.setSoftSkills(parcel.readString());
        jobdetail.setBrandingIconColor(parcel.readString());
        jobdetail.setCompanyType(parcel.readString());
        jobdetail.setAdvertiserId(parcel.readString());
        jobdetail.setJobCompanyHomepage(parcel.readString());
        jobdetail.setVideoLink(parcel.readString());
        jobdetail.setBrandingHeaderImagePath(parcel.readString());
        size = parcel.readInt();
        ArrayList<JobLocation> locations;
        if(size < 0)
            locations = null;
        else
        {
            locations = new ArrayList<JobLocation>(size);
            for(int index = 0; index < size; index++)
                locations.add(JobLocation$$Parcelable.read(parcel, identityMap));

        }
        jobdetail.setLocations(locations);
        return jobdetail;
    }


    /**
     * Android looks up a public static field named CREATOR to rebuild Parcelable objects; this one
     * produces wrappers around read's result.
     */
    public static final JobDetailCreator CREATOR = new JobDetailCreator();

    public static final class JobDetailCreator
        implements Parcelable.Creator<JobDetail$$Parcelable>
    {

        @Override
        public final JobDetail$$Parcelable createFromParcel(Parcel parcel)
        {
            // A fresh IdentityCollection per parcel matches the fresh one writeToParcel uses, so
            // keys in one parcel are resolved only against objects read from that same parcel.
            return new JobDetail$$Parcelable(JobDetail$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public final JobDetail$$Parcelable[] newArray(int i)
        {
            // Returns an array of i nulls, as Parcelable.Creator requires for typed array reads.
            return new JobDetail$$Parcelable[i];
        }

    }

}
