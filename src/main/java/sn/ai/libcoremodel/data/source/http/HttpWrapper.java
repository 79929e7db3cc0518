/*
 * Wraps each server endpoint the app calls in one static method that builds the request through
 * HttpRequest's builders (post, get, upload) and chooses how the reply is read: execute yields an
 * Observable of String, responseAs and listAs yield typed objects or lists, and saveTo writes to a
 * file. Four list methods instead build the request, pass it to ResponseParser.parse with Response
 * as the outer type and the page class as its data type, and return the unwrapped data to the
 * calling thread. The class holds no state of its own; app name, version, channel, stored login
 * and voice speed are read from AppUtils and SystemStateJudge on each call. Values are attached
 * with param or query, or serialised to a JSON body by GsonUtils.
 */
package sn.ai.libcoremodel.data.source.http;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import com.blankj.utilcode.util.LogUtils;

import com.blankj.utilcode.util.AppUtils;

import io.reactivex.rxjava3.core.Observable;

import sn.ai.libcoremodel.http.GetRequest;
import sn.ai.libcoremodel.http.HttpRequest;

import com.blankj.utilcode.util.GsonUtils;

import sn.ai.libcoremodel.http.ResponseParser;

import sn.ai.libcoremodel.db.table.ChatQuestion;
import sn.ai.libcoremodel.entity.CreateRoomResponse;
import sn.ai.libcoremodel.entity.DictData;
import sn.ai.libcoremodel.entity.FileSignBean;
import sn.ai.libcoremodel.entity.Good;
import sn.ai.libcoremodel.entity.LoginBean;
import sn.ai.libcoremodel.entity.MessageQuestion;
import sn.ai.libcoremodel.entity.MessageResponse;
import sn.ai.libcoremodel.entity.MsgBean;
import sn.ai.libcoremodel.entity.OrderNumber;
import sn.ai.libcoremodel.entity.SceneList;
import sn.ai.libcoremodel.entity.TalkInfo;
import sn.ai.libcoremodel.entity.TalkListBean;
import sn.ai.libcoremodel.entity.TextToVoice;
import sn.ai.libcoremodel.entity.UserBean;
import sn.ai.libcoremodel.entity.UserMessage;
import sn.ai.libcoremodel.entity.VerificationImageBean;
import sn.ai.libcoremodel.entity.VersionBean;
import sn.ai.libcoremodel.entity.WordBean;
import sn.ai.libcoremodel.entity.WordBookList;
import sn.ai.libcoremodel.entity.WxPayResponse;
import sn.ai.libcoremodel.http.Response;
import sn.ai.libcoremodel.manage.SystemStateJudge;

/**
 * 网络请求包装
 */
public class HttpWrapper {
    /**
     * 结束会话记录
     *
     * @return {@link Response}
     */
    public static Observable<String> endTalk() {
        // Sends no parameters and returns the reply through execute, as a string.
        return HttpRequest.post("/session/record/end").execute();
    }

    /**
     * @param type 类型
     * @return 分页获取话题
     */
    public static Observable<SceneList> topicData(String type) {
        // Always asks for page 1 with size 100 and only type varies, so no later page is ever
        // requested.
        return HttpRequest.post("/session/topic/page")
                .param("page", 1)
                .param("size", 100)
                .param("type", type)
                .responseAs(SceneList.class);
    }

    /**
     * @param type 类型
     * @return 分页获取口语话题
     */
    public static Observable<SceneList> spokenData(String type) {
        // Same fixed page 1 and size 100 as topicData, but against the spoken-topic endpoint.
        return HttpRequest.post("/session/spoken/page")
                .param("page", 1)
                .param("size", 100)
                .param("type", type)
                .responseAs(SceneList.class);
    }

