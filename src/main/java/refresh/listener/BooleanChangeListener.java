package refresh.listener;

//布尔值改变监听
public interface BooleanChangeListener {

    /**
     * 布尔值改变
     *
     * @param oldValue 旧值
     * @param newValue 新值
     */
    void onChanged(boolean oldValue, boolean newValue);
}
