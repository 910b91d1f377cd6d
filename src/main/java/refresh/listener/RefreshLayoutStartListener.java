package refresh.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 刷新开始监听
 */
public interface RefreshLayoutStartListener {

    /**
     * 刷新开始
     *
     * @param layout 刷新布局
     */
    void onStart(@NonNull RefreshLayout layout);
}
