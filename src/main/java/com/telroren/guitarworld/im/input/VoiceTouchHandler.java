/*
 * Acts on one touch event from the hold-to-say button once the microphone permission is confirmed.
 * A new instance is built per event, so gesture state is kept on the InputLayout. ACTION_DOWN
 * records the start Y, starts recording and relabels the button; ACTION_MOVE switches between
 * cancel and recording states as the finger crosses the upward threshold; ACTION_UP or
 * ACTION_CANCEL settles cancellingVoice and stops recording, after which RecordStateCallback
 * reports the outcome.
 */
package com.telroren.guitarworld.im.input;

import android.view.MotionEvent;

import callback.ResultCallback;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.im.utils.AudioPlayer;
import com.telroren.utils.ResourceUtils;

class VoiceTouchHandler extends ResultCallback<Boolean> {

    // 上滑超过该距离视为取消
    private static final float UPWARD_DRAG_THRESHOLD = 100.0F;

    final InputLayout layout;
    final MotionEvent event;

    VoiceTouchHandler(InputLayout layout, MotionEvent event) {
        this.layout = layout;
        this.event = event;
    }

    @Override
    public void onSuccess(Boolean res) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Set true here, so the first MOVE within the threshold reports STATE_START again
                // and resets it to false.
                layout.cancellingVoice = true;
                layout.touchStartY = event.getY();
                //处理录音开始
                if (layout.chatInputHandler != null) {
                    layout.chatInputHandler.onRecordStateChanged(InputLayout.ChatInputHandler.STATE_START);
                }

                layout.holdToSayButton.setText(ResourceUtils.getString(R.string.release_end));

                //开始录音
                AudioPlayer.getInstance().startRecord(new RecordStateCallback(this));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Offsets are in getY pixels, upward being negative. Example: starting at Y 500
                // and releasing at 380 gives -120, below -100, so the recording counts as
                // cancelled; releasing at 420 gives -80 and the recording is kept.
                if (event.getY() - layout.touchStartY < -UPWARD_DRAG_THRESHOLD) {
                    layout.cancellingVoice = true;
                } else {
                    layout.cancellingVoice = false;
                }

                if (layout.chatInputHandler != null) {
                    // STATE_SEND is reported on every release, even when cancelling; the final
                    // state comes from RecordStateCallback after stopRecord.
                    layout.chatInputHandler.onRecordStateChanged(InputLayout.ChatInputHandler.STATE_SEND);
                }
                //结束录音
                AudioPlayer.getInstance().stopRecord();
                layout.holdToSayButton.setText(ResourceUtils.getString(R.string.hold_say));
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getY() - layout.touchStartY < -UPWARD_DRAG_THRESHOLD) {
                    layout.cancellingVoice = true;
                    //开始取消
                    if (layout.chatInputHandler != null) {
                        layout.chatInputHandler.onRecordStateChanged(InputLayout.ChatInputHandler.STATE_CANCEL);
                    }
                } else {
                    if (layout.cancellingVoice) {
                        //还原录制
                        if (layout.chatInputHandler != null) {
                            layout.chatInputHandler.onRecordStateChanged(InputLayout.ChatInputHandler.STATE_START);
                        }
                    }
                    layout.cancellingVoice = false;
                }
                layout.holdToSayButton.setText(ResourceUtils.getString(R.string.release_end));
                break;
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage) {

    }
}
