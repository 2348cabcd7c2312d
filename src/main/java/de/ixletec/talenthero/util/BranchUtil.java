/*
 * Shares a job as a short link made with the Branch library. Both public overloads take the id,
 * title, company and logo link from a Job or JobDetail and pass them to one private method. That
 * method describes the job as a Branch content object and asks for a short URL. In the callback it
 * opens the system share chooser with the title as subject and the URL as text.
 */
package de.ixletec.talenthero.util;

import android.content.Context;
import android.content.Intent;

import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.data.model.JobDetail;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;

public class BranchUtil {

    public static void shareJob(Context context, Job job) {
        shareJob(context, job.getId(), job.getTitle(), job.getCompanyName(), job.getLogoLink());
    }

    public static void shareJob(Context context, JobDetail jobDetail) {
        shareJob(context, jobDetail.getId(), jobDetail.getTitle(), jobDetail.getCompanyName(), jobDetail.getLogoLink());
    }

    private static void shareJob(Context context, String id, String title, String company, String logoLink) {
        // The id serves as both the canonical identifier and the "job_id" metadata; title "Koch"
        // and company "Beispiel" give the description "Koch - Job bei Beispiel".
        BranchUniversalObject branchUniversalObject = new BranchUniversalObject()
                .setCanonicalIdentifier(id)
                .setTitle(title)
                .setContentDescription(title + " - Job bei " + company)
                .setContentImageUrl(logoLink)
                .addContentMetadata("job_id", id);

        // Default link properties, with no channel or feature set.
        LinkProperties linkProperties = new LinkProperties();

        // Sharing starts inside the callback, so the chooser opens only after the link request has
        // finished.
        branchUniversalObject.generateShortUrl(context, linkProperties, (url, error) -> {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
            shareIntent.putExtra(Intent.EXTRA_TEXT, url);
            // The chooser is started from the given context, which the callback holds until the
            // link request finishes.
            context.startActivity(Intent.createChooser(shareIntent, "Job teilen"));
        });
    }
}
