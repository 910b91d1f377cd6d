/*
 * Two-way bindable form state for a purchase listing. Each user-editable setter stores its value,
 * notifies its binding and then recomputes a cached enable flag through setEnable. The rule in
 * enable() reads fields through their getters, so the formatting in getYear and getPriceString
 * decides what counts as filled in. Price is kept as an integer in hundredths and is converted to
 * and from text only at the edges. The setters for brand, part list, model selection and numeric
 * price do not refresh enable, so callers who change those must call setEnable themselves.
 */
package com.telroren.models;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.telroren.guitarworld.BR;

import java.text.DecimalFormat;
import java.util.List;

public class SecondPurchaseInfo extends BaseObservable {
    private String model;
    private String brand;
    private String year;
    private String location;
    /**
     * Price in hundredths of the displayed unit, e.g. 12345 shows as 123.45.
     */
    private int price;
    /**
     * 0 means no pickup text is required; any other value makes enable() demand a non-empty
     * pickup.
     */
    private int pickupType = 0;
    private String pickup;
    // 是否包含票
    private boolean ticketCheck = false;
    private String ticket;
    private boolean albumCheck = false;
    private String album;
    private boolean boxCheck = false;
    private String box;
    // 是否包含配件
    private boolean partsCheck = false;
    private String parts;
    // 推荐理由
    private String recommend;
    private List<SecondPart> partList;
    /**
     * Cached result of enable(), changed only when setEnable runs.
     */
    private boolean enable;
    /**
     * 是否已选择机型
     */
    private boolean modelSelect;
    /**
     * 自定义标题
     */
    private String customTitle;

    /**
     * 用于校验已输入的数据是否可用
     */
    private boolean enable() {
        // Either a chosen model or typed model text is enough. After that, year, location and a
        // positive price are required, and each checked extra (ticket, album, box or parts) needs
        // its text. recommend and customTitle are never checked.
        if (!isModelSelect() && TextUtils.isEmpty(getModel())) {
            return false;
        }

        if (TextUtils.isEmpty(getYear())) {
            return false;
        }

        if (TextUtils.isEmpty(getLocation())) {
            return false;
        }

        // getPriceString is empty for a price of 0 or less, so this rejects prices that are not
        // positive.
        if (TextUtils.isEmpty(getPriceString())) {
            return false;
        }

        if (getPickupType() != 0) {
            if (TextUtils.isEmpty(getPickup())) {
                return false;
            }
        }

        if (isTicketCheck()) {
            if (TextUtils.isEmpty(getTicket())) {
                return false;
            }
        }

        if (isAlbumCheck()) {
            if (TextUtils.isEmpty(getAlbum())) {
                return false;
            }
        }

        if (isBoxCheck()) {
            if (TextUtils.isEmpty(getBox())) {
                return false;
            }
        }

        if (isPartsCheck()) {
            if (TextUtils.isEmpty(getParts())) {
                return false;
            }
        }

        return true;
    }

    @Bindable
    public String getAlbum() {
        return album;
    }

    @Bindable
    public String getBox() {
        return box;
    }

    public String getBrand() {
        return brand;
    }

    @Bindable
    public String getCustomTitle() {
        return customTitle;
    }

    @Bindable
    public String getLocation() {
        return location;
    }

    @Bindable
    public String getModel() {
        return model;
    }

    public List<SecondPart> getPartList() {
        return partList;
    }

