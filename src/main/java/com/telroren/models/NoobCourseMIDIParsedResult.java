/*
 * Top level of a parsed MIDI file: header data plus its tracks.
 */
package com.telroren.models;

import java.util.List;

public class NoobCourseMIDIParsedResult {
    public NoobCourseMIDITrainHeader header;
    public List<NoobCourseMIDITrack> tracks;
}
