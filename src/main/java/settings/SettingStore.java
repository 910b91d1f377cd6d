/*
 * A singleton that routes ear-training settings and saved progress to TrainEar1Utils through
 * TrainEar4Utils by training type 1 to 4. Any other type reads null and saves nothing. Settings
 * and progress are stored as JSON strings and parsed with JsonUtils.
 */
package settings;

import android.text.TextUtils;

import com.telroren.commonmodule.utils.blankj.JsonUtils;
import com.telroren.guitarworld.traintools.utils.TrainEar1Utils;
import com.telroren.guitarworld.traintools.utils.TrainEar2Utils;
import com.telroren.guitarworld.traintools.utils.TrainEar3Utils;
import com.telroren.guitarworld.traintools.utils.TrainEar4Utils;
import com.telroren.models.TrainEarSave;

/**
 * 练耳设置与答题进度的读写，按练耳类型(1-4)分到各自的工具类
 */
public class SettingStore {

    private static final SettingStore instance = new SettingStore();

    private SettingStore() {
    }

    public static SettingStore getInstance() {
        return instance;
    }

    /**
     * 读取保存的设置；未保存过时返回该类型的默认设置，类型未知时返回null
     */
    public <T> T getSetting(int trainType, Class<T> cls) {
        String json;
        switch (trainType) {
            case 1: json = TrainEar1Utils.loadSetting(); break;
            case 2: json = TrainEar2Utils.loadSetting(); break;
            case 3: json = TrainEar3Utils.loadSetting(); break;
            case 4: json = TrainEar4Utils.loadSetting(); break;
            default: return null;
        }
        // An empty string and JSON that parses to null both fall through to the default.
        T setting = TextUtils.isEmpty(json) ? null : JsonUtils.fromJson(json, cls);
        if (setting == null) {
            try {
                // The default is built with the public no-argument constructor; if cls has no such
                // constructor, the exception is printed and null is returned.
                setting = cls.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return setting;
    }

    /**
     * 读取中途退出时保存的答题进度，没有时返回null
     */
    public TrainEarSave getSave(int trainType) {
        String json;
        switch (trainType) {
            case 1: json = TrainEar1Utils.loadSave(); break;
            case 2: json = TrainEar2Utils.loadSave(); break;
            case 3: json = TrainEar3Utils.loadSave(); break;
            case 4: json = TrainEar4Utils.loadSave(); break;
            default: return null;
        }
        // Unlike getSetting, there is no default here: with no saved progress the result is null.
        return TextUtils.isEmpty(json) ? null : JsonUtils.fromJson(json, TrainEarSave.class);
    }

    /**
     * Types other than 1 to 4 are silently ignored.
     */
    public void save(int trainType, TrainEarSave save) {
        switch (trainType) {
            case 1: TrainEar1Utils.saveRecord(save); break;
            case 2: TrainEar2Utils.saveRecord(save); break;
            case 3: TrainEar3Utils.saveRecord(save); break;
            case 4: TrainEar4Utils.saveRecord(save); break;
            default: break;
        }
    }
}
