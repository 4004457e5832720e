// Stand-in for the BGA update library (not served by any registry): downloads a file with OkHttp
// into the app's cache directory, reporting progress events on the main thread, and hands an APK
// to the host's package installer. The app Context is the base library's application
// (BaseApplication.getINSTANCE()). The install intent carries a file:// Uri, which the Robolectric
// host takes; a phone from Android 7 on would want a FileProvider content Uri instead.
package cn.bingoogolapple.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.miriria.base_self_innovate.base_.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class BGAUpgradeUtil {
    private static final PublishSubject<BGADownloadProgressEvent> PROGRESS = PublishSubject.create();
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private BGAUpgradeUtil() {
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static Scheduler mainThread() {
        return Schedulers.from(new Executor() {
            @Override
            public void execute(Runnable command) {
                onMain(command);
            }
        });
    }

    /** Progress of every running download, delivered on the main thread. */
    public static Observable<BGADownloadProgressEvent> getDownloadProgressEventObservable() {
        return PROGRESS.asObservable();
    }

    /**
     * Downloads url into the app's cache directory (file named after the URL's last path segment,
     * prefixed with version when it is not empty). The download runs on an IO thread; the file (or
     * the error) arrives on the main thread.
     */
    public static Observable<File> downloadApkFile(final String url, final String version) {
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return download(url, version);
            }
        }).subscribeOn(Schedulers.io()).observeOn(mainThread());
    }

    private static File download(String url, String version) throws IOException {
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null) {
            name = "download.apk";
        }
        File file = new File(BaseApplication.getINSTANCE().getCacheDir(), name);
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            ResponseBody body = response.body();
            final long total = body.contentLength();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long read = 0;
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    read += count;
                    final BGADownloadProgressEvent event = new BGADownloadProgressEvent(total, read);
                    onMain(new Runnable() {
                        @Override
                        public void run() {
                            PROGRESS.onNext(event);
                        }
                    });
                }
            }
        }
        return file;
    }

    /** Opens the host's installer for apkFile. */
    public static void installApk(File apkFile) {
        Context context = BaseApplication.getINSTANCE();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
