/*
 * Declares the talk room binding's view references and its TalkRoomViewModel variable; the
 * generated implementation supplies the concrete views. The constructor only forwards the binding
 * component, root and observed-field count to ViewDataBinding and stores each reference.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.talk.TalkRoomViewModel;

public abstract class ActivityTalkRoomBinding extends ViewDataBinding {
    public final android.view.View topView;
    /**
     * Not set by the constructor; the implementation's setViewModel assigns it and marks it dirty.
     */
    public TalkRoomViewModel viewModel;
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public final androidx.recyclerview.widget.RecyclerView messageList;
    public final android.widget.ImageView backButton;
    public final android.widget.ImageView sendButton;
    public final sn.ai.brarodex.databinding.ImTalkInputboxBinding inputBox;

    public ActivityTalkRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View topView
        , androidx.constraintlayout.widget.ConstraintLayout containerLayout
        , androidx.recyclerview.widget.RecyclerView messageList
        , android.widget.ImageView backButton
        , android.widget.ImageView sendButton
        , sn.ai.brarodex.databinding.ImTalkInputboxBinding inputBox
    ) {
        // _localFieldCount sizes the table of observed objects; ActivityTalkRoomBindingImpl passes
        // 6.
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.containerLayout = containerLayout;
        this.messageList = messageList;
        this.backButton = backButton;
        this.sendButton = sendButton;
        this.inputBox = inputBox;
    }
}
