/*
 * Backs the profile overview screen: refresh reloads general and CV data from the local
 * repositories, pushes the selected interests and languages to the view, re-evaluates four
 * completeness checks and mirrors the results as Localytics custom dimensions and profile
 * attributes. The string and list getters read the generalData and cvData fields that refresh or
 * isProfileComplete last loaded, so one of those must run first. onSendTestClick uploads the
 * stored documents as a multipart form and then sends a trial application that references the
 * uploaded file id, driving the view's progress and done dialogs.
 */
package de.ixletec.talenthero.ui.profile.overview;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import com.localytics.android.Localytics;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.local.CvDataRepo;
import de.ixletec.talenthero.data.local.DocumentRepo;
import de.ixletec.talenthero.data.local.GeneralDataRepo;
import de.ixletec.talenthero.data.local.InterestsRepo;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.data.model.Application;
import de.ixletec.talenthero.data.model.CvData;
import de.ixletec.talenthero.data.model.Document;
import de.ixletec.talenthero.data.model.GeneralData;
import de.ixletec.talenthero.data.model.Practice;
import de.ixletec.talenthero.data.model.School;
import de.ixletec.talenthero.data.model.Studies;
import de.ixletec.talenthero.data.remote.TalentHeroServiceApi;
import de.ixletec.talenthero.injection.scope.PerFragment;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;
import de.ixletec.talenthero.util.StringUtil;
import de.ixletec.talenthero.util.LocalyticsUtil;
import de.ixletec.talenthero.util.view.chips.Chip;
import de.ixletec.talenthero.util.view.cvlanguage.Language;

import io.realm.RealmObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

@PerFragment
public class OverviewViewModel extends BaseViewModel<OverviewView> {

    /**
     * Day, month and year for getBirthday, e.g. 05.03.2001, in the default locale.
     */
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    /**
     * Only the four-digit year. It is sent as dimension 2 and as the Age attribute, so the birth
     * year is tracked rather than an age in years.
     */
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat YEAR_FORMAT = new SimpleDateFormat("yyyy");
    /**
     * Month and year for the graduation date, e.g. 07.2019.
     */
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat MONTH_FORMAT = new SimpleDateFormat("MM.yyyy");

    private final GeneralDataRepo generalDataRepo;
    private final CvDataRepo cvDataRepo;
    private final InterestsRepo interestsRepo;
    private final PrefRepo prefRepo;
    private final DocumentRepo documentRepo;
	private final TalentHeroServiceApi talentHeroServiceApi;
	/**
	 * Labels from the profile_cv_qualifications array, indexed in refresh by
	 * CvData.getQualificationInt(); that index must lie within this array.
	 */
	private final String[] qualifications;

	/**
	 * Null until refresh or isProfileComplete loads it, so the getters that dereference it need
	 * one of those calls first.
	 */
	GeneralData generalData;
    private CvData cvData;

	@Inject
    public OverviewViewModel(GeneralDataRepo generalDataRepo, CvDataRepo cvDataRepo, Resources resources,
                             InterestsRepo interestsRepo, DocumentRepo documentRepo, PrefRepo prefRepo,
                             TalentHeroServiceApi talentHeroServiceApi) {
        this.generalDataRepo = generalDataRepo;
        this.cvDataRepo = cvDataRepo;
        this.interestsRepo = interestsRepo;
	    this.documentRepo = documentRepo;
	    this.prefRepo = prefRepo;
	    this.talentHeroServiceApi = talentHeroServiceApi;
	    qualifications = resources.getStringArray(R.array.profile_cv_qualifications);
    }

