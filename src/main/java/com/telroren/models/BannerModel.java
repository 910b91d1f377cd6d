/*
 * Banner list response of items with picture, rid, route and title, plus a raw pagebar string.
 */
package com.telroren.models;

import java.util.List;

/**
 * 列表Banner
 */
public class BannerModel {
    public List<BannerItem> list;//列表
    public String pagebar;

    public static class BannerItem {
        public String picUrl;
        public int rid;
        public RouteDtoModel routeDto;
        public String title;//标题
    }
}
