/*
 * Dagger factory that builds a DocumentChooserDialog through its injected constructor. Each get()
 * call pulls a Context from the provider and returns a new dialog instance.
 */
package de.ixletec.talenthero.util.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentChooserDialog_Factory implements Factory<DocumentChooserDialog> {
  private final Provider<Context> contextProvider;

  public DocumentChooserDialog_Factory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public DocumentChooserDialog get() {  
    return new DocumentChooserDialog(contextProvider.get());
  }

  public static Factory<DocumentChooserDialog> create(
      Provider<Context> contextProvider) {  
    return new DocumentChooserDialog_Factory(contextProvider);
  }
}
