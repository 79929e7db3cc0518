/*
 * Builds OkHttp requests against Backend.url(path) and turns their answers into HttpCall values. A
 * request collects params, an optional raw JSON body and files, and build picks the encoding: a
 * query string when get is set, a multipart form when any file was added, otherwise a JSON body.
 * execute, responseAs and listAs all go through call, which puts build, fetch and read inside the
 * HttpCall supplier, so nothing is sent when these methods return. fetch uses the shared CLIENT,
 * whose interceptor adds the stored token, and read unwraps the Response envelope.
 */
package sn.ai.libcoremodel.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import sn.ai.libcoremodel.manage.SystemStateJudge;

/**
 * 网络请求构建: post/get/upload. POST params go as one JSON object, GET params as the query,
 * upload params and files as a multipart form. Every request carries the stored token in the
 * Authorization header, and every call runs on the io scheduler.
 */
public class HttpRequest {
    static final Gson GSON = new Gson();
    /**
     * The interceptor reads the token from SystemStateJudge on each request, so a login or logout
     * takes effect on the next call without rebuilding the client; an empty token sends the
     * request unchanged.
     */
    static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                String token = SystemStateJudge.getToken();
                Request request = chain.request();
                return chain.proceed(TextUtils.isEmpty(token) ? request
                        : request.newBuilder().header("Authorization", token).build());
            })
            .build();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final boolean get;
    private final String path;
    /**
     * LinkedHashMap keeps params in insertion order in the query, the JSON object and the form;
     * putting the same name again replaces the earlier value.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();
    /**
     * When set, this text replaces params as the POST body; it is ignored for GET and once any
     * file is added.
     */
    private String jsonBody;

    HttpRequest(boolean get, String path) {
        this.get = get;
        this.path = path;
    }

    public static HttpRequest post(String path) {
        return new HttpRequest(false, path);
    }

    public static GetRequest get(String path) {
        return new GetRequest(path);
    }

    /**
     * Same builder as post; the body becomes multipart only when file is called.
     */
    public static HttpRequest upload(String path) {
        return new HttpRequest(false, path);
    }

    public HttpRequest param(String name, Object value) {
        params.put(name, value);
        return this;
    }

    public HttpRequest jsonBody(String json) {
        jsonBody = json;
        return this;
    }

    public HttpRequest file(String name, File file) {
        files.put(name, file);
        return this;
    }

    public Request build() {
        if (get) {
            HttpUrl.Builder url = HttpUrl.get(Backend.url(path)).newBuilder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                url.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
            return new Request.Builder().url(url.build()).get().build();
        }
        RequestBody body;
        if (files.isEmpty()) {
            // Example: params a=1 and b="x" become {"a":1,"b":"x"}; with no params and no jsonBody
            // the body is {}.
            body = RequestBody.create(JSON, jsonBody != null ? jsonBody : GSON.toJson(params));
        } else {
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> e : params.entrySet()) {
                // Form values are sent as text through String.valueOf, so a null value becomes the
                // string null.
                form.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
            for (Map.Entry<String, File> e : files.entrySet()) {
                form.addFormDataPart(e.getKey(), e.getValue().getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), e.getValue()));
            }
            body = form.build();
        }
        return new Request.Builder().url(Backend.url(path)).post(body).build();
    }

    /**
     * The whole body as text, once its code is ok.
     */
    public HttpCall<String> execute() {
        return call(null);
    }

    /**
     * The data of the answer; Response.class gives the whole envelope.
     */
    public <T> HttpCall<T> responseAs(Class<T> type) {
        return call(type);
    }

    public <T> HttpCall<List<T>> listAs(Class<T> type) {
        return call(TypeToken.getParameterized(List.class, type).getType());
    }

    private <T> HttpCall<T> call(Type type) {
        // The lambda captures this builder, so build, fetch and read run only when the supplier is
        // invoked, and param changes made before then still count.
        return new HttpCall<>(() -> HttpRequest.<T>read(fetch(build()), type));
    }

    static okhttp3.Response send(Request request) throws IOException {
        okhttp3.Response response = CLIENT.newCall(request).execute();
        // Any non-2xx status becomes an IOException, so read only ever sees bodies of successful
        // HTTP answers.
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code());
        }
        return response;
    }

    static String fetch(Request request) throws IOException {
        try (okhttp3.Response response = send(request)) {
            return response.body().string();
        }
    }

    /**
     * A code other than ok fails with the server's message, and so does a missing data (but text).
     */
    @SuppressWarnings("unchecked")
    static <T> T read(String body, Type type) throws IOException {
        // A null type or Response.class parses just the envelope, with data left in Gson's untyped
        // form; any other type is wrapped as Response of that type so data decodes into it.
        Response<Object> response = GSON.fromJson(body, type == null || type == Response.class
                ? Response.class : TypeToken.getParameterized(Response.class, type).getType());
        if (!response.isOk()) {
            throw new IOException(response.getMessage());
        }
        if (type == null) {
            // execute passes null, so it gets the raw body text once the code check has passed.
            return (T) body;
        }
        if (type == Response.class) {
            return (T) response;
        }
        if (response.getData() == null) {
            if (type == String.class) {
                // an answer that only reports success carries no data: it still completes the call
                return (T) "";
            }
            throw new NoSuchElementException(response.getMessage());
        }
        return (T) response.getData();
    }
}
