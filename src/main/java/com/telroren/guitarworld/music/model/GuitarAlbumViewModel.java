/*
 * Loads guitar albums, one album's detail, the chord items in an album and the album's comments,
 * each into its own private LiveData reached through a matching observe method. Every load builds
 * a parameter map, passes it through RequestParams.create and subscribes to one service call. List
 * loads use a fixed page size of 20 and take the page number from the caller. Album-list failures
 * hide the inherited loading dialog, and failures of the comment, album-list and chord loads are
 * also reported through the inherited errorEvents.
 */
package com.telroren.guitarworld.music.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.GuitarAlbum;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.QuCommentLabel;
import com.telroren.models.QuCommentResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;
import java.util.Map;

public class GuitarAlbumViewModel extends BaseViewModel {
    /**
     * Each successful load replaces the previous page, so pages are not accumulated here; the same
     * holds for chordPage and commentPage.
     */
    private final MutableLiveData<BaseListResponse<GuitarAlbum>> albumPage = new MutableLiveData<>();
    private final MutableLiveData<GuitarAlbum> album = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<GuitarChordItem>> chordPage = new MutableLiveData<>();
    private final MutableLiveData<QuCommentResponse> commentPage = new MutableLiveData<>();

    public void observeComments(LifecycleOwner owner, Observer<QuCommentResponse> observer) {
        commentPage.observe(owner, observer);
    }

    public void observeAlbum(LifecycleOwner owner, Observer<GuitarAlbum> observer) {
        album.observe(owner, observer);
    }

    public void observeAlbumPage(LifecycleOwner owner, Observer<BaseListResponse<GuitarAlbum>> observer) {
        albumPage.observe(owner, observer);
    }

    public void observeChordPage(LifecycleOwner owner, Observer<BaseListResponse<GuitarChordItem>> observer) {
        chordPage.observe(owner, observer);
    }

    public void loadAlbumComments(int page, long albumId, QuCommentLabel commentLabel) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);

        // Only one filter is sent, checked in order: pictures, non-empty score levels, non-empty
        // label; a null commentLabel sends none. A label with isPic true and label text still
        // sends only isPic.
        if (commentLabel != null) {
            if (commentLabel.isPic()) {
                params.put("isPic", true);
            } else if (commentLabel.getScoreLevels() != null && commentLabel.getScoreLevels().length > 0) {
                params.put("scoreLevels", commentLabel.getScoreLevels());
            } else if (!TextUtils.isEmpty(commentLabel.getLabel())) {
                params.put("label", commentLabel.getLabel());
            }
        }

        Map<String, Object> requestParams = RequestParams.create(params);


        // The album id is passed as its own argument, not inside the parameter map as
        // loadAlbumChords does.
        ApiClient.getService().listAlbumComments(albumId, requestParams)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<QuCommentResponse>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<QuCommentResponse> baseResponse) {
                        commentPage.setValue(baseResponse.data);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        errorEvents.setValue(e);
                    }
                });
    }

    public void loadAlbum(long albumId) {
        // Only success is handled here; a failed detail load sets no LiveData and raises no
        // errorEvents.
        ApiClient.getService().getAlbumDetail(albumId, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<GuitarAlbum>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<GuitarAlbum> baseResponse) {
                        album.setValue(baseResponse.data);
                    }
                });
    }

    public void loadAlbumPage(int page) {
        // Shown before the request and hidden again in both onSuccess and onError.
        dialogEvents.showDialog(true);
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);

        Map<String, Object> requestParams = RequestParams.create(params);


        ApiClient.getService().listAlbums(requestParams)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<GuitarAlbum>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<GuitarAlbum>> baseResponse) {
                        dialogEvents.showDialog(false);
                        albumPage.setValue(baseResponse.data);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        dialogEvents.showDialog(false);
                        errorEvents.setValue(e);
                    }
                });
    }

    public void loadAlbumChords(int page, long albumId) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);
        // Chords are filtered by albumId inside the parameter map and fetched from the general
        // listPu endpoint, 20 per page.
        params.put("albumId", albumId);
        Map<String, Object> requestParams = RequestParams.create(params);


        ApiClient.getService().listPu(requestParams)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<GuitarChordItem>>>() {
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        // This load overrides onFailure rather than onError, as loadSalesRanking
                        // does, before passing the error to errorEvents.
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<GuitarChordItem>> baseResponse) {
                        chordPage.setValue(baseResponse.getData());
                    }
                });
    }
}
