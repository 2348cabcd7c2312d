/*
 * The constructor only stores its four collaborators in final fields; the object has no other
 * state and does no work when built.
 */
package net.syvodor.snap.persistence.cleanup;

import javax.inject.Inject;

import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.persistence.PageStoreStrategy;
import net.syvodor.snap.process.DocumentDraftSource;

/**
 * The component that removes stored pages and documents nothing refers to: the unreferenced
 * sources, the page and document stores, and the drafts still waiting to be processed. The code
 * here only builds and hands it out (ScanbotSDK.cleaner()); it calls none of its operations.
 */
public class Cleaner {

    private final UnreferencedSourcesProvider unreferencedSourcesProvider;
    private final PageStoreStrategy pageStore;
    private final DocumentStoreStrategy documentStore;
    private final DocumentDraftSource draftSource;

    /**
     * Dagger builds it through this constructor. The UnreferencedSourcesProvider it receives is
     * DefaultModule's static override when set, otherwise a BaseUnreferencedSourcesProvider.
     * DocumentProcessor receives this Cleaner as well.
     */
    @Inject
    public Cleaner(UnreferencedSourcesProvider unreferencedSourcesProvider, PageStoreStrategy pageStore,
            DocumentStoreStrategy documentStore, DocumentDraftSource draftSource) {
        this.unreferencedSourcesProvider = unreferencedSourcesProvider;
        this.pageStore = pageStore;
        this.documentStore = documentStore;
        this.draftSource = draftSource;
    }
}
