// Stand-in for the scan module's CaptureActivity (com.guitar.world.qrscanlib.android), which is
// not in the tree: the screen that scans a code with the camera and returns its text in the
// extra "codedContent". The camera is a device this machine has not, so nothing is scanned and
// the screen returns "cancelled" when it is left.
package com.guitar.world.qrscanlib.android;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        setResult(RESULT_CANCELED);
    }
}
