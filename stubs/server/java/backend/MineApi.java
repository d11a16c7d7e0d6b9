// Part of the backend stand-in: the mine tab (wallet, orders, my boxes and draws, money logs,
// addresses, settings), computed from the user's state in the store.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Set;

class MineApi {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Set<String> REMOTE = Set.of("新疆维吾尔自治区", "西藏自治区", "青海省", "内蒙古自治区", "海南省");

    private static BackendServer server;

    static void register(BackendServer server) {
        MineApi.server = server;
        server.route("/api/getBalance", call -> balance(call.user()));
        server.route("/api/getMineDate", call -> {
            Store s = server.store;
            int uid = uid(call);
            JSONObject data = new JSONObject();
            data.put("redZhongCount", count(grabs(s), uid, "2"));
            data.put("waitRedCount", count(grabs(s), uid, "0"));
            data.put("boxFreeZhongCount", count(boxLogs(s), uid, "2"));
            data.put("waitBoxCount", count(boxLogs(s), uid, "1"));
            data.put("waitPay", count(array(s.mine, "orders"), uid, "0"));
            data.put("waitDeliver", count(array(s.mine, "orders"), uid, "1"));
            data.put("waitReceipt", count(array(s.mine, "orders"), uid, "2"));
            return data;
        });
        server.route("/api/BindWechat", call -> {
            JSONObject user = call.user();
            user.put("withdrawWechat", "wx-" + CommonApi.required(call, "code"));
            user.put("isBindWx", 1);
            return balance(user);
        });
        server.route("/api/withdraw", call -> {
            JSONObject user = call.user();
            int money = call.intParam("money");
            double before = user.getDoubleValue("balance");
            if (user.getIntValue("isBindWx") != 1) throw refuse("请先绑定提现帐户才能提现");
            if (money < 1 || money > 200) throw refuse("每次可提现1到200元");
            if (money > Math.floor(before)) throw refuse("提现金额不能超过可提现余额");
            user.put("balance", cents(before - money));
            JSONObject log = row(server.store, user);
            log.put("money", String.valueOf(money));
            log.put("withdrawType", call.intParam("withdrawType"));
            log.put("status", 0);
            log.put("statusName", "审核中");
            array(server.store.mine, "withdrawLogs").add(0, log);
            JSONObject bill = row(server.store, user);
            bill.put("billName", "提现");
            bill.put("bill_type_id", 3);
            bill.put("on_day", bill.getString("created_at").substring(0, 10));
            bill.put("money", String.valueOf(money));
            bill.put("pre_balance", String.valueOf(before));
            bill.put("balance", String.valueOf(user.getDoubleValue("balance")));
            bill.put("isIn", 0);
            array(server.store.mine, "billLogs").add(0, bill);
            return balance(user);
        });
        server.route("/api/OrderGetOrderList", call -> page(array(server.store.mine, "orders"), call));
        server.route("/api/getBuyedBoxList", call -> page(boxLogs(server.store), call));
        server.route("/api/RedGetAllGrabedList", call -> page(grabs(server.store), call));
        server.route("/api/getBillLogList", call -> page(array(server.store.mine, "billLogs"), call));
        server.route("/api/getWaitMoneyLogList", call -> page(array(server.store.mine, "waitMoneyLogs"), call));
        server.route("/api/getWithdrawLogList", call -> page(array(server.store.mine, "withdrawLogs"), call));
        server.route("/api/OrderChangeExpress", call -> {
            JSONObject order = own(array(server.store.mine, "orders"), call, "orderId");
            if (!order.getString("status").equals("0")) throw refuse("订单已支付运费,不能修改收货地址");
            JSONObject address = own(array(server.store.mine, "addresses"), call, "addressId");
            for (String key : new String[]{"realName", "mobile", "province", "city", "district", "address"}) {
                order.put(key, address.getString(key));
            }
            order.put("expressMoney", REMOTE.contains(address.getString("province")) ? 15.0 : 8.0);
            order.put("payedMoney", order.getDoubleValue("expressMoney"));
            return order;
        });
        server.route("/api/OrderExpressOk", call -> {
            JSONObject order = own(array(server.store.mine, "orders"), call, "orderId");
            if (!order.getString("status").equals("2")) throw refuse("订单未发货,不能确认收货");
            order.put("status", "3");
            return order;
        });
        server.route("/api/OrderApplyBackMoney", call -> {
            JSONObject order = own(array(server.store.mine, "orders"), call, "orderId");
            int discount = call.user().getIntValue("canBackMoneyDiscount");
            if (!order.getString("status").equals("0") || !order.getString("orderType").equals("1")
                    || order.getDoubleValue("payedMoneyHaving") <= 0 || discount <= 0) throw refuse("该订单不能申请退款");
            order.put("status", "4");
            order.put("backDiscount", discount);
            order.put("backMoney", cents(order.getDoubleValue("payedMoneyHaving") * discount / 100));
            return order;
        });
        server.route("/api/UserGetAddressList", call -> mine(array(server.store.mine, "addresses"), uid(call), "-1"));
        server.route("/api/UserDelAddress", call -> {
            JSONObject address = own(array(server.store.mine, "addresses"), call, "addressId");
            array(server.store.mine, "addresses").remove(address);
            return "ok";
        });
        server.route("/api/AddOrUpdateAddress", call -> {
            JSONArray addresses = array(server.store.mine, "addresses");
            JSONObject address = call.param("id").equals("0") ? row(server.store, call.user()) : own(addresses, call, "id");
            for (String key : new String[]{"realName", "mobile", "province", "city", "district", "address"}) {
                address.put(key, CommonApi.required(call, key));
            }
            if (call.param("isDefault").equals("1")) mine(addresses, uid(call), "-1").forEach(a -> ((JSONObject) a).put("isDefault", "0"));
            address.put("isDefault", call.param("isDefault").equals("1") ? "1" : "0");
            address.put("id", address.getString("id")); // an address id is text in the app
            address.put("updated_at", now());
            if (!addresses.contains(address)) addresses.add(0, address);
            return address;
        });
        server.route("/api/setWhoInviteMe", call -> {
            JSONObject user = call.user();
            JSONObject inviter = null;
            for (Object u : server.store.users) {
                if (call.param("inviteCode").trim().equalsIgnoreCase(((JSONObject) u).getString("invite_code"))) inviter = (JSONObject) u;
            }
            if (user.getIntValue("inviteUserId") > 0) throw refuse("您已经填过邀请码了,无法再次填写");
            if (inviter == null) throw refuse("邀请码不存在");
            if (inviter == user) throw refuse("不能填写自己的邀请码");
            if (LocalDateTime.parse(user.getString("created_at"), TIME).plusDays(1).isBefore(LocalDateTime.now())) {
                throw refuse("您注册时间已经超过24小时,无法填写邀请码");
            }
            user.put("inviteUserId", inviter.getIntValue("id"));
            return "ok";
        });
        server.route("/api/changeNotify", call -> call.user().fluentPut("isCanNofify", call.intParam("isCanNofify") == 1 ? 1 : 0));
        server.route("/api/changeTuijian", call -> call.user().fluentPut("isCanTuijian", call.intParam("isCanTuijian") == 1 ? 1 : 0));
        server.route("/api/UserFeedBack", call -> {
            JSONObject feedback = row(server.store, call.user());
            feedback.put("content", CommonApi.required(call, "content"));
            feedback.put("realName", call.param("realName"));
            feedback.put("mobile", call.param("mobile"));
            array(server.store.mine, "feedbacks").add(feedback);
            return "ok";
        });
        server.route("/api/DestroyAccount", call -> {
            JSONObject user = call.user();
            array(server.store.mine, "addresses").removeAll(mine(array(server.store.mine, "addresses"), uid(call), "-1"));
            for (String key : new String[]{"apiAuth", "username", "avator", "mobile", "deviceToken", "wechat", "withdrawWechat"}) {
                user.remove(key);
            }
            user.put("is_lock", 1);
            return "ok";
        });
    }

