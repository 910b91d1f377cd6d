/*
 * Four parallel lists name the 12 pitch classes in letter, solfège, numbered and movable-do
 * spelling; index n lies n semitones above C or the tonic, and the sharp and flat spellings of one
 * pitch share an entry split by |.
 */
package music.theory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Arrays;
import java.util.List;

/**
 * 音名
 */
public interface NotationNames {
    int ONE = 1;
    int TWO = 2;
    int THREE = 3;
    int FOUR = 4;

    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.FIELD})
    @interface NotationTarget {
    }

    // 字母体系音名
    List<String> NOTE_NAMES_LETTER = Arrays.asList("C", "C♯|D♭", "D", "D♯|E♭", "E", "F", "F♯|G♭", "G", "G♯|A♭", "A", "A♯|B♭", "B");
    // 哆唆体系音名
    List<String> NOTE_NAMES_SOLFEGE = Arrays.asList("Do", "Do♯|Re♭", "Re", "Re♯|Mi♭", "Mi", "Fa", "Fa♯|Sol♭", "Sol", "Sol♯|La♭", "La", "La♯|Si♭", "Si");
    // 数字体系音名
    List<String> NOTE_NAMES_NUMBERED = Arrays.asList("1", "♯1|♭2", "2", "♯2|♭3", "3", "4", "♯4|♭5", "5", "♯5|♭6", "6", "♯6|♭7", "7");
    // 首调体系音名
    List<String> NOTE_NAMES_MOVABLE_SOLFEGE = Arrays.asList("Do", "Di|Ra", "Re", "Ri|Me", "Mi", "Fa", "Fi|Se", "Sol", "Si|Le", "La", "Li|Te", "Ti");

    /**
     * Computes to 12, which is also the length of each of the other three lists.
     */
    int OCTAVE_SIZE = NOTE_NAMES_LETTER.size();
}
