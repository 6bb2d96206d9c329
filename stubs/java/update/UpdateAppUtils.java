/*
 * Stand-in for the app-update library's UpdateAppUtils, which no registry serves: an update dialog
 * whose update button downloads the apk with OkHttp, checks that it is signed as the installed app
 * is, and hands it to the installer. update() may be called off the UI thread, so the library is
 * given the app's context once, by init().
 */
package update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import listener.Md5CheckResultListener;
import listener.UpdateDownloadListener;
import model.UiConfig;
import model.UpdateConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateAppUtils {

    private static Context sContext;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private String mTitle;
    private String mContent;
    private String mApkUrl;
    private UiConfig mUiConfig = new UiConfig();
    private UpdateConfig mUpdateConfig = new UpdateConfig();
    private Md5CheckResultListener mMd5CheckResultListener;
    private UpdateDownloadListener mUpdateDownloadListener;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * Each call builds a new object in this stub, so settings made on one instance are not seen by
     * another; the library's getInstance hands back one shared instance.
     */
    public static UpdateAppUtils getInstance() {
        return new UpdateAppUtils();
    }

    public UpdateAppUtils updateTitle(String title) {
        mTitle = title;
        return this;
    }

    public UpdateAppUtils updateContent(String content) {
        mContent = content;
        return this;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        mApkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        mUiConfig = uiConfig;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        mUpdateConfig = updateConfig;
        return this;
    }

    public UpdateAppUtils setMd5CheckResultListener(Md5CheckResultListener listener) {
        mMd5CheckResultListener = listener;
        return this;
    }

    public UpdateAppUtils setUpdateDownloadListener(UpdateDownloadListener listener) {
        mUpdateDownloadListener = listener;
        return this;
    }

    /** Shows the update dialog on the UI thread. */
    public void update() {
        mMain.post(this::showDialog);
    }

    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(sContext, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
                .setTitle(mTitle)
                .setMessage(mContent)
                .setCancelable(!mUpdateConfig.force)
                .setPositiveButton("更新", null);
        if (!mUpdateConfig.force) {
            builder.setNegativeButton("取消", null);
        }
        AlertDialog dialog = builder.create();
        dialog.getWindow().setType(Build.VERSION.SDK_INT >= 26
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE);
        dialog.show();
        Button update = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        update.setOnClickListener(v -> download(dialog, update));
    }

    private void download(AlertDialog dialog, Button button) {
        button.setEnabled(false);
        if (mUpdateConfig.showDownloadingToast) {
            Toast.makeText(sContext, "下載中", Toast.LENGTH_SHORT).show();
        }
        if (!mUpdateConfig.alwaysShowDownLoadDialog) {
            dialog.dismiss();
        }
        if (mUpdateDownloadListener != null) mUpdateDownloadListener.onStart();
        final File apk = new File(sContext.getExternalCacheDir(), "update.apk");
        new OkHttpClient().newCall(new Request.Builder().url(mApkUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(e, button);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    long total = response.body().contentLength();
                    long done = 0;
                    byte[] buf = new byte[8192];
                    for (int len; (len = in.read(buf)) != -1; ) {
                        out.write(buf, 0, len);
                        done += len;
                        if (total > 0) progress((int) (done * 100 / total), button);
                    }
                } catch (IOException e) {
                    failed(e, button);
                    return;
                }
                mMain.post(() -> finished(apk));
            }
        });
    }

    private void progress(int progress, Button button) {
        mMain.post(() -> {
            button.setText(progress + "%");
            if (mUpdateDownloadListener != null) mUpdateDownloadListener.onDownload(progress);
        });
    }

    private void failed(Throwable t, Button button) {
        mMain.post(() -> {
            button.setText("更新");
            button.setEnabled(true);
            if (mUpdateDownloadListener != null) mUpdateDownloadListener.onError(t);
        });
    }

    private void finished(File apk) {
        if (mUpdateDownloadListener != null) mUpdateDownloadListener.onFinish();
        if (mUpdateConfig.needCheckMd5) {
            boolean same = signedAsInstalled(apk);
            if (mMd5CheckResultListener != null) mMd5CheckResultListener.onResult(same);
            if (!same) return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sContext.startActivity(intent);
    }

    private static boolean signedAsInstalled(File apk) {
        PackageManager pm = sContext.getPackageManager();
        PackageInfo downloaded = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        try {
            PackageInfo installed = pm.getPackageInfo(sContext.getPackageName(), PackageManager.GET_SIGNATURES);
            return downloaded != null && downloaded.signatures != null && downloaded.signatures.length > 0
                    && Arrays.equals(downloaded.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
