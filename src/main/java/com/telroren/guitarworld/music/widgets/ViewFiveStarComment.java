/*
 * A five-star rating row. Tapping star n fills stars 1 to n, empties the others, shows a text for
 * that level and sets commentScore to n, which callers read through getCommentScore. The score
 * starts at 5 before any tap, but the initial star images and text come from the inflated layout
 * and are not set here.
 */
package com.telroren.guitarworld.music.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telroren.guitarworld.R;

public class ViewFiveStarComment extends LinearLayout implements View.OnClickListener {
    /**
     * Looked up once in initViews; the layout must contain all five star ids and the text id, or
     * setting the click listeners fails.
     */
    private ImageView star1,star2,star3,star4,star5;
    private TextView starText;

    /**
     * Returns 5 if the user never tapped a star.
     */
    public int getCommentScore() {
        return commentScore;
    }

    /**
     * Changed only by onClick, and always to a value from 1 to 5.
     */
    private int commentScore = 5;

    public ViewFiveStarComment(Context context) {
        // Every constructor ends in the three-argument one, so initViews runs exactly once per
        // instance.
        this(context,null);
    }

    public ViewFiveStarComment(Context context, @Nullable AttributeSet attrs) {
        // 0 means no default style attribute is applied.
        this(context, attrs,0);
    }

    public ViewFiveStarComment(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // With this as root, the inflated children are attached directly to this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.view_five_star,this);
        star1 = findViewById(R.id.five_star_1);
        star2 = findViewById(R.id.five_star_2);
        star3 = findViewById(R.id.five_star_3);
        star4 = findViewById(R.id.five_star_4);
        star5 = findViewById(R.id.five_star_5);
        starText = findViewById(R.id.star_text);

        // All five stars share this view as their click listener, and onClick tells them apart by
        // id.
        star1.setOnClickListener(this);
        star2.setOnClickListener(this);
        star3.setOnClickListener(this);
        star4.setOnClickListener(this);
        star5.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case redraws all five stars, so the result doesn't depend on the previous rating. A
        // view with any other id changes nothing.
        switch (v.getId()) {
            // One star: only the first is filled and the score is 1.
            case R.id.five_star_1:
                star1.setImageResource(R.drawable.ic_comment_star_choice_new);
                star2.setImageResource(R.drawable.ic_comment_star2_new);
                star3.setImageResource(R.drawable.ic_comment_star2_new);
                star4.setImageResource(R.drawable.ic_comment_star2_new);
                star5.setImageResource(R.drawable.ic_comment_star2_new);
                starText.setText("非常差");
                commentScore = 1;
                break;
            // Two stars: the first two are filled and the score is 2.
            case R.id.five_star_2:
                star1.setImageResource(R.drawable.ic_comment_star_choice_new);
                star2.setImageResource(R.drawable.ic_comment_star_choice_new);
                star3.setImageResource(R.drawable.ic_comment_star2_new);
                star4.setImageResource(R.drawable.ic_comment_star2_new);
                star5.setImageResource(R.drawable.ic_comment_star2_new);
                starText.setText("很差");
                commentScore = 2;
                break;
            // Three stars: the first three are filled and the score is 3.
            case R.id.five_star_3:
                star1.setImageResource(R.drawable.ic_comment_star_choice_new);
                star2.setImageResource(R.drawable.ic_comment_star_choice_new);
                star3.setImageResource(R.drawable.ic_comment_star_choice_new);
                star4.setImageResource(R.drawable.ic_comment_star2_new);
                star5.setImageResource(R.drawable.ic_comment_star2_new);
                starText.setText("一般");
                commentScore = 3;
                break;
            // Four stars: only the fifth stays empty and the score is 4.
            case R.id.five_star_4:
                star1.setImageResource(R.drawable.ic_comment_star_choice_new);
                star2.setImageResource(R.drawable.ic_comment_star_choice_new);
                star3.setImageResource(R.drawable.ic_comment_star_choice_new);
                star4.setImageResource(R.drawable.ic_comment_star_choice_new);
                star5.setImageResource(R.drawable.ic_comment_star2_new);
                starText.setText("很满意");
                commentScore = 4;
                break;
            // Five stars: all are filled and the score returns to 5, its starting value.
            case R.id.five_star_5:
                star1.setImageResource(R.drawable.ic_comment_star_choice_new);
                star2.setImageResource(R.drawable.ic_comment_star_choice_new);
                star3.setImageResource(R.drawable.ic_comment_star_choice_new);
                star4.setImageResource(R.drawable.ic_comment_star_choice_new);
                star5.setImageResource(R.drawable.ic_comment_star_choice_new);
                starText.setText("非常满意");
                commentScore = 5;
                break;
        }
    }
}
