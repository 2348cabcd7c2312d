/*
 * Maps documents to files on device storage and keeps their names apart. Each document lives at
 * documents folder / id / title, with a thumbnail and tmp_ copies beside it, and a shared copy
 * lives at sharing cache folder / id / title. Every path method builds on getDocumentsDir or
 * getDocumentsDirForSharing, so each throws the IOException those raise. getUniqueName scans every
 * stored document file to pick a free bracketed name, and renameDocument and migrateDocuments both
 * rely on it before they touch files.
 */
package net.syvodor.snap.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import net.syvodor.snap.entity.Document;
import net.syvodor.snap.util.FileUtils;
import net.syvodor.snap.util.log.Logger;
import net.syvodor.snap.util.log.LoggerProvider;

import org.apache.commons.io.FilenameUtils;

public class DocumentStoreStrategy {
    private final Context context;
    private final Logger logger = LoggerProvider.getLogger();
    private final SharedPreferences preferences;

    @Inject
    public DocumentStoreStrategy(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    /**
     * Returns true only when dir is non-null, exists and lists at least one entry. A missing path,
     * an empty folder or a non-directory (for which listFiles gives null) yields false.
     */
    public boolean ensureDocumentDir(File dir) {
        if (dir != null && dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                return true;
            }
        }
        return false;
    }

    public File getDocumentsDir() throws IOException {
        return FileUtils.getExternalFilesDirOrShowError(this.context, "snapping_documents");
    }

    public File getDocumentsExternalDir() throws IOException {
        // A non-empty stored path is used as is if it exists or mkdirs can create it. An empty
        // value, or a folder that cannot be made, falls back to the external storage folder with
        // the same default name.
        String externalPath = this.preferences.getString("EXTERNAL_DIR", "Scanbot");
        if (!TextUtils.isEmpty(externalPath)) {
            File customDocumentsFolder = new File(externalPath);
            if (customDocumentsFolder.exists() || customDocumentsFolder.mkdirs()) {
                return customDocumentsFolder;
            }
        }
        return FileUtils.getExternalStorageDirOrShowError(this.context, "Scanbot");
    }

    public File getDocumentsDirForSharing() throws IOException {
        return FileUtils.getExternalCacheDirOrShowError(this.context, "documents_for_sharing");
    }

    public File getDocumentDirForSharing(String title) throws IOException {
        return org.apache.commons.io.FileUtils.getFile(getDocumentsDirForSharing(), title);
    }

    public File getDocumentDir(String documentId) throws IOException {
        return org.apache.commons.io.FileUtils.getFile(getDocumentsDir(), documentId);
    }

    public void ensureDocumentDirectory(String documentId) throws IOException {
        org.apache.commons.io.FileUtils.forceMkdir(getDocumentDir(documentId));
    }

    public File getDocumentFile(String documentId, String documentTitle) throws IOException {
        return org.apache.commons.io.FileUtils.getFile(getDocumentDir(documentId), documentTitle);
    }

    /**
     * Gathers the entries DocumentFileFilter accepts from each child of the documents folder;
     * getUniqueName relies on this list to see every stored document.
     */
    public List<File> getDocumentsFiles() throws IOException {
        List<File> documentsFiles = new ArrayList<>();
        for (File file : getDocumentsDir().listFiles()) {
            documentsFiles.addAll(Arrays.asList(file.listFiles(new DocumentFileFilter(this))));
        }
        return documentsFiles;
    }

    public File getThumbnailFile(String documentId) throws IOException {
        return org.apache.commons.io.FileUtils.getFile(getDocumentsDir(), documentId, "thumbnail");
    }

    public File getTemporaryDocumentFile(String documentId, String documentTitle) throws IOException {
        return org.apache.commons.io.FileUtils.getFile(getDocumentsDir(), documentId, "tmp_" + documentTitle);
    }

    /**
     * The share path is keyed by id, then title, under the external cache folder. The stored file
     * and that path go to FileUtils.copyFile before the path is returned.
     */
    public File getDocumentFileForSharing(String documenId, String documentTitle) throws IOException {
        File documentToShare = org.apache.commons.io.FileUtils.getFile(getDocumentsDirForSharing(), documenId, documentTitle);
        org.apache.commons.io.FileUtils.copyFile(getDocumentFile(documenId, documentTitle), documentToShare);
        return documentToShare;
    }

    /**
     * Deletes the document file, then its whole id folder, then the shared copy folder keyed by
     * the id. deleteQuietly ignores missing paths, but an IOException while resolving a folder is
     * logged and skips every deletion after it.
     */
    public void eraseDocument(String documentId, String documentTitle) {
        try {
            org.apache.commons.io.FileUtils.deleteQuietly(getDocumentFile(documentId, documentTitle));
            org.apache.commons.io.FileUtils.deleteQuietly(getDocumentDir(documentId));
            org.apache.commons.io.FileUtils.deleteQuietly(getDocumentDirForSharing(documentId));
        } catch (IOException e) {
            this.logger.logException(e);
        }
    }

