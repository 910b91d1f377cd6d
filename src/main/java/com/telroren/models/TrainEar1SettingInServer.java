/*
 * Ear-training settings in the form the server stores them, with the pitches held as a list of
 * strings.
 */
package com.telroren.models;

import java.util.List;

public class TrainEar1SettingInServer {

    public String toneRange;
    public int total;
    public int naming;
    public int timeLimit;
    public String tone;
    public boolean syncPlay;
    public int speed;
    public boolean faultTolerant;
    public List<String> pitch;

}
