/*
 * Binds one talk-room list row to a RoomItemViewModel. Each of twelve ObservableFields on the view
 * model is watched in its own listener slot, and a change notice sets that slot's bit in
 * mDirtyFlags. onFieldChange routes a slot's notice to the matching onChange method, which sets
 * the bit and reports that a rebind is needed. executeBindings then takes and clears the bits
 * under the lock, re-reads only the fields whose bit, or the view-model or full-rebind bit, is
 * set, and writes those values into the row's views through the shared binding adapters.
 * setViewModel and invalidateAll set the broad bits that make every section run.
 */
package sn.ai.brarodex.databinding;

import android.graphics.drawable.Drawable;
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

import sn.ai.libcoremodel.entity.TalkInfo;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.fragment.talk.room_list.RoomItemViewModel;

import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

/**
 * Adds the views that take binding expressions but are not passed to the base constructor, plus
 * the dirty-bit state shared by the change callbacks, setViewModel, invalidateAll and
 * executeBindings; every read or write of mDirtyFlags happens while holding this object's lock.
 */
public class TalkRoomItemBindingImpl extends TalkRoomItemBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to slots 13 and 14 of the bindings array so mapBindings can find those
     * views by id; neither view gets a binding expression in executeBindings, and their tags are
     * not cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // one dirty bit per observed field (0x1..0x800), 0x1000 for the view model, 0x2000 for a full rebind
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    /**
     * Each number is the view's slot in the bindings array; these views are held here because the
     * base constructor does not receive them.
     */
    public final ImageView mboundView11;
    public final TextView mboundView12;
    public final ImageView mboundView4;
    public final TextView mboundView7;
    public final TextView mboundView8;

    static {
        sViewsWithIds.put(R.id.room_label, 13);
        sViewsWithIds.put(R.id.room_caption, 14);
    }

    public TalkRoomItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds the 15 views (slots 0 to 14) under root and hands them on in slot order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public TalkRoomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve is the number of observable listener slots, matching the 0 to 11 range used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 12
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // Clears the tag of each view that mapBindings located by its binding tag, leaving the tag
        // free once the view is found.
        this.avatarBack.setTag(null);
        this.avatar.setTag(null);
        this.level.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.city.setTag(null);
        this.intro.setTag(null);
        this.nickName.setTag(null);
        this.onLine.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass fills every view.
        invalidateAll();
    }

    /**
     * Slot 7, viewModel.iconRes. fieldId 0 means the whole value changed, which is how
     * ObservableField reports a set; it marks 0x80 so only the avatar section reruns. Any other
     * fieldId is ignored and returns false, so no rebind is scheduled.
     */
    public final boolean onChangeViewModelIconRes(ObservableField viewModelIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5, viewModel.introText; bit 0x20 reruns only the intro text section.
     */
    public final boolean onChangeViewModelIntroText(ObservableField viewModelIntroText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11, viewModel.isPlaying; bit 0x800 reruns only the animation toggle on the play icon
     * view.
     */
    public final boolean onChangeViewModelIsPlaying(ObservableField viewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8, viewModel.playIcon; bit 0x100 resets only the play icon drawable.
     */
    public final boolean onChangeViewModelPlayIcon(ObservableField viewModelPlayIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1, which holds viewModel.hasAudio; bit 0x2 reruns only the avatarBack visibility
     * section.
     */
    public final boolean onChangeViewModelOnlineLeft(ObservableField viewModelOnlineLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen together under the lock, so a field change that lands mid-pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once per pass; a setViewModel during the pass sets 0x1000 again and is picked up on
        // the next one.
        RoomItemViewModel viewModel = this.mViewModel;
        BindingCommand viewModelTalkClick;
        BindingCommand viewModelPlayClick;
        boolean viewModelOnlineLeftGet;
        String infoDialogCount;
        boolean viewModelOnlineRightGet;
        int viewModelGenderIconGet;
        boolean viewModelIsPlayingGet;
        String viewModelOnlineTextGet;
        boolean viewModelVisibleGet;
        int viewModelIconResGet;
        String infoNickName;
        Drawable viewModelPlayIconGet;
        String viewModelTagsTextGet;
        String infoAvatarUrl;
        String infoCity;
        int viewModelOnlineColorGet;
        String viewModelIntroTextGet;

        // 0x3fff covers all fourteen bits. Each section tests its own field bit together with
        // 0x3000 (view model set or full rebind). For example, a change to introText alone leaves
        // dirtyFlags at 0x20, so only the 0x3020 section re-reads and only the intro view is
        // written.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            // The two click commands are plain fields, not observables, so they are re-read only
            // when the view model is set or on a full rebind.
            if ((dirtyFlags & 0x3000L) != 0L && viewModel != null) {
                // read viewModel.talkClick / viewModel.playClick
                viewModelTalkClick = viewModel.talkClick;
                viewModelPlayClick = viewModel.playClick;
            } else {
                viewModelTalkClick = null;
                viewModelPlayClick = null;
            }
            if ((dirtyFlags & 0x3001L) != 0L) {
                ObservableField viewModelOnlineText;
                if (viewModel != null) {
                    viewModelOnlineText = viewModel.onlineText;
                } else {
                    viewModelOnlineText = null;
                }
                // Points slot 0 at the current view model's onlineText and drops the listener on
                // whatever the slot held before; with no view model the slot is left unregistered.
                updateRegistration(0, viewModelOnlineText);
                if (viewModelOnlineText != null) {
                    viewModelOnlineTextGet = (String) viewModelOnlineText.get();
                } else {
                    viewModelOnlineTextGet = null;
                }
            } else {
                viewModelOnlineTextGet = null;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                ObservableField viewModelOnlineLeft;
                if (viewModel != null) {
                    viewModelOnlineLeft = viewModel.hasAudio;
                } else {
                    viewModelOnlineLeft = null;
                }
                updateRegistration(1, viewModelOnlineLeft);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // field gives false instead of throwing.
                viewModelOnlineLeftGet = ViewDataBinding.safeUnbox(viewModelOnlineLeft != null ? (Boolean) viewModelOnlineLeft.get() : null);
            } else {
                viewModelOnlineLeftGet = false;
            }
            // The avatar load needs info, visible and iconRes together, so a change in any of them
            // (0x4, 0x10 or 0x80) re-reads all three and re-registers slots 2, 4 and 7.
            if ((dirtyFlags & 0x3094L) != 0L) {
                ObservableField viewModelInfoObservable;
                ObservableField viewModelVisible;
                ObservableField viewModelIconRes;
                if (viewModel != null) {
                    viewModelInfoObservable = viewModel.infoObservable;
                    viewModelVisible = viewModel.visible;
                    viewModelIconRes = viewModel.iconRes;
                } else {
                    viewModelInfoObservable = null;
                    viewModelVisible = null;
                    viewModelIconRes = null;
                }
                updateRegistration(2, viewModelInfoObservable);
                updateRegistration(4, viewModelVisible);
                updateRegistration(7, viewModelIconRes);
                TalkInfo info;
                if (viewModelInfoObservable != null) {
                    info = (TalkInfo) viewModelInfoObservable.get();
                } else {
                    info = null;
                }
                Boolean viewModelVisibleValue = viewModelVisible != null ? (Boolean) viewModelVisible.get() : null;
                Integer viewModelIconResValue = viewModelIconRes != null ? (Integer) viewModelIconRes.get() : null;
                // Dialog count, nick name and city depend only on info. When just visible changes
                // (dirty 0x10) they are set to null here, but their views are written only under
                // 0x3004, so that null never reaches the screen.
                if ((dirtyFlags & 0x3004L) != 0L && info != null) {
                    infoDialogCount = info.getDialogCount();
                    infoNickName = info.getNickName();
                    infoCity = info.getCity();
                } else {
                    infoDialogCount = null;
                    infoNickName = null;
                    infoCity = null;
                }
                // The avatar URL is read for any of the three bits, because the image is reloaded
                // whenever any of them changes.
                infoAvatarUrl = info != null ? info.getAvatarUrl() : null;
                viewModelVisibleGet = ViewDataBinding.safeUnbox(viewModelVisibleValue);
                // A null iconRes unboxes to 0 before it is passed to the image loader.
                viewModelIconResGet = ViewDataBinding.safeUnbox(viewModelIconResValue);
            } else {
                infoAvatarUrl = null;
                viewModelVisibleGet = false;
                viewModelIconResGet = 0;
                infoDialogCount = null;
                infoNickName = null;
                infoCity = null;
            }
            // Slot 3, viewModel.isVip, drives the visibility of level.
            if ((dirtyFlags & 0x3008L) != 0L) {
                ObservableField viewModelOnlineRight;
                if (viewModel != null) {
                    viewModelOnlineRight = viewModel.isVip;
                } else {
                    viewModelOnlineRight = null;
                }
                updateRegistration(3, viewModelOnlineRight);
                viewModelOnlineRightGet = ViewDataBinding.safeUnbox(viewModelOnlineRight != null ? (Boolean) viewModelOnlineRight.get() : null);
            } else {
                viewModelOnlineRightGet = false;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                ObservableField viewModelIntroText;
                if (viewModel != null) {
                    viewModelIntroText = viewModel.introText;
                } else {
                    viewModelIntroText = null;
                }
                updateRegistration(5, viewModelIntroText);
                if (viewModelIntroText != null) {
                    viewModelIntroTextGet = (String) viewModelIntroText.get();
                } else {
                    viewModelIntroTextGet = null;
                }
            } else {
                viewModelIntroTextGet = null;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                ObservableField viewModelTagsText;
                if (viewModel != null) {
                    viewModelTagsText = viewModel.tagsText;
                } else {
                    viewModelTagsText = null;
                }
                updateRegistration(6, viewModelTagsText);
                if (viewModelTagsText != null) {
                    viewModelTagsTextGet = (String) viewModelTagsText.get();
                } else {
                    viewModelTagsTextGet = null;
                }
            } else {
                viewModelTagsTextGet = null;
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                ObservableField viewModelPlayIcon;
                if (viewModel != null) {
                    viewModelPlayIcon = viewModel.playIcon;
                } else {
                    viewModelPlayIcon = null;
                }
                updateRegistration(8, viewModelPlayIcon);
                if (viewModelPlayIcon != null) {
                    viewModelPlayIconGet = (Drawable) viewModelPlayIcon.get();
                } else {
                    viewModelPlayIconGet = null;
                }
            } else {
                viewModelPlayIconGet = null;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                ObservableField viewModelOnlineColor;
                if (viewModel != null) {
                    viewModelOnlineColor = viewModel.onlineColor;
                } else {
                    viewModelOnlineColor = null;
                }
                updateRegistration(9, viewModelOnlineColor);
                // A null color unboxes to 0, which is then set as the text color of both online
                // views.
                viewModelOnlineColorGet = ViewDataBinding.safeUnbox(viewModelOnlineColor != null ? (Integer) viewModelOnlineColor.get() : null);
            } else {
                viewModelOnlineColorGet = 0;
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                ObservableField viewModelGenderIcon;
                if (viewModel != null) {
                    viewModelGenderIcon = viewModel.genderIcon;
                } else {
                    viewModelGenderIcon = null;
                }
                updateRegistration(10, viewModelGenderIcon);
                // A null gender icon unboxes to resource id 0.
                viewModelGenderIconGet = ViewDataBinding.safeUnbox(viewModelGenderIcon != null ? (Integer) viewModelGenderIcon.get() : null);
            } else {
                viewModelGenderIconGet = 0;
            }
            if ((dirtyFlags & 0x3800L) != 0L) {
                ObservableField viewModelIsPlaying;
                if (viewModel != null) {
                    viewModelIsPlaying = viewModel.isPlaying;
                } else {
                    viewModelIsPlaying = null;
                }
                updateRegistration(11, viewModelIsPlaying);
                viewModelIsPlayingGet = ViewDataBinding.safeUnbox(viewModelIsPlaying != null ? (Boolean) viewModelIsPlaying.get() : null);
            } else {
                viewModelIsPlayingGet = false;
            }
        } else {
            // Nothing is dirty: every local gets a default only so it is assigned; none of the
            // writes below run.
            viewModelIsPlayingGet = false;
            viewModelGenderIconGet = 0;
            viewModelOnlineColorGet = 0;
            viewModelTalkClick = null;
            viewModelOnlineRightGet = false;
            viewModelPlayIconGet = null;
            viewModelTagsTextGet = null;
            viewModelOnlineLeftGet = false;
            infoCity = null;
            viewModelPlayClick = null;
            infoNickName = null;
            viewModelIntroTextGet = null;
            infoDialogCount = null;
            infoAvatarUrl = null;
            viewModelVisibleGet = false;
            viewModelIconResGet = 0;
            viewModelOnlineTextGet = null;
        }
        // batch finished
        if ((dirtyFlags & 0x3002L) != 0L) {
            // From here each write uses the same mask as the section that computed its value, so a
            // default from a section that did not run is never applied.
            ViewBindingAdapters.setVisible(this.avatarBack, viewModelOnlineLeftGet);
        }
        if ((dirtyFlags & 0x3000L) != 0L) {
            // avatarBack receives the play command and the row root receives the talk command.
            ViewBindingAdapters.onClickCommand(this.avatarBack, viewModelPlayClick, false, false);
            ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelTalkClick, false, false);
        }
        if ((dirtyFlags & 0x3094L) != 0L) {
            // Passes the avatar URL, the visible flag and iconRes; the null and the 0 are the same
            // on every call.
            ImageBindingAdapter.loadImage(this.avatar, infoAvatarUrl, null, viewModelVisibleGet, 0, viewModelIconResGet);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            ViewBindingAdapters.setVisible(this.level, viewModelOnlineRightGet);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            // On a full rebind or a new view model the drawable is set here before the animating
            // flag below is applied to the same view.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, viewModelPlayIconGet);
        }
        if ((dirtyFlags & 0x3800L) != 0L) {
            ImageBindingAdapter.setAnimating(this.mboundView11, viewModelIsPlayingGet);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelTagsTextGet);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            ImageBindingAdapter.setImageResource(this.mboundView4, viewModelGenderIconGet);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            // One color value drives both mboundView7 and onLine.
            this.mboundView7.setTextColor(viewModelOnlineColorGet);
            this.onLine.setTextColor(viewModelOnlineColorGet);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            // All three texts come from the same TalkInfo snapshot, so they change together
            // whenever infoObservable is set.
            TextViewBindingAdapter.setText(this.mboundView8, infoDialogCount);
            TextViewBindingAdapter.setText(this.city, infoCity);
            TextViewBindingAdapter.setText(this.nickName, infoNickName);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            TextViewBindingAdapter.setText(this.intro, viewModelIntroTextGet);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            TextViewBindingAdapter.setText(this.onLine, viewModelOnlineTextGet);
        }
    }

    /**
     * Slot 4, viewModel.visible; bit 0x10 reruns the avatar section.
     */
    public final boolean onChangeViewModelVisible(ObservableField viewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3, which holds viewModel.isVip; bit 0x8 reruns only the level visibility.
     */
    public final boolean onChangeViewModelOnlineRight(ObservableField viewModelOnlineRight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the full-rebind bit left by the constructor
            // before the first pass.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Slot 2, viewModel.infoObservable; only replacing the whole TalkInfo marks bit 0x4, because
     * changes inside the TalkInfo object are not observed.
     */
    public final boolean onChangeViewModelInfoObservable(ObservableField viewModelInfoObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2000 alone already selects every section.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Slot 9, viewModel.onlineColor; bit 0x200 recolors both online views.
     */
    public final boolean onChangeViewModelOnlineColor(ObservableField viewModelOnlineColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0, viewModel.onlineText; bit 0x1 resets only the onLine text.
     */
    public final boolean onChangeViewModelOnlineText(ObservableField viewModelOnlineText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10, viewModel.genderIcon; bit 0x400 resets only the gender image.
     */
    public final boolean onChangeViewModelGenderIcon(ObservableField viewModelGenderIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6, viewModel.tagsText; bit 0x40 resets only the tags text.
     */
    public final boolean onChangeViewModelTagsText(ObservableField viewModelTagsText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. The cases must
        // match those slots and the bit each handler sets, or a change would refresh the wrong
        // view. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnlineText((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelOnlineLeft((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelInfoObservable((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelOnlineRight((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelVisible((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelIntroText((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelTagsText((ObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelIconRes((ObservableField) object, fieldId);
            case 8 :
                return onChangeViewModelPlayIcon((ObservableField) object, fieldId);
            case 9 :
                return onChangeViewModelOnlineColor((ObservableField) object, fieldId);
            case 10 :
                return onChangeViewModelGenderIcon((ObservableField) object, fieldId);
            case 11 :
                return onChangeViewModelIsPlaying((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    public void setViewModel(RoomItemViewModel viewModel) {
        // Stores the view model before setting 0x1000, so the next pass re-reads every section
        // from it and moves all twelve listener slots to its fields.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies with the same variable id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 5 belongs to this layout; any other id returns false and changes
        // nothing.
        if (5 == variableId) {
            setViewModel((RoomItemViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
