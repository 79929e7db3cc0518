/*
 * Wraps one WordBook as a card. The title and subtitle come from the book's name and description,
 * and the cover comes from a drawable resource id on the book. A tap passes the whole WordBook to
 * WordBookViewModel.selectBook.
 */
package sn.ai.brarodex.ui.fragment.book;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import sn.ai.libcoremodel.base.MultiItemViewModel;
import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.entity.WordBook;

/**
 * One preset word book; a tap opens its preview.
 */
public class BookItemData extends MultiItemViewModel<WordBookViewModel> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<Drawable> cover = new ObservableField<>();
    private WordBook wordBook;

    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.selectBook(wordBook));

    public BookItemData(@NonNull WordBookViewModel viewModel, WordBook wordBook) {
        super(viewModel);
        this.wordBook = wordBook;
        title.set(wordBook.getBookName());
        subtitle.set(wordBook.getDesc());
        // getBookCover() must be a valid drawable resource id, since it is loaded directly through
        // getDrawable.
        cover.set(Utils.getApp().getDrawable(wordBook.getBookCover()));
    }
}
