// Stand-in for the BGA update library (not served by any registry): one progress step of
// BGAUpgradeUtil.downloadApkFile (bytes read so far and the file's length, -1 when the server
// does not say).
package cn.bingoogolapple.update;

public class BGADownloadProgressEvent {
    private final long total;
    private final long progress;

    BGADownloadProgressEvent(long total, long progress) {
        this.total = total;
        this.progress = progress;
    }

    public long getTotal() {
        return total;
    }

    public long getProgress() {
        return progress;
    }

    public boolean isNotDownloadFinished() {
        return progress != total;
    }
}
