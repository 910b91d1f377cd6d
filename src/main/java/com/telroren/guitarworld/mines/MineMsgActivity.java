/*
 * Shows the member's profile for editing and sends each row tap to its own editor screen. initData
 * subscribes bindMember to the view model and starts a load. Every editor is opened with
 * REQUEST_EDIT_PROFILE, so a RESULT_OK from any of them triggers a reload that rebinds the page.
 * Changing the avatar is a chain: storage permission, then the media picker under request code
 * 10607, then the crop screen under REQUEST_MAKE_IMAGE, then compression and upload in saveAvatar.
 * The cached memberModel is null until the first load arrives, and until then every editor row
 * except the avatar ignores taps.
 */
package com.telroren.guitarworld.mines;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.event.EventCode;
import com.telroren.event.EventMsg;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.MineMsgBinding;
import com.telroren.guitarworld.mines.model.MineMsgViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.MemberConfig;
import com.telroren.models.MemberModel;
import com.telroren.models.SocialPrivateConfig;
import com.telroren.net.ApiClient;
import com.telroren.net.ApiService;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.PermissionUtils;
import com.telroren.utils.EventTracker;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

/**
 * 个人信息编辑页面
 */
public class MineMsgActivity extends BaseViewModelActivity<MineMsgViewModel, MineMsgBinding> {
    /**
     * Shared by all the profile-field editors; onActivityResult does not check which editor
     * returned, it just reloads the whole member.
     */
    private static final int REQUEST_EDIT_PROFILE = 101;
    /**
     * Request code for the crop screen, whose result data carries the edited image path under
     * "handleImagePath".
     */
    private static final int REQUEST_MAKE_IMAGE = 102;

