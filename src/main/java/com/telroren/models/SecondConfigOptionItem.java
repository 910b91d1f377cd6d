/*
 * Describes one configurable field: its type, code, display name, choices and whether it is a
 * default.
 */
package com.telroren.models;

import java.util.List;

public class SecondConfigOptionItem {
    public String type;
    //编码
    public String key;
    //"品牌",
    public String name;
    //配置E中Options选择列表
    public List<String> options;

    public boolean isDefault;
}
