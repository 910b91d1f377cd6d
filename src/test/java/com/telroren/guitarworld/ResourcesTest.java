/*
 * Checks that resources resolve through R the way app code reads them: a layout with its strings,
 * a format string, a colour, drawable types, and the attribute indexes of the BorderLayout
 * styleable. The context wraps the plain Application in AppTheme so that theme attributes resolve.
 */
package com.telroren.guitarworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's resources, read through the generated R as the code reads them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void adapterLayoutInflatesAndValuesResolve() {
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_login_helper, null, false);
        TextView cancel = root.findViewById(R.id.helper_cancel);
        // The cancel label must come from the label_cancel string, so the layout and the strings
        // stay linked.
        assertEquals(context.getString(R.string.label_cancel), cancel.getText().toString());

        assertEquals("群成员(3)", context.getString(R.string.groupMemberNum, 3));
        // getColor returns ARGB, so the opaque colour carries FF in its top byte.
        assertEquals(0xFF52CC72, context.getColor(R.color.color_52CC72));
        // Other code relies on the concrete drawable type, so a change of drawable kind would
        // break the casts.
        assertTrue(context.getDrawable(R.drawable.ic_back) instanceof BitmapDrawable);
        // AudioMessageHolder casts this one to AnimationDrawable.
        assertTrue(context.getDrawable(R.drawable.play_voice_message) instanceof AnimationDrawable);
    }

    @Test
    public void borderStyleableIndexesAreTheOnesTheViewsRead() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.bv_radius, "8px")
                .addAttribute(R.attr.bv_fill, "false")
                .build();
        // The indexes follow the order of the generated R.styleable.BorderLayout array. If that
        // order shifts, the view reads the wrong attribute and this test fails.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BorderLayout);
        // BorderLayout reads the radius at index 8 and the fill flag at index 3.
        assertEquals(8, a.getDimensionPixelSize(8, 0));
        // The default of true is passed so that reading false proves the attribute was found.
        assertEquals(false, a.getBoolean(3, true));
        // Returns the TypedArray to the framework; it must not be read after this.
        a.recycle();
    }
}
