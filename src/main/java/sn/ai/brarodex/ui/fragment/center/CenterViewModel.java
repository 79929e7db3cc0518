/*
 * Backs the personal-center screen: observable fields hold the nickname, avatar, VIP text, a date
 * label and the chosen practice partner, and binding commands send clicks to other activities or
 * dialogs. onCreate registers Messenger listeners for UserBean and WeiXin events, shows the cached
 * user or else fetches one over HTTP, then sets the date label and the partner. getUserInfo caches
 * the fetched user in SystemStateJudge before updating the fields, and both its outcomes reset
 * isFreshEnable. setUserStatus is the only method that turns a UserBean into the displayed
 * nickname, avatar and VIP text.
 */
package sn.ai.brarodex.ui.fragment.center;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import sn.ai.brarodex.ui.dialog.common.DialogCallback;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.TimeUtils;


import app.preset.PresetData;

import sn.ai.libcoremodel.utils.RxUtils;

import sn.ai.libcoremodel.base.BaseDialogFragment;
import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.libcoremodel.bus.entity.WeiXin;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.LanguagePerson;
import sn.ai.libcoremodel.entity.UserBean;
import sn.ai.libcoremodel.manage.SystemStateJudge;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.InviteCodeBindDialogBinding;
import sn.ai.brarodex.ui.activity.role.RoleActivity;
import sn.ai.brarodex.ui.activity.room.ChatActivity;
import sn.ai.brarodex.ui.activity.set.SettingActivity;
import sn.ai.brarodex.ui.activity.share.ShareActivity;
import sn.ai.brarodex.ui.activity.user.UserInfoActivity;
import sn.ai.brarodex.ui.activity.vip.VipActivity;
import sn.ai.brarodex.ui.dialog.common.CommonDialog;
import sn.ai.brarodex.ui.dialog.invite_code.InviteCodeBindDialog;
import sn.ai.brarodex.ui.dialog.invite_code.InviteCodeBindViewModel;

