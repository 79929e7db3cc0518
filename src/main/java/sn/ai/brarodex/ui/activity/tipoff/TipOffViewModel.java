/*
 * Holds the complaint form state and sends it. The spinner reports the chosen label through
 * onItemSelectedCommand, which turns it into a position in classType. submit rejects the form
 * while that position is the first, prompt entry, or while the contact or description field is
 * empty. Otherwise it posts the contact and description with a progress dialog shown. On success
 * it toasts the result string and asks the screen to finish; on failure it closes the dialog, logs
 * the error and toasts a retry message.
 */
package sn.ai.brarodex.ui.activity.tipoff;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.util.Arrays;
import java.util.List;

import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.binding.command.BindingConsumer;

import sn.ai.libcoremodel.utils.RxUtils;

import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.DictData;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

public class TipOffViewModel extends ToolbarViewModel< DataRepository > {

    public ObservableField<String> touchWay = new ObservableField<>( );
    public ObservableField<String> feedbackDesc = new ObservableField<>( );
    /**
     * Index 0 is the prompt entry, not a real complaint type; submit relies on this ordering.
     */
    public ObservableField<List<String>> classType = new ObservableField<>( Arrays.asList(
            "请选择投诉类型",
            "发布色情/违法信息",
            "存在欺诈骗钱行为",
            "侵犯未成年人权益",
            "水军/营销广告",
            "网络暴力/侵权",
            "其他" ) );
    public ObservableField<Integer> spinnerArrow = new ObservableField<>( R.drawable.ic_spinner_arrow );

    /**
     * Starts at 0, the prompt entry, so the form cannot be submitted until a different type has
     * been selected.
     */
    private int mIndex;
    private List< DictData.Type > mComplainType;

    public BindingCommand submitClick;
    public BindingCommand onItemSelectedCommand;

    public TipOffViewModel( @NonNull Application application, DataRepository dataRepository ) {
        super( application, dataRepository );

        submitClick = new BindingCommand( this::submit );

        onItemSelectedCommand = new BindingCommand( new BindingConsumer< String >() {
            @Override
            public void call( String str ) {
                LogUtils.i( str );
                List< String > types = classType.get();
                // indexOf maps the label back to its position in the list, e.g. "其他" gives 6 and
                // the prompt entry gives 0.
                if ( types != null )
                    mIndex = types.indexOf( str );
            }
        } );
    }

    /**
     * The checks run in order and stop at the first failure, so only one toast appears per tap.
     */
    private void submit() {
        if ( mIndex == 0 ) {
            toast( "请选择投诉类型！" );
            return;
        }
        if ( TextUtils.isEmpty( touchWay.get() ) ) {
            toast( "请填写联系方式！" );
            return;
        }
        if ( TextUtils.isEmpty( feedbackDesc.get() ) ) {
            toast( "反馈内容不能为空！" );
            return;
        }
        // Both callbacks dismiss the dialog, so it closes whether the request succeeds or fails.
        showDialog();
        addSubscribe( HttpWrapper.complainSubmit( touchWay.get(), feedbackDesc.get(), "1" )
                .compose( RxUtils.schedulersTransformer() )
                .subscribe( s -> {
                    dismissDialog();
                    toast( Utils.getApp().getString( R.string.tip_off_result ) );
                    // Fires the base UI-change finish event so the hosting screen closes after a
                    // successful submit.
                    getUc().getFinishEvent().call();
                }, throwable -> {
                    dismissDialog();
                    LogUtils.e( throwable );
                    toast( "提交失败，请稍后重试！" );
                } ) );
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText( Utils.getApp().getString( R.string.tip_off_title ) );
    }
}