    /**
     * Latest member delivered by the view model; each open handler reads field values from it to
     * prefill its editor's bundle.
     */
    private MemberModel memberModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_msg;
    }

    protected boolean useDefaultErrorHandler() {
        return false;
    }

    @Override
    protected MineMsgViewModel createViewModel() {
        return createViewModel(MineMsgViewModel.class);
    }

    /**
     * Empty body, so errors the base class routes through this method are not shown on this page.
     */
    @Override
    protected void showViewModelError(Throwable error) {
    }

    @Override
    protected void initData() {
        // bindMember receives the result of this load and of every later reload started from
        // onActivityResult or saveAvatar.
        viewModel.observeMember(this, this::bindMember);
        viewModel.loadMember();
    }

    /**
     * Caches the member for the click handlers and hands it to the data-bound layout in one step.
     */
    private void bindMember(MemberModel memberModel) {
        this.memberModel = memberModel;

        binding.setMemberModel(memberModel);
    }

    @Override
    protected void initViews() {
        // Only the avatar row works before a member has loaded; each other handler returns early
        // while memberModel is null.
        ViewBindingAdapters.setClickListener(binding.mineMsgChangeImg, this::requestAvatarPermission);
        ViewBindingAdapters.setClickListener(binding.mineMsgPet, this::openPetSetting);
        ViewBindingAdapters.setClickListener(binding.mineMsgBio, this::openBioSetting);
        ViewBindingAdapters.setClickListener(binding.mineMsgGender, this::openGenderSetting);
        ViewBindingAdapters.setClickListener(binding.mineMsgBirthday, this::openBirthdaySetting);
        ViewBindingAdapters.setClickListener(binding.mineMsgReside, this::openResideSetting);
        ViewBindingAdapters.setClickListener(binding.mineMsgGuitarAge, this::openGuitarAgeSetting);
        ViewBindingAdapters.setClickListener(binding.mineMsgGuitarModel, this::openGuitarModelSetting);
        ViewBindingAdapters.setClickListener(binding.mineMsgSchool, this::openSchoolSetting);
        ViewBindingAdapters.setClickListener(binding.mineMsgGuitarProfession, this::openOccupationSetting);
    }

    /**
     * On grant, MineMsgPickImageCallback opens the picker on this activity, and its result comes
     * back to onActivityResult under request code 10607.
     */
    private void requestAvatarPermission() {
        String rationale = "为了您可以正常更新头像信息，我们需要您允许琴韵获取读取存储卡内容的权限。";
        PermissionUtils.requestStoragePermission(context, rationale, new MineMsgPickImageCallback(this));
    }

    private void openPetSetting() {
        if (memberModel != null) {
            Bundle bundle = new Bundle();
            bundle.putString("Username", memberModel.username);
            openActivityForResultWithExtras(ChangePetActivity.class, bundle, REQUEST_EDIT_PROFILE);

            EventTracker.countEvent(context, "event_mine", "mine_setting_pet");
        }
    }

    private void openBioSetting() {
        if (memberModel != null) {
            Bundle bundle = new Bundle();
            // An empty or null bio is left out of the bundle, so the editor sees no "Bio" key
            // rather than an empty string.
            if (!TextUtils.isEmpty(memberModel.bio)) {
                bundle.putString("Bio", memberModel.bio);
            }
            openActivityForResultWithExtras(ChangeBioActivity.class, bundle, REQUEST_EDIT_PROFILE);

            EventTracker.countEvent(context, "event_mine", "mine_setting_bio");
        }
    }

    private void openGenderSetting() {
        if (memberModel != null) {
            Bundle bundle = new Bundle();
            // gender is a boxed Integer, and putInt would unbox it and throw NullPointerException
            // on null, hence the check. The birth, guitar age and similar fields below follow the
            // same pattern.
            if (memberModel.gender != null) {
                bundle.putInt("Gender", memberModel.gender);
            }
            openActivityForResultWithExtras(ChangeGenderActivity.class, bundle, REQUEST_EDIT_PROFILE);

            EventTracker.countEvent(context, "event_mine", "mine_setting_gender");
        }
    }

    private void openBirthdaySetting() {
        if (memberModel != null) {
            Bundle bundle = new Bundle();

            // Walks memberConfig, privateConfig, hide and profile with a null check at every
            // level. "Show" is put as true only when the profile list contains "birth"; otherwise
            // the key is absent, never false.
            MemberConfig memberConfig = memberModel.memberConfig;
            if (memberConfig != null) {
                SocialPrivateConfig privateConfig = memberConfig.privateConfig;
                if (privateConfig != null) {
                    SocialPrivateConfig.PrivateHide privateHide = privateConfig.hide;
                    if (privateHide != null) {
                        List<String> profileHideList = privateHide.profile;
                        if (profileHideList != null && profileHideList.contains("birth")) {
                            bundle.putBoolean("Show", true);
                        }
                    }
                }
            }

            if (memberModel.birthYear != null) {
                bundle.putInt("BirthYear", memberModel.birthYear);
            }
            if (memberModel.birthMonth != null) {
                bundle.putInt("BirthMonth", memberModel.birthMonth);
            }
            if (memberModel.birthDay != null) {
                bundle.putInt("BirthDay", memberModel.birthDay);
            }

            openActivityForResultWithExtras(ChangeBirthActivity.class, bundle, REQUEST_EDIT_PROFILE);

            EventTracker.countEvent(context, "event_mine", "mine_setting_birthday");
        }
    }

    private void openResideSetting() {
        if (memberModel != null) {
            Bundle bundle = new Bundle();
            // Each reside part is sent only if set, so a member with only a province sends a
            // single key.
            if (memberModel.resideProvince != null) {
                bundle.putString("ResideProvince", memberModel.resideProvince);
            }
            if (memberModel.resideCity != null) {
                bundle.putString("ResideCity", memberModel.resideCity);
            }
            if (memberModel.resideDist != null) {
                bundle.putString("ResideDist", memberModel.resideDist);
            }
            openActivityForResultWithExtras(ResideProvinceActivity.class, bundle, REQUEST_EDIT_PROFILE);

            EventTracker.countEvent(context, "event_mine", "mine_setting_reside");
        }
    }

    private void openGuitarAgeSetting() {
        if (memberModel != null) {
            Bundle bundle = new Bundle();
            if (memberModel.time2 != null) {
                bundle.putInt("GuitarAge", memberModel.time2);
            }
            openActivityForResultWithExtras(ChangeGuitarAgeActivity.class, bundle, REQUEST_EDIT_PROFILE);

            EventTracker.countEvent(context, "event_mine", "mine_setting_guitar_time");
        }
    }

    private void openGuitarModelSetting() {
        if (memberModel != null) {
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(memberModel.instrument)) {
                bundle.putString("GuitarModel", memberModel.instrument);
            }
            openActivityForResultWithExtras(ChangeGuitarModelActivity.class, bundle, REQUEST_EDIT_PROFILE);

            EventTracker.countEvent(context, "event_mine", "mine_setting_guitar_model");
        }
    }

    private void openSchoolSetting() {
        if (memberModel != null) {
            // Unlike the other editors, this one is opened with no extras and reads nothing from
            // memberModel.
            openActivityForResult(GraduateSchoolActivity.class, REQUEST_EDIT_PROFILE);

            EventTracker.countEvent(context, "event_mine", "mine_setting_school");
        }
    }

    private void openOccupationSetting() {
        if (memberModel == null) {
            return;
        }
        Bundle bundle = new Bundle();

        List<Integer> occupationList = memberModel.occupationList;
        if (occupationList != null && !occupationList.isEmpty()) {
            // Bundle.putIntegerArrayList needs an ArrayList, so the list is copied into one. A
            // null or empty list sends no key.
            ArrayList<Integer> integerArrayList = new ArrayList<>(memberModel.occupationList);
            bundle.putIntegerArrayList("GuitarOccupation", integerArrayList);
        }

        openActivityForResultWithExtras(ChangeOccupationActivity.class, bundle, REQUEST_EDIT_PROFILE);

        EventTracker.countEvent(context, "event_mine", "mine_setting_profession");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from any screen stop here, so the switch below only runs
        // after RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // 更新个人信息
            case REQUEST_EDIT_PROFILE:
                viewModel.loadMember();
                break;
            // 选择图片
            case 10607:
                List<LocalMedia> resultMedias = data.getParcelableArrayListExtra("ResultSelect");
                // The picker allows only one item, so only the first path is used;
                // MakeImageActivity.createBundle(path, 1) hands it to the crop screen.
                if (resultMedias != null && !resultMedias.isEmpty()) {
                    String path = resultMedias.get(0).getPath();
                    Bundle bundle = MakeImageActivity.createBundle(path, 1);
                    openActivityForResultWithExtras(MakeImageActivity.class, bundle, REQUEST_MAKE_IMAGE);
                }
                break;
            // 裁剪图片
            case REQUEST_MAKE_IMAGE:
                String path = data.getStringExtra("handleImagePath");
                saveAvatar(path);
                break;
        }
    }

    /**
     * Luban filter predicate, where true means the file is compressed. Empty paths and names
     * ending in .gif, compared in lower case so "A.GIF" also counts, return false and are passed
     * through without compression.
     */
    private static boolean isUploadableImage(String path) {
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }

    /**
     * Runs inside flatMap, so a checked exception from compression reaches the subscriber as an
     * error. Files up to 500 KB are not compressed. The first file of the result is sent as a
     * multipart part named "file" with the image/jpg media type.
     */
    private ObservableSource uploadAvatar(String path) throws Exception {
        List<File> compressData = Luban.with(context)
                .ignoreBy(500)
                .filter(MineMsgActivity::isUploadableImage)
                .load(path).get();
        final File file = compressData.get(0);
        final RequestBody imgBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part imgPart = MultipartBody.Part.createFormData("file", file.getName(), imgBody);
        return ApiClient.getService().uploadAvatar("multipart/form-data", imgPart);
    }

    /**
     * Uploads the cropped image. On success it shows a toast and stores result.data under
     * AppConfig.avatarKey. It then posts REFRESH_USER_PHOTO so other screens can refresh, and
     * reloads this page's member so the new avatar is rebound here.
     */
    private void saveAvatar(String path) {
        Observable.just(path)
                .flatMap(this::uploadAvatar)
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<String> result) {
                        ToastUtils.showShort("设置成功...");

                        KeyValue userDataEvent = new KeyValue(AppConfig.avatarKey, result.data);
                        YangPrefs.getInstance().putEntries(userDataEvent);
                        // 通知刷新个人中心页面头像
                        postEvent(new EventMsg<>(EventCode.REFRESH_USER_PHOTO));

                        // 刷新本页面
                        viewModel.loadMember();
                    }
                });
    }
}
