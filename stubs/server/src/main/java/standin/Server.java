// Stands in for the app's server (api./www. hosts): HTTPS on loopback (netty: it takes the app's "//api/..." request
// paths, which the JDK's HttpServer refuses), request plumbing and routing; starts the pub/sub side.
// Usage: Server <httpsPort> <pubsubPort> <keystore.p12> <storepass> <topLevelDomain>
package standin;

import com.google.gson.*;
import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.Unpooled;
import io.netty.channel.*;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.http.*;
import io.netty.handler.ssl.SslHandler;
import io.netty.util.concurrent.DefaultEventExecutorGroup;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.*;
import java.util.regex.*;
import javax.net.ssl.*;

public final class Server {
  static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

  /** An answer with a status other than 200, or with headers or a body that is not JSON. */
  static final class Reply extends RuntimeException {
    final int status; final Object body; final String type; final Map<String, String> headers = new LinkedHashMap<>();
    Reply(int status, Object body) { this(status, body, null); }
    Reply(int status, Object body, String type) { super(null, null, false, false); this.status = status; this.body = body; this.type = type; }
    Reply header(String k, String v) { headers.put(k, v); return this; }
  }

  /** One request: query parameters (repeated ones kept), body, and the signed-in user if any. */
  static final class Req {
    final String method, path; final Map<String, List<String>> query = new LinkedHashMap<>(); final HttpHeaders headers;
    final String body; Store.Acct user; Matcher m; String token;
    Req(FullHttpRequest x) {
      method = x.method().name(); headers = x.headers();
      QueryStringDecoder uri = new QueryStringDecoder(x.uri());
      path = uri.path().replaceAll("^/+", "");
      parse(uri.rawQuery());
      body = x.content().toString(StandardCharsets.UTF_8);
      String ct = headers.get("Content-Type");
      if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) parse(body);
    }
    private void parse(String raw) {
      if (raw == null || raw.isEmpty()) return;
      for (String kv : raw.split("&")) {
        int i = kv.indexOf('=');
        String k = dec(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
        query.computeIfAbsent(k, z -> new ArrayList<>()).add(v);
      }
    }
    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
    String q(String k) { List<String> l = query.get(k); return l == null || l.isEmpty() ? null : l.get(0); }
    String q(String k, String def) { String v = q(k); return v == null || v.isEmpty() ? def : v; }
    long ql(String k, long def) { try { return Long.parseLong(q(k)); } catch (Exception e) { return def; } }
    boolean qb(String k) { return Boolean.parseBoolean(q(k)); }
    List<String> qs(String k) {
      List<String> out = new ArrayList<>();
      for (String v : query.getOrDefault(k, List.of())) for (String p : v.split(",")) if (!p.isBlank()) out.add(p.trim());
      return out;
    }
    String p(int group) { return m.group(group); }
    JsonObject json() {
      try { JsonElement e = JsonParser.parseString(body); return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }
      catch (Exception e) { throw new Reply(400, Api.err("The request body is not JSON.")); }
    }
    Store.Acct need() { if (user == null) throw new Reply(401, Api.err("Sign in first.")); return user; }
  }

  interface Handler { Object handle(Req r) throws Exception; }
  record Route(String method, Pattern path, boolean open, Handler h) {}
  static final List<Route> ROUTES = new ArrayList<>();

  /** Registers a route; "open" ones need no sign-in. Path is a regex over the path without its leading slash. */
  static void on(String method, String path, boolean open, Handler h) { ROUTES.add(new Route(method, Pattern.compile(path), open, h)); }

  public static void main(String[] a) throws Exception {
    System.setProperty("java.awt.headless", "true");
    int port = Integer.parseInt(a[0]), pubsubPort = Integer.parseInt(a[1]);
    String tld = a[4];
    KeyStore ks = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(a[2])) { ks.load(in, a[3].toCharArray()); }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(ks, a[3].toCharArray());
    SSLContext ssl = SSLContext.getInstance("TLS");
    ssl.init(kmf.getKeyManagers(), null, null);

