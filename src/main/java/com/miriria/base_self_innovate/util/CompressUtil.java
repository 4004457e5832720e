/*
 * Extracts a zip archive on a worker thread and reports to a Handler through Message what codes.
 * The four constants are those codes, and the caller's Handler decides which thread handles them.
 * Entries are extracted in header order, with a PROGRESS message after each one. A single final
 * COMPLETED or ERROR message ends the run.
 */
package com.miriria.base_self_innovate.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.util.List;

public class CompressUtil {

    public static final int START = 10000;
    public static final int PROGRESS = 10001;
    public static final int COMPLETED = 10002;
    public static final int ERROR = 10003;

    /**
     * Extracts zip into dir on a new thread, with key as the password when it is not empty. The
     * handler gets START, PROGRESS per entry (data "PERCENT"), then COMPLETED (data "filePath" and
     * "fileName" of the extracted .apk, null when there is none) or ERROR.
     */
    public static void unzip(File zip, String dir, String key, Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // START is sent before the archive is opened, so even an unreadable file
                    // produces START and then ERROR.
                    handler.sendEmptyMessage(START);
                    ZipFile zipFile = new ZipFile(zip);
                    // A key that StringUtil.isBlank treats as blank leaves the archive without a
                    // password.
                    if (!StringUtil.isBlank(key)) {
                        zipFile.setPassword(key.toCharArray());
                    }
                    List<FileHeader> headers = zipFile.getFileHeaders();
                    // Holds the .apk result across the loop: if several entries end in .apk the
                    // last one wins, and with none the bundle stays empty.
                    Bundle done = new Bundle();
                    for (int i = 0; i < headers.size(); i++) {
                        FileHeader header = headers.get(i);
                        zipFile.extractFile(header, dir);
                        if (!header.isDirectory() && header.getFileName().endsWith(".apk")) {
                            // The path joins dir with the entry's name, which can include folders
                            // inside the archive.
                            File apk = new File(dir, header.getFileName());
                            done.putString("filePath", apk.getAbsolutePath());
                            done.putString("fileName", apk.getName());
                        }
                        Bundle progress = new Bundle();
                        // Integer percent after each entry, for example 33, 66 and 100 with 3
                        // entries; the division sits inside the loop, so an empty archive sends no
                        // PROGRESS and goes straight to COMPLETED.
                        progress.putInt("PERCENT", (i + 1) * 100 / headers.size());
                        send(handler, PROGRESS, progress);
                    }
                    send(handler, COMPLETED, done);
                } catch (Exception e) {
                    LogUtil.d("unzip failed: " + e);
                    handler.sendEmptyMessage(ERROR);
                }
            }
        }).start();
    }

    private static void send(Handler handler, int what, Bundle data) {
        // obtainMessage takes a pooled Message that is already aimed at this handler.
        Message message = handler.obtainMessage(what);
        message.setData(data);
        handler.sendMessage(message);
    }
}
