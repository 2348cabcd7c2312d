/*
 * Builds a new DocumentStoreStrategy on every get(), reading a Context and SharedPreferences from
 * the two providers at that call, so any scoping comes from the providers. The private constructor
 * only asserts that the providers are non-null, and those checks run only when assertions are
 * enabled; create() is the entry point.
 */
package net.syvodor.snap.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DocumentStoreStrategyFactory implements Factory<DocumentStoreStrategy> {
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> preferencesProvider;

    @Override
    public final DocumentStoreStrategy get() {
        return new DocumentStoreStrategy(this.contextProvider.get(), this.preferencesProvider.get());
    }

    private DocumentStoreStrategyFactory(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public static Factory<DocumentStoreStrategy> create(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
        return new DocumentStoreStrategyFactory(contextProvider, preferencesProvider);
    }
}
