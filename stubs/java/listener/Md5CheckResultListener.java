/*
 * Stand-in for the app-update library's Md5CheckResultListener, which no registry serves.
 */
package listener;

public interface Md5CheckResultListener {
    void onResult(boolean result);
}
