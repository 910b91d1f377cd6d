// Stand-in for the Tencent IM SDK V2 API (com.tencent.imsdk.v2): the served imsdk is native-only
// and lacks members the code calls. This one keeps the IM service in memory on this machine.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupAtInfo implements Serializable {
    public static final int TIM_AT_ME = 1;
    public static final int TIM_AT_ALL = 2;
    public static final int TIM_AT_ALL_AT_ME = 3;
    private final long seq;
    private final int atType;

    V2TIMGroupAtInfo(long seq, int atType) {
        this.seq = seq;
        this.atType = atType;
    }

    public long getSeq() {
        return seq;
    }

    public int getAtType() {
        return atType;
    }
}
