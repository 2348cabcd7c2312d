/*
 * Injection provider that hands out the process-wide SapManager held by SapManagerFactory.
 */
package net.syvodor.snap.license;

import android.app.Application;

import io.scanbot.sap.SapManager;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Provides the shared instance of {@link SapManager}
 */
public final class SapManagerProvider implements Provider<SapManager> {

    public final Application application;

    @Inject
    public SapManagerProvider(Application application) {
        this.application = application;
    }

    @Override
    public SapManager get() {
        // Each call returns the same cached instance, built from the injected application on first
        // use.
        return SapManagerFactory.getInstance(application);
    }
}
