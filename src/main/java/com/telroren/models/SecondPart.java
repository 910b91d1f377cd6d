/*
 * Bindable part entry: setNumber refreshes bindings, while writing the public name and number
 * fields directly notifies no one.
 */
package com.telroren.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * 配件：名称和数量
 */
public class SecondPart extends BaseObservable {
    public String name;
    public int number;

    public SecondPart(int number) {
        this.number = number;
    }

    @Bindable
    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
        notifyChange();
    }
}
