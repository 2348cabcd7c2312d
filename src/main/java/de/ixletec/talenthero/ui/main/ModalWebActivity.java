/*
 * Shows a web page in a web view under a toolbar, with the URL and the toolbar title both taken
 * from the start intent, and finishes the activity when the toolbar's home button is pressed.
 * Callers build that intent with getStartIntent, which writes the two extras that onCreate reads
 * back. While the page has its own history, the back key steps back through it; after that, back
 * falls through to the activity's normal handling.
 */
package de.ixletec.talenthero.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.databinding.ActivityModalWebBinding;
import de.ixletec.talenthero.ui.base.BaseActivity;
import de.ixletec.talenthero.ui.base.view.MvvmView;
import de.ixletec.talenthero.ui.base.viewmodel.NoOpViewModel;
import de.ixletec.talenthero.util.view.TalentHeroWebClient;

public class ModalWebActivity extends BaseActivity<ActivityModalWebBinding, NoOpViewModel> implements MvvmView {

    private static final String EXTRA_URL = "EXTRA_URL";
    private static final String EXTRA_TITLE = "EXTRA_TITLE";

    public ModalWebActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Member injection runs before the layout is bound, so the injected members are set before
        // any view code runs.
        activityComponent().inject(this);

        setAndBindContentView(savedInstanceState, R.layout.activity_modal_web);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_clear_white);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The page title goes into the layout's own toolbarTitle view, so the action bar's
        // built-in title is hidden to avoid showing two titles.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if(getIntent() != null) {

            String url = getIntent().getStringExtra(EXTRA_URL);
            String title = getIntent().getStringExtra(EXTRA_TITLE);

            binding.toolbarTitle.setText(title);

            binding.modalWebview.getSettings().setJavaScriptEnabled(true);
            binding.modalWebview.setWebViewClient(new TalentHeroWebClient(this));
            // Only the down event of the back key is consumed, and only while the web view can go
            // back; returning false in every other case lets the activity handle the key and close
            // when the history is empty.
            binding.modalWebview.setOnKeyListener((view, keyCode, event) -> {

                if(event.getAction() == KeyEvent.ACTION_DOWN){

                    switch (keyCode){

                        case KeyEvent.KEYCODE_BACK:
                            if(binding.modalWebview.canGoBack()) {
                                binding.modalWebview.goBack();
                                return true;
                            }
                            break;
                    }
                }
                return false;
            });
            // The page loads last, after JavaScript, TalentHeroWebClient and the key listener are
            // in place, so the first page already runs with all three.
            binding.modalWebview.loadUrl(url);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home item is handled here by closing the activity and returning true to mark it
        // consumed; every other item goes to the superclass.
        boolean callSuper = true;

        if(item.getItemId() == android.R.id.home) {

            callSuper = false;
            finish();
        }

        return callSuper ? super.onOptionsItemSelected(item) : true;
    }

    /**
     * The extra keys are private, so this method is the only way outside the class to build an
     * intent that onCreate can read.
     */
    public static Intent getStartIntent(Context context, String url, String title) {

        Intent intent = new Intent(context, ModalWebActivity.class);

        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);

        return intent;
    }
}
