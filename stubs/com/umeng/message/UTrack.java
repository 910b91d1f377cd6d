// Stand-in for the Umeng push SDK (com.umeng.message): the served one (push 6.0.1) fails bytecode
// verification under Robolectric. UTrack holds the callback type of alias calls.
package com.umeng.message;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
