/*
 * Binds ChatViewModel to the header image, the title, a row of clickable icons and texts, a
 * RecyclerView of ChatItemViewModel items and the included im_inputbox layout. Observable fields
 * and the item list each own a bit in mDirtyFlags. onFieldChange sets that bit, and
 * executeBindings later re-reads only what the set bits cover. Click commands, the item binding
 * and the input box's view model are plain fields, refreshed only when the view model is replaced
 * or the whole binding is invalidated. The included input box shares invalidation, pending state
 * and lifecycle owner and runs its bindings at the end of every pass.
 */
package sn.ai.brarodex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import brarodex.chat.ChatItemViewModel;

import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.binding.viewadapter.ImageBindingAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.room.ChatViewModel;
import sn.ai.brarodex.viewadapter.recyclerview.LayoutManagers;
import sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter;

// @formatter:off
public class ActivityChatBindingImpl extends ActivityChatBinding {

    /**
     * Fifteen slots; the root in slot 0 carries the im_inputbox include that lands in slot 10.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);

    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bits: 1 header drawable, 2 headerDrawable string, 4 item list, 8 input box, 16 circle flag,
     * 32 title, 64 view model set, 128 full invalidation. It starts as all ones until the
     * constructor's invalidateAll sets 128.
     */
    public long mDirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public final ImageView headerImage;

    public final ImageView hintImg;

    static {
        // Registers the input box include at slot 10, then maps four views that have no binding
        // expressions to slots 11 to 14 by id.
        includedLayouts.setIncludes(0, new String[]{"im_inputbox"}, new int[]{10}, new int[]{R.layout.im_inputbox});
        viewIds.put(R.id.chat_top_layout, 11);
        viewIds.put(R.id.chat_tip_text, 12);
        viewIds.put(R.id.chat_divider, 13);
        viewIds.put(R.id.chat_scroll_view, 14);
    }

