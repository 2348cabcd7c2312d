/*
 * Realm record for an uploaded document, either an image or a PDF. It holds a title, a URI string
 * and a media type that falls back to image/jpeg when unset.
 */
package de.ixletec.talenthero.data.model;

import de.ixletec.talenthero.R;

import io.realm.RealmObject;

public class Document extends RealmObject {

	public static final int TYPE_IMAGE = 0;
	public static final int TYPE_PDF = 1;
	public static final String DEFAULT_IMAGE_TYPE = "image/jpeg";

	private String title;

	private String imageUri;

	/**
	 * A new instance starts at 0, which isImageType reads as an image until setTypePdf is called.
	 */
	private int type;

	private String mediaType;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImageUri() {
		return imageUri;
	}

	public void setImageUri(String imageUri) {
		this.imageUri = imageUri;
	}

	public boolean isImageType() {
		return type == TYPE_IMAGE;
	}

	public void setTypeImage() {
		this.type = TYPE_IMAGE;
	}

	public void setTypePdf() {
		this.type = TYPE_PDF;
	}

	/**
	 * Returns the same drawable id whatever the type is.
	 */
	public int getPdfPlaceholder(){
		return  R.drawable.ic_pdf;
	}

	public int getType() {
		return type;
	}

	public String getMediaType() {
		return mediaType == null ? DEFAULT_IMAGE_TYPE : mediaType;
	}

	public void setMediaType(String mediaType) {
		this.mediaType = mediaType;
	}
}
