/*
 * Stand-in for the app-update library's UpdateConfig, which no registry serves.
 */
package model;

public class UpdateConfig {
    public boolean needCheckMd5;
    public boolean showDownloadingToast = true;
    public boolean alwaysShowDownLoadDialog;
    public boolean force;

    /** Checks that the downloaded apk is signed as the installed app is. */
    public void setNeedCheckMd5(boolean needCheckMd5) {
        this.needCheckMd5 = needCheckMd5;
    }

    public void setShowDownloadingToast(boolean showDownloadingToast) {
        this.showDownloadingToast = showDownloadingToast;
    }

    /** Keeps the dialog up, with the progress, while the apk downloads. */
    public void setAlwaysShowDownLoadDialog(boolean alwaysShowDownLoadDialog) {
        this.alwaysShowDownLoadDialog = alwaysShowDownLoadDialog;
    }

    /** A forced update can't be cancelled. */
    public void setForce(boolean force) {
        this.force = force;
    }
}
