/*
 * Stores the home page's 33 views in fields of matching type. Beside plain layouts, images and
 * text views, it keeps a Lottie animation view, a MagicIndicator, a ViewPager2, a NestedScrollView
 * and a DragView. Code that drives paging, animation or scrolling reaches those widgets directly
 * through these fields. The constructor assigns its arguments in order and does nothing else.
 * viewModel is the only field that can change afterwards.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import sn.ai.libcoremodel.view.DragView;
import sn.ai.brarodex.ui.fragment.home.HomeFragmentViewModel;

/**
 * Holds the home page's views and its HomeFragmentViewModel. The implementation keeps those views
 * bound to viewModel through setViewModel.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /** The daily card (date, sentence, translation) that is saved to the gallery. */
    @NonNull
    public final ConstraintLayout saveCard;
    /**
     * This field and the six ConstraintLayout fields after it share one type. Swapping any two of
     * them in a constructor call compiles but fills the wrong fields.
     */
    @NonNull
    public final ConstraintLayout topicLayout;
    @NonNull
    public final ConstraintLayout personLayout;
    @NonNull
    public final ConstraintLayout docker;
    @NonNull
    public final ConstraintLayout tabLayout;
    @NonNull
    public final ConstraintLayout friendLayout;
    @NonNull
    public final ConstraintLayout dockerColumn;
    @NonNull
    public final ImageView topicArrow;
    /**
     * dockerRow is an ImageView, while dockerColumn is a ConstraintLayout, so the two cannot be
     * used interchangeably.
     */
    @NonNull
    public final ImageView dockerRow;
    @NonNull
    public final ImageView friendImage;
    @NonNull
    public final ImageView countryImage;
    @NonNull
    public final ImageView personImage;
    @NonNull
    public final View statusBarView;
    /**
     * voiceAnimation is a LottieAnimationView, so starting and stopping its animation goes through
     * that class's own methods.
     */
    @NonNull
    public final LottieAnimationView voiceAnimation;
    /**
     * magicIndicator and viewPager are held as separate fields, and this class does not connect
     * them. Keeping the indicator in step with the pager is left to whoever uses the binding.
     */
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * The fifteen TextView fields from here to weekText are all filled by position. Their order
     * here matches the constructor parameters one for one.
     */
    @NonNull
    public final TextView topicHintText;
    @NonNull
    public final TextView sentenceText;
    @NonNull
    public final TextView translateText;
    @NonNull
    public final TextView friendTitleText;
    @NonNull
    public final TextView topicTitle;
    @NonNull
    public final TextView changePersonText;
    @NonNull
    public final TextView saveHintText;
    @NonNull
    public final TextView sentenceHintText;
    @NonNull
    public final TextView personHintText;
    @NonNull
    public final TextView personTypeText;
    @NonNull
    public final TextView monthText;
    @NonNull
    public final TextView personNameText;
    /**
     * saveButton and freeTalkButton are typed as TextView, so only TextView and View methods are
     * reachable through them.
     */
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final TextView freeTalkButton;
    @NonNull
    public final TextView weekText;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * vipDragView uses the core library's DragView class. This class sets none of its drag
     * behaviour.
     */
    @NonNull
    public final DragView vipDragView;
    // variables
    public HomeFragmentViewModel viewModel;

    /**
     * The parameter order runs as seven ConstraintLayouts, five ImageViews, a View, the Lottie
     * view, the indicator, the scroll view, fifteen TextViews, the pager and the DragView. Callers
     * must follow that order exactly.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout saveCard, ConstraintLayout topicLayout, ConstraintLayout personLayout
        , ConstraintLayout docker, ConstraintLayout tabLayout, ConstraintLayout friendLayout
        , ConstraintLayout dockerColumn, ImageView topicArrow, ImageView dockerRow, ImageView friendImage
        , ImageView countryImage, ImageView personImage, View statusBarView, LottieAnimationView voiceAnimation
        , MagicIndicator magicIndicator, NestedScrollView scrollView, TextView topicHintText
        , TextView sentenceText, TextView translateText, TextView friendTitleText, TextView topicTitle
        , TextView changePersonText, TextView saveHintText, TextView sentenceHintText, TextView personHintText
        , TextView personTypeText, TextView monthText, TextView personNameText, TextView saveButton
        , TextView freeTalkButton, TextView weekText, ViewPager2 viewPager, DragView vipDragView) {
        // ViewDataBinding receives the local field count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveCard = saveCard;
        this.topicLayout = topicLayout;
        this.personLayout = personLayout;
        this.docker = docker;
        this.tabLayout = tabLayout;
        this.friendLayout = friendLayout;
        this.dockerColumn = dockerColumn;
        this.topicArrow = topicArrow;
        this.dockerRow = dockerRow;
        this.friendImage = friendImage;
        this.countryImage = countryImage;
        this.personImage = personImage;
        this.statusBarView = statusBarView;
        this.voiceAnimation = voiceAnimation;
        this.magicIndicator = magicIndicator;
        this.scrollView = scrollView;
        this.topicHintText = topicHintText;
        this.sentenceText = sentenceText;
        this.translateText = translateText;
        this.friendTitleText = friendTitleText;
        this.topicTitle = topicTitle;
        this.changePersonText = changePersonText;
        this.saveHintText = saveHintText;
        this.sentenceHintText = sentenceHintText;
        this.personHintText = personHintText;
        this.personTypeText = personTypeText;
        this.monthText = monthText;
        this.personNameText = personNameText;
        this.saveButton = saveButton;
        this.freeTalkButton = freeTalkButton;
        this.weekText = weekText;
        this.viewPager = viewPager;
        this.vipDragView = vipDragView;
    }

}
