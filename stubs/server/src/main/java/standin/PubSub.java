// Stands in for the app server's pub/sub: a socket.io server (netty-socketio, protocol v5) over TLS on loopback.
// Clients connect with ?token=<channel token>; the stand-in emits "message" events to a user's or a room's channel.
package standin;

import com.corundumstudio.socketio.*;
import java.io.FileInputStream;
import java.util.Map;
import java.util.concurrent.*;

final class PubSub {
  static final String JAM_TYPE = "GROUP_JAM_INVITATION", LIVE_MESSAGE_TYPE = "LIVE_MESSAGE";
  final String publicUrl;
  private final SocketIOServer io;
  private final Map<String, String> channels = new ConcurrentHashMap<>(); // token -> channel
  private final ScheduledExecutorService later = Executors.newSingleThreadScheduledExecutor(r -> { Thread t = new Thread(r); t.setDaemon(true); return t; });

  PubSub(int port, String keystore, String pass, Store store, String publicUrl) throws Exception {
    this.publicUrl = publicUrl;
    Configuration c = new Configuration();
    c.setHostname("127.0.0.1"); c.setPort(port);
    c.setKeyStore(new FileInputStream(keystore)); c.setKeyStorePassword(pass); c.setKeyStoreFormat("PKCS12");
    c.setAuthorizationListener(h -> new AuthorizationResult(channels.containsKey(h.getSingleUrlParam("token"))));
    io = new SocketIOServer(c);
    io.addConnectListener(cl -> cl.joinRoom(channels.get(cl.getHandshakeData().getSingleUrlParam("token"))));
  }

  void start() { io.start(); }

  /** A token that lets its holder listen on a channel ("user:<id>" or "jam:<roomId>"). */
  String tokenFor(String channel, Store store) {
    String t = store.token();
    channels.put(t, channel);
    return t;
  }

  /**
   * Emits ("message", payload) on a channel. Sent a moment later: the Java client 2.1.0 buffers events that arrive
   * before its connect acknowledgement and then hands the event name over as the first argument.
   */
  void send(String channel, String payload) {
    later.schedule(() -> io.getRoomOperations(channel).sendEvent("message", payload), 300, TimeUnit.MILLISECONDS);
  }
}
