// Stand-in for the QQ SDK (com.tencent.tauth), not served: sign-in and share go through the QQ
// app. Without it installed nothing is supported; with it (a test can install the package),
// login opens it and the answer comes back through handleResultData.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
