/*
 * Both methods are abstract, so every subclass must handle both success and failure.
 */
package callback;

/**
 * 异步操作结果回调：成功时带回数据，失败时带回错误码和描述
 *
 * @param <T> 成功时的数据类型
 */
public abstract class ResultCallback<T> {

    public abstract void onSuccess(T data);

    public abstract void onError(int code, String desc);
}
