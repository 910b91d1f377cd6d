/*
 * Static helper that takes an upload listener and a cell position.
 */
package com.telroren.adapters;

public final class UploadAdapterUtils {
    public static void dispatchUploadEvent(UploadMediaAdapter2.UploadListener listener, int position) {

    }
}
