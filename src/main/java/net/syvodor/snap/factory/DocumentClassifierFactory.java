/*
 * Obtains the DocumentClassifier from DefaultModule.provideDocumentClassifier on each get() and
 * rejects null with NullPointerException. SdkComponentImpl uses it unscoped, so blobFactory() and
 * blobManager() each trigger a fresh provide call.
 */
package net.syvodor.snap.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.syvodor.snap.intelligence.DocumentClassifier;

public final class DocumentClassifierFactory implements Factory<DocumentClassifier> {
  private final DefaultModule module;

  @Override public final DocumentClassifier get() {
    return Preconditions.checkNotNull(DefaultModule.provideDocumentClassifier(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private DocumentClassifierFactory(DefaultModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<DocumentClassifier> create(DefaultModule module) {
    return new DocumentClassifierFactory(module);
  }
}
