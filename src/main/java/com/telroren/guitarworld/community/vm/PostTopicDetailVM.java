/*
 * Loads a topic and the posts filed under it. loadTopicById and loadTopicByName both call
 * getTopicDetail and both write topicLiveData; they differ only in whether the map holds "id" or
 * "name". loadTopicPosts writes pages to topicPostsLiveData and has no failure handler of its own,
 * while the two topic lookups send failures to errorEvents.
 */
package com.telroren.guitarworld.community.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.PostModel;
import com.telroren.models.PostTopicModel;
import com.telroren.models.SortModel;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import java.util.Collections;
import java.util.HashMap;

public class PostTopicDetailVM extends BaseViewModel {
    private final MutableLiveData<PostTopicModel> topicLiveData = new MutableLiveData<>();
    /**
     * Request size for loadTopicPosts.
     */
    private final int pageSize = 10;
    /**
     * Public constant that this class never reads.
     */
    public final int pageLimit = 5;
    private final MutableLiveData<BaseListResponse<PostModel>> topicPostsLiveData = new MutableLiveData<>();

    public void observeTopicPosts(LifecycleOwner owner, Observer<BaseListResponse<PostModel>> observer) {
        topicPostsLiveData.observe(owner, observer);
    }

    public void observeTopic(LifecycleOwner owner, Observer<PostTopicModel> observer) {
        topicLiveData.observe(owner, observer);
    }
    /**
     * 获取指定话题的帖子列表
     */
    public void loadTopicPosts(int page, String topic, boolean sortByHot) {
        // When StringUtils.isEmpty reports the topic empty, no request is made and neither
        // LiveData changes.
        if (StringUtils.isEmpty(topic)) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("topic", topic);

        if (sortByHot) {
            // With sortByHot, a single "hot" descending sort is requested. Otherwise no ordering
            // field is sent.
            params.put("orderByDtoList", Collections.singleton(new SortModel("hot", "desc")));
        }

        params.put("page", page);
        params.put("pageSize", pageSize);

        ApiClient.getService().listPosts(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<PostModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<PostModel>> response) {
                        // Each page replaces the previous value. Combining pages is left to the
                        // observer.
                        topicPostsLiveData.setValue(response.data);
                    }
                });
    }

    /**
     * 获取指定ID 的 话题
     */
    public void loadTopicById(int id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        ApiClient.getService().getTopicDetail(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<PostTopicModel>>() {
                    @Override
                    public void onFailure(Throwable e) {
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<PostTopicModel> response) {
                        topicLiveData.setValue(response.data);
                    }
                });
    }

    public void loadTopicByName(String topicName) {
        HashMap<String, Object> params = new HashMap<>();
        // Same endpoint as loadTopicById, keyed by name instead of id.
        params.put("name", topicName);
        ApiClient.getService().getTopicDetail(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<PostTopicModel>>() {
                    @Override
                    public void onFailure(Throwable e) {
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<PostTopicModel> response) {
                        topicLiveData.setValue(response.data);
                    }
                });
    }
}
