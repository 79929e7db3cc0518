/*
 * Holds the state for the session settings screen. It keeps speed choices from resource array
 * arrayId, voice tones from PresetData's English persons, and switches for auto-translate,
 * read-copy and auto-blur, all read from and written to SystemStateJudge. onCreate builds both
 * lists, selects the stored entries, then fetches the voiceType dictionary and posts it through
 * uc.voiceTypes. Picking a speed or tone restyles every row and saves the choice at once.
 */
package sn.ai.brarodex.ui.activity.phase;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.preset.PresetData;

import sn.ai.brarodex.ui.activity.phase.SpeedItem;
import sn.ai.brarodex.ui.activity.phase.ToneItem;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.binding.command.BindingConsumer;

import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.libcoremodel.bus.event.SingleLiveEvent;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.DictData;
import sn.ai.libcoremodel.entity.LanguagePerson;
import sn.ai.libcoremodel.manage.SystemStateJudge;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * 会话时段
 */
public class PhaseViewModel extends ToolbarViewModel<DataRepository> {

    private int position = -1;
    /**
     * Index of the selected speed row; it starts at -1, so the first setPositionSpeed call always
     * applies.
     */
    private int positionSpeed = -1;
    /**
     * Index of the selected tone row; it starts at -1 for the same reason.
     */
    private int positionTone = -1;

    /**
     * These start from the stored settings (initData) and change through the switch commands;
     * confirmClick writes them as they are.
     */
    private boolean isAutoTranslate;
    private boolean isReadCopy;

