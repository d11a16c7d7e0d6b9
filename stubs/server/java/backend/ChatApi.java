// Part of the backend stand-in: the endpoints of one area of the app.
package backend;

class ChatApi {
    static void register(BackendServer server) {
    }
}
