/*
 * Runs as a background thread that fetches an update descriptor with OkHttp and compares its
 * version with the installed versionName. It then either toasts that the app is current or hands
 * title, notes, link and options to UpdateAppUtils. Because the blocking execute() call needs a
 * worker thread, the class must be started with start() rather than run on the main thread. The
 * Context given to the constructor serves package lookup, string resources and toasts. Every
 * network or JSON failure ends silently after a stack trace.
 */
package com.raldabex.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.raldabex.ui.util.VersionCompare;

import java.io.IOException;

import listener.Md5CheckResultListener;
import listener.UpdateDownloadListener;

import model.UiConfig;
import model.UpdateConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import update.UpdateAppUtils;

public class ApkUpdater  extends Thread {

    private Context mCtx;

    public ApkUpdater(Context _ctx) {
        mCtx = _ctx;
    }

    @Override
    public void run() {
        super.run();
        // In development mode no request is made at all.
        if (ConstValues.isDevlop)return;
        updateApk();
    }

    private void updateApk() {

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(ConstValues.apkUpdateUrl())
                .build();

        try {
            Response response = client.newCall(request).execute();
            // Any non-200 reply closes the response and returns without telling the user.
            if (!response.isSuccessful() || response.code() != 200) {
                response.close();
                return;
            }
            JSONObject json = new JSONObject(response.body().string());
            JSONObject dataJson = json.optJSONObject("data");
            // A body without a "data" object is ignored.
            if (null == dataJson) {
                return;
            }
            // getString throws JSONException when the key is missing, and the outer catch swallows
            // it. Example: server "1.3" against installed "1.2.5" returns 1 and takes the update
            // branch, while equal or older versions reach the toast.
            String version = dataJson.getString("version");
            if (version == null || version.isEmpty() ||
                    VersionCompare.compareVersion(version, getVersionName()) <= 0) {
                // Toasts need the main looper, so the message is posted there from this worker
                // thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mCtx, R.string.is_new_version, Toast.LENGTH_SHORT).show();
                    }
                });
                return;

            } else {
                // link, profile and no_skip are all required; a missing one throws before the
                // dialog is built.
                String url = dataJson.getString("link");
                String profile = dataJson.getString("profile");
                int no_skip = dataJson.getInt("no_skip");
                if (url == null || url.isEmpty()) {
                    return;
                }
                UpdateConfig updateConfig = new UpdateConfig();
                updateConfig.setNeedCheckMd5(true);
                updateConfig.setShowDownloadingToast(false);
                updateConfig.setAlwaysShowDownLoadDialog(true);
                // A no_skip of 1 makes the update forced; any other value leaves the default.
                if (no_skip == 1) {
                    updateConfig.setForce(true);
                }

                UiConfig uiConfig = new UiConfig();
                uiConfig.setUiType("PLENTIFUL");
                UpdateAppUtils.getInstance()
                        .updateTitle(mCtx.getString(R.string.find_new_version) + version)
                        .updateContent("" + profile)
                        .apkUrl(url)
                        .uiConfig(uiConfig)
                        .updateConfig(updateConfig)
                        .setMd5CheckResultListener(new Md5CheckResultListener() {
                            @Override
                            public void onResult(boolean result) {
                                // A false result from the MD5 check only shows a long toast.
                                if (!result){
                                    Toast.makeText(mCtx,"illegal apk!!!", Toast.LENGTH_LONG).show();
                                }
                            }
                        })
                        .setUpdateDownloadListener(new UpdateDownloadListener() {
                            // Download events are received but not acted on here.
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onDownload(int progress) {

                            }

                            @Override
                            public void onFinish() {

                            }

                            @Override
                            public void onError(Throwable t) {

                            }
                        })
                        .update();
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the installed versionName, or "0" if the package lookup fails, so that e.g. a server
     * "1.0" compares as newer.
     */
    private String getVersionName() {
        PackageManager pManager = mCtx.getPackageManager();
        try {
            PackageInfo packInfo = pManager.getPackageInfo(mCtx.getPackageName(), 0);
            return packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }
}
