/*
 * Decides whether an IM message carries consult data. It walks from the message to its custom
 * element and then to the element's byte payload. A null at any step means the message is not a
 * consult message.
 */
package com.telroren.guitarworld.im.utils;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;

public class ConsultMessageUtils {
    public final static String SECOND_CONSULT_TYPE = "SECOND_CONSULT";
    public final static String DEFAULT_TYPE = "DEFAULT";

    /**
     *
     * @param message 消息内容
     * @return 是否是咨询消息
     */
    public static boolean isConsultMessage(V2TIMMessage message) {
        if (message == null)
            return false;
        V2TIMCustomElem customElem = message.getCustomElem();
        if (customElem == null)
            return false;
        byte[] customElemData = customElem.getData();
        if (customElemData == null)
            return false;

        // Either of the two payload checks is enough; the message counts as a consult message if
        // at least one of them accepts the bytes.
        return MessageTypeUtils.isConsultData(customElemData) || MessageBuilder.isConsultMessageData(customElemData);

    }
}
