/*
 * Builds one row of the oral test and starts its work in the constructor. Type 7 shows the
 * question and reads it aloud, type 9 shows the closing text, and any other type sends its
 * recorded file for speech recognition. Results go back to TestQuestionsViewModel: setSystemMsg on
 * success, or removeData when recognition fails. A tap replays the recording for type 8 or the
 * spoken question for type 7, and does nothing for other types.
 */
package sn.ai.brarodex.ui.activity.testQuestions;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.voice.FileRecognizer;
import sn.ai.libcoremodel.base.MultiItemViewModel;
import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.db.table.ChatMessage;
import sn.ai.libcoremodel.manage.SpeckMiniMaxCompoundManager;
import sn.ai.libcoremodel.manage.listener.AudioToTextCallback;
import sn.ai.libcoremodel.manage.listener.RecognizeCallback;

/**
 * One row of the oral test: 7 the question (read aloud when shown and on tap), 8 the user's
 * spoken answer (turned into text, replayed on tap), 9 the scene description.
 */
public class MessageItemViewModel extends MultiItemViewModel<TestQuestionsViewModel> {
    public ObservableField<ChatMessage> message = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();

    public BindingCommand playClick = new BindingCommand(this::play);

    public MessageItemViewModel(@NonNull TestQuestionsViewModel viewModel, ChatMessage message) {
        super(viewModel);
        this.message.set(message);
        if (message.getType() == 7) {
            content.set(message.getUpMsg());
            speak(message);
        } else if (message.getType() == 9) {
            content.set(message.getEndMsg());
        } else {
            // This branch covers type 8 and any type other than 7 or 9.
            recognize(message);
        }
    }

    /** The answer's text ends the exchange; without it the row goes away. */
    private void recognize(ChatMessage chatMessage) {
        FileRecognizer recognizer = FileRecognizer.getInstance();
        // Recognition runs on the shared recognizer; its result or error comes back through the
        // listener below.
        recognizer.recognize(chatMessage.getMediaFilePath(), FileRecognizer.engineType);
        recognizer.setListener(new RecognizeCallback() {
            @Override
            public void onError() {
                viewModel.removeData(MessageItemViewModel.this);
            }

            @Override
            public void onResult(String text) {
                // The text is stored on the message itself before it goes to the view model, so
                // later reads of the message see it.
                chatMessage.setText(text);
                content.set(text);
                viewModel.setSystemMsg(chatMessage);
            }
        });
    }

    /** Reads the question aloud; the first time, it then lets the user answer. */
    private void speak(ChatMessage chatMessage) {
        SpeckMiniMaxCompoundManager manager = SpeckMiniMaxCompoundManager.getInstance();
        manager.setText(chatMessage.getUpMsg(), SpeckMiniMaxCompoundManager.NORMAL_VOICE);
        manager.onAudioToTextListener(new AudioToTextCallback() {
            @Override
            public void onSuccess(String audioPath) {
                viewModel.playAudio(audioPath);
                onSpoken(chatMessage);
            }

            // A synthesis failure still advances the test, only without sound.
            @Override
            public void onError() {
                onSpoken(chatMessage);
            }
        });
    }

    private void onSpoken(ChatMessage chatMessage) {
        // Only an unread question triggers the next step, so replaying by tap does not advance the
        // test twice.
        if (!chatMessage.isRead()) {
            viewModel.setSystemMsg(chatMessage);
        }
    }

    private void play() {
        ChatMessage chatMessage = message.get();
        if (chatMessage.getType() == 8) {
            viewModel.playAudio(chatMessage.getMediaFilePath());
        } else if (chatMessage.getType() == 7) {
            speak(chatMessage);
        }
    }
}
