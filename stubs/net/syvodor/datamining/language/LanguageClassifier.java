/*
 * Stand-in for the language classifier library net.syvodor.datamining.language (bundled with the
 * scanner SDK as a binary, not in this tree), called by net.syvodor.snap's BlobLanguageDetector.
 * A plain stand-in: it reads the classifier file, but without the library's model it recognises no
 * language.
 */
package net.syvodor.datamining.language;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class LanguageClassifier {

    private LanguageClassifier() {
    }

    /**
     * Reads a classifier file.
     *
     * @throws IOException if the file cannot be read
     */
    public static LanguageLearningResult readClassifiers(File file) throws IOException {
        return new LanguageLearningResult(Files.readAllBytes(file.toPath()));
    }

    /**
     * The ISO code of the language the text is written in, or null if it is not recognised (always,
     * here).
     */
    public static String classify(LanguageLearningResult classifier, String text) {
        return null;
    }
}