    public ActivityChatBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 15, includedLayouts, viewIds));
    }

    public ActivityChatBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 6 is the number of observable local ids, 0 to 5, handled by onFieldChange. The
        // header image and hint image in slots 2 and 5 are kept in this class's own fields.
        super(dataBindingComponent, view, 6, (View) objArr[13], (ConstraintLayout) objArr[11], (RecyclerView) objArr[6], (ImageView) objArr[1], (ImageView) objArr[4], (TextView) objArr[7], (TextView) objArr[9], (TextView) objArr[8], (NestedScrollView) objArr[14], (TextView) objArr[12], (TextView) objArr[3], (ImInputboxBinding) objArr[10]);
        this.rvChat.setTag(null);
        this.backImg.setTag(null);
        this.setImg.setTag(null);
        this.randomTopicTv.setTag(null);
        this.translateTv.setTag(null);
        this.wordBookTv.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.headerImage = (ImageView) objArr[2];
        this.headerImage.setTag(null);
        this.hintImg = (ImageView) objArr[5];
        this.hintImg.setTag(null);
        this.titleTv.setTag(null);
        // Links the input box binding so its rebind requests go through this binding.
        setContainedBinding(this.inputLayout);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because every mask in executeBindings includes 128, so
            // the first pass sets up every view.
            this.mDirtyFlags = 128;
        }
        this.inputLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The input box's pending work counts too, since it is executed from this binding's
        // executeBindings.
        if (this.inputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included input box uses the same lifecycle owner as this binding.
        this.inputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // The case is the local id given to updateRegistration: 0 header, 1 headerDrawable, 2 item
        // list, 3 input box, 4 circle flag, 5 title.
        switch (i) {
            case 0:
                return onHeaderChanged((ObservableField) obj, fieldId);
            case 1:
                return onHeaderTextChanged((ObservableField) obj, fieldId);
            case 2:
                return onItemsChanged((ObservableList) obj, fieldId);
            case 3:
                return onInputBoxChanged((ImInputboxBinding) obj, fieldId);
            case 4:
                return onHeaderCircleChanged((ObservableField) obj, fieldId);
            case 5:
                return onTitleChanged((ObservableField) obj, fieldId);
            default:
                return false;
        }
    }

    public final boolean onHeaderChanged(ObservableField observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onHeaderTextChanged(ObservableField observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onItemsChanged(ObservableList observableList, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 makes the next pass re-read the list and item binding and hand them to the
            // RecyclerView adapter again.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onInputBoxChanged(ImInputboxBinding imInputboxBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onHeaderCircleChanged(ObservableField observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onTitleChanged(ObservableField observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 5, the view model, is accepted; other ids return false.
        if (5 != i) {
            return false;
        }
        setViewModel((ChatViewModel) obj);
        return true;
    }

    public void setViewModel(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
        synchronized (this) {
            // Bit 64 is in every mask, so a new view model re-reads all values and moves each
            // registration onto the new model's fields.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ItemBinding itemBinding;
        String headerUrl;
        String titleText;
        boolean headerCircle;
        BindingCommand wordBookClick;
        Drawable drawable;
        ObservableList<ChatItemViewModel> observableList;
        BindingCommand randomTopicClick;
        BindingCommand backClick;
        BindingCommand personLanguageClick;
        BindingCommand hintClick;
        BindingCommand setClick;
        BindingCommand translateClick;
        synchronized (this) {
            // Copied and cleared under the lock, so changes made while the views are being written
            // set fresh bits and cause another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChatViewModel chatViewModel = this.viewModel;
        // 247 covers every bit except the input box's 8. When only 8 is set, all locals keep their
        // defaults and only executeBindingsOn below does work.
        if ((247 & dirtyFlags) != 0) {
            if ((dirtyFlags & 192) != 0) {
                if (chatViewModel != null) {
                    wordBookClick = chatViewModel.wordBookClick;
                    setClick = chatViewModel.setClick;
                    translateClick = chatViewModel.translateClick;
                    personLanguageClick = chatViewModel.personLanguageClick;
                    hintClick = chatViewModel.hintClick;
                    // The back command comes from the model's field named backLick.
                    backClick = chatViewModel.backLick;
                    randomTopicClick = chatViewModel.randomTopicClick;
                } else {
                    translateClick = null;
                    setClick = null;
                    hintClick = null;
                    personLanguageClick = null;
                    backClick = null;
                    randomTopicClick = null;
                    wordBookClick = null;
                }
            } else {
                translateClick = null;
                setClick = null;
                hintClick = null;
                personLanguageClick = null;
                backClick = null;
                randomTopicClick = null;
                wordBookClick = null;
            }
            // Example: adding an item sets the flags to 4. 4 & 196 is nonzero, so the list and
            // item binding are re-read and the adapter call below runs; 4 & 192 is zero, so the
            // click handlers are left alone.
            if ((196 & dirtyFlags) != 0) {
                if (chatViewModel != null) {
                    itemBinding = chatViewModel.itemBinding;
                    observableList = chatViewModel.observableList;
                } else {
                    observableList = null;
                    itemBinding = null;
                }
                // Called even when the list is null, so a listener on a previous model's list is
                // dropped.
                updateRegistration(2, observableList);
            } else {
                observableList = null;
                itemBinding = null;
            }
            // The header drawable, the headerDrawable string and the circle flag are read and
            // registered together, because loadImage takes all three in one call. Example: a
            // change to isHeaderCircle sets 16, and 16 & 211 is nonzero, so the image is reloaded
            // with the current values of the other two.
            if ((211 & dirtyFlags) != 0) {
                ObservableField<Drawable> headerField = chatViewModel != null ? chatViewModel.header : null;
                ObservableField<String> headerDrawableField = chatViewModel != null ? chatViewModel.headerDrawable : null;
                ObservableField<Boolean> headerCircleField = chatViewModel != null ? chatViewModel.isHeaderCircle : null;
                updateRegistration(0, headerField);
                updateRegistration(1, headerDrawableField);
                updateRegistration(4, headerCircleField);
                drawable = headerField != null ? headerField.get() : null;
                if (headerDrawableField != null) {
                    headerUrl = headerDrawableField.get();
                } else {
                    headerUrl = null;
                }
                // A null Boolean unboxes to false, so the header is not drawn as a circle until
                // the flag is set.
                headerCircle = ViewDataBinding.safeUnbox(headerCircleField != null ? headerCircleField.get() : null);
            } else {
                drawable = null;
                headerUrl = null;
                headerCircle = false;
            }
            if ((dirtyFlags & 224) != 0) {
                ObservableField<String> titleField = chatViewModel != null ? chatViewModel.title : null;
                updateRegistration(5, titleField);
                if (titleField != null) {
                    titleText = titleField.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
        } else {
            titleText = null;
            drawable = null;
            wordBookClick = null;
            backClick = null;
            randomTopicClick = null;
            hintClick = null;
            headerCircle = false;
            personLanguageClick = null;
            headerUrl = null;
            itemBinding = null;
            observableList = null;
            setClick = null;
            translateClick = null;
        }
        // Runs only on full invalidation, so the linear layout manager and empty item decoration
        // are set once and are not reset when the view model is replaced.
        if ((dirtyFlags & 128) != 0) {
            ViewAdapter.setItemDecoration(this.rvChat, null);
            ViewAdapter.setLayoutManager(this.rvChat, LayoutManagers.linear());
        }
        if ((196 & dirtyFlags) != 0) {
            // Only the item binding and list are supplied; the four remaining adapter arguments
            // are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.rvChat, itemBinding, observableList, null, null, null, null);
        }
        if ((192 & dirtyFlags) != 0) {
            ViewBindingAdapters.onClickCommand(this.backImg, backClick, false, false);
            ViewBindingAdapters.onClickCommand(this.setImg, setClick, false, false);
            ViewBindingAdapters.onClickCommand(this.randomTopicTv, randomTopicClick, false, false);
            ViewBindingAdapters.onClickCommand(this.translateTv, translateClick, false, false);
            ViewBindingAdapters.onClickCommand(this.wordBookTv, wordBookClick, false, false);
            // Clicking the header image runs personLanguageClick, and clicking the hint image runs
            // hintClick.
            ViewBindingAdapters.onClickCommand(this.headerImage, personLanguageClick, false, false);
            ViewBindingAdapters.onClickCommand(this.hintImg, hintClick, false, false);
            // The whole chat view model is handed to the input box binding, only under the same
            // 192 condition as the clicks.
            this.inputLayout.setViewModel(chatViewModel);
        }
        if ((dirtyFlags & 211) != 0) {
            // Passes the headerDrawable string, the header drawable, the circle flag and two zero
            // arguments, all from the same pass.
            ImageBindingAdapter.loadImage(this.headerImage, headerUrl, drawable, headerCircle, 0, 0);
        }
        if ((dirtyFlags & 224) != 0) {
            TextViewBindingAdapter.setText(this.titleTv, titleText);
        }
        // Runs the input box's pending bindings after this binding's own, on every pass.
        ViewDataBinding.executeBindingsOn(this.inputLayout);
    }
}
