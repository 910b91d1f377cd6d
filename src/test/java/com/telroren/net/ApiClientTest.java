/*
 * Starts a local JDK HttpServer on a free loopback port, points ApiClient at it through a system
 * property, and checks what a real request carries. The handler records the path, Authorization
 * header and body of the last request, and always answers with the same small JSON success.
 * startServer and stopServer each call ApiClient.reset after changing the property, so the client
 * built next uses the current address and the test's address does not outlive it.
 */
package com.telroren.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.telroren.commonmodule.base.BaseApplication;
import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.models.AppVersionModel;
import com.telroren.models.BaseResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The API base address is a setting: requests go to the server it names, with the stored token.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ApiClientTest {
    private HttpServer server;
    /**
     * Atomic references, because the handler runs on the server's thread while the test reads them
     * on its own thread.
     */
    private final AtomicReference<String> path = new AtomicReference<>();
    private final AtomicReference<String> body = new AtomicReference<>();
    private final AtomicReference<String> auth = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 asks the system for any free port; a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The root context matches every path, so whatever endpoint the client calls is recorded.
        server.createContext("/", exchange -> {
            path.set(exchange.getRequestURI().getPath());
            auth.set(exchange.getRequestHeaders().getFirst("Authorization"));
            body.set(read(exchange.getRequestBody()));
            byte[] answer = "{\"code\":0,\"msg\":\"ok\",\"data\":{}}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The exact length is sent so the client knows where the body ends.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        ApiClient.reset();
    }

    @After
    public void stopServer() {
        // Stops at once, without waiting for open exchanges.
        server.stop(0);
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        ApiClient.reset();
    }

    @Test
    public void requestGoesToTheConfiguredAddressWithCommonParamsAndTheTokenIfAny() {
        YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.tokenKey, "t-123"));
        // blockingFirst waits on the test thread for the first response.
        BaseResponse<AppVersionModel> response = ApiClient.getService()
                .getAndroidVersion(RequestParams.create()).blockingFirst();

        assertTrue(response.isSuccess());
        assertEquals("/api/version/android", path.get());
        // The common params built by RequestParams.create travel in the JSON body.
        assertTrue(body.get().contains("\"platform\":\"android\""));
        // The token is sent as the bare header value, with no scheme in front of it.
        assertEquals("t-123", auth.get());

        YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.tokenKey, ""));
        ApiClient.getService().getAndroidVersion(RequestParams.create()).blockingFirst();
        // With an empty token the header is left out, so getFirst finds none and returns null.
        assertEquals(null, auth.get());
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        // Bytes are gathered until end of stream and decoded as UTF-8 only at the end, so a
        // character split across two reads stays whole.
        return out.toString("UTF-8");
    }
}
