/*
 * Supplies a singing-practice setup: total question count, interval questions to sing and beat
 * speed.
 */
package music.theory;

import com.telroren.models.TrainSingQuestion;

import java.util.List;

public interface TrainSingConfig {
    // 总题数
    int getTotal();

    // 练唱音程题目
    List<TrainSingQuestion> getSingIntervalQuestion();

    // 拍速
    int getBeatSpeed();
}
