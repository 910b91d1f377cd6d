// Stand-in for the one-click phone sign-in SDK (com.mobile.auth.gatewayauth), not served (it
// needs a carrier network, which this machine has not): every check and token request fails.
package com.mobile.auth.gatewayauth;

import android.view.View;

/** A view of the app's own placed on the sign-in page. */
public class AuthRegisterViewConfig {
    View view;
    int rootViewId;

    public static class Builder {
        private final AuthRegisterViewConfig config = new AuthRegisterViewConfig();

        public Builder setView(View view) {
            config.view = view;
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            config.rootViewId = rootViewId;
            return this;
        }

        public AuthRegisterViewConfig build() {
            return config;
        }
    }
}
