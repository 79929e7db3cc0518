/*
 * Backs the profile screen with observable display fields. onCreate fills them from the cached
 * user, and they are filled again whenever Messenger posts a UserBean or IntroduceBean. Each
 * profile row opens its own edit screen. The avatar row opens a bottom menu. After a permission
 * check it opens the gallery or the camera, shows the compressed image at once, uploads it through
 * CosUploader, and sends the new URL with updateUserInfo. The menu field is shared: the menu
 * listener and the picker callbacks both dismiss it once the picker finishes.
 */
package sn.ai.brarodex.ui.activity.user;

import sn.ai.libcoremodel.permission.PermissionInterceptor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.voice.CosUploader;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.kongzue.dialogx.util.TextInfo;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import sn.ai.libcoremodel.utils.DialogStyle;

import com.blankj.utilcode.util.AppUtils;

import sn.ai.libcoremodel.utils.RxUtils;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.UserBean;
import sn.ai.libcoremodel.manage.GlideEngine;
import sn.ai.libcoremodel.manage.ImageFileCompressEngine;
import sn.ai.libcoremodel.manage.SystemStateJudge;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.user.introduce.IntroduceActivity;
import sn.ai.brarodex.ui.activity.user.nick.NickActivity;
import sn.ai.brarodex.ui.activity.user.school.SchoolActivity;
import sn.ai.brarodex.ui.activity.user.self_tag.SelfTagActivity;
import sn.ai.brarodex.ui.activity.user.sex.SexActivity;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

public class UserInfoViewModel extends ToolbarViewModel<DataRepository> {

    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> headerRes = new ObservableField(Utils.getApp().getDrawable(R.drawable.default_avatar));
    /**
     * Holds a local compressed file path right after a pick and a remote URL after setInfo. After
     * a failed upload it holds the stored avatar again, or null.
     */
    public ObservableField<String> headerUrl = new ObservableField<>();
    public ObservableField<Boolean> isImgCircle = new ObservableField<>(true);
    /**
     * The text fields start as placeholders, and setInfo replaces each one only when the server
     * value is non-empty.
     */
    public ObservableField<String> nick = new ObservableField<>("Cidi");
    public ObservableField<String> sex = new ObservableField<>("去完善");
    public ObservableField<String> selfDesc = new ObservableField<>("完善可大幅度提升曝光");
    public ObservableField<String> selfTag = new ObservableField<>("去完善");
    public ObservableField<String> school = new ObservableField<>("去完善");
    public ObservableField<String> interestTag = new ObservableField<>("去完善");
    /**
     * Each colour starts as text_unfilled. Only setInfo changes it, and only to text_filled, so it
     * never switches back.
     */
    public ObservableField<Integer> textNickColor = new ObservableField<>(Utils.getApp().getColor(R.color.text_unfilled));
    public ObservableField<Integer> textSexColor = new ObservableField<>(Utils.getApp().getColor(R.color.text_unfilled));
    public ObservableField<Integer> textSelfColor = new ObservableField<>(Utils.getApp().getColor(R.color.text_unfilled));
    public ObservableField<Integer> textTagColor = new ObservableField<>(Utils.getApp().getColor(R.color.text_unfilled));
    public ObservableField<Integer> textSchoolColor = new ObservableField<>(Utils.getApp().getColor(R.color.text_unfilled));


    /**
     * Only the avatar row stays in this view model. The other rows start a separate activity and
     * read no result here; new values come back only through the Messenger registrations in
     * onCreate.
     */
    public BindingCommand headerClick = new BindingCommand(() -> showBottomPictureMenu());
    public BindingCommand nickClick = new BindingCommand(() -> ActivityUtils.startActivity(NickActivity.class));
    public BindingCommand sexClick = new BindingCommand(() -> ActivityUtils.startActivity(SexActivity.class));
    public BindingCommand selfDescClick = new BindingCommand(() -> ActivityUtils.startActivity(IntroduceActivity.class));
    public BindingCommand selfTagClick = new BindingCommand(() -> ActivityUtils.startActivity(SelfTagActivity.class));
    public BindingCommand schoolClick = new BindingCommand(() -> ActivityUtils.startActivity(SchoolActivity.class));
    public BindingCommand interestTagClick = new BindingCommand(() -> {
    });
    public BindingCommand saveClick = new BindingCommand(() -> com.blankj.utilcode.util.LogUtils.i("保存"));

    public UserInfoViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Set by showBottomPictureMenu and read by the menu listener and the picker callbacks. It is
     * null until the menu has been shown once.
     */
    private BottomMenu menu;

    /**
     * The order matters: positions 0, 1 and 2 are the indexes the click listener switches on.
     */
    private final CharSequence[] menuList = {"从相册选取", "拍照", "取消"};

