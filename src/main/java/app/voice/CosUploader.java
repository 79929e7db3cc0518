/*
 * A single shared instance runs each upload as one RxJava chain: the sign request, then a blocking
 * OkHttp PUT inside map, then delivery of the public address. The listener is one shared field
 * that is read only when the chain finishes. So a listener set after upload2 but before the result
 * arrives is the one told, and two uploads in flight report to the same listener.
 */
package app.voice;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.utils.RxUtils;

/**
 * 文件上传: asks the backend for an upload address (/base/comm/upload), PUTs the file there and
 * hands the file's public address to the listener set after upload2, on the main thread.
 */
public class CosUploader {
    private static final CosUploader INSTANCE = new CosUploader();
    /**
     * One client serves every upload, so connections are pooled across calls.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private UploadCallback listener;

    public static CosUploader getInstance() {
        return INSTANCE;
    }

    public void setListener(UploadCallback listener) {
        this.listener = listener;
    }

    public void upload2(String filePath) {
        HttpWrapper.getUploadSign()
                .map(sign -> {
                    Request request = new Request.Builder().url(sign.getUploadUrl())
                            .put(RequestBody.create(MediaType.parse("application/octet-stream"), new File(filePath)))
                            .build();
                    // The call blocks inside map, and try-with-resources closes the response on
                    // every path.
                    try (Response response = CLIENT.newCall(request).execute()) {
                        if (!response.isSuccessful()) {
                            // A non-2xx status becomes an error, so it reaches the failure branch
                            // just like a network failure.
                            throw new IOException("upload failed: HTTP " + response.code());
                        }
                    }
                    return sign.getUrl();
                })
                .compose(RxUtils.schedulersTransformer())
                .subscribe(url -> {
                    if (listener != null) {
                        listener.onSuccess(url);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    if (listener != null) {
                        listener.onFail2();
                    }
                });
    }

    public interface UploadCallback {
        void onSuccess(String url);

        void onFail2();
    }
}
