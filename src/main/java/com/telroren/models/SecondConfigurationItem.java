/*
 * Bindable configuration entry with a fixed key and name, plus an editable value and a free-text
 * note. Each change made through a setter notifies all bindings. It then asks the owning
 * SecondConfiguration, if one was attached with setConfiguration, to recompute whether it can be
 * submitted.
 */
package com.telroren.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * 配置项：键、名称、所选值，值为"其他"时另填 valueNote
 */
public class SecondConfigurationItem extends BaseObservable {
    private String key;
    private String name;
    private String value;
    /**
     * A public field, so writing it directly skips the binding notification and the enable
     * recomputation that setValueNote performs.
     */
    public String valueNote;
    /**
     * transient keeps this back-reference out of Java serialization and, by default, out of Gson
     * output.
     */
    private transient SecondConfiguration configuration;

    public SecondConfigurationItem(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public SecondConfigurationItem(String key, String name, String value) {
        this(key, name);
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    @Bindable
    public String getValue() {
        return value;
    }

    /**
     * 值变化后重新计算所属配置的可提交状态。
     */
    public void setValue(String value) {
        this.value = value;
        notifyChange();
        if (configuration != null) {
            configuration.setEnable();
        }
    }

    @Bindable
    public String getValueNote() {
        return valueNote;
    }

    public void setValueNote(String valueNote) {
        this.valueNote = valueNote;
        notifyChange();
        if (configuration != null) {
            configuration.setEnable();
        }
    }

    public void setConfiguration(SecondConfiguration configuration) {
        this.configuration = configuration;
    }
}
