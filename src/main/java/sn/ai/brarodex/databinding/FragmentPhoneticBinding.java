/*
 * Base class for the phonetic screen's binding: it holds the view model reference and three views
 * (a MagicIndicator, a LinearLayout container and a RecyclerView), while a subclass performs the
 * actual binding.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import sn.ai.brarodex.ui.fragment.phonetic.PhoneticViewModel;

public abstract class FragmentPhoneticBinding extends ViewDataBinding {

    /**
     * Setting this field directly does not mark anything dirty; the subclass's setViewModel sets
     * it and also requests a rebind.
     */
    public PhoneticViewModel viewModel;

    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentPhoneticBinding(@Nullable Object bindingComponent, @NonNull View root, int index2
        , @NonNull MagicIndicator magicIndicator
        , @NonNull LinearLayout container
        , @NonNull RecyclerView recyclerView
        ) {
        // index2 goes straight to ViewDataBinding as the count of observable fields tracked.
        super(bindingComponent, root, index2);
        this.magicIndicator = magicIndicator;
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