    /**
     * Both data objects are reloaded first because every later step and the getters read them. The
     * checks and notifyChange come before the analytics updates, so the bound view sees fresh data
     * before any tracking is done.
     */
    public void refresh() {
        // update data
	    generalData = generalDataRepo.get();
	    cvData = cvDataRepo.get();

	    // Keeps only selected interests, turns each into a Chip and hands the view the whole list
	    // in one call; a failure is only printed.
	    Observable.from(interestsRepo.get())
			    .filter(interest -> interest.isSelected())
			    .map(interest -> Chip.fromInterest(interest))
			    .toList()
			    .subscribe(interests -> {
						    view().setInterests(interests);
				    },
				    throwable -> {
					    throwable.printStackTrace();
				    });

	    view().setLanguages(cvData.getMyLanguages());

	    // All four checks must be true for dimension 1 to become Yes; complete personal data with
	    // no documents, for example, gives No.
	    boolean generalDataCheck = this.generalData.isComplete();
	    boolean cvDataCheck = cvDataRepo.check();
        boolean attachmentsCheck = documentRepo.check();
        boolean interestsCheck = interestsRepo.check();

	    notifyChange();

        if (generalDataCheck && cvDataCheck && attachmentsCheck && interestsCheck) {
	        Localytics.setCustomDimension(1, "Yes");
        } else {
	        Localytics.setCustomDimension(1, "No");
        }

        // A null or empty name deletes the stored attribute instead of sending an empty value, so
        // a name from an earlier state does not linger.
        if (StringUtil.isNotNullOrEmpty(generalData.getFirstName()))
            Localytics.setProfileAttribute("Forename", generalData.getFirstName());
        else
            Localytics.deleteProfileAttribute("Forename");

        if (StringUtil.isNotNullOrEmpty(generalData.getLastName()))
            Localytics.setProfileAttribute("Surname", generalData.getLastName());
        else
            Localytics.deleteProfileAttribute("Surname");

        // Without a birthday, dimension 2 is cleared with null and the Age attribute is deleted.
        if (generalData.getBirthDay()!= null) {
            String birthYear = YEAR_FORMAT.format(generalData.getBirthDay());
	        Localytics.setCustomDimension(2, birthYear);
            Localytics.setProfileAttribute("Age", birthYear);
        } else {
            Localytics.setCustomDimension(2, null);
            Localytics.deleteProfileAttribute("Age");
        }
        // The qualification label is looked up only when the CV check passes; otherwise dimension
        // 3 is nulled and the attribute removed.
        if (cvDataCheck) {
            Localytics.setCustomDimension(3, qualifications[cvData.getQualificationInt()]);
            Localytics.setProfileAttribute("Education Level", qualifications[cvData.getQualificationInt()]);
        } else {
            Localytics.setCustomDimension(3, null);
            Localytics.deleteProfileAttribute("Education Level");
        }
        if (interestsCheck) {
            // toBlocking().first() waits for toList's single emission, so the selected labels
            // arrive as one list; two selected interests give a two-element array.
            List<String> interests = Observable.from(interestsRepo.get())
                    .filter(chip -> chip.isSelected())
                    .map(chip -> chip.getLabel())
                    .toList()
                    .toBlocking()
                    .first();
            Localytics.setProfileAttribute("Interests", interests.toArray(new String[interests.size()]));
        } else {
            Localytics.deleteProfileAttribute("Interests");
        }
    }

    /**
     * Reloads both objects, which also prepares the getters, and returns false when no general
     * data is stored; the && chain stops at the first failing check.
     */
    public boolean isProfileComplete() {
        generalData = generalDataRepo.get();
        cvData = cvDataRepo.get();
        return generalData != null && generalData.isComplete() && cvDataRepo.check() && documentRepo.check() && interestsRepo.check();
    }

    /**
     * The stored image URI's string form is used directly as a file path; hasImage tells whether
     * that file exists.
     */
    public File getProfileImage() {
        return new File(prefRepo.getImageUri().toString());
    }

    /**
     * Needs both the preference flag and an existing file at that path.
     */
    public boolean hasImage() {
		return prefRepo.hasImage() && new File(prefRepo.getImageUri().toString()).exists();
	}

	public String getName() {
		return nullSafe(generalData.getFirstName()) + " " + nullSafe(generalData.getLastName());
	}

	/**
	 * Formats the birthday with DATE_FORMAT and joins it to the birth city with the word "in".
	 */
	public String getBirthday() {
		return nullSafe(generalData.getBirthDay(), DATE_FORMAT) + " in " + nullSafe(generalData.getBirthCity());
    }

    public String getGraduationDate() {
        return nullSafe(cvData.getGraduationDate(), MONTH_FORMAT);
    }

    /**
     * Layout is street and number, a comma, then postcode and city, each part passed through
     * nullSafe.
     */
    public String getAddress() {
		return nullSafe(generalData.getStreetName()) + " " + nullSafe(generalData.getStreetNumber()) + ", " +
				nullSafe(generalData.getDistrictCode()) + " " + nullSafe(generalData.getCity());
    }

	public String getPhoneNumber() {
        return generalData.getPhoneNumber();
    }

    public String getEmail() {
        return generalData.getEmail();
    }

    public String getGraduationAverage() {
        return cvData.getGraduationAverage();
    }

    public String getQualification() {
        return cvData.getQualification();
    }

