/*
 * Binds the document camera screen to a DocumentCameraViewModel. setVm or setVariable stores the
 * view model and marks it dirty, and change events from the view model set bits in a dirty mask.
 * executeBindings later reads the view model's getters and pushes visibilities, the captured
 * bitmap, the result background and text, and three click listeners into the views. Bit 0x1 marks
 * a new or wholly changed view model, 0x2 and 0x4 mark two single properties, and 0x8 forces a
 * full refresh; each group of view updates runs only when one of its bits is set. The static
 * inflate and bind methods build the binding from the activity_document_camera layout.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.ui.profile.edit.documents.adddocument.DocumentCameraViewModel;
import de.ixletec.talenthero.util.bindings.BindingAdapters;
import de.ixletec.talenthero.util.view.CustomFontTextView;

import net.syvodor.snap.camera.ScanbotCameraView;
import net.syvodor.snap.ui.PolygonView;

public class ActivityDocumentCameraBinding extends ViewDataBinding   {

    /**
     * The layout includes no other layouts, so mapBindings gets null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array for views found by id rather than by
        // binding tag; polygonView goes to slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.polygonView, 10);
    }

    public final ScanbotCameraView camera;

    public final ImageView image;

    public final ImageView imageOk;

    public final PolygonView polygonView;

    public final CircleProgressBar progressBar;

    public final ImageView retry;

    public final ImageView snap;

    private final FrameLayout rootFrame;

    private final FrameLayout resultFrame;

    private final CustomFontTextView resultText;

    private final LinearLayout imageTakenContainer;

    /**
     * The listener holders are created on the first bind with a non-null view model and reused
     * afterwards; later binds only swap their target.
     */
    private OnClickListenerImpl mImageOkListener;

    private OnClickListenerImpl1 mSnapListener;

    private OnClickListenerImpl2 mRetryListener;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x8 before
     * the first bind.
     */
    private long mDirtyFlags = -1L;

    private DocumentCameraViewModel mVm;

    public ActivityDocumentCameraBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable fields tracked, here only the view model at local id
        // 0.
        super(bindingComponent, root, 1);

        // Collects the layout's 11 views into an array indexed by binding slot; slot 0 is the
        // root.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);

        this.camera = (ScanbotCameraView) bindings[1];
        // Clearing the tag removes the binding marker the layout put on the view, so getTag in app
        // code does not return it.
        this.camera.setTag(null);

        this.image = (ImageView) bindings[5];
        this.image.setTag(null);

        this.imageOk = (ImageView) bindings[7];
        this.imageOk.setTag(null);

        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);

        this.resultFrame = (FrameLayout) bindings[2];
        this.resultFrame.setTag(null);

        this.resultText = (CustomFontTextView) bindings[3];
        this.resultText.setTag(null);

        this.imageTakenContainer = (LinearLayout) bindings[6];
        this.imageTakenContainer.setTag(null);

        // polygonView is found by id through sViewsWithIds, so it has no marker tag to clear.
        this.polygonView = (PolygonView) bindings[10];

        this.progressBar = (CircleProgressBar) bindings[9];
        this.progressBar.setTag(null);

        this.retry = (ImageView) bindings[8];
        this.retry.setTag(null);

        this.snap = (ImageView) bindings[4];
        this.snap.setTag(null);

        // Ties the root view to this binding so later lookups from the view find it.
        setRootTag(root);

        // Schedules the first bind so the views reflect the view model once one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Although only 0x8 is set, it passes every mask used in executeBindings (0x9, 0xb and
            // 0xd), so all views are refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 58 is the only variable this binding accepts; any other id returns false so the
            // caller knows it was ignored.
            case 58:
                setVm((DocumentCameraViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(DocumentCameraViewModel Vm) {
        // Registers the new view model as the observable at local id 0 and drops the previous one,
        // so its change events reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the vm variable changed, then schedules a rebind
        // rather than binding at once.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public DocumentCameraViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((DocumentCameraViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(DocumentCameraViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Field 0 means the whole view model reported a change, and it is treated like a new
            // view model.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 40 sets bit 0x2, which only the 0xb mask includes, so just the result
            // background is re-applied.
            case 40: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Field 41 sets bit 0x4, which only the 0xd mask includes, so just the result text is
            // re-applied.
            case 41: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock, so a change arriving during the bind sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when vm is null: ints stay 0 and the bitmap and listeners stay
        // null, so the click listeners are removed from the views.
        int vmResultStringRes = 0;
        OnClickListenerImpl mImageOkListenerImpl = null;
        Bitmap vmImageDrawable = null;
        int vmResultDrawableRes = 0;
        int vmProcessingVisible = 0;
        DocumentCameraViewModel vm = mVm;
        OnClickListenerImpl1 mSnapListenerImpl = null;
        int vmImageTakenVisible = 0;
        OnClickListenerImpl2 mRetryListenerImpl = null;
        int vmCameraVisible = 0;

        // Example: a change to field 40 alone leaves dirtyFlags at 0x2; 0x2 & 0xb is nonzero while
        // 0x2 & 0x9 and 0x2 & 0xd are zero, so only resultDrawableRes is read and applied.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.resultStringRes
                    vmResultStringRes = vm.getResultStringRes();
                }
            }

            if ((dirtyFlags & 0x9L) != 0) {
                if (vm != null) {
                    if (mImageOkListener == null) {
                        mImageOkListener = new OnClickListenerImpl();
                    }
                    // setValue returns null only for a null view model; vm is non-null here, so
                    // the shared listener itself comes back.
                    mImageOkListenerImpl = mImageOkListener.setValue(vm);
                    // read vm.imageDrawable
                    vmImageDrawable = vm.getImageDrawable();
                    // read vm.processingVisible
                    vmProcessingVisible = vm.getProcessingVisible();
                    if (mSnapListener == null) {
                        mSnapListener = new OnClickListenerImpl1();
                    }
                    mSnapListenerImpl = mSnapListener.setValue(vm);
                    // read vm.imageTakenVisible
                    vmImageTakenVisible = vm.getImageTakenVisible();
                    if (mRetryListener == null) {
                        mRetryListener = new OnClickListenerImpl2();
                    }
                    mRetryListenerImpl = mRetryListener.setValue(vm);
                    // read vm.cameraVisible
                    vmCameraVisible = vm.getCameraVisible();
                }
            }

            if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.resultDrawableRes
                    vmResultDrawableRes = vm.getResultDrawableRes();
                }
            }
        }
        // These getters have no change bit of their own, so these views refresh only for a new
        // view model or a full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {
            this.camera.setVisibility(vmCameraVisible);
            BindingAdapters.setImageDrawable(this.image, vmImageDrawable);
            this.image.setVisibility(vmImageTakenVisible);
            this.imageOk.setOnClickListener(mImageOkListenerImpl);
            // resultFrame and snap take the same cameraVisible value as the camera, and image and
            // imageTakenContainer share imageTakenVisible.
            this.resultFrame.setVisibility(vmCameraVisible);
            this.imageTakenContainer.setVisibility(vmImageTakenVisible);
            this.progressBar.setVisibility(vmProcessingVisible);
            this.retry.setOnClickListener(mRetryListenerImpl);
            this.snap.setOnClickListener(mSnapListenerImpl);
            this.snap.setVisibility(vmCameraVisible);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.setBackgroundRes(this.resultFrame, vmResultDrawableRes);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // resultStringRes is a resource id, so the int overload of setText is used.
            this.resultText.setText(vmResultStringRes);
        }
    }

    public static ActivityDocumentCameraBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDocumentCameraBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the matching binding; the view is added
        // to root only when attachToRoot is true.
        return (ActivityDocumentCameraBinding) android.databinding.DataBindingUtil.inflate(inflater, de.ixletec.talenthero.R.layout.activity_document_camera, root, attachToRoot, bindingComponent);
    }
    public static ActivityDocumentCameraBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDocumentCameraBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root view.
        return bind(inflater.inflate(de.ixletec.talenthero.R.layout.activity_document_camera, null, false), bindingComponent);
    }
    public static ActivityDocumentCameraBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDocumentCameraBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from another layout, or one
        // already bound, whose tag was cleared, fails here with a RuntimeException.
        if (!"layout/activity_document_camera_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDocumentCameraBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private de.ixletec.talenthero.ui.profile.edit.documents.adddocument.DocumentCameraViewModel value;
        public OnClickListenerImpl2 setValue(de.ixletec.talenthero.ui.profile.edit.documents.adddocument.DocumentCameraViewModel value) {
            this.value = value;
            // Returning null for a null view model means the view gets no listener at all, so
            // onClick is reached through the bindings only with a non-null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onRetryClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private de.ixletec.talenthero.ui.profile.edit.documents.adddocument.DocumentCameraViewModel value;
        public OnClickListenerImpl1 setValue(de.ixletec.talenthero.ui.profile.edit.documents.adddocument.DocumentCameraViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Each listener class forwards a click to exactly one view model handler and passes
            // the clicked view along.
            this.value.onSnapClick(arg0);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private de.ixletec.talenthero.ui.profile.edit.documents.adddocument.DocumentCameraViewModel value;
        public OnClickListenerImpl setValue(de.ixletec.talenthero.ui.profile.edit.documents.adddocument.DocumentCameraViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onImageOkClick(arg0);
        }
    }
}
