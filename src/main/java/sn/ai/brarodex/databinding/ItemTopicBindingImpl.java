/*
 * Binds one TopicItemViewModel to a topic row. The bean held in its item field supplies the title,
 * the English title and the icon, its count field feeds the image loader, and its clickCommand
 * goes to the root layout. setItem and the observable callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, re-reads the view model and
 * pushes the values into the views. Field listeners are attached inside executeBindings, so
 * onFieldChange only hears about observables read in an earlier pass.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.binding.viewadapter.ImageBindingAdapter;

import sn.ai.libcoremodel.entity.SceneList;

import sn.ai.brarodex.ui.activity.topic.TopicItemViewModel;

import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

public class ItemTopicBindingImpl extends ItemTopicBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Root layout taken from bindings[0]; it is the target of the click command.
     */
    public final ConstraintLayout mboundView0;

    // 0x1: item.item, 0x2: item.count, 0x4: item, 0x8: full rebind
    public long mDirtyFlags = -1L;

    /**
     * Maps the four views of the layout into an array, then hands that array to the constructor
     * below.
     */
    public ItemTopicBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Array slots are 0 root, 1 title text, 2 cover image and 3 description text; the 2 passed up
     * is the number of tracked observable fields, item.item and item.count.
     */
    public ItemTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        // Replaces the initial -1 flags with only the full-rebind bit, so the first
        // executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id leaves the binding untouched and returns
        // false so the caller knows nothing was set.
        if (5 == variableId) {
            setItem((TopicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x4. A null view model is allowed: every read in executeBindings is null-guarded,
     * so the views get null values on the next pass.
     */
    public void setItem(TopicItemViewModel Item) {
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots in executeBindings: 0 is item.item and 1 is
        // item.count.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ObservableField<SceneList.ListBean>) object, fieldId);
            case 1 :
                return onChangeCount((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(ObservableField<SceneList.ListBean> Item, int fieldId) {
        // Only fieldId 0, a change of the whole field, marks the row dirty; any other id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCount(ObservableField<Integer> Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitleEn = null;
        BindingCommand itemClickCommand = null;
        Integer countGet = null;
        SceneList.ListBean itemGet = null;
        String itemIcon = null;
        String itemTitle = null;
        TopicItemViewModel item = viewModel;
        ObservableField<Integer> count = null;
        ObservableField<SceneList.ListBean> itemItem = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if (item != null) {
                    // read item.item
                    itemItem = item.item;
                    // read item.count
                    count = item.count;
                }
                // Both observables are registered on every dirty pass, so after the view model is
                // swapped the listeners follow the new fields.
                updateRegistration(0, itemItem);
                updateRegistration(1, count);


                if (itemItem != null) {
                    // read item.item.get()
                    itemGet = itemItem.get();
                }
                if (count != null) {
                    // read item.count.get()
                    countGet = count.get();
                }


                // Mask 0xd covers item.item, item and full rebind. A count-only change gives flags
                // 0x2, and 0x2 & 0xd = 0, so the texts keep their current values.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (itemGet != null) {
                            itemTitle = itemGet.getTitle();
                            itemTitleEn = itemGet.getTitleEn();
                        }
                }
                // The icon is read on every dirty pass because the image call below runs for any
                // dirty bit.
                if (itemGet != null) {
                    itemIcon = itemGet.getIcon();
                }
                if ((dirtyFlags & 0xcL) != 0) {

                        if (item != null) {
                            // read item.clickCommand
                            itemClickCommand = item.clickCommand;
                        }
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // A null count reaches the loader as 0 through safeUnbox. For a count-only change,
            // flags 0x2 & 0xf is non-zero, so the image is reloaded with the current icon.
            ImageBindingAdapter.loadImage(this.coverImage, itemIcon, null, false, ViewDataBinding.safeUnbox(countGet), 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.onClickCommand(this.mboundView0, itemClickCommand, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, itemTitleEn);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
}
