/*
 * Holds a candidate's CV as a Realm record, with school, study, practice and language entries plus
 * qualification data. isComplete decides whether the CV counts as filled in. It needs the ground
 * school to be complete, and it needs a graduation date whenever the qualification number is
 * non-zero. All languages are stored, and getMyLanguages and getLocalyticsLanguges narrow them to
 * those with a level set.
 */
package de.ixletec.talenthero.data.model;

import de.ixletec.talenthero.util.view.cvlanguage.Language;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CvData extends RealmObject {

	@PrimaryKey
	private String id;

	/**
	 * Read through getGroundSchool, which creates it on first use; there is no setter, so callers
	 * change the returned School in place.
	 */
	private School groundSchool;

	private RealmList<School> schools;

	private String additionalQualifications;

	private RealmList<Studies> studies;

	private RealmList<Practice> practices;

	private String graduationAverage;

	private String qualification;

	private Date graduationDate;

	/**
	 * Zero means no qualification is chosen, and isComplete then ignores graduationDate.
	 */
	private int qualificationInt;

	private RealmList<Language> languages;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public School getGroundSchool() {
		if (groundSchool == null) {
			// Assigning the new School to the field makes later calls return this same instance,
			// so edits made to it are kept.
			groundSchool = new School();
			groundSchool.setType("Grundschule"); // Set default value "Grundschule"
		}
		return groundSchool;
	}

	public RealmList<School> getSchools() {
		return schools;
	}

	public void setSchools(RealmList<School> schools) {
		this.schools = schools;
	}

	public String getAdditionalQualifications() {
		return additionalQualifications;
	}

	public void setAdditionalQualifications(String additionalQualifications) {
		this.additionalQualifications = additionalQualifications;
	}

	public RealmList<Studies> getStudies() {
		return studies;
	}

	public void setStudies(RealmList<Studies> studies) {
		this.studies = studies;
	}

	public RealmList<Practice> getPractices() {
		return practices;
	}

	public void setPractices(RealmList<Practice> practices) {
		this.practices = practices;
	}

	public String getGraduationAverage() {
		return graduationAverage;
	}

	public void setGraduationAverage(String graduationAverage) {
		this.graduationAverage = graduationAverage;
	}

	public String getQualification() {
		return qualification;
	}

	public void setQualification(String qualification) {
		this.qualification = qualification;
	}

	public boolean isComplete() {
		// Example: qualificationInt 2 with no graduation date gives false, while qualificationInt
		// 0 gives the ground school's result whatever the date is.
		return getGroundSchool().isComplete() && ((getQualificationInt() != 0 && getGraduationDate() != null) || getQualificationInt() == 0);
	}

	public void setQualificationInt(int qualificationInt) {
		this.qualificationInt = qualificationInt;
	}

	public int getQualificationInt() {
		return qualificationInt;
	}

	public Date getGraduationDate() {
		return graduationDate;
	}

	public void setGraduationDate(Date graduationDate) {
		this.graduationDate = graduationDate;
	}

	public RealmList<Language> getLanguages() {
		return languages;
	}

	public List<Language> getMyLanguages(){
		// Builds a new list on each call, keeping the stored order and leaving the Realm list
		// unchanged.
		List<Language> listOfMyLanguages = new ArrayList<>();
		for (Language language : getLanguages()) {
			if(language.hasLevel())
				listOfMyLanguages.add(language);
		}
		return listOfMyLanguages;
	}

	public String[] getLocalyticsLanguges(){
		List<Language> languageList = getMyLanguages();
		// Sized from the filtered list, so three languages of which two have a level give an array
		// of length 2.
		String[] languageArray = new String[languageList.size()];
		int i = 0;
		for (Language language : languageList) {
			languageArray[i] = language.getLanguage();
			i++;
		}
		return  languageArray;
	}

	public void setLanguages(RealmList<Language> languages) {
		this.languages = languages;
	}
}
