/*
 * A document record that can be sent through Android Parcels. Its identity is its id alone: equals
 * and hashCode ignore every other field. writeToParcel and the Parcel constructor must read and
 * write the fields in exactly the same order, ending with the label.
 */
package net.syvodor.snap.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Document implements Parcelable {
    private long date;
    private String thumbnailUri;

    public String id;

    public String name;

    public int pagesCount;

    /**
     * -1 stays in place until a real size is assigned.
     */
    public long size = -1;

    /**
     * New documents start with OCR not scheduled and an UNKNOWN type; the language stays null.
     */
    public OcrStatus ocrStatus = OcrStatus.NOT_SCHEDULED;

    public Language language;

    public DocumentType documentType = DocumentType.UNKNOWN;

    public String label;

    public Document() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; adding or reordering a field
     * means changing both methods together.
     */
    protected Document(Parcel parcel) {
        id = parcel.readString();
        name = parcel.readString();
        date = parcel.readLong();
        pagesCount = parcel.readInt();
        size = parcel.readLong();
        thumbnailUri = parcel.readString();
        // The enum fields go through readValue and writeValue, so a null status, language or type
        // survives the round trip.
        ocrStatus = (OcrStatus) parcel.readValue(OcrStatus.class.getClassLoader());
        language = (Language) parcel.readValue(Language.class.getClassLoader());
        documentType = (DocumentType) parcel.readValue(DocumentType.class.getClassLoader());
        label = parcel.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Document)) return false;

        final Document document = (Document) o;

        // id must be non-null; two documents with the same id are equal even when their name, size
        // or status differ.
        return id.equals(document.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        // The label is not included in this string.
        return "Document{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", date=" + date +
                ", pagesCount=" + pagesCount +
                ", size=" + size +
                ", thumbnailUri='" + thumbnailUri + '\'' +
                ", ocrStatus=" + ocrStatus +
                ", language=" + language +
                ", documentType=" + documentType +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeLong(date);
        dest.writeInt(pagesCount);
        dest.writeLong(size);
        dest.writeString(thumbnailUri);
        dest.writeValue(ocrStatus);
        dest.writeValue(language);
        dest.writeValue(documentType);
        dest.writeString(label);
    }

    /**
     * Creation from a Parcel is handled by DocumentCreator.
     */
    public static final Parcelable.Creator<Document> CREATOR = new DocumentCreator();
}