    static JSONObject balance(JSONObject user) {
        JSONObject data = new JSONObject();
        data.put("money_account", user.getDoubleValue("balance"));
        data.put("withdraw", user.getDoubleValue("balance"));
        data.put("money_lock", user.getDoubleValue("lockMoney"));
        data.put("money_wait", user.getDoubleValue("waitMoney"));
        data.put("bindWx", user.getIntValue("isBindWx"));
        return data;
    }

    /** The area's array under key, made when absent. */
    static JSONArray array(JSONObject area, String key) {
        if (!(area.get(key) instanceof JSONArray)) area.put(key, new JSONArray());
        return area.getJSONArray(key);
    }

    /** Box logs live in store.box "logs" (the box area's); the seeded ones of mine.json join them once. */
    static JSONArray boxLogs(Store s) {
        JSONArray logs = array(s.box, "logs");
        if (s.mine.get("boxLogs") != null) logs.addAll((JSONArray) s.mine.remove("boxLogs"));
        return logs;
    }

    /** Red-packet grabs live in store.chat "grabs" (the chat area's); the seeded ones of mine.json join them once. */
    static JSONArray grabs(Store s) {
        JSONArray grabs = array(s.chat, "grabs");
        if (s.mine.get("grabs") != null) grabs.addAll((JSONArray) s.mine.remove("grabs"));
        return grabs;
    }

    /** The user's rows with the given status ("-1" for all), a won row's order as it stands now. */
    static JSONArray mine(JSONArray rows, int uid, String status) {
        JSONArray out = new JSONArray();
        for (Object o : rows) {
            JSONObject row = (JSONObject) o;
            if (row.getIntValue("userId") != uid || !(status.equals("-1") || status.equals(row.getString("status")))) continue;
            Object orderId = row.containsKey("orderId") ? row.get("orderId") : row.getJSONObject("order") == null ? null : row.getJSONObject("order").get("id");
            for (Object order : orderId == null ? List.of() : array(server.store.mine, "orders")) {
                if (String.valueOf(orderId).equals(((JSONObject) order).getString("id"))) row.put("order", order);
            }
            out.add(row);
        }
        return out;
    }

    static JSONObject page(JSONArray rows, BackendServer.Call call) {
        return new JSONObject().fluentPut("list", Store.page(mine(rows, uid(call), call.param("status").isEmpty() ? "-1" : call.param("status")), call.intParam("page"), 10));
    }

    static int count(JSONArray rows, int uid, String status) {
        return mine(rows, uid, status).size();
    }

    /** The user's row whose id the parameter names; another's or none is not found. */
    static JSONObject own(JSONArray rows, BackendServer.Call call, String param) {
        for (Object row : mine(rows, uid(call), "-1")) {
            if (((JSONObject) row).getString("id").equals(call.param(param))) return (JSONObject) row;
        }
        throw new BackendServer.ApiError(404, "记录不存在");
    }

    /** A new row of the user's: id, userId and created_at. */
    static JSONObject row(Store s, JSONObject user) {
        JSONObject row = new JSONObject();
        row.put("id", s.nextId());
        row.put("userId", user.getIntValue("id"));
        row.put("created_at", now());
        return row;
    }

    static int uid(BackendServer.Call call) {
        return call.user().getIntValue("id");
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static double cents(double yuan) {
        return Math.round(yuan * 100) / 100.0;
    }

    static BackendServer.ApiError refuse(String message) {
        return new BackendServer.ApiError(422, message);
    }
}
