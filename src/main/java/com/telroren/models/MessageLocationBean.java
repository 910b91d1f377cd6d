/*
 * Wraps a location message. onProcessMessage copies the description, longitude and latitude from
 * the SDK location element into read-only fields. It then sets a fixed view-holder type, uses the
 * description as the preview extra, and leaves replies to the default quote class.
 */
package com.telroren.models;

import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageLocationBean extends MessageInfo   {
    private String desc;
    private double longitude;
    private double latitude;

    public String getDesc() {
        return desc;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    @Override
    public Class<? extends MessageReplyQuote> getReplyQuoteClass() {
        return super.getReplyQuoteClass();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        desc = v2TIMMessage.getLocationElem().getDesc();
        longitude = v2TIMMessage.getLocationElem().getLongitude();
        latitude = v2TIMMessage.getLocationElem().getLatitude();
        setViewHolderType(96);

        setExtra(desc);
    }

}
