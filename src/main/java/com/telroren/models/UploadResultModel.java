/*
 * Carries an upload result as a plain array of strings, with no behavior.
 */
package com.telroren.models;

public class UploadResultModel {

    /**
     * 上传结果
     */
    public String[] stringList;

}
