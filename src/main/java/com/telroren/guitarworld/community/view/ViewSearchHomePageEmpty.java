/*
 * A centered gray text view whose message is built from owner and what. setup fills both from the
 * page being shown, then setSearchContent picks between the nothing-yet line and the no-match line
 * for a keyword.
 */
package com.telroren.guitarworld.community.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.telroren.commonmodule.utils.ScreenUtils;

/**
 * The empty view of the searches on a user's home page. Without a keyword it says that the user
 * (or "you" on one's own page) has nothing here yet; with one, that nothing matched the keyword.
 */
public class ViewSearchHomePageEmpty extends AppCompatTextView {
    /**
     * These defaults, the third-person label and plain content, apply until setup runs.
     */
    private String owner = "TA";
    private String what = "内容";

    public ViewSearchHomePageEmpty(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = ScreenUtils.dp2px(context, 40);
        setPadding(padding, padding, padding, padding);
    }

    /**
     * @param self    the page is the current user's own
     * @param userName the page's user
     * @param zanList the list shows the posts the user liked
     */
    public void setup(boolean self, String userName, boolean zanList) {
        // On one's own page the owner is 你. Otherwise it is the user's name, or TA when the name
        // is empty.
        owner = self ? "你" : (TextUtils.isEmpty(userName) ? "TA" : userName);
        what = zanList ? "赞过的内容" : "内容";
        // Shows the no-keyword text at once, e.g. 你还没有赞过的内容 for one's own likes.
        setSearchContent(null);
    }

    public void setupEmpty(boolean self, String userName, boolean zanList) {
        setup(self, userName, zanList);
    }

    public void setSearchContent(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            setText(owner + "还没有" + what);
        } else {
            // For the keyword 吉他 and plain content this reads 没有找到与“吉他”相关的内容.
            setText("没有找到与“" + keyword + "”相关的" + what);
        }
    }
}
