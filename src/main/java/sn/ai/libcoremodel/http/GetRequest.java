package sn.ai.libcoremodel.http;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.IOException;

/**
 * GET请求: query values change the request in place.
 */
public class GetRequest extends HttpRequest {

    GetRequest(String path) {
        super(true, path);
    }

    public GetRequest query(String name, Object value) {
        param(name, value);
        return this;
    }

    /**
     * Writes the body to savePath and hands back that path.
     */
    public HttpCall<String> saveTo(String savePath) {
        return new HttpCall<>(() -> {
            try (okhttp3.Response response = send(build())) {
                if (!FileIOUtils.writeFileFromIS(savePath, response.body().byteStream())) {
                    throw new IOException(savePath);
                }
                return savePath;
            }
        });
    }
}
