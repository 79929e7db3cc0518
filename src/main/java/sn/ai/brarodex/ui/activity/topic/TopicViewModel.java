/*
 * Loads the scene list for one topic and opens a chat for a chosen scene. setValue sets the title,
 * stores the topic value and fetches its scenes, and refreshCommand fetches again with that stored
 * value. Each response replaces observableTitleList with one TopicItemViewModel per scene, and
 * itemTitleBinding renders each item with item_topic. setPosition builds a ChatMessage from a
 * scene and opens the chat screen. The toolbar confirm action opens PhaseActivity instead.
 */
package sn.ai.brarodex.ui.activity.topic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import sn.ai.libcoremodel.bus.event.SingleLiveEvent;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.db.table.ChatMessage;
import sn.ai.libcoremodel.entity.DictData;
import sn.ai.libcoremodel.entity.SceneList;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.phase.PhaseActivity;
import sn.ai.brarodex.ui.activity.room.ChatActivity;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

import sn.ai.libcoremodel.utils.RxUtils;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import sn.ai.brarodex.ui.activity.topic.TopicItemViewModel;

public class TopicViewModel extends ToolbarViewModel< DataRepository > {


    private int titlePosition = -1;
    public ObservableField< Boolean > isFreshEnable = new ObservableField<>( false );
    /**
     * Fetches again with mValue, so it depends on setValue having run first. isFreshEnable goes
     * true once the request starts and back to false when it ends either way.
     */
    public BindingCommand refreshCommand = new BindingCommand( new BindingAction() {
        @Override
        public void call() {

            getTopicItem( mValue );
            isFreshEnable.set( true );
        }
    } );

    public ObservableList< TopicItemViewModel > observableTitleList = new ObservableArrayList<>();
    // BR.viewModel is the data-binding variable id of the item view model
    public ItemBinding< TopicItemViewModel > itemTitleBinding = ItemBinding.of( ( itemBinding, position, topicItemViewModel ) ->
            itemBinding.set( BR.viewModel, R.layout.item_topic ) );
    public UiEvents uc = new UiEvents();

    /**
     * Topic value from the most recent setValue call; used by refreshCommand for later fetches.
     */
    private String mValue;

    public TopicViewModel( @NonNull Application application, DataRepository dataRepository ) {
        super( application, dataRepository );
    }


    /**
     * Both callbacks clear isFreshEnable so the refresh state ends whether the request succeeds or
     * fails. On failure the throwable's own message is toasted.
     */
    private void getTopicItem(String value) {
        addSubscribe( HttpWrapper.topicData(value)
                .compose( RxUtils.schedulersTransformer() )
                .subscribe( response -> {
                    setItemData( response );
                    isFreshEnable.set( false );
                }, throwable -> {
                    isFreshEnable.set( false );
                    toast( throwable.getMessage() );
                } ) );
    }

    private void setItemData(SceneList response) {

        // Clearing first makes every load replace the list instead of appending to it, so a
        // refresh does not duplicate scenes.
        observableTitleList.clear();

        for ( SceneList.ListBean title : response.getList() ) {
            // Each item keeps a reference to this view model along with its scene.
            TopicItemViewModel item = new TopicItemViewModel( this, title);
            observableTitleList.add( item );
        }
    }



    @Override
    public void confirmClick() {
        PhaseActivity.launch( 0 );
    }

    /**
     * Takes a scene, not a numeric position. It copies the scene's prompt, id, description, icon
     * and English title into a new read message, then opens the chat screen with it.
     */
    public void setPosition(SceneList.ListBean title) {

        ChatMessage message = new ChatMessage( 1 );
        message.setUpMsg(title.getPrompt() );
        message.setPromptId(title.getId());
        message.setSocketType( 0 );
        message.setSceneDesc(title.getDescription() );
        message.setSceneImageUrl(title.getIcon() );
        message.setSceneTitle(title.getTitleEn() );
        message.setRead( true );



        ChatActivity.startWithMessage( message, null );
    }


    public static class UiEvents {
        public SingleLiveEvent showDialogEvent = new SingleLiveEvent<>();
        public SingleLiveEvent dismissDialogEvent = new SingleLiveEvent<>();
    }

    /**
     * The value must not be null. Its name becomes the toolbar title, and its value both triggers
     * the first fetch and is kept for later refreshes.
     */
    public void setValue(DictData.Type value) {
        setTitleText(value.getName());
        mValue = value.getValue();
        getTopicItem(value.getValue());
    }

}
