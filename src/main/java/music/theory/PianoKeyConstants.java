/*
 * Names 51 piano keys chromatically from C₂ to D₆, beside int codes for pitch class, octave, five
 * dimension values and two key counts, and two source-only marker annotations.
 */
package music.theory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Arrays;
import java.util.List;

public interface PianoKeyConstants {
    /**
     * Kept only in source and limited to parameters and fields, as is PianoTagB.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.FIELD})
    @interface PianoTagA {
    }

    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.FIELD})
    @interface PianoTagB {
    }

    int PITCH_CLASS_1 = 1;
    int PITCH_CLASS_2 = 2;
    int PITCH_CLASS_3 = 3;
    int PITCH_CLASS_4 = 4;
    int OCTAVE_1 = 1;
    int OCTAVE_2 = 2;
    int OCTAVE_3 = 3;
    int OCTAVE_4 = 4;
    int OCTAVE_5 = 5;

    int DIMENSION_1000 = 1000;
    int DIMENSION_850 = 850;
    int DIMENSION_600 = 600;
    int DIMENSION_450 = 450;
    int DIMENSION_300 = 300;

    int KEY_COUNT_LOW = 36;
    int KEY_COUNT_HIGH = 86;

    /**
     * Index i is octave 2 + i / 12 and class i % 12; index 33 gives octave 4, class 9, A₄, and the
     * last index, 50, gives D₆.
     */
    List<String> PIANO_KEY_NAMES = Arrays.asList(
            "C₂", "C♯₂", "D₂", "D♯₂", "E₂", "F₂", "F♯₂", "G₂", "G♯₂", "A₂", "A♯₂", "B₂", // 第二个八度
            "C₃", "C♯₃", "D₃", "D♯₃", "E₃", "F₃", "F♯₃", "G₃", "G♯₃", "A₃", "A♯₃", "B₃", // 第三个八度
            "C₄", "C♯₄", "D₄", "D♯₄", "E₄", "F₄", "F♯₄", "G₄", "G♯₄", "A₄", "A♯₄", "B₄", // 第四个八度
            "C₅", "C♯₅", "D₅", "D♯₅", "E₅", "F₅", "F♯₅", "G₅", "G♯₅", "A₅", "A♯₅", "B₅", // 第五个八度
            "C₆", "C♯₆", "D₆"						  // 第六个八度
    );
}
