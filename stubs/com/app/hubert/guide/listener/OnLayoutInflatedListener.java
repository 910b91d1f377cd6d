// Stand-in for the guide overlay library (com.app.hubert.guide, NewbieGuide), not served:
// given a page's own layout once it is inflated.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
