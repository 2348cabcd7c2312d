/*
 * A follow-up dialog for low ratings. It shows the rating handed over by
 * RatingSupportDialog(Context, float) on its rating bar, and OK opens a chooser with a mail intent
 * to the support address, then calls XitiUtil.trackScreen and dismisses. Cancel only dismisses.
 * The other two constructors set the rating to 0.
 */
package de.ixletec.talenthero.ui.main.ratedialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.widget.Button;
import android.widget.RatingBar;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.util.IntentUtil;
import de.ixletec.talenthero.util.XitiUtil;

public class RatingSupportDialog extends AppCompatDialog {

    /**
     * The field is final, so every constructor must assign it.
     */
    private final float rating;

    public RatingSupportDialog(Context context, float rating) {
        super(context);
        this.rating = rating;
    }

    public RatingSupportDialog(Context context, int theme) {
        super(context, theme);
        rating = 0;
    }

    protected RatingSupportDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        rating = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_rating_support);

        RatingBar rating = (RatingBar) findViewById(R.id.rating_bar);
        Button ok = (Button) findViewById(R.id.ok);
        Button cancel = (Button) findViewById(R.id.cancel);

        // this.rating is required because the local RatingBar variable named rating hides the
        // field.
        rating.setRating(this.rating);
        cancel.setOnClickListener(v -> {
            dismiss();
        });

        ok.setOnClickListener(v -> {

            Intent intent = IntentUtil.newMailToIntent(Uri.parse("mailto:support@mail.example"));
            // Wrapping the intent in a chooser lets the user pick a mail app each time instead of
            // relying on a default.
            getContext().startActivity(Intent.createChooser(intent, "E-Mail versenden..."));

            // The trackScreen call happens only on the OK path and never on cancel.
            XitiUtil.trackScreen("push_contact_support");
            dismiss();
        });
    }
}
