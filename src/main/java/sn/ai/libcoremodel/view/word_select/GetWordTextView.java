package sn.ai.libcoremodel.view.word_select;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text of a sentence whose words are looked up on a tap; the tap itself is wired by the
 * bindings (a word-click command).
 */
public class GetWordTextView extends AppCompatTextView {

    public GetWordTextView(Context context) {
        super(context);
    }

    public GetWordTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
