/*
 * Mutable holder for a company's listing data, with a getter and setter for each field and a
 * natural order by name. Company$$Parcelable.read relies on the no-argument constructor and the
 * setters to rebuild instances, and compareTo lets collections of companies sort by companyName.
 */
package de.ixletec.talenthero.data.model;

public class Company implements Comparable<Company> {

    String id;
    String companyName;
    String logoLink;
    String companyType;
    String brandingHeaderImagePath;
    /**
     * jobsCount is an Integer so it can be null; the parcel wrapper preserves that null through a
     * -1 flag.
     */
    Integer jobsCount;
    String brandingBackgroundColor;
    String brandingTextColor;
    String categoryId;
    String presenterId;

    /**
     * Required by Company$$Parcelable.read, which creates an empty instance before calling the
     * setters.
     */
    public Company() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLogoLink() {
        return logoLink;
    }

    public void setLogoLink(String logoLink) {
        this.logoLink = logoLink;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getBrandingHeaderImagePath() {
        return brandingHeaderImagePath;
    }

    public void setBrandingHeaderImagePath(String brandingHeaderImagePath) {
        this.brandingHeaderImagePath = brandingHeaderImagePath;
    }

    public Integer getJobsCount() {
        return jobsCount;
    }

    public void setJobsCount(Integer jobsCount) {
        this.jobsCount = jobsCount;
    }

    public String getBrandingBackgroundColor() {
        return brandingBackgroundColor;
    }

    public void setBrandingBackgroundColor(String brandingBackgroundColor) {
        this.brandingBackgroundColor = brandingBackgroundColor;
    }

    public String getBrandingTextColor() {
        return brandingTextColor;
    }

    public void setBrandingTextColor(String brandingTextColor) {
        this.brandingTextColor = brandingTextColor;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getPresenterId() {
        return presenterId;
    }

    public void setPresenterId(String presenterId) {
        this.presenterId = presenterId;
    }

    @Override
    public int compareTo(Company company) {
        if (this.companyName != null && company.companyName != null) {
            // Two non-null names use String.compareTo, which is case-sensitive by UTF-16 code
            // unit: "Zeta" sorts before "alpha" because 'Z' is 90 and 'a' is 97.
            return this.companyName.compareTo(company.companyName);
        }

        // A null name sorts after every non-null name and compares as equal to another null name,
        // so such companies keep their relative position in a stable sort.
        if (this.companyName != null) {
            return -1;
        }
        if (company.companyName != null) {
            return 1;
        }
        return 0;
    }
}
