/*
 * Lets the user attach image or PDF documents to a profile. A click asks for camera and storage
 * permission, and if both are granted the view starts adding a document. checkDocType lets only
 * allowed MIME types reach the save dialog. saveImageAndPdfWithTitle then builds a Document from
 * the chosen URI and stores it in the repository. attachView fills the view and registers a
 * repository change listener that refreshes it again; detachView removes listeners through the
 * results kept by attachView, so attachView must run first.
 */
package de.ixletec.talenthero.ui.profile.edit.documents;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.tbruyelle.rxpermissions.RxPermissions;

import de.ixletec.talenthero.BuildConfig;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.local.DocumentRepo;
import de.ixletec.talenthero.data.model.Document;
import de.ixletec.talenthero.injection.qualifier.ApplicationContext;
import de.ixletec.talenthero.injection.scope.PerFragment;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;
import de.ixletec.talenthero.ui.main.ModalWebActivity;
import de.ixletec.talenthero.util.FileUtils;
import de.ixletec.talenthero.util.RxImageConverters;

import io.realm.RealmResults;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

@PerFragment
public class DocumentsViewModel extends BaseViewModel<DocumentsView> implements View.OnClickListener {

    private final DocumentRepo documentRepo;
    private final RxPermissions rxPermissions;
    private Context context;
    /**
     * Held only so detachView can remove the change listeners registered in attachView.
     */
    private RealmResults<Document> realmResults;

    /**
     * Evaluated once per instance; checkDocType compares against this fixed list.
     */
    private String[] allowDocTypes = getAllowedTypes();

    @Inject
    public DocumentsViewModel(DocumentRepo documentRepo, RxPermissions rxPermissions, @ApplicationContext Context context) {
        this.context = context;
        this.documentRepo = documentRepo;
        this.rxPermissions = rxPermissions;
    }

    @Override
    public void attachView(DocumentsView view, Bundle savedInstanceState) {
        super.attachView(view, savedInstanceState);
        // Fills the view right away instead of waiting for a change notification.
        onRefresh();

        // Each repository change pushes the fresh list and step state to the view, then calls
        // notifyChange.
        realmResults = documentRepo.addChangeListener(data -> {
            onRefresh();
            notifyChange();
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        // Throws a NullPointerException if attachView never ran, since realmResults is only set
        // there.
        realmResults.removeAllChangeListeners();
    }

    public void onRefresh() {
        // The step is marked complete exactly when documentRepo.check() says so; both calls need
        // an attached view.
        view().onRefresh(documentRepo.getAll());
        view().setStepComplete(documentRepo.check());
    }

    public int getListVisibility() {
        // Queries the repository on every call; together with getEmptyInfoVisibility exactly one
        // of list and empty info is visible.
        return documentRepo.getAll().isEmpty() ? View.GONE : View.VISIBLE;
    }

    public int getEmptyInfoVisibility() {
        return documentRepo.getAll().isEmpty() ? View.VISIBLE : View.GONE;
    }

    @Override
    public void onClick(View v) {
        // Both permissions are requested together and the emitted value is true only when all were
        // granted, so a single refusal leads to onPermissionNotGranted.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(allGranted -> {
                            if (allGranted) {
                                view().onAddDocument();
                            } else {
                                view().onPermissionNotGranted();
                            }
                        },
                        throwable -> Timber.e(throwable, "Error"));
    }

