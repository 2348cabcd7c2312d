package de.ixletec.talenthero;

/** Made by the build from Maven properties, as Gradle makes it from the product flavour. */
public final class BuildConfig {
    public static final String APPLICATION_ID = "de.ixletec.talenthero";
    public static final String FLAVOR = "${buildconfig.flavor}";
    public static final boolean ENABLE_PDF_ATTACHES = ${buildconfig.enablePdfAttaches};
    /** Base URLs of the job API and the geodata API (NetModule). */
    public static final String API_URL = "${buildconfig.apiUrl}";
    public static final String GIS_URL = "${buildconfig.gisUrl}";
}
