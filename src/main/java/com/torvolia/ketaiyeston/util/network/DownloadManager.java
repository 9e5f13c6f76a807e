/*
 * Uses one shared OkHttpClient to fetch a URL asynchronously and stream the body into a file,
 * reporting progress, success or failure to a listener; installApk then hands a saved package file
 * to the system installer.
 */
package com.torvolia.ketaiyeston.util.network;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file in the background and installs a downloaded app package.
 */
public class DownloadManager {
    private static final OkHttpClient client = new OkHttpClient();

    public interface OnDownloadListener {
        void onSuccess(File file);

        /** Percent done, 0 to 100. */
        void onProgress(int progress);

        void onFail();
    }

    /** Saves url to dirPath/fileName; the listener is called on the download thread. */
    public static void download(String url, String dirPath, String fileName, OnDownloadListener listener) {
        Request request;
        try {
            // An unparseable URL makes the builder throw, so onFail is then called at once on the
            // caller's thread rather than on the download thread.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            listener.onFail();
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, java.io.IOException e) {
                listener.onFail();
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body fails the download; the response is closed
                // first so its connection is released.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    listener.onFail();
                    return;
                }
                File dir = new File(dirPath);
                if (!dir.exists()) {
                    // Creates missing parent folders; the result is not checked, so a failure
                    // shows up later when the output stream cannot be opened.
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                // Content length is -1 when the server sends none; progress is then not reported
                // at all, only the final success.
                long total = body.contentLength();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (total > 0) {
                            // done is a long, so done * 100 cannot overflow for ordinary sizes;
                            // for example 4096 bytes of 8192 gives 50.
                            listener.onProgress((int) (done * 100 / total));
                        }
                    }
                    // onSuccess is called only after every byte has been written and flushed.
                    out.flush();
                    listener.onSuccess(file);
                } catch (Exception e) {
                    // Any read or write error, including one thrown from a listener call inside
                    // the loop, ends in onFail.
                    listener.onFail();
                } finally {
                    // Runs on every path through the body, so the response is always closed.
                    response.close();
                }
            }
        });
    }

    /** Asks the system to install the package file. */
    public static void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A file URI pointing at the package, typed so the system routes it to the installer.
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
