/*
 * Checks, lists and fetches the data files that BlobFactory describes. A blob counts as available
 * when its local file exists. fetch either copies the file out of the app assets, when the source
 * string has no URI scheme, or queues it with the platform DownloadManager. Queued download ids
 * are added to a string set in SharedPreferences, which hasActiveDownloads later checks against
 * the DownloadManager. blobsToDownload gathers the full set of blobs that a group of languages
 * needs, for callers to pass to fetch.
 */
package net.syvodor.snap.blob;

import android.app.DownloadManager;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import net.syvodor.snap.entity.Blob;
import net.syvodor.snap.entity.Language;
import net.syvodor.snap.persistence.BlobStoreStrategy;
import net.syvodor.snap.util.CursorUtil;
import net.syvodor.snap.util.log.Logger;
import net.syvodor.snap.util.log.LoggerProvider;

import org.apache.commons.io.FileUtils;

public class BlobManager {
    /**
     * Preference key for the ids of enqueued downloads, stored as decimal strings. Ids are only
     * ever added in this class, never removed, so hasActiveDownloads filters them by download
     * status rather than relying on the set being current.
     */
    private static final String PREF_ACTIVE_BLOB_DOWNLOADS = "STARTED_BLOB_DOWNLOADS";

    private final Logger logger = LoggerProvider.getLogger();
    private final BlobStoreStrategy blobStoreStrategy;
    private final DownloadManager downloadManager;
    private final SharedPreferences sharedPreferences;
    private final AssetManager assetManager;
    private final BlobFactory blobFactory;

    @Inject
    public BlobManager(BlobStoreStrategy blobStoreStrategy, DownloadManager downloadManager, SharedPreferences sharedPreferences, AssetManager assetManager, BlobFactory blobFactory) {
        this.blobStoreStrategy = blobStoreStrategy;
        this.downloadManager = downloadManager;
        this.sharedPreferences = sharedPreferences;
        this.assetManager = assetManager;
        this.blobFactory = blobFactory;
    }

