/*
 * Drives the post editor: saving text posts, publishing video posts, checking whether the user has
 * any club, and uploading images. Save and publish both call savePost and report through
 * postLiveData, posting null when the request fails. Image uploads run as an Rx chain that
 * compresses local files with Luban and wraps each one in a ProgressRequestBody tied to the shared
 * progressListener. The chain then flatMaps into one multipart upload call. The result reaches
 * uploadLiveData and progress reaches progressLiveData, and observeUpload subscribes to both at
 * once.
 */
package com.telroren.guitarworld.community.vm;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.commonmodule.mediaSelect.model.LocalMedia;
import com.telroren.commonmodule.rxjava.RxLifecycleUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.IntegralCenter.toast.IntegralPrizeToast;
import com.telroren.lib.richtext.RichTextEditor;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.CourseModel;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.PostModel;
import com.telroren.models.PostVideoExt;
import com.telroren.models.SocialClubModel;
import com.telroren.models.SortModel;
import com.telroren.models.UploadResultModel;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;
import com.telroren.net.ProgressRequestBody;
import com.telroren.utils.UserSession;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

import top.zibin.luban.Luban;

public class EditPostVM extends BaseViewModel {

    private final MutableLiveData<Integer> progressLiveData = new MutableLiveData<>();
    /**
     * One listener instance is shared by every ProgressRequestBody this class creates, so progress
     * from different uploads lands in the same progressLiveData; onStart does nothing.
     */
    private final ProgressRequestBody.ProgressListener progressListener = new ProgressRequestBody.ProgressListener() {
        @Override
        public void onStart() {

        }

        @Override
        public void onProgress(int progress) {
            progressLiveData.setValue(progress);
        }
    };
    private final MutableLiveData<UploadResultModel> uploadLiveData = new MutableLiveData<>();
    /**
     * Carries the saved post, or null after a failed save or publish, so observers must treat null
     * as an error.
     */
    private final MutableLiveData<PostModel> postLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> socialClubExistsLiveData = new MutableLiveData<>();

    public void observePost(LifecycleOwner provider, Observer<PostModel> observer) {
        postLiveData.observe(provider, observer);
    }

