/*
 * Holds a brand info string as a data-binding observable; setBrandInfo notifies BR.brandInfo so
 * views bound to getBrandInfo refresh.
 */
package com.telroren.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.telroren.guitarworld.BR;

public class SecondExtraInfo extends BaseObservable {
    private String brandInfo;

    @Bindable
    public String getBrandInfo() {
        return brandInfo;
    }

    public void setBrandInfo(String brandInfo) {
        this.brandInfo = brandInfo;
        notifyPropertyChanged(BR.brandInfo);
    }

}
