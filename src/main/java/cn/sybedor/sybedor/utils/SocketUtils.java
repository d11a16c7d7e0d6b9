/*
 * Keeps one app-wide WebSocket client. IniSocket builds the URL from the site config's socket
 * address and the logged-in user's token, then connects; send wraps outgoing data in a type/data
 * frame; each incoming text frame is parsed and posted to EventBus as a typed object. Every
 * reconnect replaces the client, closing the old one first. Frames of an unknown type are dropped,
 * and a frame that fails to parse is logged by the client instead of being thrown.
 */
package cn.sybedor.sybedor.utils;

import android.util.Log;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.http.HttpUtil;
import cn.sybedor.sybedor.http.bean.EventBean;
import cn.sybedor.sybedor.module.hongbao.bean.BackMsg;
import cn.sybedor.sybedor.module.hongbao.bean.Message;
import cn.sybedor.sybedor.module.hongbao.bean.MsgType;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.net.URI;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

/**
 * The chat room's real-time link: a WebSocket to siteConfig.getWebsocket() carrying the user's
 * token. Frames both ways are JSON {"type": ..., "data": ...}. Pushed frames become EventBus
 * events: "message" → Message, "msgType" → MsgType, "backMsg" → BackMsg,
 * "countdown" → EventBean("countdown", seconds).
 */
public class SocketUtils {

    private static SocketUtils instance;

    /**
     * Null until the first IniSocket, then replaced on every call.
     */
    public Client socket;

    /**
     * synchronized so two threads calling at once cannot create two instances.
     */
    public static synchronized SocketUtils getInstance() {
        if (instance == null) {
            instance = new SocketUtils();
        }
        return instance;
    }

    /** Opens a new connection, closing the previous one. */
    public void IniSocket() {
        if (socket != null) {
            // Without this, the replaced client would stay open with no reference left to close
            // it.
            socket.disconnect();
        }
        String token = Application.sInstance.userInfoBean.getApiAuth();
        // A missing token still connects, with an empty token parameter, e.g. "<address>?token=".
        String url = Application.sInstance.siteConfig.getWebsocket() + "?token=" + (token == null ? "" : token);
        socket = new Client(URI.create(url));
        // connect() returns at once and the handshake finishes on the client's own thread, so a
        // send() straight after may find the link not yet open and drop the frame.
        socket.connect();
    }

    public void reConnect() {
        IniSocket();
    }

    /** Sends one frame; nothing is sent while the link is down. */
    public void send(String type, JSONObject data) {
        // Frames are dropped, not queued, while the link is closed or still connecting.
        if (socket == null || !socket.isOpen()) {
            return;
        }
        JSONObject frame = new JSONObject();
        frame.put("type", type);
        frame.put("data", data);
        socket.send(frame.toJSONString());
    }

    /**
     * Runs on the socket's thread, so EventBus subscribers receive these events there unless their
     * subscription asks for another thread mode.
     */
    private static void onFrame(String text) {
        JSONObject frame = JSON.parseObject(text);
        // data is read as text whether it holds an object or a bare value; "countdown" passes its
        // seconds on as that text.
        String data = frame.getString("data");
        // A frame with no "type" makes this switch throw NullPointerException, which onMessage
        // catches and logs.
        switch (frame.getString("type")) {
            case "message":
                EventBus.getDefault().post(HttpUtil.jsonStrToBean(data, Message.class));
                break;
            case "msgType":
                EventBus.getDefault().post(HttpUtil.jsonStrToBean(data, MsgType.class));
                break;
            case "backMsg":
                EventBus.getDefault().post(HttpUtil.jsonStrToBean(data, BackMsg.class));
                break;
            case "countdown":
                EventBus.getDefault().post(new EventBean("countdown", data));
                break;
        }
    }

    public static class Client extends WebSocketClient {

        Client(URI uri) {
            super(uri);
        }

        public void disconnect() {
            close();
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
            // Any parse or dispatch error is logged together with the raw frame.
            try {
                onFrame(message);
            } catch (Exception e) {
                Log.e("SocketUtils", "bad frame: " + message, e);
            }
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
            // Errors are only logged and no reconnect starts here, so a dropped link stays down
            // until IniSocket or reConnect is called.
            Log.e("SocketUtils", "socket error", ex);
        }
    }
}