    public String getPartListString() {
        if (partList == null || partList.isEmpty()) {
            return "";
        } else {
            // Joins each part as name×number with single spaces and no trailing space, e.g. parts
            // A with 1 and B with 2 give A×1 B×2.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < partList.size(); i++) {
                SecondPart part = partList.get(i);
                sb.append(part.name).append("×").append(part.number);
                if (i < partList.size() - 1) {
                    sb.append(" ");
                }
            }

            return sb.toString();
        }
    }

    @Bindable
    public String getParts() {
        return parts;
    }

    @Bindable
    public String getPickup() {
        return pickup;
    }

    @Bindable
    public int getPickupType() {
        return pickupType;
    }

    @Bindable
    public int getPrice() {
        return price;
    }

    @Bindable
    public String getPriceString() {
        // Divides by 100 and prints at most two decimals without trailing zeros, e.g. 12345 gives
        // 123.45 and 1200 gives 12; zero or a negative price gives an empty string.
        return price > 0 ? new DecimalFormat("##.##").format(price * 1.0f / 100.0f) : "";
    }

    @Bindable
    public String getRecommend() {
        return recommend;
    }

    @Bindable
    public String getTicket() {
        return ticket;
    }

    @Bindable
    public String getYear() {
        // Adds the 年 suffix when it is absent, e.g. 2019 becomes 2019年. Empty input gives null,
        // which enable() treats as missing.
        return TextUtils.isEmpty(year) ? null : (year.contains("年") ? year : year + "年");
    }

    @Bindable
    public boolean isAlbumCheck() {
        return albumCheck;
    }

    @Bindable
    public boolean isBoxCheck() {
        return boxCheck;
    }

    /**
     * 表示已输入的数据是否可用
     */
    @Bindable
    public boolean isEnable() {
        return enable;
    }

    public boolean isModelSelect() {
        return modelSelect;
    }

    @Bindable
    public boolean isPartsCheck() {
        return partsCheck;
    }

    @Bindable
    public boolean isTicketCheck() {
        return ticketCheck;
    }

    public boolean purchaseInfoVisible() {
        // Reads the raw year and location fields, not the getters. Any non-empty one, or a
        // non-empty part list, makes the section visible.
        if (!TextUtils.isEmpty(year) || !TextUtils.isEmpty(location)) {
            return true;
        }

        if (partList != null && !partList.isEmpty()) {
            return true;
        }

        return false;
    }

    public void setAlbum(String album) {
        this.album = album;
        notifyPropertyChanged(BR.album);
        setEnable();
    }

    public void setAlbumCheck(boolean albumCheck) {
        this.albumCheck = albumCheck;
        notifyPropertyChanged(BR.albumCheck);
        setEnable();
    }

    public void setBox(String box) {
        this.box = box;
        notifyPropertyChanged(BR.box);
        setEnable();
    }

    public void setBoxCheck(boolean boxCheck) {
        this.boxCheck = boxCheck;
        notifyPropertyChanged(BR.boxCheck);
        setEnable();
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCustomTitle(String customTitle) {
        this.customTitle = customTitle;
        notifyPropertyChanged(BR.customTitle);
    }

    /**
     * 根据已输入的数据更新可用状态
     */
    public void setEnable() {
        // Recomputes from the current fields and notifies every time, even when the value has not
        // changed.
        this.enable = enable();
        notifyPropertyChanged(BR.enable);
    }

    public void setLocation(String location) {
        this.location = location;
        notifyPropertyChanged(BR.location);
        setEnable();
    }

    public void setModel(String model) {
        this.model = model;
        notifyPropertyChanged(BR.model);
        setEnable();
    }

    public void setModelSelect(boolean modelSelect) {
        this.modelSelect = modelSelect;
    }

    public void setPartList(List<SecondPart> partList) {
        this.partList = partList;
    }

    public void setParts(String parts) {
        this.parts = parts;
        notifyPropertyChanged(BR.parts);
        setEnable();
    }

    public void setPartsCheck(boolean partsCheck) {
        this.partsCheck = partsCheck;
        notifyPropertyChanged(BR.partsCheck);
        setEnable();
    }

    public void setPickup(String pickup) {
        this.pickup = pickup;
        notifyPropertyChanged(BR.pickup);
        setEnable();
    }

    public void setPickupType(int pickupType) {
        this.pickupType = pickupType;
        notifyPropertyChanged(BR.pickupType);
        setEnable();
    }

    /**
     * Notifies only price and skips setEnable, so bindings on priceString and the enable flag are
     * not refreshed by this call.
     */
    public void setPrice(int price) {
        this.price = price;
        notifyPropertyChanged(BR.price);
    }

    public void setPriceString(String priceString) {
        // Parses the text as a float, scales it by 100 and truncates the remainder, e.g. 12.5
        // becomes 1250. Empty text gives 0, and text that is not numeric makes parseFloat throw
        // NumberFormatException.
        this.price = TextUtils.isEmpty(priceString) ? 0 : (int) (Float.parseFloat(priceString) * 100);
        notifyPropertyChanged(BR.priceString);
        setEnable();
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
        notifyPropertyChanged(BR.recommend);
        setEnable();
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
        notifyPropertyChanged(BR.ticket);
        setEnable();
    }

    public void setTicketCheck(boolean ticketCheck) {
        this.ticketCheck = ticketCheck;
        notifyPropertyChanged(BR.ticketCheck);
        setEnable();
    }

    public void setYear(String year) {
        // The raw text is stored here; the 年 suffix is added only on read, by getYear.
        this.year = year;
        notifyPropertyChanged(BR.year);
        setEnable();
    }
}