    /**
     * Stops at the first missing file. An empty collection returns true.
     */
    public boolean allBlobsAvailable(Collection<Blob> blobs) {
        for (Blob blob : blobs) {
            if (!isBlobAvailable(blob)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks existence only, so any file at that path counts as available, whatever its size or
     * content.
     */
    public boolean isBlobAvailable(Blob blob) {
        return new File(blob.getLocalPath()).exists();
    }

    /**
     * Treats each plain file in the OCR directory, minus its last extension, as a candidate ISO
     * code, and keeps the language only if all of its OCR blobs exist. For example,
     * ara.traineddata yields "ara", while ara.cube.lm yields "ara.cube", which is kept only if
     * languageByIso maps it to a language. A null listFiles result gives an empty set, and an
     * IOException from ocrLanguageBlobs propagates.
     */
    public Set<Language> getAllLanguagesWithAvailableOcrBlobs() throws IOException {
        Set<Language> languages = EnumSet.noneOf(Language.class);
        File[] blobs = blobStoreStrategy.getOCRDataDirectory().listFiles();
        if (blobs != null) {
            for (File blob : blobs) {
                if (!blob.isDirectory()) {
                    Language language = Language.languageByIso(org.apache.commons.io.FilenameUtils.removeExtension(blob.getName()));
                    if (language != null && allBlobsAvailable(blobFactory.ocrLanguageBlobs(language))) {
                        languages.add(language);
                    }
                }
            }
        }
        return languages;
    }

    public File getOCRBlobsDirectory() throws IOException {
        File ocrBlobsDir = blobStoreStrategy.getOCRDataDirectory();
        // Creates the directory when it is missing, and throws only when it is absent and mkdirs
        // also fails.
        if (!ocrBlobsDir.exists() && !ocrBlobsDir.mkdirs()) {
            throw new IOException("Can't get OCR blobs directory");
        }
        return ocrBlobsDir;
    }

    public File getBanksDataFile() throws IOException {
        File banksFile = blobStoreStrategy.getBanksDataFile();

        // Unlike the OCR directory, the bank file is never created here; a missing file is
        // reported as an error.
        if (!banksFile.exists()) {
            throw new IOException("Can't get banks data file");
        }
        return banksFile;
    }

    /**
     * Fetches either locally or remotely depending on the blob destination
     */
    public long fetch(Blob blob, boolean isCellularNetworkAllowed) throws IOException {
        // A return of -1 means nothing was queued: either the file was already present or it was
        // copied synchronously from assets.
        long downloadId = -1;
        if (isBlobAvailable(blob)) {
            return downloadId;
        }

        // The parent directory must exist before either branch writes the file.
        ensureDirectoryCreated(blob);
        Uri url = Uri.parse(blob.getRemotePath());
        // A source with no scheme, such as "pdf.ttf" or "banks.csv", is an asset name; a source
        // with a scheme is handed to DownloadManager.
        if (TextUtils.isEmpty(url.getScheme())) {
            downloadId = copyFromAssets(blob, url);
        } else {
            downloadId = download(blob, url, isCellularNetworkAllowed);
        }
        return downloadId;
    }

    private long copyFromAssets(Blob blob, Uri url) throws IOException {
        // For a schemeless Uri, getPath() is the asset name itself. The copy runs on the calling
        // thread before the method returns -1.
        FileUtils.copyInputStreamToFile(assetManager.open(url.getPath()), new File(blob.getLocalPath()));
        return -1;
    }

    private long download(Blob blob, Uri url, boolean isCellularNetworkAllowed) throws IOException {
        // Wi-Fi is always allowed; mobile data is added only when the caller permits it.
        int allowedNetworkTypes = isCellularNetworkAllowed
                ? DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI
                : DownloadManager.Request.NETWORK_WIFI;
        DownloadManager.Request request = new DownloadManager.Request(url)
                .setAllowedNetworkTypes(allowedNetworkTypes)
                .setDestinationUri(Uri.fromFile(new File(blob.getLocalPath())));
        long downloadId = downloadManager.enqueue(request);
        // Records the id so that hasActiveDownloads can find this request later.
        saveDownloadId(downloadId);
        return downloadId;
    }

    private void ensureDirectoryCreated(Blob blob) throws IOException {
        // The blob's parent folder, for example the ISO-code folder that holds a classifier file.
        File dest = new File(blob.getLocalPath()).getParentFile();
        if (!dest.exists() && !dest.mkdirs()) {
            throw new IOException("Can't create destination directory");
        }
    }


    private void saveDownloadId(long downloadId) {
        // Copies the stored set before adding to it, because Android forbids modifying the set
        // returned by getStringSet. apply() writes asynchronously.
        Set<String> ids = new HashSet<>(sharedPreferences.getStringSet(PREF_ACTIVE_BLOB_DOWNLOADS, Collections.<String>emptySet()));
        ids.add(String.valueOf(downloadId));
        sharedPreferences.edit().putStringSet(PREF_ACTIVE_BLOB_DOWNLOADS, ids).apply();
    }

    /**
     * Returns true if any recorded id is still paused, pending or running. Ids whose downloads
     * have finished, failed or been removed drop out through the status filter.
     */
    public boolean hasActiveDownloads() {
        Set<String> activeDownloads = new HashSet<>(sharedPreferences.getStringSet(PREF_ACTIVE_BLOB_DOWNLOADS, Collections.<String>emptySet()));
        if (activeDownloads.isEmpty()) {
            return false;
        }

        // Entries are written only by saveDownloadId as String.valueOf(long), so parseLong reads
        // them back.
        long[] ids = new long[activeDownloads.size()];
        int i = 0;

        for (String id : activeDownloads) {
            ids[i] = Long.parseLong(id);
            i++;
        }

        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(ids);
        // The status constants are bit flags, so OR-ing them matches any of the three states.
        query.setFilterByStatus(DownloadManager.STATUS_PAUSED | DownloadManager.STATUS_PENDING | DownloadManager.STATUS_RUNNING);

        Cursor cursor = downloadManager.query(query);
        try {
            // The cursor is closed in the finally block even if hasElements throws.
            return CursorUtil.hasElements(cursor);
        } finally {
            CursorUtil.closeQuietly(cursor);
        }
    }

    /**
     * Collects the language detector file plus the OCR and classifier files for each language. The
     * HashSet drops files shared across languages, such as osd.traineddata and pdf.ttf, as far as
     * Blob's equals and hashCode allow. An IOException stops collection and is only logged, so the
     * result may be partial.
     */
    public HashSet<Blob> blobsToDownload(Collection<Language> languages) {
        HashSet<Blob> blobs = new HashSet<Blob>();
        try {
            blobs.addAll(blobFactory.languageDetectorBlobs());
            for (Language language : languages) {
                blobs.addAll(blobFactory.ocrLanguageBlobs(language));
                blobs.addAll(blobFactory.documentClassifierBlobs(language));
            }
        } catch (IOException exception) {
            logger.logException(exception);
        }
        return blobs;
    }

}
