/*
 * Adds nothing to AppCompatTextView: both constructors pass straight through, and the one taking
 * attributes lets layouts declare it, so it behaves exactly like its parent.
 */
package sn.ai.libcoremodel.view.supertextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The translation text under a chat message.
 */
public class SuperTextView extends AppCompatTextView {

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
