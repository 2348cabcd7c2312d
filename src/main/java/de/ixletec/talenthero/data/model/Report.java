/*
 * Mutable pair of strings, the report text and its author, set through setters; Report$$Parcelable
 * creates it empty and sets them in that order.
 */
package de.ixletec.talenthero.data.model;

/**
 * A trainee's report about a company, with its author.
 */
public class Report {

    private String report;
    private String author;

    public String getReport() {
        return report;
    }

    public void setReport(String report) {
        this.report = report;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