    /**
     * 同步获取IM会话列表，不能在UI线程调用
     *
     * @return 会话列表，请求失败时返回null
     */
    public static TalkListBean talkList(String contains, int page, int size) {
        // Starts as null so that, if the request throws, this null falls through to the return
        // below.
        TalkListBean listBeanList = null;
        // The built request is parsed with Response as the outer type and TalkListBean as its data
        // class; contains is sent under the name tag, with page and size passed as given.
        try {
            //同步获取
            listBeanList = (TalkListBean) ((Response) ResponseParser.parse(HttpRequest.post("/im/user/page")
                    .param("tag", contains)
                    .param("page", page)
                    .param("size", size)
                    .build(), Response.class, TalkListBean.class)).getData();
        } catch (IOException e) {
            // Only IOException is caught, and it is logged at info level with its localized
            // message; any other exception from parsing or the casts reaches the caller.
            LogUtils.i(e.getLocalizedMessage());
        }
        return listBeanList;
    }

    /**
     *
     * @return //未读消息数量
     */
    public static Observable<Integer> talkUnReadCount() {
        // GET with no parameters; the data is read as an Integer count.
        return HttpRequest.get("/im/msg/unreadCount")
                .responseAs(Integer.class);
    }

    /**
     * 已经读取消息上报
     *
     * @param sessionId session id
     * @param msgId     消息id
     * @return {@link Response}
     */
    public static Observable<String> msgRead(String sessionId, List<String> msgId) {
        // The whole msgId list is sent as one msgIds parameter together with the session id.
        return HttpRequest.post("/im/msg/read")
                .param("sessionId", sessionId)
                .param("msgIds", msgId)
                .execute();
    }

    /**
     * @return 获取未读消息
     */
    public static Observable<List<TalkInfo>> talkUnReadRoomList(String sessionId) {
        // sessionId goes in the query string, and the data is read as a list of TalkInfo.
        return HttpRequest.get("/im/msg/unreadMsg")
                .query("sessionId", sessionId)
                .listAs(TalkInfo.class);
    }

    /**
     * 同步获取消息会话列表，不能在UI线程调用
     *
     * @return 消息列表，请求失败时返回null
     */
    public static MsgBean msgList(int page, int size) {
        MsgBean sceneListList = null;
        // Same pattern as talkList, but against the session page endpoint with only page and size
        // sent.
        try {
            //同步获取
            Response response = (Response) ResponseParser.parse(HttpRequest.post("/im/sessionu/page")
                    .param("page", page)
                    .param("size", size)
                    .build(), Response.class, MsgBean.class);
            // getData is cast to MsgBean, matching the data class handed to parse.
            sceneListList = (MsgBean) response.getData();
        } catch (IOException e) {
            LogUtils.i(e.getLocalizedMessage());
        }
        return sceneListList;
    }


    /**
     * @return 获取随机话题
     */
    public static Observable<List<SceneList.ListBean>> getRandTopic() {
        // Asks for one random topic via limit 1, yet the reply is still read as a list of
        // ListBean.
        return HttpRequest.get("/session/topic/rand")
                .param("limit", 1)
                .listAs(SceneList.ListBean.class);
    }

    /**
     * @param page 页
     * @param size 每页条数
     * @return 分页获取场景话题
     */
    public static SceneList getSceneData(int page, int size) {
        SceneList sceneListList = null;
        // Same synchronous pattern as msgList, adding the app name from AppUtils to page and size.
        try {
            //同步获取
            Response response = (Response) ResponseParser.parse(HttpRequest.post("/session/scene/page")
                    .param("page", page)
                    .param("size", size)
                    .param("appName", AppUtils.getAppName())
                    .build(), Response.class, SceneList.class);
            sceneListList = (SceneList) response.getData();
        } catch (IOException e) {
            LogUtils.i(e.getLocalizedMessage());
        }
        return sceneListList;
    }

    /**
     * @return 获取腾讯云STS Token
     */
    public static Observable<String> getTencentToken() {
        // Returns the token reply as a raw string; reading its fields is left to the caller.
        return HttpRequest.get("/ai/tx/sts")
                .execute();
    }

    /**
     * @return 获取上传签名
     */
    public static Observable<FileSignBean> getUploadSign() {
        // POST without parameters, read into FileSignBean.
        return HttpRequest.post("/base/comm/upload")
                .responseAs(FileSignBean.class);
    }

