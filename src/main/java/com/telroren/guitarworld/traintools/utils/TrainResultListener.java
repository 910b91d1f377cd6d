/*
 * Callback receiving a start signal, each TrainResult, then a finish signal.
 */
package com.telroren.guitarworld.traintools.utils;

import com.telroren.models.TrainResult;

public interface TrainResultListener {

    void onStart();

    void onResult(TrainResult result);

    void onFinish();

}
