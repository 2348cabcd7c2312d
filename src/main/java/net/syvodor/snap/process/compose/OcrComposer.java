/*
 * Recognizes text in a document's pages and fills in its OCR status, label, language and document
 * type. It works only when the license is active and reports feature 16 enabled. composeDocument
 * checks downloads and the default language, then runOcrWithPdf starts classifier setup on a
 * background thread and runs OCR followed by the PDF processor. runOcrDetecting tries the default
 * language first and, on a LanguageRestartException, reruns with the detected languages. Any
 * IOException on this path hands the document to the simple composer.
 */
package net.syvodor.snap.process.compose;

import android.os.SystemClock;

import io.scanbot.sap.SapManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import net.syvodor.snap.blob.BlobManager;
import net.syvodor.snap.entity.Document;
import net.syvodor.snap.entity.Language;
import net.syvodor.snap.entity.OcrStatus;
import net.syvodor.snap.entity.Page;
import net.syvodor.snap.intelligence.BlobLanguageDetector;
import net.syvodor.snap.intelligence.DefaultLanguageProvider;
import net.syvodor.snap.intelligence.DocumentClassifier;
import net.syvodor.snap.intelligence.OcrEngine;
import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.process.PDFProcessor;
import net.syvodor.snap.util.log.Logger;
import net.syvodor.snap.util.log.LoggerProvider;

