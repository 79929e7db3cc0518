/*
 * Hosts a dialog whose layout is inflated through data binding and tied to a view model that the
 * subclass supplies. init(activity) must be called before show(), which shows the dialog in that
 * activity's fragment manager, tagged with the class's simple name. Once the view exists, the view
 * model is bound to the layout and joined to the fragment lifecycle, and its events are observed:
 * show or hide the loading dialog, or dismiss this dialog. The subclass hooks then run in order:
 * initParam, initView, initData, initViewObservable.
 */
package sn.ai.libcoremodel.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Dialog bound to its layout and view model, as {@link BaseFragment}. Shown with
 * {@code init(activity).show()}; its view model's dialog-fragment event closes it.
 */
public abstract class BaseDialogFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends DialogFragment {
    protected V binding;
    protected VM viewModel;
    private Activity activity;
    private final LoadingDialog loadingDialog = new LoadingDialog();

    /**
     * @param activity the FragmentActivity that show() shows this dialog in
     */
    public BaseDialogFragment init(Activity activity) {
        this.activity = activity;
        return this;
    }

    public void show() {
        // If init was not called first, activity is null and this throws; an activity that is not
        // a FragmentActivity fails the cast with ClassCastException.
        show(((FragmentActivity) activity).getSupportFragmentManager(), getClass().getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The subclass returns a layout resource id. attachToParent is false because the fragment
        // framework adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState),
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        // Layout LiveData and the event observers below use the view lifecycle owner, so they end
        // at onDestroyView and do not pile up when the view is recreated.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The fragment is already created at this point, so adding the observer replays ON_CREATE,
        // and the view model's onCreate runs right away.
        getLifecycle().addObserver(viewModel);
        BaseViewModel.UIChangeLiveData uc = viewModel.getUc();
        uc.getShowDialogEvent().observe(getViewLifecycleOwner(), v -> loadingDialog.show(requireContext()));
        uc.getDismissDialogEvent().observe(getViewLifecycleOwner(), v -> loadingDialog.dismiss());
        uc.getDialogFragmentEvent().observe(getViewLifecycleOwner(), v -> dismiss());
        initParam();
        initView();
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        // Closes a loading dialog that is still showing, so it does not outlive the view that
        // opened it.
        loadingDialog.dismiss();
        super.onDestroyView();
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public abstract VM initViewModel();

    public abstract void onDebouncingClick(View v);

    public void initParam() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
