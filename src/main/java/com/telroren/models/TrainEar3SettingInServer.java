/*
 * A plain field holder for the scale-type exercise settings in server form.
 */
package com.telroren.models;

import java.util.List;

public class TrainEar3SettingInServer {
    public int total;
    public int play;
    public int timeLimit;
    public int speed;
    public boolean faultTolerant;
    public String toneRange;
    public List<Integer> scaleTypes;
}