    /**
     * @param phoneNumber 手机号
     * @param captchaId   图形验证码id
     * @param captchaCode 图形验证码
     * @return 获取验证码
     */
    public static Observable<String> getVerificationCode(String phoneNumber, String captchaId, String captchaCode) {
        // The captcha id and the typed captcha code travel with the phone; the captcha code is
        // sent under the name code.
        return HttpRequest.post("/user/login/smsCode")
                .param("phone", phoneNumber)
                .param("captchaId", captchaId)
                .param("code", captchaCode)
                .execute();
    }

    /**
     * 手机号登录
     *
     * @param phone       手机号
     * @param verifyCode  验证码
     * @return 获取登录相关数据
     */
    public static Observable<LoginBean> loginMobile(String phone, String verifyCode) {
        // Besides phone and SMS code, the app name and the channel from SystemStateJudge are
        // attached, the same pair loginWx sends.
        return HttpRequest.post("/user/login/phone")
                .param("phone", phone)
                .param("smsCode", verifyCode)
                .param("appName", AppUtils.getAppName())
                .param("channel", SystemStateJudge.getChannel())
                .responseAs(LoginBean.class);
    }

    /**
     * @param code 微信code
     * @return 微信登录
     */
    public static Observable<LoginBean> loginWx(String code) {
        // The caller's code is sent with the same app name and channel as loginMobile.
        return HttpRequest.post("/user/login/wxApp")
                .param("code", code)
                .param("appName", AppUtils.getAppName())
                .param("channel", SystemStateJudge.getChannel())
                .responseAs(LoginBean.class);
    }

    /**
     * @return 获取刷新token
     */
    public static Observable<LoginBean> refreshToken() {
        // The refresh token is read here, when refreshToken is called rather than when the
        // Observable runs, so a login must already be stored in SystemStateJudge.
        String refreshToken = SystemStateJudge.getLogin().getRefreshToken();
        return HttpRequest.post("/user/login/refreshToken")
                .param("refreshToken", refreshToken)
                .responseAs(LoginBean.class)
                .refresh();
    }

    /**
     * @param word 英文单词
     * @return 获取单词收藏状态
     */
    public static Observable<String> collectWordCheck(String word) {
        // Sends only the word text; the check result comes back as a raw string.
        return HttpRequest.post("/user/collect/check")
                .param("word", word)
                .execute();
    }

    /**
     * @param word 单词
     * @return 收藏单词
     */
    public static Observable<String> collectWord(WordBean word) {
        // The whole WordBean is serialised by GsonUtils into the JSON body, unlike check and
        // cancel, which send just the word string.
        return HttpRequest.post("/user/collect/submit")
                .jsonBody(GsonUtils.toJson(word))
                .execute();
    }

    /**
     * @param word 英文单词
     * @return 取消收藏单词
     */
    public static Observable<String> collectWordCancel(String word) {
        // Cancelling is keyed by the word text alone, matching collectWordCheck.
        return HttpRequest.post("/user/collect/cancle")
                .param("word", word)
                .execute();
    }

