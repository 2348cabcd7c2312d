/*
 * One onboarding page showing a title, body text and an illustration. newInstance packs the three
 * resource ids into the fragment's arguments under TITLE, TEXT and IMAGE. onCreateView injects,
 * binds the layout and reads those ids back to fill the bound views. Keeping the ids in arguments
 * lets them survive when the framework recreates the fragment.
 */
package de.ixletec.talenthero.ui.onboarding;

import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.databinding.FragmentOnboardingBinding;
import de.ixletec.talenthero.ui.base.BaseFragment;
import de.ixletec.talenthero.ui.base.viewmodel.NoOpViewModel;

public class OnboardingFragment extends BaseFragment<FragmentOnboardingBinding, NoOpViewModel> {

    /**
     * Argument keys shared by newInstance and onCreateView; both must use the same constants.
     */
    public static final String TITLE = "TITLE";
    public static final String TEXT = "TEXT";
    public static final String IMAGE = "IMAGE";

    /**
     * Takes resource ids, not resolved strings or drawables; they are resolved only when the view
     * is created.
     */
    public static OnboardingFragment newInstance(int title, int text, int image) {
        OnboardingFragment fragment = new OnboardingFragment();

        Bundle args = new Bundle();
        args.putInt(TITLE, title);
        args.putInt(TEXT, text);
        args.putInt(IMAGE, image);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection happens on every onCreateView, before the layout is bound.
        fragmentComponent().inject(this);
        View view = setAndBindContentView(inflater, container, savedInstanceState, R.layout.fragment_onboarding);
        //noinspection ConstantConditions
        if (getArguments() != null) {
            // The fragment is attached while its view is created, so getActivity() is available
            // here.
            binding.title.setText(getActivity().getResources().getString(getArguments().getInt(TITLE)));
            binding.text.setText(getActivity().getResources().getString(getArguments().getInt(TEXT)));
            // Passing a null theme resolves the drawable without theme attributes.
            binding.image.setImageDrawable(ResourcesCompat.getDrawable(getResources(), getArguments().getInt(IMAGE), null));
        }
        return view;
    }

}
