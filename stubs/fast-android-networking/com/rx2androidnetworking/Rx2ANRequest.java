// Stands in for Fast Android Networking's Rx2ANRequest and its GET/POST builders
// (com.amitshekhar.android:rx2-android-networking), which are not served here. Written from its callers
// (fr.jalterix.wslibrary.core.webService.AppApiHelper), on OkHttp and the Gson of AndroidNetworking.
// A request is sent when its Observable is subscribed (with AndroidNetworking's client, redirected to
// the system property obbeza.backendUrl when set): a 2xx answer is parsed into the asked type, any
// other status ends the Observable with an ANError holding the status and body; an answer read as
// Void completes without an item.
package com.rx2androidnetworking;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class Rx2ANRequest {

    private final Request request;
    private final OkHttpClient client;

    private Rx2ANRequest(Request request, OkHttpClient client) {
        this.request = request;
        this.client = client;
    }

    public <T> Observable<T> getObjectObservable(final Class<T> objectClass) {
        return Observable.create(emitter -> {
            String body = execute();
            if (objectClass != Void.class) {
                // A 2xx body that Gson cannot parse ends the Observable with Gson's own exception
                // in this stub, where the library wraps it in an ANError.
                emitter.onNext(AndroidNetworking.getParserFactory().<T>fromJson(body, objectClass));
            }
            emitter.onComplete();
        });
    }

    public <T> Observable<List<T>> getObjectListObservable(final Class<T> objectClass) {
        return Observable.fromCallable(() -> AndroidNetworking.getParserFactory().<List<T>>fromJson(
                execute(), TypeToken.getParameterized(List.class, objectClass).getType()));
    }

    public Observable<String> getStringObservable() {
        return Observable.fromCallable(this::execute);
    }

    private String execute() throws ANError {
        try (Response response = AndroidNetworking.clientFor(client).newCall(request).execute()) {
            String body = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) throw new ANError(response.code(), body);
            return body;
        } catch (IOException e) {
            throw new ANError(e);
        }
    }

    @SuppressWarnings("unchecked")
    abstract static class Builder<B extends Builder<B>> {
        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, String> pathParameters = new LinkedHashMap<>();
        private final Map<String, String> queryParameters = new LinkedHashMap<>();
        OkHttpClient client;

        Builder(String url) {
            this.url = url;
        }

        public B addHeaders(String key, String value) {
            headers.put(key, value);
            return (B) this;
        }

        public B addHeaders(Object object) {
            headers.putAll(AndroidNetworking.getParserFactory().toStringMap(object));
            return (B) this;
        }

        public B addPathParameter(String key, String value) {
            pathParameters.put(key, value);
            return (B) this;
        }

        public B addQueryParameter(Object object) {
            queryParameters.putAll(AndroidNetworking.getParserFactory().toStringMap(object));
            return (B) this;
        }

        Request.Builder requestBuilder() {
            String filled = url;
            for (Map.Entry<String, String> p : pathParameters.entrySet()) {
                filled = filled.replace("{" + p.getKey() + "}", p.getValue() == null ? "" : p.getValue());
            }
            HttpUrl.Builder httpUrl = HttpUrl.get(filled).newBuilder();
            for (Map.Entry<String, String> q : queryParameters.entrySet()) {
                httpUrl.addQueryParameter(q.getKey(), q.getValue());
            }
            Request.Builder builder = new Request.Builder().url(httpUrl.build());
            for (Map.Entry<String, String> h : headers.entrySet()) {
                if (h.getValue() != null) builder.header(h.getKey(), h.getValue());
            }
            return builder;
        }
    }

    /**
     * This GET builder has no setOkHttpClient, unlike the library's, so a GET request always goes
     * out on AndroidNetworking's client.
     */
    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {
        GetRequestBuilder(String url) {
            super(url);
        }

        public Rx2ANRequest build() {
            return new Rx2ANRequest(requestBuilder().get().build(), client);
        }
    }

    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {
        private final Map<String, String> bodyParameters = new LinkedHashMap<>();
        private String jsonBody;

        PostRequestBuilder(String url) {
            super(url);
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            bodyParameters.put(key, value);
            return this;
        }

        public PostRequestBuilder addBodyParameter(Object object) {
            bodyParameters.putAll(AndroidNetworking.getParserFactory().toStringMap(object));
            return this;
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject body) {
            jsonBody = body == null ? null : body.toString();
            return this;
        }

        public PostRequestBuilder setOkHttpClient(OkHttpClient okHttpClient) {
            client = okHttpClient;
            return this;
        }

        public Rx2ANRequest build() {
            RequestBody body;
            if (jsonBody != null) {
                body = RequestBody.create(jsonBody, MediaType.get("application/json; charset=utf-8"));
            } else {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> p : bodyParameters.entrySet()) {
                    form.add(p.getKey(), p.getValue() == null ? "" : p.getValue());
                }
                body = form.build();
            }
            return new Rx2ANRequest(requestBuilder().post(body).build(), client);
        }
    }
}
