// Part of the backend stand-in: the endpoints of one area of the app.
package backend;

class MineApi {
    static void register(BackendServer server) {
    }
}
