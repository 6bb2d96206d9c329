/*
 * Posts a LINE Notify message, sent as a form field with a Bearer token, on a background thread.
 * It then writes a one-line result into the given TextView on the main thread.
 */
package com.raldabex.ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a LINE notification with the user's token; the service's answer, or the failure, is shown
 * in the given TextView.
 */
public class LineNotify {

    public static void notify(final String message, final String token, final TextView result) {
        // execute blocks until the reply arrives, so the request runs on its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Request request = new Request.Builder()
                        .url(ConstValues.lineNotifyUrl())
                        .header("Authorization", "Bearer " + token)
                        .post(new FormBody.Builder().add("message", message).build())
                        .build();
                String text;
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    // Any HTTP status, including 401 for a bad token, arrives here as the status
                    // code followed by the body. Only an I/O failure takes the catch path, which
                    // shows the exception text instead.
                    text = response.code() + " " + response.body().string();
                } catch (IOException e) {
                    text = e.toString();
                }
                final String outcome = text;
                // A TextView may only be changed on the main thread, so the outcome is posted to
                // the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        result.setText(outcome);
                    }
                });
            }
        }).start();
    }
}
