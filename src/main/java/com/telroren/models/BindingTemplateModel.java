/*
 * Serializable template with id, name, images, page limit, price, cover and binding names, and a
 * flag for whether it can be selected.
 */
package com.telroren.models;

import java.io.Serializable;

/**
 * 绑定模板
 */
public class BindingTemplateModel implements Serializable {
    public int id;
    public String name;
    public String pic;//模板图片
    public int maxPages;
    public int price;
    public String nameCover;
    public String nameBinding;
    public String thumbPic;//模板缩略图片
    public boolean enableSelect;//是否可选

}
