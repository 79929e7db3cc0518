/*
 * Binds the friend screen's views to a FriendViewModel in one direction: the month text, the
 * message image's click command, and a counter view whose text and visibility come from
 * unReadCount and isVisibleRed. Setting the view model or invalidating sets bits in mDirtyFlags.
 * So do change callbacks from the three observed fields and the toolbar include, routed by slot
 * through onFieldChange. executeBindings takes and clears the bits under the lock, rereads only
 * what those bits cover, applies it to the views, and then runs the toolbar include's bindings.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.friend.FriendViewModel;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

public class ActivityFriendBindingImpl extends ActivityFriendBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Sets up seven slots: root 0, monthText 1, msgImage 2, counter 3, toolbar include 4, and two
    // id-only views at 5 and 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {4},
        new int[] {R.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.Y, 5);
    sViewsWithIds.put(R.id.q1, 6);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public final android.widget.TextView mboundView3;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityFriendBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ActivityFriendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares four local field slots: toolbar 0, isVisibleRed 1, monthStr 2 and unReadCount 3.
    super(bindingComponent, root, 4
        , (ToolbarLayoutBinding) bindings[4]
        , (ImageView) bindings[2]
        , (MagicIndicator) bindings[5]
        , (TextView) bindings[1]
        , (ViewPager2) bindings[6]
        );
    setContainedBinding(this.toolbar);
    this.msgImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.monthText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
          // 0x20 is in every mask that executeBindings tests, so the next pass rebinds everything.
          mDirtyFlags = 0x20L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Accepts variable id 5 only; other ids return false.
    if (5 == variableId) {
      setViewModel((FriendViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(FriendViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // Flag 0x10 is in every per-field mask as well, so a new view model rereads all three fields
      // plus toolbarViewModel and msgClick.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    toolbar.setLifecycleOwner(owner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by registration slot. fieldId 0 from a slot sets that slot's bit; any other
    // fieldId or slot changes nothing.
    switch (localFieldId) {
      case 0 :
        return onToolbarChange((ToolbarLayoutBinding) object, fieldId);
      case 1 :
        return onIsVisibleRedChange((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onMonthStrChange((ObservableField<String>) object, fieldId);
      case 3 :
        return onUnReadCountChange((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  public final boolean onToolbarChange(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onIsVisibleRedChange(ObservableField<Boolean> isVisibleRed, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onMonthStrChange(ObservableField<String> monthStr, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onUnReadCountChange(ObservableField<String> unReadCount, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reads and resets the flags in one locked step, so changes arriving mid-pass are kept for the
    // next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ToolbarViewModel viewModelToolbarViewModel = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibleRed = null;
    java.lang.String viewModelMonthStrGet = null;
    java.lang.String viewModelUnReadCountGet = null;
    boolean viewModelIsVisibleRedGet = false;
    androidx.databinding.ObservableField<java.lang.String> viewModelMonthStr = null;
    sn.ai.brarodex.ui.activity.friend.FriendViewModel viewModel = this.viewModel;
    sn.ai.libcoremodel.binding.command.BindingCommand viewModelMsgClick = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelUnReadCount = null;

    // 0x3f includes the toolbar bit 0x1, but no inner mask does, so a toolbar-only change reads
    // nothing and only reaches executeBindingsOn.
    if ((dirtyFlags & 0x3fL) != 0) {



      if ((dirtyFlags & 0x32L) != 0) {



        if (viewModel != null) {
          // read viewModel.isVisibleRed
          viewModelIsVisibleRed = viewModel.isVisibleRed;
        }
        // Points slot 1 at the current isVisibleRed field, so its later changes arrive through
        // onIsVisibleRedChange.
        updateRegistration(1, viewModelIsVisibleRed);


        if (viewModelIsVisibleRed != null) {
          // read viewModel.isVisibleRed.get(), a null value counts as false
          viewModelIsVisibleRedGet = ViewDataBinding.safeUnbox(viewModelIsVisibleRed.get());
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {



        if (viewModel != null) {
          // read viewModel.monthStr
          viewModelMonthStr = viewModel.monthStr;
        }
        updateRegistration(2, viewModelMonthStr);


        if (viewModelMonthStr != null) {
          // read viewModel.monthStr.get()
          viewModelMonthStrGet = viewModelMonthStr.get();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {



        if (viewModel != null) {
          // read viewModel.unReadCount
          viewModelUnReadCount = viewModel.unReadCount;
        }
        updateRegistration(3, viewModelUnReadCount);


        if (viewModelUnReadCount != null) {
          // read viewModel.unReadCount.get()
          viewModelUnReadCountGet = viewModelUnReadCount.get();
        }
      }
      if ((dirtyFlags & 0x30L) != 0) {



        if (viewModel != null) {
          // read viewModel.toolbarViewModel
          viewModelToolbarViewModel = viewModel.toolbarViewModel;
          // read viewModel.msgClick
          viewModelMsgClick = viewModel.msgClick;
        }
      }
    }
    // Example: setting unReadCount to "3" sets 0x8 only. Of the masks below, only 0x38 matches, so
    // mboundView3 gets the text "3" while its visibility is left as it was.
    if ((dirtyFlags & 0x30L) != 0) {

      this.toolbar.setViewModel(viewModelToolbarViewModel);
      sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.msgImage, viewModelMsgClick, false, false);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      // A null view model or null field leaves viewModelIsVisibleRedGet at its false default.
      sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.setVisible(this.mboundView3, viewModelIsVisibleRedGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUnReadCountGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthText, viewModelMonthStrGet);
    }
    // Runs after toolbar.setViewModel, so the include binds the value just set.
    executeBindingsOn(toolbar);
  }

  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): isVisibleRed
      flag 2 (0x4L): monthStr
      flag 3 (0x8L): unReadCount
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): invalidate all
  flag mapping end*/
}
