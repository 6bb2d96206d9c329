/*
 * Checks a server for a different script package version and installs it. updatePkg fetches JSON
 * from ConstValues.pkgUpdateUrl() and compares its version with the one stored in the "pkg"
 * preferences. downLoadPkg then fetches the archive asynchronously, unpacks it, moves its files
 * with root shell commands and records the new version. The thread runs one check, or with keep
 * set repeats without end; in development mode it does nothing.
 */
package com.raldabex.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.raldabex.ui.util.VersionCompare;
import com.raldabex.ui.util.ZipUtil;

import eu.chainfire.libsuperuser.Shell;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PkgUpdater extends Thread {
  private boolean mKeep = false;
  private Context mCtx;

  public PkgUpdater(Context ctx, boolean keep) {
    mCtx = ctx;
    mKeep = keep;
  }

  @Override
  public void run() {
    super.run();
    if(ConstValues.isDevlop) {
      return;
    }
    if(mKeep) {
      // Waits 30 * 60 * 1000 = 1,800,000 ms between checks. An interrupt is only logged and the
      // loop carries on, so this thread runs until the process ends.
      while(true) {
        updatePkg();
        try {
          Thread.sleep(30 * 60 * 1000);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
      }
    } else {
      updatePkg();
    }
  }


  private final String URL = ConstValues.pkgUpdateUrl();
  private void updatePkg() {
    OkHttpClient client = new OkHttpClient();
    Request req = new Request.Builder()
      .url(URL)
      .build();
    try {
      Response res = client.newCall(req).execute();
      if(res.isSuccessful() && res.code() == 200) {
        String json = res.body().string();
        JSONObject obj = new JSONObject(json);
        JSONObject data = obj.optJSONObject("data");
        if(data != null) {
          int version = data.getInt("version");
          // Any difference triggers a download, not only a higher number. With 5 stored, a server
          // version of 4 is installed too; with 0 stored, meaning nothing recorded, any nonzero
          // version is.
          if(version != getPkgVersion()) {
            String link = data.getString("link");
            String profile = data.getString("profile");
            String apkName = data.getString("apk_name");
            // The package is taken only when VersionCompare.compareVersion of the installed
            // version name against apk_name is zero or more, and only when a link is given.
            if(VersionCompare.compareVersion(this.getVersionName(), apkName) >= 0) {
              if(link != null && !link.isEmpty()) {
                downLoadPkg(link, version, profile);
              }
            }
          }
        }
      }
      res.close();
    } catch (IOException e) {
      e.printStackTrace();
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  private void downLoadPkg(String url, final int version, final String content) {
    final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/gorgeous.zip";
    final String unzipPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/gorgeous_unzip";
    OkHttpClient client = new OkHttpClient();
    Request request = new Request.Builder()
      .url(url)
      .build();
    Call call = client.newCall(request);
    // The download runs on OkHttp's own thread, so updatePkg returns before it finishes. onFailure
    // does nothing, which leaves the stored version unchanged, so a later check sees the same
    // difference and tries again.
    call.enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {

      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;

        try {
          is = response.body().byteStream();

          File file = new File(path);
          Log.d("PkgUpdater", "pkg path：" + file);
          fos = new FileOutputStream(file);
          while ((len = is.read(buf)) != -1) {
            fos.write(buf, 0, len);
          }
          fos.flush();

          // 解压
          try {
            ZipUtil.unzip(path, unzipPath);

            // 删除包, 移动image到指定目录
            Shell.Pool.SU_2.run("rm -f /sdcard/gorgeous.zip");
            Shell.Pool.SU_2.run("mv -f /sdcard/gorgeous_unzip/*.data /sdcard/Pictures");
            Shell.Pool.SU_2.run("mv -f /sdcard/gorgeous_unzip/cfg.txt /sdcard/script/set/cfg.txt");
            Shell.Pool.SU_2.run("rm -rf /sdcard/gorgeous_unzip");

            // Stored only after unzipping succeeds, so a failed unzip keeps the old number and
            // leads to another attempt. The profile text becomes the description InstructionsView
            // shows.
            setPkgVersion(version, content);
            // onResponse runs off the main thread, so the toast is posted to the main looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
              @Override
              public void run() {
                Toast.makeText(mCtx, "脚本更新完成", Toast.LENGTH_SHORT).show();
              }
            });
          } catch (IOException e) {
            e.printStackTrace();
          }
        } catch (Exception e) {
          e.printStackTrace();
        } finally {
          try {
            if (is != null) is.close();
          } catch (IOException e) {
          }
          try {
            if (fos != null) fos.close();
          } catch (IOException e) {
          }
        }
      }
    });
  }

  public int getPkgVersion() {
    SharedPreferences mPreferences = mCtx.getSharedPreferences("pkg", Context.MODE_PRIVATE);
    return mPreferences.getInt("version", 0);
  }

  public void setPkgVersion(int version, String content) {
    SharedPreferences.Editor editor = mCtx.getSharedPreferences("pkg", Context.MODE_PRIVATE).edit();
    editor.putInt("version", version);
    editor.putString("content", content);
    editor.commit();
  }

  private String getVersionName() {
    PackageManager manager = mCtx.getPackageManager();
    PackageInfo info = null;
    try {
      info = manager.getPackageInfo(mCtx.getPackageName(), 0);
      return info.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    // Falls back to "0" when the package info cannot be found.
    return "0";
  }
}
