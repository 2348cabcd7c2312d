/*
 * Exposes the currently loaded job detail to any holder of a reference.
 */
package de.ixletec.talenthero.ui.job;

import de.ixletec.talenthero.data.model.JobDetail;

public interface JobDetailProvider {

    JobDetail getJobDetail();
}
