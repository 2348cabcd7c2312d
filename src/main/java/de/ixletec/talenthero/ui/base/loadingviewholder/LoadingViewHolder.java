/*
 * List row that shows either a progress bar or an end-of-feed text, switching between the two
 * through onLoading and onEndOfFeed.
 */
package de.ixletec.talenthero.ui.base.loadingviewholder;

import android.view.View;

import de.ixletec.talenthero.databinding.RecyclerviewLoadingIndicatorBinding;
import de.ixletec.talenthero.ui.base.BaseViewHolder;
import de.ixletec.talenthero.ui.base.view.MvvmView;
import de.ixletec.talenthero.ui.base.viewmodel.NoOpViewModel;

public class LoadingViewHolder extends BaseViewHolder<RecyclerviewLoadingIndicatorBinding, NoOpViewModel> implements MvvmView {

    public LoadingViewHolder(View v) {
        super(v);
        // Injection comes first, so viewModel is already set when bindContentView runs.
        viewHolderComponent().inject(this);
        bindContentView(v);
    }

    /**
     * Each state method sets both views, so exactly one of the two is visible after either call.
     */
    public void onLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.textView.setVisibility(View.GONE);
    }

    public void onEndOfFeed() {
        binding.progressBar.setVisibility(View.GONE);
        binding.textView.setVisibility(View.VISIBLE);
    }
}
