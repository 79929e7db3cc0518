/*
 * Translates between Chinese and one other language from the preset list, in the direction held by
 * fromChinese. onCreate picks the first non-Chinese preset, and showLanguages then writes both
 * labels. The language picker and the swap button only change mLanguage or fromChinese and then
 * redraw the labels. translate sends the trimmed input to the shared TranslationHelper. Its
 * callback fills result and the explanation rows, and each row copies its own text back through
 * copy.
 */
package sn.ai.brarodex.ui.activity.translate;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.Utils;
import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper;

import java.util.List;

import app.preset.PresetData;
import app.voice.TranslationHelper;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.entity.LanguagePerson;
import sn.ai.libcoremodel.manage.listener.TranslateCallback;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.dialog.language.TranslateLanguageDialog;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

/**
 * Translates the input between Chinese and the picked language, either way round.
 */
public class TranslateViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Compared with LanguagePerson.getLanguage() to skip the Chinese preset, and also shown as the
     * Chinese side's label.
     */
    private static final String CHINESE = "中文";

    public ObservableField<String> fromLanguage = new ObservableField<>();
    public ObservableField<String> toLanguage = new ObservableField<>();
    public ObservableField<String> inputText = new ObservableField<>();
    public ObservableField<String> result = new ObservableField<>();
    /**
     * Rebuilt on each successful result and cleared on error; item_translate_explain binds each
     * row through BR.viewModel.
     */
    public ObservableList<TranslateExplainViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<TranslateExplainViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) ->
            itemBinding.set(BR.viewModel, R.layout.item_translate_explain));

    /** The language other than Chinese. */
    private LanguagePerson mLanguage;
    /** True while translating from Chinese into mLanguage. */
    private boolean fromChinese;

    public BindingCommand fromLanguageClick = new BindingCommand(this::pickLanguage);
    public BindingCommand toLanguageClick = new BindingCommand(this::pickLanguage);
    /**
     * Only the direction flips; mLanguage is kept. For example, French to Chinese becomes Chinese
     * to French.
     */
    public BindingCommand swapClick = new BindingCommand(() -> {
        fromChinese = !fromChinese;
        showLanguages();
    });
    public BindingCommand translateClick = new BindingCommand(this::translate);

    public TranslateViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText(Utils.getApp().getString(R.string.title_translate));
        // The loop keeps the first preset whose language is not CHINESE. If every preset is
        // Chinese or the list is empty, mLanguage stays null and translate does nothing.
        List<LanguagePerson> persons = PresetData.listMultilingualPersons();
        for (LanguagePerson person : persons) {
            if (!CHINESE.equals(person.getLanguage())) {
                mLanguage = person;
                break;
            }
        }
        showLanguages();
    }

    /**
     * With no language picked, the non-Chinese side gets an empty label, while the Chinese side
     * still shows CHINESE.
     */
    private void showLanguages() {
        String language = mLanguage != null ? mLanguage.getLanguageFrom() : "";
        fromLanguage.set(fromChinese ? CHINESE : language);
        toLanguage.set(fromChinese ? language : CHINESE);
    }

    /**
     * Both label taps open the same dialog, seeded with the current labels. Whatever is chosen
     * replaces mLanguage, whichever side was tapped, and the direction is kept.
     */
    private void pickLanguage() {
        TranslateLanguageDialog dialog = TranslateLanguageDialog.newInstance(fromLanguage.get(), toLanguage.get());
        dialog.setSelectListener(language -> {
            mLanguage = language;
            showLanguages();
        });
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
    }

    private void translate() {
        String text = inputText.get();
        // Empty or null input, or no picked language, returns without a request and leaves any
        // earlier result on screen.
        if (TextUtils.isEmpty(text) || mLanguage == null) {
            return;
        }
        String language = mLanguage.getLanguageFrom();
        TranslationHelper translationHelper = TranslationHelper.getInstance();
        // The Chinese side goes to the helper as TranslationHelper.targetLabel, not as the display
        // string CHINESE. The other side goes as getLanguageFrom(). Only the input text is
        // trimmed.
        translationHelper.translate(text.trim(),
                fromChinese ? TranslationHelper.targetLabel : language,
                fromChinese ? language : TranslationHelper.targetLabel);
        translationHelper.setListener(new TranslateCallback() {
            @Override
            public void onResult(SpeechTranslateHelper.Translate translate) {
                // A null result is ignored, so the previous translation stays visible. onError
                // instead clears both the text and the rows.
                if (translate != null) {
                    setResult(translate);
                }
            }

            @Override
            public void onError() {
                result.set("");
                observableList.clear();
            }
        });
    }

    private void setResult(SpeechTranslateHelper.Translate translate) {
        // Each entry of i() becomes one line of the result. For example, ["hello", "hi"] becomes
        // "hello\nhi".
        result.set(TextUtils.join("\n", translate.i()));
        // Cleared before adding, so a new result replaces the old rows instead of adding to them;
        // each entry of c() gets its own row.
        observableList.clear();
        for (String explain : translate.c()) {
            observableList.add(new TranslateExplainViewModel(this, explain));
        }
    }

    /**
     * Called by TranslateExplainViewModel rows. It copies the given text and confirms with the
     * translate_copied toast.
     */
    public void copy(String text) {
        ClipboardUtils.copyText(text);
        toast(Utils.getApp().getString(R.string.translate_copied));
    }
}
