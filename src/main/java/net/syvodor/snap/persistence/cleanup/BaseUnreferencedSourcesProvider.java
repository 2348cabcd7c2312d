/*
 * Supplies cleanup candidates from the page store. Every call re-reads the pages directory and
 * returns the entries listed there, while the document side is a fixed empty list. Listing
 * failures never escape: an IOException is logged, any other throwable is swallowed, and both give
 * an empty list.
 */
package net.syvodor.snap.persistence.cleanup;

import android.util.Pair;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import net.syvodor.snap.persistence.PageStoreStrategy;
import net.syvodor.snap.util.log.Logger;
import net.syvodor.snap.util.log.LoggerProvider;

/** Treats every file in the pages directory as unreferenced and reports no documents. */
public class BaseUnreferencedSourcesProvider implements UnreferencedSourcesProvider {

  private final Logger logger = LoggerProvider.getLogger();

  private final PageStoreStrategy pageStore;

  @Inject
  public BaseUnreferencedSourcesProvider(PageStoreStrategy pageStore) {
    this.pageStore = pageStore;
  }

  @Override
  public Collection<Pair<String, String>> getUnreferencedDocuments() {
    // The same immutable empty list comes back on every call, so callers must not add to it.
    return Collections.emptyList();
  }

  @Override
  public Collection<String> getUnreferencedPages() {
    try {
      List<String> pageFiles = Arrays.asList(pageStore.getPagesDir().list());
      return pageFiles != null ? pageFiles : Collections.<String>emptyList();
    } catch (IOException e) {
      logger.logException(e);
      return Collections.emptyList();
    } catch (Throwable e) {
      // e.g. the directory listing is null
      return Collections.emptyList();
    }
  }
}
