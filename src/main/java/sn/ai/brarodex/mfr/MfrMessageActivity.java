/*
 * Opens from a Umeng push notification and shows its raw custom content. onCreate sets the layout
 * and passes the launching intent to the UmengNotifyClick handler, and onNewIntent passes any
 * later intent to it. When the handler delivers a message to onMessage, the text is logged and, if
 * not empty, shown in a TextView.
 */
package sn.ai.brarodex.mfr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

import sn.ai.brarodex.R;

public class MfrMessageActivity extends Activity {

    public final UmengNotifyClick notifyClick = new UmengNotifyClick() {
        @Override
        public void onMessage(UMessage msg) {
            final String text = msg.getRaw().toString();
            Log.d("MfrMessageActivity", "msg: " + text);
            if (!TextUtils.isEmpty(text)) {
                // 输出消息自定义内容
                runOnUiThread(new Runnable() {
                    public void run() {
                        // The view is looked up only when the message is displayed, so a layout
                        // without this id just leaves the message unshown.
                        TextView tv = (TextView) findViewById(R.id.j0);
                        if (tv != null) {
                            tv.setText(text);
                        }
                    }
                });
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.v0);

        // pass the launching intent to the Umeng click handler
        notifyClick.onCreate(this, getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        notifyClick.onNewIntent(intent);
    }

}
