/*
 * Checks the download screen against a local HTTP file server that records each requested path and
 * serves bytes only for /yh.apk. It also checks that the video route opens its screen. The
 * download test runs the screen twice, first with a missing file and then with the present one.
 * Each round waits for the advert image request and for the progress dialog to close. Only the
 * successful download should leave an install intent, and its file must hold the served bytes.
 */
package com.soldador.yh;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.soldador.yh.jyj_activity.DownloadActivity;
import com.sun.net.httpserver.HttpServer;
import com.youyu.video_module.fragment.VideoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DownloadTest extends AppTestSupport {

    @Test
    public void showsTheImageDownloadsAndAsksToInstall() throws Exception {
        byte[] apk = "PK-not-really-an-apk".getBytes(StandardCharsets.UTF_8);
        List<String> asked = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, which is read back to build base.
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            boolean found = exchange.getRequestURI().getPath().equals("/yh.apk");
            // A length of -1 sends the 404 with no body; the 200 declares the exact byte count
            // before the bytes are written.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? apk.length : -1);
            if (found) exchange.getResponseBody().write(apk);
            exchange.close();
        });
        files.start();
        String base = "http://127.0.0.1:" + files.getAddress().getPort();
        Application app = RuntimeEnvironment.getApplication();
        try {
            for (String path : new String[]{"/missing.apk", "/yh.apk"}) {
                Intent start = new Intent(app, DownloadActivity.class)
                        .putExtra("image_url", base + "/ad.png").putExtra("download_url", base + path);
                DownloadActivity screen = Robolectric.buildActivity(DownloadActivity.class, start).setup().get();
                // The image request is waited for before the click, so each round sees its own
                // image request.
                waitFor(() -> asked.contains("/ad.png"));          // Glide asked for the image
                screen.findViewById(R.id.downloadTv).performClick();
                Dialog progress = ShadowDialog.getLatestDialog();
                assertTrue(progress.isShowing());
                // The dialog closes on both outcomes, so its closing alone does not prove success;
                // the path check and the install intent do.
                waitFor(() -> !progress.isShowing());
                assertTrue(asked.contains(path));
                // Cleared so that the next round's waits see only its own requests.
                asked.clear();
            }
            // only the file that was there is offered to the installer
            Intent install = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The intent's file URI points at the saved download, whose bytes must equal the
            // served ones.
            assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            files.stop(0);
        }
    }

    @Test
    public void videoRouteOpensTheVideoScreenAndBackCloses() {
        // Robolectric records the started activity instead of launching it, so the captured intent
        // is built into the screen by hand.
        ARouter.getInstance().build("/video/video_detail").navigation();
        Intent video = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoFragment.class.getName(), video.getComponent().getClassName());
        VideoFragment screen = Robolectric.buildActivity(VideoFragment.class, video).setup().get();
        screen.findViewById(R.id.backTv).performClick();
        assertTrue(screen.isFinishing());
    }
}