    public void saveImageAndPdfWithTitle(Uri doc, String title) {
        // Reading and writing the file run on the IO scheduler; the repository save and logging
        // happen on the main thread.
        saveDocument(doc, title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(document -> {
                            // A null document, from a failed image write, is logged and not saved.
                            if (document != null) {
                                documentRepo.save(document);
                            } else {
                                Log.d("Documents", "Error saving image");
                            }
                        },
                        throwable -> Timber.e(throwable, "Error saving image"));
    }

    private rx.Observable<Document> saveDocument(Uri uri, String name) {
        // One Document is filled in along the chain: its type inside switchMap, then title, file
        // URI and MIME type in the final map.
        Document doc = new Document();
        return RxImageConverters.uriToBitmap(context, uri)
                .switchMap(bitmap -> {
                    // A null bitmap is taken to mean the URI holds no image, so its content is
                    // handed to uriToFile with a temporary PDF file instead.
                    if (bitmap != null) {
                        doc.setTypeImage();
                        return rx.Observable.just(getBitmapUrl(bitmap));
                    } else {
                        return RxImageConverters.uriToFile(context, uri, createTempFile())
                                .map(pdfFile -> {
                                    doc.setTypePdf();
                                    return Uri.fromFile(pdfFile).toString();
                                });
                    }
                }).map((String imageUir) -> {
                    // An image that could not be written gives no document.
                    if (imageUir == null) return null;
                    doc.setTitle(name);
                    doc.setImageUri(imageUir);
                    // The MIME type comes from the original URI, so a PNG source is still recorded
                    // as image/png although getBitmapUrl writes JPEG data.
                    doc.setMediaType(getMimeType(uri));
                    return doc;
                });
    }

    private String getBitmapUrl(Bitmap bitmap) {
        String result = null;
        // The current time in milliseconds is passed as the base for the file name.
        String imageFileName = FileUtils.getImageFileName(context, String.valueOf(System.currentTimeMillis()));
        String filePath = context.getExternalFilesDir(null) + "/" + imageFileName;
        File imageFile;

        try {
            imageFile = new File(filePath);

            // An existing file is reused; the stream below truncates and overwrites it.
            if (!imageFile.exists()) {
                imageFile.createNewFile();
            }

            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
            // Shrinks to fit 2048x2048 only when both sides exceed 2048, then writes the JPEG at
            // quality 100.
            bitmap = getResizedBitmap(bitmap, 2048, 2048);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();

            // The bitmap is recycled here, so neither the caller nor the chain may use it
            // afterwards.
            bitmap.recycle();
            Uri uri = Uri.fromFile(imageFile);
            result = uri.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null when an IOException occurred, which the final map in saveDocument turns into a null
        // document.
        return result;
    }

    public void showFaq(View view) {
        // Title and URL come from string resources and open in ModalWebActivity through the
        // clicked view's context.
        String title = view.getContext().getString(R.string.documents_tipps_title);
        String url = view.getContext().getString(R.string.documents_tipps_url);
        Intent startIntent = ModalWebActivity.getStartIntent(view.getContext(), url, title);
        view.getContext().startActivity(startIntent);
    }

    /**
     * Both axes take the smaller scale, so the aspect ratio is kept. For example, 4000x3000
     * becomes 2048x1536 (scale 0.512), while 4000x1000 is returned unchanged.
     * When a new bitmap is made, the input is recycled.
     */
    public Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();

        if (width > newWidth && height > newHeight) {
            float scaleWidth = ((float) newWidth) / width;
            float scaleHeight = ((float) newHeight) / height;

            Matrix matrix = new Matrix();
            final float scale = Math.min(scaleWidth, scaleHeight);
            matrix.postScale(scale, scale);

            Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
            bm.recycle();
            return resizedBitmap;
        }
        return bm;
    }

    private File createTempFile() {
        // The name is the current time in milliseconds plus _temp.pdf, for example 123_temp.pdf,
        // in the app-specific pictures directory.
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + "_temp.pdf");
    }

    public String getMimeType(Uri uri) {
        String mimeType = null;
        // Content URIs ask the ContentResolver; any other scheme falls back to the lowercased
        // extension in the URI string, so photo.JPG yields image/jpeg, and an unknown extension
        // yields null.
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = context.getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        return mimeType;
    }

    public void checkDocType(Uri uri) {
        String mimeType = getMimeType(uri);

        // Exact string match only: a null or unlisted type such as image/gif leads to the
        // wrong-type dialog.
        for (String type : allowDocTypes) {
            if (type.equals(mimeType)) {
                view().showSaveDialog(uri);
                return;
            }
        }

        view().showWrongDocTypeDialog();
    }

    // PDF is only accepted when the build enables PDF attachments
    private String[] getAllowedTypes() {
        return BuildConfig.ENABLE_PDF_ATTACHES ? new String[]{"application/pdf", "image/png", "image/jpeg"} : new String[]{"image/png", "image/jpeg"};
    }
}
