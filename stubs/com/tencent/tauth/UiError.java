// Stand-in for the QQ SDK (com.tencent.tauth), not served: sign-in and share go through the QQ
// app. Without it installed nothing is supported; with it (a test can install the package),
// login opens it and the answer comes back through handleResultData.
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
