/*
 * Generic paged list response holding a list of T items and a pagebar model.
 */
package com.telroren.models;

import java.util.List;

/**
 * 基础列表数据类
 *
 * @param <T> 列表项类型
 */
public class BaseListResponse<T> {
    public List<T> list;
    public PagebarModel pagebar;

    public List<T> getList() {
        return list;
    }
}
