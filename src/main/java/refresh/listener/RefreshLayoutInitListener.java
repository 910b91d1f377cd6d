package refresh.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

//刷新布局初始化监听
public interface RefreshLayoutInitListener {

    /**
     * 初始化
     *
     * @param layout 刷新布局
     */
    void onInitialize(@NonNull RefreshLayout layout);
}
