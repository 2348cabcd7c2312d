/*
 * Used as a FileFilter, for example with File.listFiles, to pick one document's files out of its
 * folder.
 */
package net.syvodor.snap.persistence;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the document files in a document's folder: plain files other than the thumbnail and the
 * "tmp_" temporary files.
 */
final class DocumentFileFilter implements FileFilter {
    final DocumentStoreStrategy strategy;

    DocumentFileFilter(DocumentStoreStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public final boolean accept(File file) {
        String name = file.getName();
        // Names are matched exactly or by prefix: "thumbnail.jpg" is accepted, while "thumbnail"
        // and "tmp_x.pdf" are not, and folders are always rejected.
        return file.isFile() && !"thumbnail".equals(name) && !name.startsWith("tmp_");
    }
}