    public ObservableField<Boolean> isShowLanguage = new ObservableField<>(false);
    /**
     * The three switch states are filled in initData from stored settings.
     */
    public ObservableField<Boolean> blurField = new ObservableField<>();
    public ObservableField<Boolean> translateField = new ObservableField<>();
    public ObservableField<Boolean> readCopyField = new ObservableField<>();
    /**
     * Set only by setType. It also decides whether setTone sends the "tone_sex" message.
     */
    public ObservableField<Boolean> isSexVisible = new ObservableField<>(false);
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> sexMan = new ObservableField<>(
        Utils.getApp().getDrawable(R.drawable.sex_man_icon));
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> sexWoman = new ObservableField<>(
        Utils.getApp().getDrawable(R.drawable.sex_woman_icon));
    /**
     * These four styles are only defaults; initData replaces them based on the stored tone index.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> sexManBg = new ObservableField<>(
        Utils.getApp().getDrawable(R.drawable.selected_background));
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> sexWomanBg = new ObservableField<>(
        Utils.getApp().getDrawable(R.drawable.unselected_background));
    public ObservableField<Boolean> isImgCircle = new ObservableField<>(true);
    public ObservableField<Integer> sexManTextColor = new ObservableField<>(
        Utils.getApp().getColor(R.color.colorSelected));
    public ObservableField<Integer> sexWomanTextColor = new ObservableField<>(
        Utils.getApp().getColor(R.color.colorUnselected));
    public ObservableList<SpeedItem> observableSpeedList = new ObservableArrayList<>();
    /**
     * Each speed row binds its item to variable BR.viewModel using the item_phase_speed layout.
     */
    public ItemBinding<SpeedItem> itemSpeedBinding = ItemBinding.of((itemBinding, position, item) ->
        itemBinding.set(BR.viewModel, R.layout.item_phase_speed));
    public ObservableList<ToneItem> observableToneList = new ObservableArrayList<>();
    /**
     * Tone rows bind their item to BR.viewModel with the tone_item layout.
     */
    public ItemBinding<ToneItem> itemToneBinding = ItemBinding.of((itemBinding, position, item) ->
        itemBinding.set(BR.viewModel, R.layout.tone_item));
    /**
     * Looks up the speed at positionSpeed, so a speed row must already be selected. It saves the
     * speed and both switches again, then raises the base finish event.
     */
    public BindingCommand<Object> confirmClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            final float voiceSpeed = observableSpeedList.get(positionSpeed).getSpeed();
            SystemStateJudge.setVoiceSpeed(voiceSpeed);
            SystemStateJudge.setIsAutoTranslate(isAutoTranslate);
            SystemStateJudge.setIsReadCopy(isReadCopy);
            getUc().getFinishEvent().call();
        }
    });
    /**
     * Saves the blur switch straight away and keeps no local copy, because confirmClick does not
     * write it.
     */
    public BindingCommand<Boolean> isBlurClick = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean open) {
            SystemStateJudge.setIsAutoBlur(open);
        }
    });
    /**
     * Keeps the value for confirmClick and also saves it immediately.
     */
    public BindingCommand<Boolean> isTranslateClick = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean open) {
            isAutoTranslate = open;
            SystemStateJudge.setIsAutoTranslate(isAutoTranslate);
        }
    });
    public BindingCommand<Boolean> isRedCopyClick = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean open) {
            isReadCopy = open;
            SystemStateJudge.setIsReadCopy(isReadCopy);
        }
    });
    /**
     * Only fires uc.toTalk; observers of that event do the actual work.
     */
    public BindingCommand<Object> toTalkClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.toTalk.call();
        }
    });

    public PhaseViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Rebuilds both lists from scratch and restores every stored selection. The lists are cleared
     * first, so running this twice does not duplicate rows.
     */
    private void initData() {
        observableToneList.clear();
        final List<LanguagePerson> languagePersons = (List<LanguagePerson>) PresetData.listEnglishPersons();
        for (final LanguagePerson languagePerson : languagePersons) {
            final ToneItem item = new ToneItem(this, languagePerson);
            observableToneList.add(item);
        }
        // With no preset persons there is no row to select, so setTone is skipped.
        if (!observableToneList.isEmpty()) {
            // The stored tone index doubles as the gender value. For example, a stored 3 with two
            // tones falls back to index 0.
            final int sex = SystemStateJudge.getVoiceToneSex();
            // fall back to the first tone when the stored index is out of range
            if (sex < observableToneList.size()) {
                setTone(sex);
            } else {
                setTone(0);
            }
        }
        isAutoTranslate = SystemStateJudge.getIsAutoTranslate(true);
        isReadCopy = SystemStateJudge.getIsReadCopy();
        translateField.set(isAutoTranslate);
        readCopyField.set(isReadCopy);
        blurField.set(SystemStateJudge.getIsAutoBlur( false));
        // For 0, the woman button gets the selected background and the man button the selected
        // text colour; any other value reverses both.
        final int sex = SystemStateJudge.getVoiceToneSex();
        if (sex == 0) {
            sexManBg.set(Utils.getApp().getDrawable(R.drawable.unselected_background));
            sexManTextColor.set(Utils.getApp().getColor(R.color.colorSelected));

            sexWomanBg.set(Utils.getApp().getDrawable(R.drawable.selected_background));
            sexWomanTextColor.set(Utils.getApp().getColor(R.color.colorUnselected));
        } else {
            sexManBg.set(Utils.getApp().getDrawable(R.drawable.selected_background));
            sexManTextColor.set(Utils.getApp().getColor(R.color.colorUnselected));

            sexWomanBg.set(Utils.getApp().getDrawable(R.drawable.unselected_background));
            sexWomanTextColor.set(Utils.getApp().getColor(R.color.colorSelected));
        }
        // Every entry must be numeric, because the strings are later parsed with Float.valueOf,
        // which throws otherwise.
        String[] arrayId = Utils.getApp().getResources().getStringArray(R.array.arrayId);
        observableSpeedList.clear();
        for (final String s : arrayId) {
            final SpeedItem item = new SpeedItem(this, s);
            observableSpeedList.add(item);
        }
        List<Float> floatList = Arrays.stream(arrayId).map(Float::valueOf)
                .collect(Collectors.toList());
        LogUtils.i(floatList.toArray());
        final float voiceSpeed = SystemStateJudge.getVoiceSpeed(1f);
        // indexOf compares with Float.equals, so the stored speed must match an entry exactly. For
        // example, entries "0.5", "1.0", "1.5" and a stored 1f give index 1.
        int index = floatList.indexOf(voiceSpeed);
        LogUtils.i(index);
        // This also writes the same speed back to the stored settings.
        setPositionSpeed(index);
    }

    /**
     * The result is observed on the main thread, and an error is shown as a toast with its
     * message. The subscription is registered through addSubscribe.
     */
    private void getDicData() {
        addSubscribe(
            HttpWrapper.getDictData("voiceType")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> setDictData((DictData) result), error -> toast(((Throwable) error).getMessage()))
        );
    }

    /**
     * Publishes the voice type list to whoever observes uc.voiceTypes.
     */
    private void setDictData(DictData data) {
        final List<DictData.Type> voiceType = data.getVoiceType();
        uc.voiceTypes.setValue(voiceType);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Local lists are built before the network request starts, so the screen has rows while
        // the dictionary is loading.
        initData();
        getDicData();
    }

    /**
     * Index must be a valid row. Re-selecting the current index does nothing. The chosen row gets
     * the selected background, the other rows lose theirs, all rows get the default text colour,
     * and the speed is saved.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void setPositionSpeed(int index) {
        if (index != positionSpeed) {
            SpeedItem item = observableSpeedList.get(index);
            item.textColor.set(Utils.getApp().getColor(R.color.colorDefault));
            item.background.set(Utils.getApp().getDrawable(R.drawable.selected_background));
            for (SpeedItem speedItem : observableSpeedList) {
                if (speedItem != item) {
                    speedItem.textColor.set(Utils.getApp().getColor(R.color.colorDefault));
                    speedItem.background.set(null);
                }
            }
            final float voiceSpeed = observableSpeedList.get(index).getSpeed();
            SystemStateJudge.setVoiceSpeed(voiceSpeed);
            this.positionSpeed = index;
        }
    }

    /**
     * Unselected rows get the tone-specific unselected background rather than none. item stays
     * null when index is already selected, so re-selecting sends no message.
     */
    public void setTone(int index) {
        ToneItem item = null;
        if (index != positionTone) {
            item = observableToneList.get(index);
            item.textColor.set(Utils.getApp().getColor(R.color.colorDefault));
            item.background.set(Utils.getApp().getDrawable(R.drawable.selected_background));
            for (ToneItem toneItem : observableToneList) {
                if (toneItem != item) {
                    toneItem.textColor.set(Utils.getApp().getColor(R.color.colorDefault));
                    toneItem.background.set(Utils.getApp().getDrawable(R.drawable.tone_unselected_background));
                }
            }
            this.positionTone = index;
            SystemStateJudge.setVoiceToneSex(index);
        }
        // isSexVisible is false until setType(0) runs, so any selection made before that sends no
        // "tone_sex" message.
        if (item != null && Boolean.TRUE.equals(isSexVisible.get())) {
            final LanguagePerson languagePerson = item.getPerson();
            Messenger.getDefault().send(languagePerson, "tone_sex");
        }
    }

    public void setType(final int type) {
        // Any type other than 0, including the -1 default, hides the gender selector.
        final boolean show = (type == 0);
        isSexVisible.set(show);
    }

    /**
     * Screen-specific events, separate from the base getUc() events that carry the finish signal.
     */
    public PhaseEvents uc = new PhaseEvents();

    public static class PhaseEvents {
        public SingleLiveEvent<List<DictData.Type>> voiceTypes
                = new SingleLiveEvent<>();
        public SingleLiveEvent<Object> toTalk
                = new SingleLiveEvent<>();
    }
}
