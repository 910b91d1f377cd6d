package refresh.listener;

import androidx.annotation.NonNull;

import m5.f_2;

//刷新布局初始化监听
public interface RefreshLayoutInitListener {

    /**
     * 初始化
     *
     * @param layout 刷新布局
     */
    void onInitialize(@NonNull f_2 layout);
}
