package sn.ai.brarodex.ui.activity.recite_word.word_question;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import sn.ai.libcoremodel.base.MultiItemViewModel;
import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.entity.GaoWord;
import sn.ai.brarodex.R;

/**
 * One of the four choices of the word quiz: a meaning, with its word hidden until answered.
 */
public class QuestionItemViewModel extends MultiItemViewModel<QuestionViewModel> {
    public ObservableField<String> word = new ObservableField<>();
    public ObservableField<GaoWord.ContentBeanX.WordBean.ContentBean.TransBean> translation = new ObservableField<>();
    public ObservableField<Boolean> visible = new ObservableField<>(false);
    public ObservableField<Boolean> enabled = new ObservableField<>(false);
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<Integer> count = new ObservableField<>(R.drawable.ic_answer_right);
    public ObservableField<Drawable> image = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.bg_answer_normal));
    private GaoWord gaoWord;

    /**
     * A right choice is marked at once; a wrong one is marked and the right one follows.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> {
        if (selected.get()) {
            return;
        }
        if (viewModel.isRightWord(gaoWord)) {
            markCorrect();
        } else {
            viewModel.setLooked();
            selected.set(true);
            visible.set(true);
            enabled.set(true);
            count.set(R.drawable.ic_answer_wrong);
            image.set(Utils.getApp().getDrawable(R.drawable.bg_answer_wrong));
            viewModel.setSelect();
        }
    });

    public QuestionItemViewModel(@NonNull QuestionViewModel viewModel, GaoWord gaoWord) {
        super(viewModel);
        this.gaoWord = gaoWord;
        word.set(gaoWord.getHeadWord());
        if (!gaoWord.getContent().getWord().getContent().getTrans().isEmpty()) {
            translation.set(gaoWord.getContent().getWord().getContent().getTrans().get(0));
        }
    }

    public GaoWord getGaoWord() {
        return gaoWord;
    }

    /**
     * Shows this choice as the right one; the answer is then known, so "next" replaces "look up".
     */
    public void markCorrect() {
        viewModel.setLooked();
        selected.set(true);
        visible.set(true);
        enabled.set(true);
        count.set(R.drawable.ic_answer_right);
        image.set(Utils.getApp().getDrawable(R.drawable.bg_answer_right));
    }
}
