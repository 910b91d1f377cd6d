package refresh.listener;

import androidx.annotation.NonNull;

import m5.f_2;

/**
 * 刷新开始监听
 */
public interface RefreshLayoutStartListener {

    /**
     * 刷新开始
     *
     * @param layout 刷新布局
     */
    void onStart(@NonNull f_2 layout);
}
