package de.ixletec.talenthero.util.dialog;

import android.content.Context;

import dagger.internal.b_2;

import javax.inject.Provider;

public final class DocumentChooserDialog_Factory implements b_2<DocumentChooserDialog> {
  private final Provider<Context> contextProvider;

  public DocumentChooserDialog_Factory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public DocumentChooserDialog get() {  
    // Each call builds a new dialog with whatever context the provider supplies at that moment.
    return new DocumentChooserDialog(contextProvider.get());
  }

  public static b_2<DocumentChooserDialog> create(
      Provider<Context> contextProvider) {  
    return new DocumentChooserDialog_Factory(contextProvider);
  }
}
