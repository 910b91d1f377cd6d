/*
 * Holds the form state for a customization request and turns it into request parameters for
 * pricing and saving. The public fields are mutable LiveData and ObservableInt holders written
 * from outside. buildParams reads them all at call time, so fetchPrice and saveCustomItem send
 * whatever the fields hold at that moment and belong after the form is filled. Other calls load a
 * maker's profile and an existing custom item for display. Results go to private LiveData exposed
 * through observe methods, and a login-required price response sets the inherited loginRequired
 * flag.
 */
package com.telroren.guitarworld.music.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.CreatorItemModel;
import com.telroren.models.GuitarChordEditionExt;
import com.telroren.models.GuitarCustomItem;
import com.telroren.models.GuitarCustomPrice;
import com.telroren.models.PuCustomizeCategory;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.Map;

public class GuitarCustomMessageViewModel extends BaseViewModel {
    // description
    public MutableLiveData<String> description = new MutableLiveData<>();
    // name
    public MutableLiveData<String> name = new MutableLiveData<>();
    // toneType
    public ObservableInt toneType = new ObservableInt(0);
    // lyricType
    public ObservableInt lyricType = new ObservableInt(0);
    // edition
    public ObservableInt edition = new ObservableInt(0);
    // artist
    public MutableLiveData<String> artist = new MutableLiveData<>();
    // 翻唱歌手 或 翻弹
    public MutableLiveData<String> coverSource = new MutableLiveData<>();
    // 专辑
    public MutableLiveData<String> albumName = new MutableLiveData<>();
    // 现场名称
    public MutableLiveData<String> liveName = new MutableLiveData<>();
    // link
    public MutableLiveData<String> link = new MutableLiveData<>();
    // 难度
    public ObservableInt difficulty = new ObservableInt(0);
    // 为 2 时提交 audio
    public ObservableInt audioFlag = new ObservableInt(0);
    // 留言
    public MutableLiveData<String> note = new MutableLiveData<>();
    // makerUid
    public ObservableInt makerUid = new ObservableInt(0);
    // 制作老师
    public MutableLiveData<CreatorItemModel> makerInfo = new MutableLiveData<>();
    // 主类型
    public ObservableInt customizeCategoryId = new ObservableInt(0);
    // customizeCategory
    public MutableLiveData<PuCustomizeCategory> customizeCategory = new MutableLiveData<>();
    /**
     * Filled by loadCustomItem; nothing here copies its contents back into the form fields, so
     * editing a loaded item needs the screen to do that.
     */
    private final MutableLiveData<GuitarCustomItem> customItem = new MutableLiveData<>();
    private final MutableLiveData<GuitarCustomPrice> customPrice = new MutableLiveData<>();
    /**
     * Holds the server's reply to saveCustomItem, kept apart from customItem so a save result is
     * never mistaken for a fresh load.
     */
    private final MutableLiveData<GuitarCustomItem> savedItem = new MutableLiveData<>();

    /**
     * Starts from RequestParams.create() and adds keys depending on the form. Null name, artist,
     * link and note become empty strings, while optional keys are left out. For example, category
     * 61, edition 3, liveName "X", audioFlag 0 and a null name yield name "", toneType, lyricType,
     * edition 3, an editionExt carrying only liveName "X", and difficulty, but no audio key.
     */
    private Map<String, Object> buildParams() {
        Map<String, Object> params = RequestParams.create();
        params.put("makerUid", makerUid.get());
        params.put("name", name.getValue() != null ? name.getValue() : "");
        params.put("customizeCategoryId", customizeCategoryId.get());
        // Tone and lyric types are sent only for categories 20 and 61.
        if (customizeCategoryId.get() == 20 || customizeCategoryId.get() == 61) {
            params.put("toneType", toneType.get());
            params.put("lyricType", lyricType.get());
        }
        params.put("edition", edition.get());
        GuitarChordEditionExt editionExt = new GuitarChordEditionExt();
        // Only editions 4, 5, 3 and 1 send editionExt, each filling a single field; 4 and 5 both
        // read coverSource but store it in different fields, and any other edition sends no
        // editionExt.
        if (edition.get() == 4) {
            // 根据版本传递 翻唱歌手或翻弹
            editionExt.coverSingerSource = coverSource.getValue();
            params.put("editionExt", editionExt);
        } else if (edition.get() == 5) {
            editionExt.coverPlayerSource = coverSource.getValue();
            params.put("editionExt", editionExt);

        }
        // 现场信息
        else if (edition.get() == 3) {
            editionExt.liveName = liveName.getValue();
            params.put("editionExt", editionExt);
        }
        // 专辑信息
        else if (edition.get() == 1) {
            editionExt.albumName = albumName.getValue();
            params.put("editionExt", editionExt);
        }
        params.put("artist", artist.getValue() != null ? artist.getValue() : "");
        params.put("link", link.getValue() != null ? link.getValue() : "");
        // Difficulty is left out for categories 70 and 80 and sent for all others, including the
        // default 0.
        if (customizeCategoryId.get() != 70 && customizeCategoryId.get() != 80) {
            params.put("difficulty", difficulty.get());
        }
        // audio is sent only as true and only when audioFlag is exactly 2; any other value omits
        // the key.
        if (audioFlag.get() == 2) {
            params.put("audio", true);
        }
        params.put("note", note.getValue() != null ? note.getValue() : "");
        return params;
    }

    public void observeMakerInfo(LifecycleOwner owner, Observer<CreatorItemModel> observer) {
        makerInfo.observe(owner, observer);
    }

    public void observePrice(LifecycleOwner owner, Observer<GuitarCustomPrice> observer) {
        customPrice.observe(owner, observer);
    }

    public void observeCustomItem(LifecycleOwner owner, Observer<GuitarCustomItem> observer) {
        customItem.observe(owner, observer);
    }

    public void observeSavedItem(LifecycleOwner owner, Observer<GuitarCustomItem> observer) {
        savedItem.observe(owner, observer);
    }

    public void fetchPrice() {
        // Prices the form as it stands now; after a field changes, another call is needed to get a
        // matching price.
        ApiClient.getService().getCustomizePrice(buildParams())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<GuitarCustomPrice>>() {
                    @Override
                    protected void onNeedLogin() {
                        loginRequired.setValue(true);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<GuitarCustomPrice> baseResponse) {
                        customPrice.setValue(baseResponse.data);
                    }
                });
    }

    public void loadMakerInfo(int uid) {
        // Fills makerInfo only; makerUid, which buildParams sends, is not set from the result and
        // must be set separately.
        ApiClient.getService().getMakerView(uid, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<CreatorItemModel>>() {
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<CreatorItemModel> baseResponse) {
                        makerInfo.setValue(baseResponse.getData());
                    }
                });
    }

    public void loadCustomItem(int itemId) {
        ApiClient.getService().getCustomizeDetail(RequestParams.create(), itemId)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<GuitarCustomItem>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<GuitarCustomItem> baseResponse) {
                        customItem.setValue(baseResponse.data);
                    }
                });
    }

    public void saveCustomItem() {
        // Saves the current form with the same parameters as fetchPrice, so a save made right
        // after pricing sends the form that was priced.
        ApiClient.getService().saveCustomize(buildParams())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<GuitarCustomItem>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<GuitarCustomItem> baseResponse) {
                        savedItem.setValue(baseResponse.data);
                    }
                });
    }
}