public class CenterViewModel extends BaseViewModel<DataRepository> {
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> headerRes = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.default_avatar));
    public ObservableField<String> headerUrl = new ObservableField<>();
    public ObservableField<Boolean> isImgCircle = new ObservableField<>(true);
    /**
     * True only while a refresh started by refreshCommand is in flight; either callback of
     * getUserInfo sets it back to false.
     */
    public ObservableField<Boolean> isFreshEnable = new ObservableField<>(false);//刷新状态
    public ObservableField<String> mobile = new ObservableField<>("");
    /**
     * These defaults are the non-member prompts; setUserStatus writes them again for a non-VIP
     * user but leaves them untouched when the user has no VIP data.
     */
    public ObservableField<String> vipHint = new ObservableField<>("开通PRO会员享特权");
    public ObservableField<String> vipTime = new ObservableField<>("立即开通");
    public ObservableField<String> monthStr = new ObservableField<>();
    public ObservableField<LanguagePerson> languagePersonField = new ObservableField<>();
    /**
     * Mirrors languagePersonField; it stays null when no preset matches, and freeTalkClick then
     * passes null to ChatActivity.startWithPerson.
     */
    public LanguagePerson mLanguagePerson;

    public BindingCommand vipClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //查看会员
            com.blankj.utilcode.util.ActivityUtils.startActivity(VipActivity.class);
        }
    });

    public BindingCommand userInfoClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //查看用户信息
            com.blankj.utilcode.util.ActivityUtils.startActivity(UserInfoActivity.class);
        }
    });

    public BindingCommand setClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //打开设置
            com.blankj.utilcode.util.ActivityUtils.startActivity(SettingActivity.class);
        }
    });

    public BindingCommand freeTalkClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ChatActivity.startWithPerson(mLanguagePerson);
        }
    });

    public BindingCommand changePersonClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            com.blankj.utilcode.util.ActivityUtils.startActivity(RoleActivity.class);
        }
    });

    public BindingCommand inviteClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reads the invite code from the cached user and does nothing while no user is
            // stored.
            UserBean user = SystemStateJudge.getUser();
            if (user == null) {
                return;
            }
            ClipboardUtils.copyText(user.getInfo().getInviteCode());
        }
    });

    public BindingCommand shareClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            com.blankj.utilcode.util.ActivityUtils.startActivity(ShareActivity.class);
        }
    });
    public BindingCommand serviceClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The dialog's right button copies the same contact string that the dialog shows.
            showTouchDialog();
        }
    });
    public BindingCommand inviteCodeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showInviteCodeDialog();
        }
    });
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Set before the request so the refresh state stays on until the response or error
            // arrives.
            isFreshEnable.set(true);
            getUserInfo();
        }
    });
    public CenterViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    //获取用户信息
    private void getUserInfo() {
        addSubscribe(
                HttpWrapper.getUserInfo().compose(RxUtils.schedulersTransformer()).subscribe(userBean -> {
                    // Caching comes first so later readers of SystemStateJudge.getUser, such as
                    // inviteClick, see the fresh user before the fields change.
                    SystemStateJudge.setUser(userBean);
                    setUserStatus(userBean);
                    isFreshEnable.set(false);
                }, e -> {
                    isFreshEnable.set(false);
                    LogUtils.e(e.getMessage());
                })
        );
    }

    private void initDate() {
        // Calendar.getInstance uses the device's default time zone, so the label follows local
        // time.
        Calendar calendar = Calendar.getInstance(); //得到日历
        Date date = calendar.getTime(); //当前时间
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Month and weekday names use Locale.US regardless of device language; for the fifth of
        // March the label becomes "March’5".
        String month = String.format(Locale.US, "%tB", date);
        String dayOfWeek = String.format(Locale.US, "%tA", date);
        monthStr.set(month + "’" + day);
    }

    /**
     * Picks the partner whose abbreviation equals the stored voice setting, or "en" when none is
     * stored. Each match is assigned in turn, so with duplicate abbreviations the last one wins,
     * and with no match both fields keep their earlier values.
     */
    private void initLanguageData() {
        List<LanguagePerson> datas = PresetData.listMultilingualPersons();
        String selectLanguage = "";
        if (!TextUtils.isEmpty(SystemStateJudge.getVoicePerson())) {
            selectLanguage = SystemStateJudge.getVoicePerson();
        }else  selectLanguage = "en";
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getLanguageAbbreviation().equals(selectLanguage)) {
                 mLanguagePerson = datas.get(i);
                languagePersonField.set(datas.get(i));
            }
        }
    }

    //设置用户信息
    private void setUserStatus(UserBean userBean) {
        // The nickname, not a phone number, is what mobile displays.
        mobile.set(userBean.getInfo().getNickName());
        headerUrl.set(userBean.getInfo().getAvatarUrl());
        // With no VIP data neither VIP text is touched, so whatever was shown before remains.
        if (userBean.getVip() != null) {
            UserBean.VipBean vipBean = userBean.getVip();
            //是否为会员
            if (!vipBean.isIsVip()) {
                vipHint.set("开通PRO会员享特权");
                vipTime.set("立即开通");
            } else {
                String pattern = "yyyy-MM-dd";
                SimpleDateFormat format = TimeUtils.getSafeDateFormat(pattern);
                Date date = TimeUtils.string2Date(vipBean.getExpireTime());
                // The expiry string is parsed with TimeUtils' default pattern and reformatted to
                // year-month-day only, dropping any time of day.
                String expireTime = TimeUtils.date2String(TimeUtils.string2Date(vipBean.getExpireTime()), format);

                //当天0 月1 年2 其余永久
                switch (vipBean.getType()) {
                    case 0:
                        vipTime.set("当天会员 | " + expireTime + "到期");
                        break;
                    case 1:
                        vipTime.set("月季会员 | " + expireTime + "到期");
                        break;
                    case 2:
                        vipTime.set("年度会员 | " + expireTime + "到期");
                        break;
                    // Every type other than 0, 1 or 2, negatives included, is treated as permanent
                    // yet still shows the expiry date.
                    default:
                        vipTime.set("永久会员 | " + expireTime + "到期");
                        break;
                }
                vipHint.set("欢迎您，尊贵的PRO会员");

            }
        }
    }

    private void showInviteCodeDialog() {
        BaseDialogFragment<InviteCodeBindDialogBinding, InviteCodeBindViewModel> inviteCodeDialog = new InviteCodeBindDialog();
        // The dialog attaches to whichever activity is on top when the click happens.
        inviteCodeDialog.init(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
        inviteCodeDialog.show();
    }

    private void showTouchDialog() {
        CommonDialog commonDialog = CommonDialog.newInstance("添加微信联系我们", "10000000001", "取消", "复制");
        commonDialog.init(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
        commonDialog.show();
        // The callback is attached after show(); the left button adds nothing, while the right one
        // copies and confirms with a toast.
        commonDialog.setCallback(new DialogCallback() {
            @Override
            public void onRightClick() {
                ClipboardUtils.copyText("10000000001");
                toast("已复制到粘贴板");
            }

            @Override
            public void onLeftClick() {

            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Any UserBean posted on the default Messenger updates the fields directly without being
        // cached in SystemStateJudge.
        Messenger.getDefault().register(this, UserBean.class, userBean -> {
            setUserStatus(userBean);
        });
        Messenger.getDefault().register(this, WeiXin.class, weiXin -> {
            // Only a successful WeiXin event of type 3 triggers a refetch; every other event is
            // ignored here.
            if (weiXin.getType() == 3 && weiXin.isOk()){
                getUserInfo();
            }
        });
        // A cached user is shown at once with no request; only when nothing is cached is one
        // fetched, and isFreshEnable stays false on that path.
        UserBean userBean = SystemStateJudge.getUser();
        if (null != userBean) {
            setUserStatus(userBean);
        }else getUserInfo();
        // The date label and partner are set on both paths, without waiting for the user request.
        initDate();
        initLanguageData();
    }
}
