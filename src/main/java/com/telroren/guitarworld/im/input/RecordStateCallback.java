/*
 * Receives AudioPlayer's recording callbacks for one hold-to-say gesture, forwarding progress to
 * the layout's chatInputHandler and, when recording finishes, reporting a final state and sending
 * the voice message.
 */
package com.telroren.guitarworld.im.input;

import com.telroren.guitarworld.im.utils.AudioPlayer;
import com.telroren.guitarworld.im.utils.MessageBuilder;

class RecordStateCallback implements AudioPlayer.RecordCallback {

    // 最短录音时长
    private static final int VOICE_MIN_DURATION = 1000;

    final VoiceTouchHandler handler;

    RecordStateCallback(VoiceTouchHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onProgress(long progress) {
        if (handler.layout.chatInputHandler != null) {
            handler.layout.chatInputHandler.onRecordProgress(progress);
        }
    }

    @Override
    public void onFinished(Boolean result) {
        // Checks run in the order error, cancel, too short, send. Example: a successful recording
        // of duration 800 with cancellingVoice false reports STATE_TOO_SHORT and returns without
        // sending, while 1500 reports STATE_SEND and then sends.
        int duration = AudioPlayer.getInstance().getDuration();
        if (handler.layout.chatInputHandler != null) {
            if (!result || duration == 0) {
                handler.layout.chatInputHandler.onRecordStateChanged(InputLayout.ChatInputHandler.STATE_ERROR);
                return;
            }

            if (handler.layout.cancellingVoice) {
                handler.layout.chatInputHandler.onRecordStateChanged(InputLayout.ChatInputHandler.STATE_CANCEL);
                return;
            }

            if (duration < VOICE_MIN_DURATION) {
                handler.layout.chatInputHandler.onRecordStateChanged(InputLayout.ChatInputHandler.STATE_TOO_SHORT);
                return;
            }

            handler.layout.chatInputHandler.onRecordStateChanged(InputLayout.ChatInputHandler.STATE_SEND);
        }

        // Reached only after STATE_SEND, or when chatInputHandler is null, in which case only
        // result is checked before sending.
        if (handler.layout.messageHandler != null && result) {
            handler.layout.messageHandler.sendMessage(MessageBuilder.buildVoiceMessage(AudioPlayer.getInstance().getFilePath(), duration));
        }
    }
}
