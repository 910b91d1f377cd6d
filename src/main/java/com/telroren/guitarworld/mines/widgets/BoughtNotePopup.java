/*
 * Shows a non-interactive, screen-wide note with a seconds countdown and dismisses itself when the
 * count runs out. Showing it resets the count to 3 and posts tick on the text view. Each tick
 * lowers the count and reposts one second later until the count reaches zero.
 */
package com.telroren.guitarworld.mines.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;

import java.util.Locale;

/**
 * 已购页面的提示弹窗，倒计时结束后自动关闭
 */
public class BoughtNotePopup extends PopupWindow {
    private final TextView noteText;

    /**
     * Reset to 3 on each show, so a reused popup counts from the start again.
     */
    private int countdown = 3;// 倒数秒
    private Runnable tickRunnable;

    public BoughtNotePopup(Context context){
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.pop_mine_bought_note, null);
        noteText = view.findViewById(R.id.bought_note_txt);

        setContentView(view);

        // Not focusable or touchable, so the note does not take touches while it is up.
        setFocusable(false);
        setOutsideTouchable(false);
        setTouchable(false);
        setClippingEnabled(false);
        setWidth(ScreenUtils.getScreenWidth(context));
        setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Starting from 3, the text reads 2s, 1s, then 0s, one second apart. The next tick dismisses,
     * about four seconds after showing.
     */
    private void tick(){
        if(countdown > 0){
            countdown--;

            noteText.setText(String.format(Locale.getDefault(), "谱单和课程移到这里了呦（%ds）", countdown));
            noteText.postDelayed(tickRunnable, 1000);
        }else{
            noteText.removeCallbacks(tickRunnable);
            dismiss();
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);

        countdown = 3;

        noteText.setText(String.format(Locale.getDefault(), "谱单和课程移到这里了呦（%ds）", countdown));

        // A new runnable is made on each show; tick reposts this same instance, so removeCallbacks
        // in tick matches it.
        tickRunnable = () -> tick();
        noteText.postDelayed(tickRunnable, 1000);
    }
}
