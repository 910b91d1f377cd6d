/*
 * Pages through topics matching a name and posts each page to topicListLiveData. When a search for
 * a non-empty name finds nothing on the first page, it appends a locally built topic carrying that
 * name, marked with a post total of -1.
 */
package com.telroren.guitarworld.community.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.PostTopicModel;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import java.util.HashMap;

public class PostTopicVM extends BaseViewModel {
    /**
     * Request size sent by loadTopics.
     */
    private static final int pageSize = 20;
    /**
     * Public constant that this class never reads.
     */
    public static final int defaultPageSize = 10;
    private final MutableLiveData<BaseListResponse<PostTopicModel>> topicListLiveData = new MutableLiveData<>();

    /**
     * 监听话题列表
     */
    public void observeTopics(LifecycleOwner owner, Observer<BaseListResponse<PostTopicModel>> observer){
        topicListLiveData.observe(owner, observer);
    }

    /**
     * 加载话题列表
     * @param topicName 按话题名称搜索
     */
    public void loadTopics(int page, String topicName){
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        // name is put even when null or empty, so the same call serves both listing and searching.
        params.put("name", topicName);
        ApiClient.getService().listTopics(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<PostTopicModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<PostTopicModel>> response) {
                        // 第一页无话题 且 传入的 topicName 不为空
                        // 则添加自定义话题
                        if(!StringUtils.isEmpty(topicName) && CollectionUtil.isListEmpty(response.data.list) && response.data.pagebar.currentPageIndex == 1){
                            PostTopicModel model = new PostTopicModel();
                            model.name = topicName;
                            // -1 sets this local entry apart in postTotal, so observers that read
                            // the count see -1 instead of a fetched number.
                            model.postTotal = -1L;

                            response.data.list.add(model);
                        }
                        topicListLiveData.setValue(response.getData());
                    }
                });
    }
}
