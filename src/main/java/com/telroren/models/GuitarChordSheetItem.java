/*
 * Wraps either a remote chord item or a local chord so a sheet can list both kinds through one
 * type, with sheetDetailId attached.
 */
package com.telroren.models;

public class GuitarChordSheetItem {
    public GuitarChordItem puInfo;
    public GuitarChordLocal localPuInfo;
    public long sheetDetailId;

    public GuitarChordSheetItem(GuitarChordItem puInfo) {
        this.puInfo = puInfo;
    }

    public GuitarChordSheetItem(GuitarChordLocal localPuInfo) {
        this.localPuInfo = localPuInfo;
    }

    /**
     * Prefers the remote name, falls back to the local one, and returns an empty string when
     * neither is set.
     */
    public String getName() {
        if (puInfo != null) {
            return puInfo.name;
        } else if (localPuInfo != null) {
            return localPuInfo.name;
        }

        return "";
    }

    /**
     * 是否为本地和弦
     *
     * @return true 本地和弦 false 远程和弦
     */
    public boolean isLocalPu() {
        return localPuInfo != null;
    }
}
