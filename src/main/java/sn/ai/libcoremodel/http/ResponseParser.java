package sn.ai.libcoremodel.http;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import okhttp3.Request;

/**
 * 同步请求: runs on the calling thread and hands back the envelope whatever its code.
 */
public class ResponseParser {

    public static <T> Response<T> parse(Request request, Class<?> wrapper, Class<T> dataClass) throws IOException {
        return HttpRequest.GSON.fromJson(HttpRequest.fetch(request),
                TypeToken.getParameterized(wrapper, dataClass).getType());
    }
}
