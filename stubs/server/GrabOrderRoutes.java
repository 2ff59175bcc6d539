/*
 * Stand-in endpoints of the ui foundation's grab-order card: its answer to a chat-transfer order
 * (GrabTransferOrderNotification -> order-plunder-action with orderId and orderState "skip" | "accept").
 * Orders live in Store.transferOrders; the first user to accept an open order gets it (answer: the
 * order's uid and groupId, GrabTransferOrderEvent), later accepts are refused, a skip only records itself.
 */
package server;

import java.util.Map;

public final class GrabOrderRoutes {
    private GrabOrderRoutes() {
    }

    public static void register(StandInServer s) {
        s.route("/api/polaris/order-plunder-action", Route.Auth.USER, c -> {
            Store.User me = c.me();
            String orderId = c.require("orderId");
            String state = c.require("orderState");
            synchronized (c.store) {
                Map<String, Object> order = c.store.transferOrders.get(orderId);
                if (order == null) {
                    throw new ApiError(ApiError.NOT_FOUND, "order not found");
                }
                if ("skip".equals(state)) {
                    return Json.obj("orderId", orderId, "orderState", "skip");
                }
                if (!"accept".equals(state)) {
                    throw new ApiError(ApiError.BAD_PARAM, "unknown orderState");
                }
                Object grabber = order.get("grabber");
                if (grabber != null && !me.id.equals(grabber)) {
                    throw new ApiError(ApiError.REFUSED, "order already taken");
                }
                order.put("grabber", me.id);
                order.put("state", "accept");
                return Json.obj("uid", String.valueOf(order.getOrDefault("uid", "")),
                        "groupId", String.valueOf(order.getOrDefault("groupId", "")),
                        "createFrom", "grab_transfer_order");
            }
        });
    }
}