    public boolean renameDocument(String documentId, String oldTitle, String newTitle) throws IOException {
        // The new name goes through getUniqueName first, so renaming to a title already in use
        // gives e.g. "Scan (1).pdf". The result is File.renameTo's success flag; a failed rename
        // throws nothing.
        return getDocumentFile(documentId, oldTitle).renameTo(getDocumentFile(documentId, getUniqueName(newTitle)));
    }

    /**
     * Loops until no stored document has the candidate's base name. Only base names are compared,
     * so "Scan.pdf" clashes with "Scan.jpg". On each clash the candidate becomes prefix + " (n+1)"
     * + extension, where n is the number already in the last brackets: "Scan.pdf" becomes "Scan
     * (1).pdf", then "Scan (2).pdf" if that is taken too.
     */
    public String getUniqueName(String name) {
        String uniqueName = name;
        while (true) {
            String extension = FilenameUtils.getExtension(uniqueName);
            String extensionWithDot = TextUtils.isEmpty(extension) ? "" : "." + extension;
            String baseName = FilenameUtils.getBaseName(uniqueName);
            int openBracketPosition = baseName.lastIndexOf("(");
            int closeBracketPosition = baseName.lastIndexOf(")");
            int duplicateIndex = 0;
            String nameNoExtension = FilenameUtils.getBaseName(uniqueName);
            // Brackets count only when a ')' follows the last '('. Otherwise the index stays 0 and
            // the whole base name is the prefix, so "Scan)(" gives "Scan)( (1)".
            if (openBracketPosition >= 0 && closeBracketPosition >= 0 && closeBracketPosition > openBracketPosition) {
                try {
                    duplicateIndex = Integer.valueOf(baseName.substring(openBracketPosition + 1, closeBracketPosition));
                    // drops the bracketed index together with the space before it, if there is one
                    nameNoExtension = baseName.substring(0, openBracketPosition > 0 && baseName.charAt(openBracketPosition - 1) == ' ' ? openBracketPosition - 1 : openBracketPosition);
                } catch (NumberFormatException e) {
                    // the brackets hold no index, the whole base name is kept
                }
            }
            try {
                boolean nameTaken = false;
                Iterator<File> documents = getDocumentsFiles().iterator();
                while (documents.hasNext()) {
                    String documentNameNoExtension = FilenameUtils.getBaseName(documents.next().getName());
                    if (documentNameNoExtension.equals(baseName)) {
                        uniqueName = nameNoExtension + " (" + (duplicateIndex + 1) + ")" + extensionWithDot;
                        nameTaken = true;
                        break;
                    }
                }
                if (!nameTaken) {
                    return uniqueName;
                }
            } catch (IOException e) {
                this.logger.logException(e);
                return uniqueName;
            }
        }
    }

    /**
     * Drops the extension from the document file path and appends the page number in brackets plus
     * .jpg, e.g. page 3 of id/Scan.pdf gives id/Scan(3).jpg.
     */
    public String getPageImagePath(int pageNumber, Document document) throws IOException {
        File documentFile = getDocumentFile(document.id, document.name);
        return String.format("%s(%d)%s", FilenameUtils.removeExtension(documentFile.getPath()), Integer.valueOf(pageNumber), ".jpg");
    }

    /**
     * Moves each document file into newDirectoryPath, or into its own id folder when that path is
     * null or empty. Documents are handled one at a time: an IOException is logged and any other
     * Throwable is swallowed, so one failure does not stop the rest of the list.
     */
    public void migrateDocuments(String newDirectoryPath, List<Document> documents) {
        boolean hasNewDirectory = !TextUtils.isEmpty(newDirectoryPath);
        Iterator<Document> iterator = documents.iterator();
        while (iterator.hasNext()) {
            Document document = iterator.next();
            try {
                try {
                    String documentName = document.name;
                    String documentId = document.id;
                    File newDir;
                    if (hasNewDirectory) {
                        newDir = new File(newDirectoryPath);
                    } else {
                        newDir = getDocumentDir(documentId);
                    }
                    File newDocument = org.apache.commons.io.FileUtils.getFile(newDir, documentName);
                    // On a name clash in the target, a unique bracketed index, starting at " (1)", is
                    // added before the extension ahead of the move.
                    if (newDocument.exists()) {
                        String extension = FilenameUtils.getExtension(documentName);
                        documentName = getUniqueName(FilenameUtils.getBaseName(documentName) + " (1)." + extension);
                        // The file is renamed in its id folder before the move, because
                        // moveFileToDirectory keeps the file name and would otherwise run into the
                        // existing file in the target.
                        renameDocument(documentId, document.name, documentName);
                    }
                    // createDestDir is true, so a target folder that does not exist yet is
                    // created.
                    org.apache.commons.io.FileUtils.moveFileToDirectory(getDocumentFile(documentId, documentName), newDir, true);
                } catch (IOException e) {
                    this.logger.logException(e);
                }
            } catch (Throwable e) {
                // any other failure skips this document
            }
        }
    }
}
