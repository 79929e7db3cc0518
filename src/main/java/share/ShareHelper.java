package share;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

import sn.ai.brarodex.R;
import wechat.WechatApp;
import wechat.WechatAuth;

/**
 * Shares the app to a WeChat chat. WeChat answers through sn.ai.brarodex.wxapi.WXEntryActivity,
 * which posts the result as a WeiXin event of type 2.
 */
public final class ShareHelper {

    private ShareHelper() {
    }

    public static void share() {
        String text = Utils.getApp().getString(R.string.share_text, AppUtils.getAppName());
        WXTextObject textObject = new WXTextObject(text);
        WXMediaMessage message = new WXMediaMessage(textObject);
        message.description = text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "share" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        WechatApp.createWXAPI(Utils.getApp(), WechatAuth.APP_ID).sendReq(req);
    }
}
