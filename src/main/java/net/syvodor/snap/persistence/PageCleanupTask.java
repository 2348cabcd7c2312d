/*
 * Runs PageStoreStrategy.cleanUpPage off the main thread for the first page id passed to
 * execute(). Extra ids are ignored, and calling with none throws.
 */
package net.syvodor.snap.persistence;

import android.os.AsyncTask;

final class PageCleanupTask extends AsyncTask<String, Void, Void> {
    final PageStoreStrategy strategy;

    PageCleanupTask(PageStoreStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    protected final Void doInBackground(String... params) {
        String pageId = params[0];
        this.strategy.cleanUpPage(pageId);
        return null;
    }
}
