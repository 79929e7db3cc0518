/*
 * Binds a HomeFragmentViewModel to the home screen. Nine observable fields of the model feed
 * texts, images, an animation flag and a visibility toggle; six click commands are attached to
 * views; two text views write user edits back into the model's sentence bean. Each change becomes
 * a bit in mDirtyFlags: field callbacks, setViewModel and invalidateAll set bits under the
 * object's lock and request a rebind. executeBindings then takes and clears the bits, re-registers
 * listeners on the fields it reads, and updates only the views whose bits are set. Until a view
 * model is set, views receive null, zero or false values.
 */
package sn.ai.brarodex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.wustfly.cardviews.ConstraintCard;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.binding.viewadapter.ImageBindingAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;

import sn.ai.libcoremodel.entity.LanguagePerson;
import sn.ai.libcoremodel.entity.SceneList;
import sn.ai.libcoremodel.entity.SentenceBean;
import sn.ai.libcoremodel.view.DragView;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.fragment.home.HomeFragmentViewModel;

import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.b, 21);
        sViewsWithIds.put(R.id.R, 22);
        sViewsWithIds.put(R.id.k0, 23);
        sViewsWithIds.put(R.id.g, 24);
        sViewsWithIds.put(R.id.d, 25);
        sViewsWithIds.put(R.id.c, 26);
        sViewsWithIds.put(R.id.B, 27);
        sViewsWithIds.put(R.id.M0, 28);
        sViewsWithIds.put(R.id.f, 29);
        sViewsWithIds.put(R.id.t, 30);
        sViewsWithIds.put(R.id.p0, 31);
        sViewsWithIds.put(R.id.Y, 32);
        sViewsWithIds.put(R.id.X, 33);
        sViewsWithIds.put(R.id.E0, 34);
        sViewsWithIds.put(R.id.D0, 35);
        sViewsWithIds.put(R.id.q1, 36);
    }
    @NonNull
    public final ConstraintCard friendChatCard;
    @NonNull
    public final ImageView voiceImage;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final TextView mboundView17;
    // Writes the edited sentence text back into viewModel.sentence
    public InverseBindingListener sentenceAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change, through the watcher that executeBindings installs on a
            // full rebind.
            String text = TextViewBindingAdapter.getTextString(sentenceText);
            HomeFragmentViewModel model = viewModel;
            // A null model, field or bean at any step drops the edit without error.
            if (model != null) {
                ObservableField<SentenceBean> sentence = model.sentence;
                if (sentence != null) {
                    SentenceBean bean = sentence.get();
                    if (bean != null) {
                        bean.setSentence(text);
                    }
                }
            }
        }
    };
    // Writes the edited translation text back into viewModel.sentence
    public InverseBindingListener translateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same chain as the sentence listener, but it stores the text through setTranslate on
            // the same bean.
            String text = TextViewBindingAdapter.getTextString(translateText);
            HomeFragmentViewModel model = viewModel;
            if (model != null) {
                ObservableField<SentenceBean> sentence = model.sentence;
                if (sentence != null) {
                    SentenceBean bean = sentence.get();
                    if (bean != null) {
                        bean.setTranslate(text);
                    }
                }
            }
        }
    };

    // Bits 0x1-0x100: observable fields, 0x200: view model, 0x400: full rebind
    public long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy into a 37-slot array, using sViewsWithIds for
        // views found by id; there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable fields this binding tracks, matching local field ids 0
        // to 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[29]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[30]
            , (ImageView) bindings[18]
            , (ImageView) bindings[27]
            , (ImageView) bindings[9]
            , (ImageView) bindings[14]
            , (View) bindings[22]
            , (LottieAnimationView) bindings[33]
            , (MagicIndicator) bindings[32]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[23]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[31]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[35]
            , (TextView) bindings[34]
            , (TextView) bindings[28]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (ViewPager2) bindings[36]
            , (DragView) bindings[20]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views;
        // views found only by id are not touched.
        this.docker.setTag(null);
        this.dockerColumn.setTag(null);
        this.dockerRow.setTag(null);
        this.countryImage.setTag(null);
        this.personImage.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.friendChatCard = (ConstraintCard) bindings[19];
        this.friendChatCard.setTag(null);
        this.voiceImage = (ImageView) bindings[7];
        this.voiceImage.setTag(null);
        this.scrollView.setTag(null);
        this.sentenceText.setTag(null);
        this.translateText.setTag(null);
        this.topicTitle.setTag(null);
        this.changePersonText.setTag(null);
        this.personTypeText.setTag(null);
        this.monthText.setTag(null);
        this.personNameText.setTag(null);
        this.saveButton.setTag(null);
        this.freeTalkButton.setTag(null);
        this.weekText.setTag(null);
        this.vipDragView.setTag(null);
        // Links the root view to this binding before the first bind is requested.
        setRootTag(root);
        // Sets only 0x400, but every mask tested in executeBindings contains that bit, so the
        // first pass binds every view and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x400 already triggers every section that any
                // other pending bit would.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits added while a pass is running, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id of viewModel; any other id returns false, so the caller can tell
        // the variable was not used.
        if (5 == variableId) {
            setViewModel((HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeFragmentViewModel viewModel) {
        // Changing the model sets 0x200. That bit is part of every 0x6xx/0x7xx mask, so all fields
        // are re-read and re-registered on the new model, and listeners on the old model's fields
        // are replaced.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings. The mapping is
        // 0 weekStr 0x1, 1 isVisibleVipPro 0x2, 2 imgRound 0x4, 3 isVoiceAnima 0x8, 4 mRandTopic
        // 0x10, 5 languagePersonField 0x20, 6 sentence 0x40, 7 monthStr 0x80, 8 isVoiceImage
        // 0x100. Returning true asks ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWeekStr((ObservableField) object, fieldId);
            case 1 :
                return onChangeIsVisibleVipPro((ObservableField) object, fieldId);
            case 2 :
                return onChangeImgRound((ObservableField) object, fieldId);
            case 3 :
                return onChangeIsVoiceAnima((ObservableField) object, fieldId);
            case 4 :
                return onChangeMRandTopic((ObservableField) object, fieldId);
            case 5 :
                return onChangeLanguagePersonField((ObservableField) object, fieldId);
            case 6 :
                return onChangeSentence((ObservableField) object, fieldId);
            case 7 :
                return onChangeMonthStr((ObservableField) object, fieldId);
            case 8 :
                return onChangeIsVoiceImage((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMRandTopic(ObservableField MRandTopic, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField reports on set, flags the
        // view; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsVisibleVipPro(ObservableField IsVisibleVipPro, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeImgRound(ObservableField ImgRound, int fieldId) {
        // imgRound shares its apply step with mRandTopic, so this bit alone is enough to reload
        // the topic image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsVoiceAnima(ObservableField IsVoiceAnima, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLanguagePersonField(ObservableField LanguagePersonField, int fieldId) {
        // One bit covers every person property, so any change redraws both images and all three
        // person texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWeekStr(ObservableField WeekStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSentence(ObservableField Sentence, int fieldId) {
        // Fires only when the ObservableField itself is set; the inverse listeners above change
        // the bean in place instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMonthStr(ObservableField MonthStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsVoiceImage(ObservableField IsVoiceImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one model even if setViewModel runs meanwhile.
        HomeFragmentViewModel viewModel = this.viewModel;
        // These defaults are what views receive when the model or a field is null: null text, 0
        // resources, false flags.
        String weekStrGet = null;
        boolean isVisibleVipProGet = false;
        String icon = null;
        int imgRoundGet = 0;
        String title = null;
        String titleEn = null;
        boolean isVoiceAnimaGet = false;
        int countryImg = 0;
        int personImg = 0;
        String language = null;
        String personType = null;
        String personName = null;
        String sentenceSentence = null;
        String sentenceTranslate = null;
        String monthStrGet = null;
        Drawable isVoiceImageGet = null;
        BindingCommand speckDaySentenceClick = null;
        BindingCommand playEverySentenceClick = null;
        BindingCommand changePersonClick = null;
        BindingCommand saveClick = null;
        BindingCommand freeTalkClick = null;
        BindingCommand friendChatClick = null;

        // 0x7ff covers all eleven bits.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // The commands are plain fields with no change listener, so they are read only when
            // the model changes or on a full rebind.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                speckDaySentenceClick = viewModel.speckDaySentenceClick;
                playEverySentenceClick = viewModel.playEverySentenceClick;
                changePersonClick = viewModel.changePersonClick;
                saveClick = viewModel.saveClick;
                freeTalkClick = viewModel.freeTalkClick;
                friendChatClick = viewModel.friendChatClick;
            }
            // Example: weekStr.set gives dirtyFlags 0x1; 0x1 & 0x601 is nonzero, so only this
            // field is read and only weekText is updated later.
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<String> weekStr = null;
                if (viewModel != null) {
                    weekStr = viewModel.weekStr;
                }
                // Registers a listener on the current field under id 0, replacing one on any
                // earlier field object; passing null removes it.
                updateRegistration(0, weekStr);
                if (weekStr != null) {
                    weekStrGet = weekStr.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<Boolean> isVisibleVipPro = null;
                if (viewModel != null) {
                    isVisibleVipPro = viewModel.isVisibleVipPro;
                }
                updateRegistration(1, isVisibleVipPro);
                // safeUnbox turns a null or missing Boolean into false, so the VIP drag view is
                // hidden in that case.
                isVisibleVipProGet = ViewDataBinding.safeUnbox(isVisibleVipPro != null ? isVisibleVipPro.get() : null);
            }
            // 0x614 joins imgRound (0x4) and mRandTopic (0x10) because both feed the same image
            // load. If only imgRound changed (0x4), the icon is re-read for that load.
            if ((dirtyFlags & 0x614L) != 0) {
                ObservableField<Integer> imgRound = null;
                ObservableField<SceneList.ListBean> mRandTopic = null;
                if (viewModel != null) {
                    imgRound = viewModel.imgRound;
                    mRandTopic = viewModel.mRandTopic;
                }
                updateRegistration(2, imgRound);
                updateRegistration(4, mRandTopic);
                Integer imgRoundValue = imgRound != null ? imgRound.get() : null;
                SceneList.ListBean mRandTopicGet = null;
                if (mRandTopic != null) {
                    mRandTopicGet = mRandTopic.get();
                }
                imgRoundGet = ViewDataBinding.safeUnbox(imgRoundValue);
                if (mRandTopicGet != null) {
                    icon = mRandTopicGet.getIcon();
                }
                // Titles depend only on mRandTopic. After a change to imgRound alone they stay
                // null, but the 0x610 test before setText also fails, so the views keep their old
                // titles.
                if ((dirtyFlags & 0x610L) != 0 && mRandTopicGet != null) {
                    title = mRandTopicGet.getTitle();
                    titleEn = mRandTopicGet.getTitleEn();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<Boolean> isVoiceAnima = null;
                if (viewModel != null) {
                    isVoiceAnima = viewModel.isVoiceAnima;
                }
                updateRegistration(3, isVoiceAnima);
                isVoiceAnimaGet = ViewDataBinding.safeUnbox(isVoiceAnima != null ? isVoiceAnima.get() : null);
            }
            // Declared outside the masked block. When 0x620 is clear it stays null, but the person
            // values are applied only under that same mask.
            LanguagePerson person = null;
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<LanguagePerson> languagePersonField = null;
                if (viewModel != null) {
                    languagePersonField = viewModel.languagePersonField;
                }
                updateRegistration(5, languagePersonField);
                if (languagePersonField != null) {
                    person = languagePersonField.get();
                }
            }
            // A null person leaves both image resources at 0 and the three texts null, and those
            // values are still applied to the views.
            if (person != null) {
                countryImg = person.getCountryImg();
                personName = person.getPersonName();
                language = person.getLanguage();
                personImg = person.getPersonImg();
                personType = person.getPersonType();
            }
            // Both sentence and translation come from one bean, so a change to either field
            // redraws both text views.
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<SentenceBean> sentence = null;
                if (viewModel != null) {
                    sentence = viewModel.sentence;
                }
                updateRegistration(6, sentence);
                SentenceBean sentenceGet = null;
                if (sentence != null) {
                    sentenceGet = sentence.get();
                }
                if (sentenceGet != null) {
                    sentenceSentence = sentenceGet.getSentence();
                    sentenceTranslate = sentenceGet.getTranslate();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<String> monthStr = null;
                if (viewModel != null) {
                    monthStr = viewModel.monthStr;
                }
                updateRegistration(7, monthStr);
                if (monthStr != null) {
                    monthStrGet = monthStr.get();
                }
            }
            // 0x700 is the isVoiceImage bit (0x100) plus the model and full-rebind bits.
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<Drawable> isVoiceImage = null;
                if (viewModel != null) {
                    isVoiceImage = viewModel.isVoiceImage;
                }
                updateRegistration(8, isVoiceImage);
                if (isVoiceImage != null) {
                    isVoiceImageGet = isVoiceImage.get();
                }
            }
        }

        // Each apply step tests the same mask as the read that produced its values, so defaults
        // never overwrite views whose data was not re-read.
        if ((dirtyFlags & 0x600L) != 0) {
            ViewBindingAdapters.onClickCommand(this.docker, speckDaySentenceClick, false, false);
            ViewBindingAdapters.onClickCommand(this.dockerColumn, playEverySentenceClick, false, false);
            ViewBindingAdapters.onClickCommand(this.friendChatCard, friendChatClick, false, false);
            ViewBindingAdapters.onClickCommand(this.changePersonText, changePersonClick, false, false);
            ViewBindingAdapters.onClickCommand(this.saveButton, saveClick, false, false);
            ViewBindingAdapters.onClickCommand(this.freeTalkButton, freeTalkClick, false, false);
        }
        if ((dirtyFlags & 0x614L) != 0) {
            // The topic icon and the imgRound value go to one image load on dockerRow; 0 for
            // imgRound is used when that field is null.
            ImageBindingAdapter.loadImage(this.dockerRow, icon, null, false, imgRoundGet, 0);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ImageBindingAdapter.setImageResource(this.countryImage, countryImg);
            ImageBindingAdapter.setImageResource(this.personImage, personImg);
            TextViewBindingAdapter.setText(this.mboundView11, language);
            TextViewBindingAdapter.setText(this.personTypeText, personType);
            TextViewBindingAdapter.setText(this.personNameText, personName);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, titleEn);
            TextViewBindingAdapter.setText(this.topicTitle, title);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // The drawable and the animation flag target the same view but have separate bits, so
            // either can be updated without the other.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.voiceImage, isVoiceImageGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            ImageBindingAdapter.setAnimating(this.voiceImage, isVoiceAnimaGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // TextViewBindingAdapter.setText leaves a view untouched when the text is equal, so a
            // value that came from the user's own edit is not written back over it.
            TextViewBindingAdapter.setText(this.sentenceText, sentenceSentence);
            TextViewBindingAdapter.setText(this.translateText, sentenceTranslate);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Watchers are attached only on a full rebind. setTextWatcher replaces any watcher it
            // installed earlier, so a repeated invalidateAll does not stack them.
            TextViewBindingAdapter.setTextWatcher(this.sentenceText, null, null, null, sentenceAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.translateText, null, null, null, translateAttrChanged);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.monthText, monthStrGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.weekText, weekStrGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // Uses the boolean from isVisibleVipPro, which is false when the field or model is
            // missing.
            ViewBindingAdapters.setVisible(this.vipDragView, isVisibleVipProGet);
        }
    }
}
