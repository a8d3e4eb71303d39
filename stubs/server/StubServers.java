/*
 * Stand-in (not the real service) for the two HTTP services that the app's HeFengApi calls:
 * the device-location backend (http, port 8080) and the weather/AQI service (https, port 443).
 * JDK only. Run: java stubs/server/StubServers.java <data.json> <PKCS12 key store> <password>
 * The data file is read again on every request:
 *   {"locations":{"<MAC>":{"city":..,"region":..}}, "weather":{"<cityId>":{...answer body...}}}
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServers {
    static Path data;

    public static void main(String[] args) throws Exception {
        data = Path.of(args[0]);
        char[] pw = args[2].toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[1])) {
            ks.load(in, pw);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);

        Pattern loc = Pattern.compile("/backend/app/products/devices/([^/]+)/location");
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        http.createContext("/", ex -> {
            Matcher m = loc.matcher(ex.getRequestURI().getPath());
            if (!m.matches()) {
                send(ex, 404, "");
                return;
            }
            String l = member(member(read(), "locations"), m.group(1));
            send(ex, 200, l == null ? "{\"code\":404,\"data\":null}" : "{\"code\":200,\"data\":" + l + "}");
        });
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", ex -> {
            String what = null, city = null, q = ex.getRequestURI().getRawQuery();
            for (String kv : q == null ? new String[0] : q.split("&")) {
                int i = kv.indexOf('=');
                String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
                if (k.equals("forWhat")) what = v;
                if (k.equals("city")) city = v;
            }
            String w = "/".equals(ex.getRequestURI().getPath()) && "Weather".equals(what) && city != null
                    ? member(member(read(), "weather"), city) : null;
            send(ex, w == null ? 404 : 200, w == null ? "" : w);
        });
        http.start();
        https.start();
        System.out.println("StubServers: http 127.0.0.1:8080, https 127.0.0.1:443, data " + data);
    }

    static String read() {
        try {
            return Files.readString(data, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static void send(HttpExchange ex, int code, String body) throws java.io.IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    // 最小的 JSON 读取: 在对象原文 obj 中找键 key, 返回其值的原文; 没有 (或 obj 不是对象) 返回 null
    static String member(String obj, String key) {
        if (obj == null) return null;
        int i = ws(obj, 0);
        if (i >= obj.length() || obj.charAt(i) != '{') return null;
        i = ws(obj, i + 1);
        while (i < obj.length() && obj.charAt(i) == '"') {
            int e = skip(obj, i);
            String k = unquote(obj.substring(i, e));
            int s = ws(obj, ws(obj, e) + 1); // 跳过 ':'
            e = skip(obj, s);
            if (k.equals(key)) return obj.substring(s, e);
            i = ws(obj, e);
            if (i < obj.length() && obj.charAt(i) == ',') i = ws(obj, i + 1);
        }
        return null;
    }

    static int ws(String s, int i) {
        while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        return i;
    }

    // 返回从 i 开始的一个值之后的位置
    static int skip(String s, int i) {
        char c = s.charAt(i);
        if (c == '"') {
            for (i++; s.charAt(i) != '"'; i++) if (s.charAt(i) == '\\') i++;
            return i + 1;
        }
        if (c == '{' || c == '[') {
            int depth = 0;
            do {
                c = s.charAt(i);
                if (c == '"') {
                    i = skip(s, i);
                    continue;
                }
                if (c == '{' || c == '[') depth++;
                if (c == '}' || c == ']') depth--;
                i++;
            } while (depth > 0);
            return i;
        }
        while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) i++;
        return i;
    }

    static String unquote(String q) {
        StringBuilder b = new StringBuilder();
        for (int i = 1; i < q.length() - 1; i++) {
            char c = q.charAt(i);
            if (c == '\\') {
                c = q.charAt(++i);
                int j = "bfnrt".indexOf(c);
                if (c == 'u') {
                    c = (char) Integer.parseInt(q.substring(i + 1, i + 5), 16);
                    i += 4;
                } else if (j >= 0) {
                    c = "\b\f\n\r\t".charAt(j);
                }
            }
            b.append(c);
        }
        return b.toString();
    }
}
