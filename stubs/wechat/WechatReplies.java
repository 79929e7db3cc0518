// Stand-in for the WeChat app, which cannot be had here (see the class comment).
package wechat;

import android.content.Context;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * Stand-in for the WeChat app's answers to a share (SendMessageToWX.Req) and a payment (PayReq),
 * used by WechatApp. A share is answered as sent, at <package>.wxapi.WXEntryActivity. A payment
 * is billing: no payment can be made here, so it is always answered unpaid (ERR_USER_CANCEL) at
 * <package>.wxapi.WXPayEntryActivity.
 */
final class WechatReplies {

    private WechatReplies() {
    }

    static boolean share(Context context, SendMessageToWX.Req req) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.transaction = req.transaction;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        return send(context, bundle, null);
    }

    static boolean pay(Context context, PayReq req) {
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.errStr = "unpaid";
        resp.prepayId = req.prepayId;
        resp.extData = req.extData;
        resp.transaction = req.transaction;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        return send(context, bundle, context.getPackageName() + ".wxapi.WXPayEntryActivity");
    }

    private static boolean send(Context context, Bundle bundle, String targetClassName) {
        // The token the SDK's handleIntent checks to accept a message as coming from WeChat.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context.getPackageName();
        args.targetClassName = targetClassName;
        args.launchMode = 1;
        args.bundle = bundle;
        return MMessageActV2.send(context, args);
    }
}
