/*
 * Drives an APK download through the upgrade library's two observables. A progress stream feeds a
 * download dialog, while a second stream delivers the downloaded File and passes it to the
 * installer. The dialog opens when the download subscriber starts. Completion and error both end
 * the progress subscription and close the dialog.
 */
package com.miriria.base_self_innovate.util;

import android.app.Activity;

import java.io.File;

import cn.bingoogolapple.update.BGADownloadProgressEvent;
import cn.bingoogolapple.update.BGAUpgradeUtil;
import cn.bingoogolapple.update.DownloadingDialog;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

public class DownloadTool {

    /** Downloads the APK at url with a progress dialog over activity, then installs it. */
    public static void downloadApkFile(Activity activity, String url) {
        DownloadingDialog dialog = new DownloadingDialog(activity, false);
        // The subscription is kept so that both finishing callbacks can end it. The dialog is
        // updated only while it is showing and the event is not the finished one.
        Subscription progress = BGAUpgradeUtil.getDownloadProgressEventObservable().subscribe(new Action1<BGADownloadProgressEvent>() {
            @Override
            public void call(BGADownloadProgressEvent event) {
                if (dialog.isShowing() && event.isNotDownloadFinished()) {
                    dialog.setProgress(event.getProgress(), event.getTotal());
                }
            }
        });
        // onStart shows the dialog before any file arrives. onNext installs the file only when it
        // is not null.
        BGAUpgradeUtil.downloadApkFile(url, "").subscribe(new Subscriber<File>() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onCompleted() {
                // Completion and error end the same way, so either outcome stops the progress
                // updates and closes the dialog.
                progress.unsubscribe();
                dialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                progress.unsubscribe();
                dialog.dismiss();
            }

            @Override
            public void onNext(File file) {
                if (file != null) {
                    BGAUpgradeUtil.installApk(file);
                }
            }
        });
    }
}
