/*
 * Runs PageStoreStrategy.removePage in the background for the first id passed to execute(). Later
 * ids are ignored, and calling with none throws.
 */
package net.syvodor.snap.persistence;

import android.os.AsyncTask;

final class PageRemovalTask extends AsyncTask<String, Void, Void> {
    final PageStoreStrategy strategy;

    PageRemovalTask(PageStoreStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    protected final Void doInBackground(String... params) {
        String pageId = params[0];
        this.strategy.removePage(pageId);
        return null;
    }
}