public final class OcrComposer
  implements Composer
{
  final Logger logger = LoggerProvider.getLogger();
  private final SapManager sapManager;
  private final DocumentStoreStrategy documentStore;
  private final BlobLanguageDetector languageDetector;
  private final DefaultLanguageProvider languageSelector;
  private final BlobManager blobManager;
  /**
   * Package-private so OcrInitializer can initialize it on its background thread.
   */
  final DocumentClassifier classifier;
  private final OcrEngine ocrEngine;
  private final PDFProcessor pdfProcessor;
  private final SimpleComposer simpleComposer;

  @Inject
  public OcrComposer(DocumentStoreStrategy documentStore, BlobLanguageDetector languageDetector, DefaultLanguageProvider languageSelector, BlobManager blobManager, DocumentClassifier classifier, OcrEngine ocrEngine, PDFProcessor pdfProcessor, SimpleComposer simpleComposer, SapManager sapManager)
  {
    this.sapManager = sapManager;
    this.documentStore = documentStore;
    this.languageDetector = languageDetector;
    this.languageSelector = languageSelector;
    this.blobManager = blobManager;
    this.classifier = classifier;
    this.ocrEngine = ocrEngine;
    this.pdfProcessor = pdfProcessor;
    this.simpleComposer = simpleComposer;
  }

  @Override
  public final void composeDocument(Document document, Page... pages)
    throws IOException
  {
    // There is no else branch: without the license or feature, the document is left untouched and
    // the simple composer is not called.
    if ((this.sapManager.isLicenseActive()) && (this.sapManager.isFeatureEnabled(16)))
    {
      try
      {
        long startTime = SystemClock.elapsedRealtime();
        // An active download aborts with IOException, which the catch below turns into a simple
        // composition.
        if (this.blobManager.hasActiveDownloads())
          throw new IOException("Downloading in progress");
        Set<Language> availableLanguages = this.blobManager.getAllLanguagesWithAvailableOcrBlobs();
        Language defaultLanguage = this.languageSelector.getLanguage();
        // OCR cannot start without a blob for the default language, because the first session uses
        // only that language.
        if (!availableLanguages.contains(defaultLanguage))
        {
          this.logger.d("OCR", "Default language is not available - abort OCR: " + defaultLanguage);
          throw new IOException("Blob for default language is not available");
        }
        String text = runOcrWithPdf(document, pages, defaultLanguage, availableLanguages);
        // Status and label are set only after OCR and PDF processing both succeed; a failure
        // before this point leaves the status unchanged.
        document.ocrStatus = OcrStatus.DONE;
        document.label = text;
        // Prefer a detected language that has an OCR blob, else fall back to the default one
        List<Language> languages = new ArrayList<>(this.languageDetector.detectLanguages(text));
        languages.retainAll(availableLanguages);
        // With detected [A, B], available {B, C} and default C, retainAll gives [B] and the add
        // gives [B, C], so B is chosen. If no detected language is available, the list holds only
        // the default.
        languages.add(defaultLanguage);
        document.language = languages.get(0);
        Language language = document.language;
        if (language != null)
        {
          try
          {
            // A classification failure is logged and caught here, so it does not trigger the
            // simple-composer fallback.
            document.documentType = this.classifier.classifyDocument(language, text);
          }
          catch (IOException e)
          {
            this.logger.logException(e);
          }
        }
        if (document.language != null)
          this.logger.d("OCR", "Document language assigned: " + document.language.getIsoCode());
        if (document.language != null)
        {
          long elapsed = SystemClock.elapsedRealtime() - startTime;
          this.logger.d("OCR", "Ocr total: " + elapsed / 1000.0F + " sec");
        }
      }
      catch (IOException e)
      {
        // An IOException from the checks, the OCR or the PDF step lands here. An IOException from
        // the simple composer itself propagates to the caller.
        this.simpleComposer.composeDocument(document, pages);
      }
    }
  }

  private String runOcrWithPdf(Document document, Page[] pages, Language language, Set<Language> availableLanguages)
    throws IOException
  {
    // Classifier setup runs on its own thread while OCR proceeds. shutdownNow in the finally block
    // does not wait, and it interrupts the task if it is still running, whether OCR succeeded or
    // threw.
    ExecutorService executorService = Executors.newSingleThreadExecutor();
    executorService.execute(new OcrInitializer(this, language));
    String text;
    try
    {
      text = runOcrDetecting(document, pages, availableLanguages, language);
      this.pdfProcessor.processPDF(document, pages);
    }
    finally
    {
      executorService.shutdownNow();
    }
    return text;
  }

  private String runOcrDetecting(Document document, Page[] pages, Set<Language> availableLanguages, Language language)
    throws IOException
  {
    this.logger.d("OCR", "Starting OCR with language: " + language);
    String text;
    try
    {
      text = detectAndRecognize(document, pages, availableLanguages, language);
    }
    catch (LanguageRestartException e)
    {
      text = runOcrForLanguages(document, pages, e.languages);
    }
    return text;
  }

  private String detectAndRecognize(Document document, Page[] pages, Set<Language> availableLanguages, Language language)
    throws IOException, OcrComposer.LanguageRestartException
  {
    // The first session uses only the default language, so its text can be checked against the
    // detected languages after the first part.
    OcrEngine.OcrSession session = this.ocrEngine.startSession(document, pages, Collections.singletonList(language));
    try
    {
      // Once, after the first recognized part, check the language and restart if it doesn't match
      boolean languageChecked = false;
      while (session.processNext())
      {
        if (!languageChecked)
        {
          try
          {
            HashSet<Language> detectedLanguages = new HashSet<>(this.languageDetector.detectLanguages(session.getText()));
            this.logger.d("OCR", "Detected languages: " + Arrays.toString(detectedLanguages.toArray()));
            // With detected {A, B}, available {B, C} and current language B, the result is {B}, a
            // single match, so OCR continues. Detected {A} alone gives an empty set, which becomes
            // {B, C} of size 2, so the session restarts with both.
            detectedLanguages.retainAll(availableLanguages);
            if (detectedLanguages.isEmpty())
            {
              detectedLanguages.addAll(availableLanguages);
              this.logger.d("OCR", "None of them are available");
            }
            if ((detectedLanguages.size() != 1) || (!detectedLanguages.contains(language)))
            {
              this.logger.d("OCR", "Languages are not match. Restart with languages: " + Arrays.toString(detectedLanguages.toArray()));
              throw new LanguageRestartException(detectedLanguages);
            }
            this.logger.d("OCR", "Continue with current language");
            languageChecked = true;
          }
          catch (IOException e)
          {
            // A detection failure is logged and marks the check as done, so detection is not
            // retried and OCR continues with the current language.
            this.logger.logException(e);
            languageChecked = true;
          }
        }
      }
      return session.getText();
    }
    finally
    {
      // The release also runs when LanguageRestartException leaves this method, so the first
      // session is released before the rerun starts.
      session.release();
    }
  }

  private String runOcrForLanguages(Document document, Page[] pages, Collection<Language> languages)
    throws IOException
  {
    // deleteQuietly ignores a missing file, so the rerun proceeds whether or not a document file
    // exists yet.
    org.apache.commons.io.FileUtils.deleteQuietly(this.documentStore.getDocumentFile(document.id, document.name));
    OcrEngine.OcrSession session = this.ocrEngine.startSession(document, pages, languages);
    try
    {
      while (session.processNext());
      return session.getText();
    }
    finally
    {
      session.release();
    }
  }

  /**
   * Checked exception that only carries detected languages from detectAndRecognize to
   * runOcrDetecting; it never leaves this class.
   */
  private static final class LanguageRestartException extends Exception
  {
    final Collection<Language> languages;

    public LanguageRestartException(Collection<Language> languages)
    {
      this.languages = languages;
    }
  }
}
