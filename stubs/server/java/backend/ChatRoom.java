// Part of the backend stand-in: the chat's WebSocket room.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;

/**
 * The room knows each connection's user by its ?token= (none: a guest who only reads). On connect it
 * pushes the user's speaking rule and the room's messages, oldest first. Frames both ways are
 * {"type", "data"}. A send is broadcast to everyone under the sender's numeric id when the room rule
 * (chat "rule": -1 all muted, 0 free, n red packets grabbed) and the mute list allow it; rule
 * changes, mutes and retractions are for super users (user_type -1) only.
 */
class ChatRoom extends WebSocketServer {
    final BackendServer server;
    final CountDownLatch started = new CountDownLatch(1);

    ChatRoom(BackendServer server) {
        super(new InetSocketAddress("127.0.0.1", 0));
        this.server = server;
        setReuseAddr(true);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String query = handshake.getResourceDescriptor();
        String token = query.contains("token=") ? query.substring(query.indexOf("token=") + 6) : "";
        synchronized (server.store) {
            conn.setAttachment(token.isEmpty() ? null : server.store.userByToken(token));
            send(conn, "msgType", hint(conn.getAttachment()));
            for (Object m : server.store.chat.getJSONArray("messages")) send(conn, "message", m);
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JSONObject frame = JSON.parseObject(message), data = frame.getJSONObject("data");
        JSONObject user = conn.getAttachment();
        synchronized (server.store) {
            JSONObject chat = server.store.chat;
            boolean superUser = user != null && user.getIntValue("user_type") == -1;
            switch (frame.getString("type")) {
                case "sendMsg":
                    String refusal = refusal(user, data.getString("text"));
                    if (refusal != null) {
                        send(conn, "message", tip(refusal));
                        return;
                    }
                    JSONObject m = new JSONObject();
                    m.put("id", data.getString("id"));
                    m.put("text", data.getString("text"));
                    m.put("createdAt", System.currentTimeMillis());
                    m.put("user", new JSONObject().fluentPut("id", user.getString("id"))
                            .fluentPut("name", user.getString("username")).fluentPut("avatar", user.getString("avator")));
                    post(m);
                    break;
                case "backMsg":
                    if (!superUser) return;
                    chat.getJSONArray("messages").removeIf(o -> ((JSONObject) o).getString("id").equals(data.getString("messageId")));
                    all("backMsg", data);
                    break;
                case "shutUpUser":
                    if (!superUser) return;
                    chat.getJSONArray("muted").add(data.getIntValue("userId"));
                    post(tip("用户" + data.getString("userName") + "被管理员禁言"));
                    for (WebSocket c : getConnections()) send(c, "msgType", hint(c.getAttachment()));
                    break;
                case "changeUserMsgType":
                    if (!superUser) return;
                    chat.put("rule", data.getIntValue("type"));
                    for (WebSocket c : getConnections()) send(c, "msgType", hint(c.getAttachment()));
                    break;
            }
        }
    }

    /** The user's speaking rule as the send box shows it. */
    private JSONObject hint(JSONObject user) {
        int rule = server.store.chat.getIntValue("rule");
        String hint = user != null && muted(user) ? "您已被管理员禁言"
                : rule == -1 ? "全员禁言中" : rule > 0 ? "抢" + rule + "个红包后可发言" : "请输入要发送的消息";
        return new JSONObject().fluentPut("hint", hint);
    }

    /** Why the user may not send this text, or null when they may. */
    private String refusal(JSONObject user, String text) {
        if (user == null) return "请先登录后再发言";
        if (text == null || text.trim().isEmpty()) return "不能发送空消息";
        if (user.getIntValue("user_type") == -1) return null;
        if (muted(user)) return "您已被管理员禁言";
        int rule = server.store.chat.getIntValue("rule");
        if (rule == -1) return "全员禁言中,暂时不能发言";
        long grabbed = MineApi.grabs(server.store).stream().filter(g -> ((JSONObject) g).getIntValue("userId") == user.getIntValue("id")).count();
        return grabbed < rule ? "抢" + rule + "个红包后才可发言" : null;
    }

    private boolean muted(JSONObject user) {
        return server.store.chat.getJSONArray("muted").contains(user.getIntValue("id"));
    }

    private JSONObject tip(String text) {
        return JSON.parseObject("{\"text\":\"\",\"user\":{\"id\":\"1\",\"name\":\"福利小助手\",\"avatar\":\"\"}}")
                .fluentPut("id", String.valueOf(server.store.nextId())).fluentPut("tip", new JSONObject().fluentPut("tip", text));
    }

    /** A new room message: kept and pushed to everyone. */
    void post(JSONObject message) {
        server.store.chat.getJSONArray("messages").add(message);
        all("message", message);
    }

    /** The countdown to the next red packet, pushed to the user's own connections. */
    void countdown(JSONObject user, int seconds) {
        for (WebSocket c : getConnections()) {
            if (c.getAttachment() == user) send(c, "countdown", seconds);
        }
    }

    private void all(String type, Object data) {
        for (WebSocket c : getConnections()) send(c, type, data);
    }

    /** One frame; the seed's relative image paths point at the stand-in. */
    private void send(WebSocket conn, String type, Object data) {
        String frame = JSON.toJSONString(new JSONObject().fluentPut("type", type).fluentPut("data", data));
        if (conn.isOpen()) conn.send(frame.replace("\"img/", "\"" + server.baseUrl() + "img/"));
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
