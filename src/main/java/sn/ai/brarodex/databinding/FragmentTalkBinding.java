/*
 * Declares the talk screen binding's view fields and its TalkViewModel variable. The constructor
 * stores the five views after ViewDataBinding records the component, root and observed-field
 * count; updating the views is left to the subclass.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import sn.ai.brarodex.ui.fragment.talk.TalkViewModel;

public abstract class FragmentTalkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView messageButton;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TextView monthText;
    @NonNull
    public final ViewPager2 viewPager;
    // variables
    public TalkViewModel viewModel;
    @NonNull
    public final View redDot;

    /**
     * The views arrive already resolved. _localFieldCount tells ViewDataBinding how many
     * observable fields the subclass watches.
     */
    public FragmentTalkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView messageButton, MagicIndicator magicIndicator, TextView monthText, ViewPager2 viewPager, View redDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monthText = monthText;
        this.messageButton = messageButton;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
        this.redDot = redDot;
    }

}
