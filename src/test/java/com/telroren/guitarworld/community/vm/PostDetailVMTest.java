/*
 * Tests PostDetailVM against a throwaway HTTP server on the loopback interface, where every path
 * returns one fixed status and body. Each test starts the server, points ApiClient at it through
 * the base URL system property and resets the client. It then calls the view model and pumps the
 * main looper until an observer reports an outcome. The shared helper varies only the status, so a
 * 200 and a 401 differ in nothing else; the last test records the loading dialog being shown and
 * hidden.
 */
package com.telroren.guitarworld.community.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.sun.net.httpserver.HttpServer;
import com.telroren.commonmodule.base.BaseApplication;
import com.telroren.net.ApiClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.Backend;

/** A post list load asks the screen to start login only when the server answers that login is needed (401). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PostDetailVMTest {
    private HttpServer server;
    private final LifecycleOwner owner = new LifecycleOwner() {
        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    };

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once; the field is assigned inside each test.
        server.stop(0);
        System.clearProperty(Backend.BASE_URL_PROPERTY);
        ApiClient.reset();
    }

    /** Loads a club's posts from a server answering with the given status; returns what reached the login observer. */
    private List<Boolean> loginRequestsWhenServerAnswers(int status) throws Exception {
        // A well-formed empty list with code 0, so only the HTTP status decides the outcome.
        byte[] body = "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[]}}".getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The client is reset after the property is set, so it is built against this server.
        System.setProperty(Backend.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        ApiClient.reset();

        PostDetailVM vm = new PostDetailVM();
        // Synchronized like the AtomicBoolean below, in case an observer fires off the test
        // thread.
        List<Boolean> login = Collections.synchronizedList(new ArrayList<>());
        AtomicBoolean answered = new AtomicBoolean();
        vm.observeLoginRequired(owner, login::add);
        // Either a list or an error ends the wait, so the loop stops on success and on failure
        // alike.
        vm.observePostList(owner, list -> answered.set(true));
        vm.observeError(owner, e -> answered.set(true));

        vm.loadTeamPosts(1, 7, 11);

        for (int i = 0; i < 200 && !answered.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more drain runs anything posted after answered flipped, such as a login request sent
        // along with the error.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the server answered", answered.get());
        return login;
    }

    @Test
    public void aListThatLoadsStartsNoLogin() throws Exception {
        assertTrue(loginRequestsWhenServerAnswers(200).isEmpty());
    }

    @Test
    public void theServerAskingForLoginStartsIt() throws Exception {
        // Exactly one true: a 401 asks for login once.
        assertEquals(Collections.singletonList(true), loginRequestsWhenServerAnswers(401));
    }

    @Test
    public void aPostThatFailsToLoadClosesTheLoadingDialog() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // A length of -1 sends no body, so the post load gets a 500 with nothing to parse.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        System.setProperty(Backend.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        ApiClient.reset();

        PostDetailVM vm = new PostDetailVM();
        List<Boolean> dialog = new ArrayList<>();
        vm.observeDialog(owner, bean -> dialog.add(bean.isShow()));
        vm.loadPost(5);
        // Stops at the first false, the point where the dialog is hidden.
        for (int i = 0; i < 200 && !dialog.contains(false); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Shown exactly once, then hidden exactly once, in that order.
        assertEquals(Arrays.asList(true, false), dialog);
    }
}