    /**
     * The menu is kept in a field so the picker callbacks can call dismiss on it after a result or a
     * cancel. Each call replaces the previous reference.
     */
    private void showBottomPictureMenu() {
        menu = BottomMenu.show(menuList)
                .setStyle(DialogStyle.style())
                .setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                        com.blankj.utilcode.util.LogUtils.i(index, text);
                        switch (index) {
                            case 0://从相册选取
                                // If READ_MEDIA_IMAGES is already granted the gallery opens
                                // directly. Otherwise the permission is requested, and the gallery
                                // opens from the grant callback.
                                if (XXPermissions.isGranted(ActivityUtils.getTopActivity(), Manifest.permission.READ_MEDIA_IMAGES)) {
                                    photoAlbumSelect();
                                } else
                                    checkStoragePermission(new String[]{Manifest.permission.READ_MEDIA_IMAGES});
                                break;
                            case 1://拍照
                                // Same pattern for the camera, using the CAMERA permission and
                                // checkPhotoPermission.
                                if (XXPermissions.isGranted(ActivityUtils.getTopActivity(), Manifest.permission.CAMERA)) {
                                    takePhoto();
                                } else
                                    checkPhotoPermission(new String[]{Manifest.permission.CAMERA});
                                break;
                            default:
                                // Indexes 0 and 1 do not call dismiss here. The picker callbacks call
                                // it once the picker returns.
                                if (menu != null) menu.dismiss();
                                break;
                        }
                        // Returning true keeps DialogX from closing the menu by itself. That is
                        // why every branch reaches a dismiss call, either here or in a picker
                        // callback.
                        return true;
                    }
                })
                .setMenuTextInfo(new TextInfo()
                        .setGravity(Gravity.CENTER)
                        .setFontColor(Utils.getApp().getColor(R.color.menu_text))
                        .setFontSize(16)
                );
    }


    /**
     * Opens a single-image gallery that returns on the first tap, with the camera tile hidden.
     * Images are compressed by ImageFileCompressEngine, so the result carries a compress path.
     */
    private void photoAlbumSelect() {
        PictureSelector.create(ActivityUtils.getTopActivity())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setCompressEngine(new ImageFileCompressEngine())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(false)
                .isDirectReturnSingle(true)
                .forResult(new OnResultCallbackListener() {
                    @Override
                    public void onCancel() {
                        if (menu != null) menu.dismiss();
                    }

                    @Override
                    public void onResult(ArrayList result) {
                        // An empty result leaves headerUrl and the upload untouched, but dismiss still
                        // runs.
                        if (!result.isEmpty()) {
                            // With SINGLE selection and direct return, the first entry is the only
                            // image. getCompressPath is a local file produced by the compress
                            // engine set above.
                            String headerUrl = ((LocalMedia) result.get(0)).getCompressPath();
                            // Set before the upload so the new avatar shows at once. onFail2 in
                            // upLoadFile restores the stored one if the upload fails.
                            UserInfoViewModel.this.headerUrl.set(headerUrl);
                            upLoadFile(headerUrl);
                        }
                        if (menu != null) menu.dismiss();
                    }
                });
    }

    /**
     * Camera capture with the same compression. Its result handling matches photoAlbumSelect: show
     * the local path, upload it, then dismiss the menu.
     */
    private void takePhoto() {
        PictureSelector.create(ActivityUtils.getTopActivity())
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .forResult(new OnResultCallbackListener() {
                    @Override
                    public void onCancel() {
                        if (menu != null) menu.dismiss();
                    }

                    @Override
                    public void onResult(ArrayList result) {
                        if (!result.isEmpty()) {
                            String headerUrl = ((LocalMedia) result.get(0)).getCompressPath();
                            UserInfoViewModel.this.headerUrl.set(headerUrl);
                            upLoadFile(headerUrl);
                        }
                        if (menu != null) menu.dismiss();
                    }
                });
    }


    /**
     * Runs the XXPermissions request, with the interceptor showing the given explanation text. The
     * gallery opens only when every requested permission was granted.
     */
    private void checkStoragePermission(String[] permissions) {
        XXPermissions.with(ActivityUtils.getTopActivity())
                // 申请单个权限
                .permission(permissions)
                .interceptor(new PermissionInterceptor(AppUtils.getAppName() + "储存权限，以便您能储存读取本地图片更换头像服务。拒绝或取消不影响其他功能使用"))
                .request((permissionsRequest, b) -> {
                    // The flag is true only when all requested permissions were granted, so a
                    // partial grant opens nothing. This lambda handles no denial case, so a
                    // refusal shows no toast here.
                    if (!b) return;
                    photoAlbumSelect();
                });
    }

    private void checkPhotoPermission(String[] permissions) {
        XXPermissions.with(ActivityUtils.getTopActivity())
                // 申请单个权限
                .permission(permissions)
                .interceptor(new PermissionInterceptor(AppUtils.getAppName() + "申请相机、储存权限，以便您能通过拍摄照片、储存读取更换头像服务。拒绝或取消不影响其他功能使用"))
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissionsRequest, boolean b) {
                        // Partial grants return without opening the camera, as in the storage
                        // path.
                        if (!b) return;
                        takePhoto();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsRequest, boolean b) {
                        // A true flag means the permission was denied permanently. Asking again
                        // cannot succeed, so the app's permission settings page is opened instead.
                        if (b) {
                            toast("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), permissionsRequest);
                        } else {
                            toast("获取权限失败");
                        }
                    }
                });
    }

    private void setInfo(UserBean.InfoBean bean) {
        // Every field follows the same rule: an empty or missing value keeps what is already
        // shown. A later call with less data therefore never clears earlier text.
        if (!TextUtils.isEmpty(bean.getNickName())) {
            nick.set(bean.getNickName());
            textNickColor.set(Utils.getApp().getColor(R.color.text_filled));
        }
        // Gender 1 and 2 map to their labels, and any other value maps to the placeholder. A
        // gender of 0 also leaves the colour unfilled.
        sex.set(bean.getGender() == 1 ? "男" : bean.getGender() == 2 ? "女" : "去完善");
        if (bean.getGender() != 0) textSexColor.set(Utils.getApp().getColor(R.color.text_filled));
        UserBean.InfoBean.IntroduceBean introduce = bean.getIntroduce();
        // The introduction is nested and may be null, so both the object and its content are
        // checked.
        if (introduce != null && !TextUtils.isEmpty(introduce.getContent())) {
            selfDesc.set(introduce.getContent());
            textSelfColor.set(Utils.getApp().getColor(R.color.text_filled));
        }
        if (!TextUtils.isEmpty(bean.getSchool())) {
            school.set(bean.getSchool());
            textSchoolColor.set(Utils.getApp().getColor(R.color.text_filled));
        }
        List<String> tags = bean.getTags();
        if (tags != null && !tags.isEmpty()) {
            // Tags are joined with a trailing space, so ["music", "art"] becomes "music art ".
            StringBuilder builder = new StringBuilder();
            for (String t : tags) {
                builder.append(t).append(" ");
            }
            textTagColor.set(Utils.getApp().getColor(R.color.text_filled));
            selfTag.set(builder.toString());
        }
        // Only a non-empty avatar URL replaces the current headerUrl, so a local path shown
        // mid-upload stays until another value arrives.
        if (!TextUtils.isEmpty(bean.getAvatarUrl())) headerUrl.set(bean.getAvatarUrl());

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both registrations are keyed to this instance. A posted UserBean reruns setInfo. A
        // posted IntroduceBean sets selfDesc directly, without changing textSelfColor.
        Messenger.getDefault().register(this, UserBean.class, bean -> setInfo(bean.getInfo()));
        Messenger.getDefault().register(this, UserBean.InfoBean.IntroduceBean.class, o -> selfDesc.set(o.getContent()));
        // The cached user fills the screen before any message arrives. A null user leaves every
        // placeholder in place.
        UserBean user = SystemStateJudge.getUser();
        if (user != null) {
            setInfo(user.getInfo());
        }
    }

    private void getSign(String path) {
        addSubscribe(HttpWrapper.getUploadSign()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(sign -> upLoadFile(path),
                        throwable -> toast(throwable.getMessage())
                ));
    }

    private void upLoadFile(String path) {
        // CosUploader is a shared instance, and each call replaces its listener. Only the
        // callbacks of the latest upload run.
        CosUploader uploader = CosUploader.getInstance();
        uploader.upload2(path);
        uploader.setListener(new CosUploader.UploadCallback() {
            @Override
            public void onFail2() {
                UserBean user = SystemStateJudge.getUser();
                // Falls back to the avatar of the cached user, or to null when there is none, so
                // the local preview set before the upload is discarded.
                UserInfoViewModel.this.headerUrl.set(user != null ? user.getInfo().getAvatarUrl() : null);
                toast("头像上传失败");
            }

            @Override
            public void onSuccess(String path1) {
                // Puts the uploaded URL on the info object returned by getUser, then sends that
                // same object to the server.
                UserBean.InfoBean info = SystemStateJudge.getUser().getInfo();
                info.setAvatarUrl(path1);
                updateUser(info);
            }
        });
    }

    private void updateUser(UserBean.InfoBean bean) {
        // The progress dialog is closed on both outcomes: by postUpdateUserBean on success, or in
        // the error branch here.
        showDialog();
        addSubscribe(HttpWrapper.updateUserInfo(bean)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(o -> {
                            postUpdateUserBean();
                        }, throwable -> {
                            dismissDialog();
                            toast(throwable.getMessage());
                        }
                ));
    }

    private void postUpdateUserBean() {
        // Sends the "user" token with no payload once the server has accepted the update, then
        // closes the progress dialog opened in updateUser.
        Messenger.getDefault().sendNoMsg("user");
        dismissDialog();
    }
}