    /**
     * Copies into a new List<RealmObject> so schools, studies, practices, documents and languages
     * share one element type; each call builds a fresh list.
     */
    public List<RealmObject> getSchools() {
        List<RealmObject> schools = new ArrayList<>();
        for (School school : cvData.getSchools()) {
            schools.add(school);
        }
        return schools;
    }

    public List<RealmObject> getStudies() {
	    List<RealmObject> studies = new ArrayList<>();
	    for (Studies study : cvData.getStudies()) {
		    studies.add(study);
	    }
	    return studies;
    }

    public List<RealmObject> getPractices() {
	    List<RealmObject> practices = new ArrayList<>();
	    for (Practice practice : cvData.getPractices()) {
		    practices.add(practice);
	    }
	    return practices;
    }

    /**
     * Reads from documentRepo rather than cvData, so it does not depend on a prior refresh.
     */
    public List<RealmObject> getDocuments() {
        List<RealmObject> documents = new ArrayList<>();
        for (Document doc : documentRepo.getAll()) {
            documents.add(doc);
        }
        return documents;
    }

    public School getGroundSchool() {
        return cvData.getGroundSchool();
    }


	public String getAdditionalQualifications() {
		return nullSafe(cvData.getAdditionalQualifications());
	}

	public String getGender() {
		return nullSafe(generalData.getGender());
	}

	public List<RealmObject> getCVLanguages() {
		List<RealmObject> languages = new ArrayList<>();
		for (Language language : cvData.getLanguages()) {
			languages.add(language);
		}
		return languages;
	}


    public void startEditMode(View view) {
        view().startEditMode();
    }

	/**
	 * Shows a progress dialog, then chains the document upload and the trial application; the
	 * dialog is hidden on success and on each failure path.
	 */
	@SuppressWarnings("ConstantConditions")
	public void onSendTestClick(View view) {
		view().showProgressDialog(R.string.application_test_send);

		// first upload the documents
		final MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpeg");

		MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
		multipartBodyBuilder.setType(MultipartBody.FORM);

		// Each stored document becomes one form part named by its title, carrying the file name
		// from its image path and declared as image/jpeg.
		for (Document doc : documentRepo.getAll()) {
			File file = new File(Uri.parse(doc.getImageUri()).getPath());
			RequestBody fileBody = RequestBody.create(MEDIA_TYPE_JPG, file);
			multipartBodyBuilder.addFormDataPart(doc.getTitle(), file.getName(), fileBody);
		}

		// doOnError hides the dialog and logs an upload failure, and the error still reaches the
		// subscriber's onError as well. The application is sent only after the upload emits,
		// because it needs the uploaded file's id; general and CV data are re-read from the
		// repositories for it, and only selected interest labels are included.
		Observable<ResponseBody> observable =
				talentHeroServiceApi.uploadDocuments(multipartBodyBuilder.build())
						.doOnError(error -> {
							view().hideProgressDialog();
							Timber.e(error, "Error while sending documents");
						})
						.observeOn(AndroidSchedulers.mainThread())
						.flatMap(item -> Observable.from(interestsRepo.get())
								.filter(interest -> interest.isSelected())
								.map(interest -> interest.getLabel())
								.toList()
								.flatMap(interests -> talentHeroServiceApi.sendApplication("trial", new Application(
										true,
										item.getFile().getId(),
										generalDataRepo.get(),
										cvDataRepo.get(),
										interests,
										"<Hier steht dein Motivationstext>",
										"<Hier steht dein Motivationstext>", 0)))
						)
						.observeOn(AndroidSchedulers.mainThread());



		observable.subscribe(new Subscriber<ResponseBody>() {
			@Override
			public void onCompleted() { }

			@Override
			public void onError(Throwable e) {
				view().hideProgressDialog();
				Timber.e(e, "Error while sending application");
			}

			@Override
			public void onNext(ResponseBody response) {
				// The done dialog shows the e-mail from the cached generalData. The tracked event
				// records the job's id, title and ad type when the view holds a job, and N/A
				// otherwise, with the source set to Job Detail or Tab.
				view().hideProgressDialog();
				view().showDoneDialog(generalData.getEmail());

				LocalyticsUtil.customEvent("Test Send")
						.attribute("Source", view().getJob() != null ? "Job Detail" : "Tab")
						.attribute("Job Source ID", view().getJob() != null ? view().getJob().getId() : "N/A")
						.attribute("Job Source Title", view().getJob() != null ? view().getJob().getTitle() : "N/A")
						.attribute("Job Source Type", view().getJob() != null ? view().getJob().getAdType() : "N/A")
						.attribute("User", generalData.getEmail())
						.track();
			}
		});
	}
}
