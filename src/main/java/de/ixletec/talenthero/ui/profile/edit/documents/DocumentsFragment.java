/*
 * Shows the user's profile documents in a list and handles adding new ones. The profile editor's
 * floating button is wired to the view model, and onAddDocument requests storage and camera
 * permissions, then opens a chooser dialog for gallery or scan. A file picked from the gallery
 * comes back through onActivityResult and is handed to the view model for a type check. The view
 * model then opens either the title dialog or the wrong-type dialog, and a confirmed title goes
 * back to it for saving. Fields are injected in onCreateView, so they are set before onViewCreated
 * uses them.
 */
package de.ixletec.talenthero.ui.profile.edit.documents;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.tbruyelle.rxpermissions.RxPermissions;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.data.model.Document;
import de.ixletec.talenthero.databinding.FragmentProfileDocumentsBinding;
import de.ixletec.talenthero.ui.base.BaseFragment;
import de.ixletec.talenthero.ui.profile.edit.documents.recyclerview.DocumentAdapter;
import de.ixletec.talenthero.util.KeyboardUtil;
import de.ixletec.talenthero.util.dialog.DocumentChooserDialog;
import de.ixletec.talenthero.util.view.ProfileCircleView;
import de.ixletec.talenthero.util.view.ViewUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class DocumentsFragment extends BaseFragment
        <FragmentProfileDocumentsBinding, DocumentsViewModel> implements DocumentsView {

    @Inject
    DocumentAdapter adapter;
    @Inject
    DocumentChooserDialog dialog;
    @Inject
    PrefRepo prefRepo;
    @Inject
    RxPermissions rxPermissions;

    private Snackbar permissionSnackbar;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Injection comes first so the adapter, chooser dialog and permission helper are assigned
        // before onViewCreated and any callbacks read them.
        fragmentComponent().inject(this);
        return setAndBindContentView(inflater, container, savedInstanceState,
                R.layout.fragment_profile_documents);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // A fixed size lets the RecyclerView skip re-measuring itself when rows change; the
        // injected adapter here is the one that onRefresh later fills.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        // Makes the view model the click target of the profile editor's floating button;
        // onHiddenChanged repeats this each time the fragment is shown again.
        getProfileEditView().setFabClickListener(viewModel);

        // The duration was lost in the build; LENGTH_LONG is assumed.
        permissionSnackbar = Snackbar.make(binding.recyclerView,
                R.string.snackbar_document_permissions, Snackbar.LENGTH_LONG);
        // opens the app's system settings so the user can grant the permissions there
        permissionSnackbar.setAction(R.string.snackbar_permission_action, clickedView -> {
            // The settings screen needs a package URI naming this app, of the form "package:"
            // followed by the package name.
            final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
            startActivity(intent);
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The listener is re-attached only when the fragment becomes visible; hiding it changes
        // nothing here.
        if (!hidden) {
            getProfileEditView().setFabClickListener(viewModel);
        }
    }

    @Override
    public void onRefresh(final List<Document> documentList) {
        // Replaces the whole list and redraws every row, so there is no per-item change animation.
        adapter.setDocumentList(documentList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPermissionNotGranted() {
        // Uses the snackbar built in onViewCreated; the field is null until then, so this must not
        // be called earlier.
        permissionSnackbar.show();
    }

    @Override
    public void onAddDocument() {
        // While the chooser dialog is attached, further taps are ignored, so the same fragment
        // instance is never added twice.
        if (!dialog.isAdded()) {
            // RxPermissions folds the three requests into one boolean that is true only if all are
            // granted, so denying the camera alone still shows the snackbar. Results arrive on the
            // main thread because both branches touch the UI.
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnError(throwable -> {
                        Observable.just(false);
                    })
                    .subscribe(granted -> {
                        if (!granted) {
                            if (permissionSnackbar != null) {
                                permissionSnackbar.show();
                            }
                        } else {
                            showChooserDialog();
                        }
                    }, Throwable::printStackTrace);
        }
    }

    /**
     * Each callback starts an activity with a fixed request code: 1005 for the gallery, wrapped in
     * a system chooser titled with select_image, and 1006 for a scan.
     */
    private DocumentChooserDialog.OnActionListener getDialogListener() {
        return new DocumentChooserDialog.OnActionListener() {
            @Override
            public void onGallery(final Intent intent) {
                final Intent chooser = Intent.createChooser(intent,
                        getResources().getString(R.string.select_image));
                startActivityForResult(chooser, 1005);
            }

            @Override
            public void onScan(final Intent intent) {
                startActivityForResult(intent, 1006);
            }
        };
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1005 with RESULT_OK leads anywhere: its data URI goes to the view
        // model for a type check. Any other code, including 1006, falls through without action.
        switch (requestCode) {
            case 1005:
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.checkDocType(data.getData());
                }
                break;
            default:
                break;
        }
    }

    private void showChooserDialog() {
        // Committing after the state is saved would throw, so the dialog is skipped then;
        // commitAllowingStateLoss still avoids an exception if the state is saved in between.
        if (!getChildFragmentManager().isStateSaved()) {
            // The listener is set before every show because the same injected dialog instance is
            // reused across taps.
            dialog.setListener(getDialogListener());

            final FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.add(dialog, "image");
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void showSaveDialog(final Uri uri) {
        final EditText input = new AppCompatEditText(getActivity());
        input.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

        // 22 dp is converted to pixels and used as left and right padding around the input inside
        // the dialog.
        final int pixelPadding = ViewUtils.dpToPx(22);

        final AlertDialog dialog =
                new AlertDialog.Builder(getContext(), R.style.DialogTheme)
                        .setTitle("Dokumententitel")
                        // Two spacings were lost in the build; none above and below (0) is assumed.
                        .setView(input, pixelPadding, 0, pixelPadding, 0)
                        .setPositiveButton("Übernehmen", null)
                        .setNegativeButton("Abbrechen", null)
                        .setOnDismissListener(dialog1 -> KeyboardUtil.hideKeyboard(getActivity(), binding.getRoot()))
                        .create();

        // the positive button gets its own listener so the title is read before the dialog closes
        dialog.setOnShowListener(dialog1 -> {
            // The keyboard opens as soon as the dialog appears; the dismiss listener hides it
            // again, whichever button closed the dialog.
            KeyboardUtil.openKeyboard(getActivity(), input);
            final Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener(view -> {
                // The title is read before dismissing and passed to the view model together with
                // the URI. An empty title is passed through as it is.
                final String title = input.getText().toString();
                input.setError(null);
                dialog.dismiss();
                viewModel.saveImageAndPdfWithTitle(uri, title);
            });
        });
        dialog.show();
    }

    @Override
    public void showWrongDocTypeDialog() {
        AlertDialog.Builder alertDialogBuilder =
                new AlertDialog.Builder(getContext());
        alertDialogBuilder
                .setMessage(R.string.wrong_doc_type_text);
        alertDialogBuilder.setPositiveButton(R.string.ok, (dialog1, id) -> {
            // do nothing
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        // Only a message is set, so the empty title area is removed; this must happen before show.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();
    }

    @Override
    public void setStepComplete(boolean complete) {
        // Marks the documents step in the profile editor's progress circles as complete or
        // incomplete.
        getProfileEditView()
                .setStepComplete(ProfileCircleView.SelectionChoices.DOCUMENTS, complete);
    }
}
