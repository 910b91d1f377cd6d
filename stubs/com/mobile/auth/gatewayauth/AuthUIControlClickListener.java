// Stand-in for the one-click phone sign-in SDK (com.mobile.auth.gatewayauth), not served (it
// needs a carrier network, which this machine has not): every check and token request fails.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
