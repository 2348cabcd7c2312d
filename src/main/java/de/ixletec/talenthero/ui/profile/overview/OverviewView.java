/*
 * Contract for the profile overview screen: it shows interests and languages, shows and hides
 * dialogs, starts editing and exposes the held Job.
 */
package de.ixletec.talenthero.ui.profile.overview;

import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.ui.base.view.MvvmView;
import de.ixletec.talenthero.util.view.chips.Chip;
import de.ixletec.talenthero.util.view.cvlanguage.Language;

import java.util.List;

public interface OverviewView extends MvvmView {

  void setInterests(final List<Chip> values);

  void startEditMode();

  void showProgressDialog(int stringResId);

  void hideProgressDialog();

  void showDoneDialog(String jobTitle);

  /**
   * May return null when the fragment was created without a job.
   */
  Job getJob();

  void setLanguages(final List<Language> cvLanguageList);
}
