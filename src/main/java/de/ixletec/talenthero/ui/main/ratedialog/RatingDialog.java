/*
 * A dialog that asks the user for a star rating and acts on the OK button. A rating above 3 opens
 * the app's store page; any lower rating opens RatingSupportDialog with the chosen rating. Cancel
 * only dismisses. The views are looked up in onCreate, after setContentView, so they exist only
 * once the dialog is shown.
 */
package de.ixletec.talenthero.ui.main.ratedialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.widget.Button;
import android.widget.RatingBar;

import de.ixletec.talenthero.R;

public class RatingDialog extends AppCompatDialog {
    public RatingDialog(Context context) {
        super(context);
    }

    public RatingDialog(Context context, int theme) {
        super(context, theme);
    }

    protected RatingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_rating);

        RatingBar rating = (RatingBar) findViewById(R.id.rating_bar);
        Button ok = (Button) findViewById(R.id.ok);
        Button cancel = (Button) findViewById(R.id.cancel);

        cancel.setOnClickListener(v -> dismiss());

        ok.setOnClickListener(v -> {
            // The check is strictly above 3: a rating of 4 goes to the store, while 3 goes to the
            // support dialog.
            if (rating.getRating() > 3) {
                String appPackageName = getContext().getPackageName();
                try {
                    // The market scheme targets the store app; if no activity handles it,
                    // ActivityNotFoundException triggers the fallback to the same page over https
                    // in a browser.
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            } else {
                // The support dialog is a separate window built from the same context, so it stays
                // open after this dialog is dismissed just below.
                new RatingSupportDialog(getContext(), rating.getRating()).show();
            }

            dismiss();
        });
    }
}
