/*
 * Stand-in for the app-update library's UpdateDownloadListener, which no registry serves.
 */
package listener;

public interface UpdateDownloadListener {
    void onStart();

    void onDownload(int progress);

    void onFinish();

    void onError(Throwable t);
}