    /**
     * @return 单词本列表
     */
    public static WordBookList wordBook(int page, int size) {
        // Unlike the other synchronous methods, this one checks isOk before unwrapping and
        // rethrows an IOException as a RuntimeException instead of logging it.
        try {
            Response response = (Response) ResponseParser.parse(HttpRequest.post("/user/collect/page")
                    .param("page", page)
                    .param("size", size)
                    .build(), Response.class, WordBookList.class);
            if (response.isOk()) {
                return (WordBookList) response.getData();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // A reply that parses but is not ok leaves the try block and ends here with null.
        return null;
    }

    /**
     * @return 字典数据获取
     */
    public static Observable<DictData> getDictData(String page) {
        // The single type string is wrapped in a one-element immutable list and sent as the types
        // parameter.
        return HttpRequest.post("/dict/info/data")
                .param("types", Collections.singletonList(page))
                .responseAs(DictData.class);
    }

    /**
     * @return //获取图形验证码
     */
    public static Observable<VerificationImageBean> getLoginVerificationImage() {
        // The captcha is requested with type png and color #000 as query values.
        return HttpRequest.get("/user/login/captcha")
                .query("type", "png")
                .query("color", "#000")
                .responseAs(VerificationImageBean.class);
    }


    /**
     * @return 获取支付商品
     */
    public static Observable<List<Good>> getGoods() {
        // POST without parameters; the data is read as a list of Good.
        return HttpRequest.post("/app/goods/list")
                .listAs(Good.class);
    }

    //创建订单
    public static Observable<OrderNumber> createGoodOrder(String page) {
        // The page argument carries the goods id.
        return HttpRequest.post("/order/info/create")
                .param("goodsId", page)
                .responseAs(OrderNumber.class);
    }

    //使用微信支付
    public static Observable<WxPayResponse> payWx(String orderId) {
        // The order id is sent as orderId and the reply is read as WxPayResponse.
        return HttpRequest.post("/order/pay/wxApp")
                .param("orderId", orderId)
                .responseAs(WxPayResponse.class);
    }

    /**
     * 调用AI对话
     *
     * @param page 内容
     * @return MessageResponse
     */
    public static Observable<MessageResponse> chatSession(String page) {
        // Builds a one-turn request: a bot setting made from two fixed strings, and one message
        // with sender type USER and sender name chat carrying the text in page.
        MessageQuestion messageQuestion = new MessageQuestion();
        MessageQuestion.BotSettingBean messageQCBean = new MessageQuestion.BotSettingBean("MM智能助理", "默认");
        MessageQuestion.MessagesBean messagesBean = new MessageQuestion.MessagesBean();
        messagesBean.setSender_type("USER");
        messagesBean.setSender_name("chat");
        messagesBean.setText(page);

        messageQuestion.setBot_setting(messageQCBean);
        // Collections.singletonList gives an immutable list holding only this message, so no
        // earlier turns are sent.
        messageQuestion.setMessages(Collections.singletonList(messagesBean));
        return HttpRequest.post("/session/engin/reply")
                .jsonBody(GsonUtils.toJson(messageQuestion))
                .responseAs(MessageResponse.class);
    }

    /**
     * 获取问题
     *
     * @return List<ChatQuestion>
     */
    public static Observable<List<ChatQuestion>> getChatQuestion(String page) {
        // Always page 1 and size 100, with page carrying the language and the app name added.
        return HttpRequest.post("/session/question/list")
                .param("page", 1)
                .param("size", 100)
                .param("language", page)
                .param("appName", AppUtils.getAppName())
                .listAs(ChatQuestion.class);
    }

    /**
     * @param page    文本内容
     * @param voiceId 音色id
     * @return 语音合成
     */
    public static Observable<String> textToVoice(String page, String voiceId) {
        // Type is fixed at 0 and the output format at mp3; only the text and the voice id come
        // from the caller.
        TextToVoice textToVoice = new TextToVoice();
        textToVoice.setText(page);
        textToVoice.setType(0);
        TextToVoice.OptionsBean optionsBean = new TextToVoice.OptionsBean();
        optionsBean.setVoice_id(voiceId);
        //语速: the speed chosen in the chat settings
        optionsBean.setSpeed(SystemStateJudge.getVoiceSpeed(1f));
        //合成输出的音频格式
        optionsBean.setOutput_format("mp3");
        textToVoice.setOptions(optionsBean);
        // GsonUtils serialises the whole TextToVoice, nesting the options object inside the JSON
        // body.
        return HttpRequest.post("/ai/voice/text2Voice")
                .jsonBody(GsonUtils.toJson(textToVoice))
                .execute();
    }

    /**
     * @return //获取用户信息
     */
    public static Observable<UserBean> getUserInfo() {
        // GET without parameters, read into UserBean.
        return HttpRequest.get("/user/info/person").responseAs(UserBean.class);
    }

    /**
     * 注销账号
     *
     * @return Response
     */
    public static Observable<String> postLogOff() {
        return HttpRequest.post("/user/info/logoff").execute();
    }

    /**
     * @param infoBean UserBean.InfoBean
     * @return 更新用户信息
     */
    public static Observable<String> updateUserInfo(UserBean.InfoBean infoBean) {
        // Only the InfoBean is serialised, not the surrounding UserBean.
        return HttpRequest.post("/user/info/updatePerson")
                .jsonBody(GsonUtils.toJson(infoBean))
                .execute();
    }

    /**
     * @return 用户消息数量
     */
    public static Observable<UserMessage> getUserMessage() {
        return HttpRequest.get("user/info/count").responseAs(UserMessage.class);
    }

    /**
     * @param type    联系方式
     * @param content 反馈内容
     * @return 提交反馈
     */
    public static Observable<String> feedbackSubmit(String type, String content) {
        // The type argument is sent as contact, not as a type field.
        return HttpRequest.post("/app/feedback/submit")
                .param("contact", type)
                .param("content", content)
                .execute();
    }

    /**
     * @param contact 联系方式
     * @param content 投诉详情
     * @param type    投诉类型
     * @return //投诉提交
     */
    public static Observable<String> complainSubmit(String contact, String content, String type) {
        // Unlike feedbackSubmit, type here is its own field alongside contact and content.
        return HttpRequest.post("/app/complain/submit")
                .param("contact", contact)
                .param("content", content)
                .param("type", type)
                .execute();
    }

    /**
     * @return //版本检测
     */
    public static Observable<VersionBean> versionCheck() {
        // The installed version name from AppUtils and a type of 0 go in the query string.
        return HttpRequest.get("/app/version/check")
                .query("version", AppUtils.getAppVersionName())
                .query("type", 0)
                .responseAs(VersionBean.class);
    }

    /**
     * @param code 输入code
     * @return //绑定邀请码
     */
    public static Observable<String> bindInviteCode(String code) {
        // The code is sent under inviteCode and the reply comes back as a raw string.
        return HttpRequest.post("/user/info/bindInviteCode")
                .param("inviteCode", code)
                .execute();
    }

    /**
     * @param phone 输入手机号
     * @param code  输入验证码
     * @return //绑定手机号
     */
    public static Observable<Response> bindingPhone(String phone, String code) {
        // The reply is read with Response itself as the target type.
        return HttpRequest.post("/user/info/bindPhone")
                .param("phone", phone)
                .param("code", code)
                .responseAs(Response.class);
    }

    /**
     * @param cid //cid
     * @return //Im绑定cid
     */
    public static Observable<Response> bindPush(String cid) {
        // Registers the push id with the platform fixed to android.
        return HttpRequest.post("/im/conn/bindPush")
                .param("pushId", cid)
                .param("platform", "android")
                .responseAs(Response.class);
    }

    /**
     * @param contactId //ai id
     * @param isBot     // 是否ai
     * @return //创建房间
     */
    public static Observable<CreateRoomResponse> createRoom(String contactId, int isBot) {
        // contactId is sent as objectId, and isBot is sent as the int given.
        return HttpRequest.post("/im/session/create")
                .param("objectId", contactId)
                .param("isBot", isBot)
                .responseAs(CreateRoomResponse.class);
    }

    /**
     * @param path 输入录音数据
     * @return 获取文字
     */
    public static Observable<String> speechTurnToText(String path) {
        // The file at path is uploaded under the field name file; no rate is sent here.
        return HttpRequest.upload("/ai/voice/speechToTextQ")
                .file("file", new File(path))
                .execute();
    }

    /**
     * @param path 输入录音数据
     * @return 听力单词获取
     */
    public static Observable<String> speechListenerToText(String path) {
        // Same upload as speechTurnToText but to a different endpoint and with rate fixed at
        // 16000.
        return HttpRequest.upload("/ai/voice/speechToText")
                .file("file", new File(path))
                .param("rate", 16000)
                .execute();
    }


    /**
     * path goes straight to HttpRequest.get, and saveTo receives the local target path; the
     * Observable emits a string.
     */
    public static Observable<String> downLoadFile(String path, String savePath) {
        return HttpRequest.get(path).saveTo(savePath);
    }

    /**
     * The key is added with query on the request object before responseAs, and the data is read as
     * a String.
     */
    public static Observable<String> getCommParam(String key) {
        GetRequest request = HttpRequest.get("/base/comm/param");
        request.query("key", key);
        return request.responseAs(String.class);
    }
}
