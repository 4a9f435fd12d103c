// Stand-in for the maker's HTTP library (not served by any registry), written from its callers:
// one request to getBaseUrl() + getUrl(). GET sends the parameters in the query; POST sends them
// as a form, as multipart when a File was put, or in the query beside the JSON body given to
// putRaw. A null value is left out. Requests go out one at a time, in order. The answer goes
// through unwrap() and parseOutput() before onSuccess, on the main thread; any failure reaches
// onFail. onStart comes first, onFinish last.
package top.onehundred.ppapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class PPAPI {
    /** Requests go out one at a time, so answers arrive in the order they were asked for. */
    private static final Executor NETWORK = Executors.newSingleThreadExecutor();

    protected Context context;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();
    private String raw;

    public PPAPI(Context context) {
        this.context = context;
    }

    public abstract String getUrl();

    /** The address that getUrl() is relative to. */
    protected abstract String getBaseUrl();

    /** Turns the body of a good answer into the string handed on; throws to fail with its message. */
    protected String unwrap(String body) throws Exception {
        return body;
    }

    protected void putInputs() throws Exception {
    }

    protected abstract void parseOutput(String output) throws Exception;

    protected void putParam(String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
    }

    protected void putParam(String key, File file) {
        if (file != null) {
            files.put(key, file);
        }
    }

    protected void putRaw(String rawBody) {
        raw = rawBody;
    }

    public void doGet(PPAPIListener listener) {
        request("GET", listener);
    }

    public void doPost(PPAPIListener listener) {
        request("POST", listener);
    }

    private void request(final String method, final PPAPIListener listener) {
        params.clear();
        files.clear();
        raw = null;
        listener.onStart();
        try {
            putInputs();
        } catch (Exception e) {
            fail(listener, -1, String.valueOf(e.getMessage()));
            return;
        }
        NETWORK.execute(new Runnable() {
            @Override
            public void run() {
                final String handed;
                try {
                    handed = unwrap(send(method));
                } catch (ApiException e) {
                    fail(listener, e.code, e.getMessage());
                    return;
                } catch (Exception e) {
                    fail(listener, -1, "网络错误: " + e.getMessage());
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            parseOutput(handed);
                        } catch (Exception e) {
                            listener.onFail(-1, "数据错误: " + e.getMessage());
                            listener.onFinish();
                            return;
                        }
                        listener.onSuccess(handed);
                        listener.onFinish();
                    }
                });
            }
        });
    }

    private void fail(final PPAPIListener listener, final int code, final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFail(code, message);
                listener.onFinish();
            }
        });
    }

    private String send(String method) throws Exception {
        String base = getBaseUrl();
        String path = getUrl();
        String url = base.endsWith("/") && path.startsWith("/") ? base + path.substring(1)
                : base.endsWith("/") || path.startsWith("/") ? base + path : base + "/" + path;
        boolean inQuery = method.equals("GET") || raw != null;
        if (inQuery && !params.isEmpty()) {
            url += (url.contains("?") ? "&" : "?") + form(params);
        }
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        c.setConnectTimeout(15000);
        c.setReadTimeout(30000);
        if (method.equals("POST")) {
            c.setDoOutput(true);
            byte[] body;
            if (raw != null) {
                c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                body = raw.getBytes("UTF-8");
            } else if (!files.isEmpty()) {
                String boundary = UUID.randomUUID().toString();
                c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                body = multipart(boundary);
            } else {
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
                body = form(params).getBytes("UTF-8");
            }
            OutputStream out = c.getOutputStream();
            out.write(body);
            out.close();
        }
        int status = c.getResponseCode();
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        String text = in == null ? "" : new String(read(in), "UTF-8");
        c.disconnect();
        if (status >= 400) {
            throw new ApiException(status, text.isEmpty() ? "HTTP " + status : text);
        }
        return text;
    }

    private static String form(Map<String, String> map) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : map.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    private byte[] multipart(String boundary) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<String, String> e : params.entrySet()) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                    + "\"\r\n\r\n" + e.getValue() + "\r\n").getBytes("UTF-8"));
        }
        for (Map.Entry<String, File> e : files.entrySet()) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                    + "\"; filename=\"" + e.getValue().getName()
                    + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
            out.write(read(new FileInputStream(e.getValue())));
            out.write("\r\n".getBytes("UTF-8"));
        }
        out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        return out.toByteArray();
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    /** A failure with the server's code and message. */
    public static class ApiException extends Exception {
        public final int code;

        public ApiException(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
