/*
 * Holds a configuration form's remark and item list as a data-binding observable. setItemsData
 * points each item back at this object. setEnable recomputes whether every item is filled and
 * notifies bound views. copyData builds a separate copy in which a filled-in 其他 choice is replaced
 * by its note.
 */
package com.telroren.models;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.telroren.guitarworld.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * 自由交易的考些新配置信息
 */
public class SecondConfiguration extends BaseObservable {
    private String remark;
    private List<SecondConfigurationItem> items;
    /**
     * Cached result of enable(); isEnable returns it unchanged until setEnable runs again.
     */
    private boolean enable;

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(BR.remark);
    }

    public List<SecondConfigurationItem> getItems() {
        return items;
    }

    /**
     * Stores the list without linking the items or updating enable; those steps need setItemsData
     * and setEnable.
     */
    public void setItems(List<SecondConfigurationItem> items) {
        this.items = items;
    }

    public void setItemsData() {
        if (this.items != null) {
            for (SecondConfigurationItem item : this.items) {
                item.setConfiguration(this);
            }
        }
    }

    @Bindable
    public boolean isEnable() {
        return enable;
    }

    /**
     * False for a null or empty list, for any item with an empty value, and for a 其他 value whose
     * note is empty.
     */
    private boolean enable(){
        if(this.items == null || this.items.isEmpty()){
            return false;
        }
        for (SecondConfigurationItem item : this.items) {
            if(TextUtils.isEmpty(item.getValue())){
                return false;
            }
            if("其他".equals(item.getValue()) && TextUtils.isEmpty(item.getValueNote())){
                return false;
            }
        }
        return true;
    }

    public void setEnable() {
        this.enable = enable();
        notifyPropertyChanged(BR.enable);
    }

    public SecondConfiguration copyData() {
        SecondConfiguration copy = new SecondConfiguration();
        copy.setRemark(this.remark);
        List<SecondConfigurationItem> dataItems = new ArrayList<>();
        if (this.items != null) {
            for (SecondConfigurationItem item : this.items) {
                // A 其他 value with a note is copied as the note text; every other item keeps its
                // value, so 其他 with an empty note stays 其他.
                if("其他".equals(item.getValue()) && !TextUtils.isEmpty(item.getValueNote())){
                    dataItems.add(new SecondConfigurationItem(item.getKey(), item.getName(), item.getValueNote()));
                } else {
                    dataItems.add(new SecondConfigurationItem(item.getKey(), item.getName(), item.getValue()));
                }
            }
        }
        copy.setItems(dataItems);
        return copy;
    }
}