    Store store = new Store();
    PubSub pubsub = new PubSub(pubsubPort, a[2], a[3], store, "https://api." + tld + ".example:" + pubsubPort);
    new Api(store, pubsub, tld, port).register();
    pubsub.start();

    DefaultEventExecutorGroup work = new DefaultEventExecutorGroup(32);
    new ServerBootstrap().group(new NioEventLoopGroup()).channel(NioServerSocketChannel.class).childHandler(new ChannelInitializer<SocketChannel>() {
      @Override protected void initChannel(SocketChannel ch) {
        SSLEngine tls = ssl.createSSLEngine();
        tls.setUseClientMode(false);
        ch.pipeline().addLast(new SslHandler(tls), new HttpServerCodec(), new HttpObjectAggregator(16 << 20));
        ch.pipeline().addLast(work, new SimpleChannelInboundHandler<FullHttpRequest>() {
          @Override protected void channelRead0(ChannelHandlerContext c, FullHttpRequest x) {
            boolean keepAlive = HttpUtil.isKeepAlive(x);
            FullHttpResponse rs = serve(x, store);
            HttpUtil.setKeepAlive(rs, keepAlive);
            ChannelFuture sent = c.writeAndFlush(rs);
            if (!keepAlive) sent.addListener(ChannelFutureListener.CLOSE);
          }
        });
      }
    }).bind(InetAddress.getLoopbackAddress(), port).sync();
    System.out.println("stand-in server: https://api." + tld + ".example:" + port + "/ (and www.), pub/sub on port "
        + pubsubPort + ", bound to 127.0.0.1");
    System.out.println("PORT=" + port);
  }

  static FullHttpResponse serve(FullHttpRequest x, Store store) {
    int status = 200; byte[] out; String type = "application/json; charset=utf-8";
    Map<String, String> extra = Map.of();
    try {
      Req r = new Req(x);
      Route hit = null;
      for (Route rt : ROUTES) {
        if (!rt.method.equals(r.method) && !rt.method.equals("*")) continue;
        Matcher m = rt.path.matcher(r.path);
        if (m.matches()) { hit = rt; r.m = m; break; }
      }
      if (hit == null) throw new Reply(404, Api.err("No such endpoint: " + r.method + " /" + r.path));
      r.token = tokenOf(r.headers.get("Authorization"));
      r.user = store.userOfToken(r.token);
      if (!hit.open) r.need();
      Object body = hit.h.handle(r);
      if (body instanceof Reply rp) throw rp;
      out = bytes(body);
    } catch (Reply rep) {
      status = rep.status; out = bytes(rep.body); extra = rep.headers;
      if (rep.type != null) type = rep.type;
    } catch (Exception e) {
      e.printStackTrace();
      status = 500; out = bytes(Api.err("The stand-in failed: " + e));
    }
    if (out.length > 0 && out[0] == (byte) '<') type = "text/html; charset=utf-8";
    FullHttpResponse rs = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.valueOf(status), Unpooled.wrappedBuffer(out));
    if (!extra.containsKey("Content-Type")) rs.headers().set("Content-Type", type);
    extra.forEach((k, v) -> rs.headers().add(k, v));
    HttpUtil.setContentLength(rs, out.length);
    return rs;
  }

  private static byte[] bytes(Object body) {
    if (body == null) return new byte[0];
    if (body instanceof byte[] b) return b;
    if (body instanceof String s && s.startsWith("<")) return s.getBytes(StandardCharsets.UTF_8);
    return GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
  }

  /** The app sends Authorization: Token token="..." (see its auth-token preference format). */
  static String tokenOf(String auth) {
    if (auth == null) return null;
    Matcher m = Pattern.compile("token=\"?([^\"]+)\"?").matcher(auth);
    return m.find() ? m.group(1) : auth.trim();
  }
}