    /**
     * A positive postId is sent so the server updates that post; 0 or less omits it. type is 1
     * here and 2 in publishVideoPost.
     */
    public void savePost(int postId, String title, String content) {
        HashMap<String, Object> params = new HashMap<>();
        if (postId > 0) {
            params.put("postId", postId);
        }
        params.put("title", title);
        params.put("content", content);
        params.put("type", 1);
        ApiClient.getService().savePost(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<PostModel>>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        postLiveData.setValue(null);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<PostModel> response) {
                        // noTaskPrize is filled from whether the points tips in extra were empty,
                        // before the post is handed to observers.
                        response.data.noTaskPrize = IntegralPrizeToast.isPointsTipsEmpty(response.extra);
                        postLiveData.setValue(response.data);
                    }
                });
    }

    public void publishVideoPost(String content, String coverUrl, String videoUrl,
                                 LocalMedia media,
                                 GuitarChordItem selectedQupu,
                                 CourseModel selectedCourse) {
        PostVideoExt videoExt = new PostVideoExt();
        videoExt.coverUrl = coverUrl;
        // The duration is divided by 1000.0, so 12345 becomes 12.345f.
        videoExt.duration = (float) (media.getDuration() / 1000.0);
        // Height and width are read from the media's getNum and getPosition values respectively.
        videoExt.height = media.getNum();
        videoExt.width = media.getPosition();
        videoExt.size = media.getSize();

        HashMap<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("type", 2);
        params.put("video", videoUrl);
        params.put("videoExt", videoExt);
        // Each related id is sent only when that item was chosen; null leaves its field out.
        if (selectedQupu != null) {
            params.put("relationQupuId", selectedQupu.id);
        }
        if (selectedCourse != null) {
            params.put("relationCourseId", selectedCourse.id);
        }
        ApiClient.getService().savePost(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<PostModel>>() {

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        postLiveData.setValue(null);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<PostModel> response) {
                        response.data.noTaskPrize = IntegralPrizeToast.isPointsTipsEmpty(response.extra);
                        postLiveData.setValue(response.data);
                    }
                });
    }

    /**
     * Asks for page 1 with a page size of 1, sorted by last_view_time descending. That is enough
     * to learn whether the current user has at least one club.
     */
    public void hasSocialClubs() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", 1);
        params.put("uid", UserSession.getUid());
        params.put("orderByDtoList", Collections.singleton(new SortModel("last_view_time", "desc")));

        // Uses ioSchedulerTransformer rather than bindLifecycle and has no onError override, so
        // socialClubExistsLiveData is left unset on failure.
        ApiClient.getService().listTeams(RequestParams.create(params))
                .compose(RxLifecycleUtils.ioSchedulerTransformer())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SocialClubModel>>>() {

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SocialClubModel>> response) {
                        // True only when the list is non-null and has at least one entry.
                        socialClubExistsLiveData.setValue(response.data.list != null && !response.data.list.isEmpty());
                    }
                });
    }

    public void uploadImage(Context context, String imgPath, boolean addWaterMark) {
        // The create block compresses the file and builds the multipart list. An IOException from
        // Luban is passed to onError, which ends up posting null to uploadLiveData.
        Observable.create((ObservableOnSubscribe<List<MultipartBody.Part>>) emitter -> {
            List<MultipartBody.Part> parts = new ArrayList<>();
            try {
                // ignoreBy(500) sets Luban's size threshold, and the filter rejects empty and .gif
                // paths. Only the first returned file is used, since a single path is loaded.
                List<File> files = Luban.with(context)
                        .ignoreBy(500)
                        .filter(EditPostVM::isSelectableImage)
                        .load(imgPath)
                        .get();
                File cacheFile = files.get(0);
                ProgressRequestBody requestBody = new ProgressRequestBody(cacheFile, MediaType.parse("image/*"), progressListener);
                // The form field is named files in both the single and the rich upload.
                parts.add(MultipartBody.Part.createFormData("files", cacheFile.getName(), requestBody));

                emitter.onNext(parts);
                emitter.onComplete();
            } catch (IOException e) {
                emitter.onError(e);
            }
        }).flatMap((Function<List<MultipartBody.Part>, ObservableSource<BaseResponse<UploadResultModel>>>) parts -> {
            return uploadFiles(addWaterMark, parts);
        }).compose(bindLifecycle()).subscribe(new ResponseObserver<BaseResponse<UploadResultModel>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                uploadLiveData.setValue(null);
            }

            @Override
            public void onSuccess(BaseResponse<UploadResultModel> response) {
                // A response that is not isSuccess shows its message as a toast and leaves
                // uploadLiveData unchanged, so observers hear nothing for it.
                if (response.isSuccess()) {
                    uploadLiveData.setValue(response.data);
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }
        });
    }

    /**
     * Returns false for null, empty, or any path ending in .gif compared case-insensitively, so
     * photo.GIF is rejected.
     */
    private static boolean isSelectableImage(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return false;
        }
        return !imagePath.toLowerCase().endsWith(".gif");
    }

    /**
     * addWaterMark selects the watermarking endpoint; both endpoints get the "social" tag and the
     * same parts.
     */
    private static ObservableSource uploadFiles(boolean addWaterMark, List<MultipartBody.Part> parts) throws Exception {
        if (addWaterMark) {
            return ApiClient.getService().uploadImageWithWatermark("social", "needWatermark", parts);
        }
        return ApiClient.getService().uploadImage("social", parts);
    }

    /**
     * Compresses every item in order and sends them all in one request, so uploadLiveData receives
     * a single result for the batch. An empty list still emits an empty parts list, and the upload
     * call still runs.
     */
    public void uploadRichImages(Context context, List<RichTextEditor.ImageItem> imgPaths, boolean addWaterMark) {
        Observable.create((ObservableOnSubscribe<List<MultipartBody.Part>>) emitter -> {
            List<MultipartBody.Part> parts = new ArrayList<>();
            try {
                for (RichTextEditor.ImageItem item : imgPaths) {
                    List<File> files = Luban.with(context)
                            .ignoreBy(500)
                            .filter(EditPostVM::isSelectableImageUrl)
                            .load(item.imagePath)
                            .get();
                    // An IOException on any item aborts the whole batch, and parts built for
                    // earlier items are not sent.
                    File cacheFile = files.get(0);
                    ProgressRequestBody requestBody = new ProgressRequestBody(cacheFile, MediaType.parse("image/*"), progressListener);
                    parts.add(MultipartBody.Part.createFormData("files", cacheFile.getName(), requestBody));
                }
                emitter.onNext(parts);
                emitter.onComplete();
            } catch (IOException e) {
                emitter.onError(e);
            }
        }).flatMap(parts -> uploadFilesAlt(addWaterMark, parts)).compose(bindLifecycle()).subscribe(new ResponseObserver<BaseResponse<UploadResultModel>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                uploadLiveData.setValue(null);
            }

            @Override
            public void onSuccess(BaseResponse<UploadResultModel> response) {
                if (response.isSuccess()) {
                    uploadLiveData.setValue(response.data);
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }
        });
    }

    /**
     * Same rule as isSelectableImage: null, empty and .gif paths return false.
     */
    private static boolean isSelectableImageUrl(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return false;
        }
        return !imagePath.toLowerCase().endsWith(".gif");
    }

    private static ObservableSource<BaseResponse<UploadResultModel>> uploadFilesAlt(boolean addWatermark, List<MultipartBody.Part> parts) throws Exception {
        if (addWatermark) {
            return ApiClient.getService().uploadImageWithWatermark("social", "needWatermark", parts);
        }
        return ApiClient.getService().uploadImage("social", parts);
    }

    public void observeHasSocialClubs(LifecycleOwner provider, Observer<Boolean> observer) {
        socialClubExistsLiveData.observe(provider, observer);
    }

    public void observeUpload(LifecycleOwner provider,
                              Observer<UploadResultModel> uploadObserver,
                              Observer<Integer> progressObserver) {
        // Both observers share one LifecycleOwner; progress values come from the listener shared
        // by all uploads.
        uploadLiveData.observe(provider, uploadObserver);
        progressLiveData.observe(provider, progressObserver);
    }

}
