/*
 * Settings for the two-note interval exercise. It adds a 13-entry on/off list, one entry per gap
 * from 0 to 12, and a performance value that defaults to 1.
 */
package com.telroren.models;

import java.util.Arrays;
import java.util.List;

/**
 * 判断两音音程练习  配置数据
 */
public class TrainEar2SettingBean extends TrainEarSettingBean {
    public List<Boolean> pitchIntervalList;  //音程类型的启用情况  纯一度至纯八度
    public int performance;                  //对选项的表现

    public TrainEar2SettingBean() {
        pitchIntervalList = Arrays.asList(true, false, true, false, true, false, false, true, false, false, false, false, true);
        performance = 1;    //默认1
    }

    public void changePitchInterval(int pos, boolean status) {
        // pos must be 0 to 12. The list from Arrays.asList is fixed-size, so set works but add or
        // remove would throw.
        pitchIntervalList.set(pos, status);
    }
}
