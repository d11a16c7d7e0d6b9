/*
 * Helpers around the backend's replies and the app update. Two parsers use fastjson to turn the
 * JSON text carried by HttpBean into one bean or a list, and treat missing text as no result. A
 * downloader streams a package file to disk and hands it to the system installer. The download
 * runs asynchronously on Application's shared client and reports failure only as HttpError events
 * on EventBus.
 */
package cn.sybedor.sybedor.http;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import cn.sybedor.sybedor.Application;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class HttpUtil {

    /**
     * Parses the JSON text of a reply into one bean; null or empty text gives null.
     */
    public static <T> T jsonStrToBean(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        // Non-empty text that is not valid JSON lets fastjson's exception reach the caller;
        // nothing is caught here.
        return JSON.parseObject(json, clazz);
    }

    /**
     * Parses a JSON array into a mutable list; null or empty text gives an empty list.
     */
    public static <T> List<T> jsonStrToBeanArray(String json, Class<T> clazz) {
        List<T> list = null;
        if (json != null && !json.isEmpty()) {
            list = JSON.parseArray(json, clazz);
        }
        // Callers can add to or iterate the result without a null check; for example, null or ""
        // gives a new empty ArrayList.
        return list == null ? new ArrayList<T>() : list;
    }

    /**
     * Downloads the installation package into the app's download folder and then opens the
     * system installer on it (through the FileProvider "<package>.fileprovider").
     */
    public static void downFile(Context context, String url) {
        // The application context is kept so that the callback, which may run after the calling
        // screen is gone, neither holds that screen nor starts an activity from it.
        Context app = context.getApplicationContext();
        Request request = new Request.Builder().url(url).build();
        Application.sInstance.getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EventBus.getDefault().post(new HttpError("下载失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    EventBus.getDefault().post(new HttpError("下载失败"));
                    return;
                }
                // The file name never changes, so each download overwrites the one before.
                File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "sybedor.apk");
                // try-with-resources closes both streams before the installer reads the file; an
                // IOException while copying leaves the method, so no install is started.
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
                Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                // NEW_TASK is needed because the start comes from an application context, and the
                // read grant lets the installer open the content URI.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                app.startActivity(intent);
            }
        });
    }
}
