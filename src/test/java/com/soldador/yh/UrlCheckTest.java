/*
 * Tests JYJBaseActivity.checkUrl, which takes two base URLs and a listener. Each local server
 * built by serve() records its name in a shared log on every request, so the log shows which URLs
 * were asked and in what order. The first test shows a refused first URL giving way to the second,
 * whose JSON answer sets the API URL to pact_url plus domain_url. The second shows two unusable
 * answers tried in turn until seven requests; then fail() is called and the API URL stays empty.
 */
package com.soldador.yh;

import com.soldador.yh.geturl.UrlValueUtils;
import com.soldador.yh.jyj_base.JYJBaseActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class UrlCheckTest extends AppTestSupport {

    /** A server on 127.0.0.1 that logs name on every request and answers body; stop it after use. */
    static HttpServer serve(String body, List<String> log, String name) throws IOException {
        // Port 0 lets the system pick a free port, which url() reads back from the server's
        // address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            log.add(name);
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 means no body, so an empty body gives a 200 with nothing after it.
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    static String url(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static class Listener implements JYJBaseActivity.RequestListener {
        boolean success, failed;

        @Override
        public void success() {
            success = true;
        }

        @Override
        public void fail() {
            failed = true;
        }
    }

    @Test
    public void refusedFirstUrlFallsBackToTheSecondsAnswer() throws Exception {
        // A CopyOnWriteArrayList is used because the servers' handler threads add to the log while
        // the test thread reads it.
        List<String> log = new CopyOnWriteArrayList<>();
        HttpServer refused = serve("", log, "a");
        String a = url(refused);
        // Stopping the server at once leaves a port with nothing listening, so the request to a is
        // refused and never logged.
        refused.stop(0);
        HttpServer b = serve("{\"pact_url\":\"http://127.0.0.1:9/\",\"domain_url\":\"api/\"}", log, "b");
        try {
            JYJBaseActivity activity = Robolectric.buildActivity(JYJBaseActivity.class).setup().get();
            Listener listener = new Listener();
            activity.checkUrl(a, url(b), listener);
            waitFor(() -> listener.success);
            assertEquals("http://127.0.0.1:9/api/", UrlValueUtils.getApiUrl());
            assertEquals(Arrays.asList("b"), log);
        } finally {
            b.stop(0);
        }
    }

    @Test
    public void bothFailingAlternatesAndStopsAfterSevenRequests() throws Exception {
        List<String> log = new CopyOnWriteArrayList<>();
        HttpServer a = serve("<html>", log, "a"), b = serve("", log, "b");    // not JSON; no answer
        try {
            JYJBaseActivity activity = Robolectric.buildActivity(JYJBaseActivity.class).setup().get();
            Listener listener = new Listener();
            activity.checkUrl(url(a), url(b), listener);
            waitFor(() -> listener.failed);
            // The sleep and idle give any further retry time to happen, so the log shows that
            // requests stopped at seven.
            Thread.sleep(300);
            idle();
            assertEquals(Arrays.asList("a", "b", "a", "b", "a", "b", "a"), log);
            assertFalse(listener.success);
            assertTrue(UrlValueUtils.getApiUrl().isEmpty());
        } finally {
            a.stop(0);
            b.stop(0);
        }
    }
}
