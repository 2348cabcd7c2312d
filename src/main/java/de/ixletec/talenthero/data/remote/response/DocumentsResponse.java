/*
 * Nested holder in which the FileInfo object carries the only value, its id. Both classes offer
 * getters only.
 */
package de.ixletec.talenthero.data.remote.response;

/**
 * Response of a document upload: the file the server stored them in, whose id an application
 * names.
 */
public class DocumentsResponse {

    private FileInfo file;

    public FileInfo getFile() {
        return file;
    }

    public static class FileInfo {

        private String id;

        public String getId() {
            return id;
        }
    }
}
