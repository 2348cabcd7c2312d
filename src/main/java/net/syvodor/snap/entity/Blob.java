/*
 * An immutable pair of a local path and a remote path; two blobs are equal only when both paths
 * match.
 */
package net.syvodor.snap.entity;

public class Blob {

    private final String localPath;
    private final String remotePath;

    public Blob(String localPath, String remotePath) {
        this.localPath = localPath;
        this.remotePath = remotePath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getRemotePath() {
        return remotePath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Blob)) return false;

        Blob blob = (Blob) o;

        // Both paths must be non-null: a null localPath or remotePath on this blob makes equals
        // throw NullPointerException.
        return localPath.equals(blob.localPath) && remotePath.equals(blob.remotePath);

    }

    @Override
    public int hashCode() {
        // Combines both path hashes with the usual multiplier of 31, which keeps hashCode
        // consistent with equals over the same two fields.
        int result = localPath.hashCode();
        result = 31 * result + remotePath.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Blob{" +
                "localPath='" + localPath + '\'' +
                ", remotePath='" + remotePath + '\'' +
                '}';
    }
}
