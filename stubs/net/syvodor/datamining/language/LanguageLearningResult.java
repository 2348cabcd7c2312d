/*
 * Stand-in for the language classifier library net.syvodor.datamining.language (bundled with the
 * scanner SDK as a binary, not in this tree): a trained language classifier as read from its data
 * file. Without the library's model format it keeps the file's bytes only.
 */
package net.syvodor.datamining.language;

public class LanguageLearningResult {

    final byte[] data;

    LanguageLearningResult(byte[] data) {
        this.data = data;
    }
}
