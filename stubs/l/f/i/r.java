// Stand-in for the HTTP request builder's request: a GET with query parameters, whose JSON answer
// is parsed with Gson off the main thread.
package l.f.i;

import com.google.gson.Gson;
import com.rxjava.rxlife.h_2;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class r {
    private final StringBuilder url;
    private char separator = '?';
    private Class<?> type;

    r(String url) {
        this.url = new StringBuilder(url);
    }

    public r q(String key, Object value) {
        url.append(separator).append(URLEncoder.encode(key, StandardCharsets.UTF_8))
                .append('=').append(URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8));
        separator = '&';
        return this;
    }

    public r b(Class<?> type) {
        this.type = type;
        return this;
    }

    public Object g(h_2 scope) {
        return new com.rxjava.rxlife.f_2<>(this, scope);
    }

    /** Blocking: sends the request and parses the answer. */
    public Object execute() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, type);
            }
        } finally {
            connection.disconnect();
        }
    }
}
