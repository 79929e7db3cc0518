package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.talk.TalkRoomViewModel;

/**
 * Base binding for the talk room input box: the text field, the tap-to-speak hint and the speak
 * button. mViewModel is the room's view model, handed down by ActivityTalkRoomBindingImpl.
 */
public abstract class ImTalkInputboxBinding extends ViewDataBinding {

    public final EditText inputField;
    public final TextView hintText;
    public final ImageView speakButton;

    public TalkRoomViewModel mViewModel;

    public ImTalkInputboxBinding(Object bindingComponent, View root, int localFieldCount, EditText inputField, TextView hintText, ImageView speakButton) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.hintText = hintText;
        this.speakButton = speakButton;
    }

    public abstract void setViewModel(TalkRoomViewModel viewModel);
}
