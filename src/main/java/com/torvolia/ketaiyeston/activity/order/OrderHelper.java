package com.torvolia.ketaiyeston.activity.order;

import android.app.Activity;
import android.text.TextUtils;

import com.torvolia.ketaiyeston.model.bean.OrderDetail;
import com.torvolia.ketaiyeston.model.bean.OrderItem;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.widget.CutOrderDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Compares a submitted order with the order the server kept, and goes on to payment.
 */
public class OrderHelper {

    /**
     * The server's items whose granted quantity (vfyQty) is below what the local order asked for,
     * each with reqQty set to the asked quantity; a product the server dropped comes back with
     * vfyQty 0. An empty list means the order was not cut.
     */
    public static List<OrderItem> compareOrder(OrderDetail local, OrderDetail server) {
        List<OrderItem> cut = new ArrayList<>();
        if (local == null || local.getItems() == null) {
            return cut;
        }
        for (OrderItem asked : local.getItems()) {
            if (TextUtils.isEmpty(asked.getProductCode())) {
                continue;
            }
            OrderItem kept = null;
            if (server != null && server.getItems() != null) {
                for (OrderItem item : server.getItems()) {
                    if (asked.getProductCode().equals(item.getProductCode())) {
                        kept = item;
                        break;
                    }
                }
            }
            if (kept == null) {
                kept = new OrderItem();
                kept.setProductCode(asked.getProductCode());
                kept.setProductName(asked.getProductName());
                kept.setPrice(asked.getPrice());
                kept.setUnit(asked.getUnit());
                kept.setVfyQty(0);
            }
            if (kept.getVfyQty() < asked.getOrdQty()) {
                kept.setReqQty(asked.getOrdQty());
                cut.add(kept);
            }
        }
        return cut;
    }

    /**
     * Keeps the server's order and opens its payment; when the server cut the order, the user sees
     * the cut first and goes on by confirming.
     */
    public static void cutOrder(Activity activity, OrderDetail local, OrderDetail server) {
        AppManager.putOrderDetailInfo(server);
        List<OrderItem> cut = compareOrder(local, server);
        if (cut.isEmpty()) {
            IntentUtils.gotoPayConfirmActivity(activity, server);
            activity.finish();
            return;
        }
        OrderDetail cutOrder = new OrderDetail();
        cutOrder.setItems(cut);
        cutOrder.setOrdAmtSum(server.getOrdAmtSum());
        cutOrder.setOrdQtySum(server.getOrdQtySum());
        cutOrder.setOrderOldReqSum(local.getOrdQtySum());
        CutOrderDialog dialog = new CutOrderDialog(activity, cutOrder);
        dialog.show();
        dialog.setListener(() -> {
            IntentUtils.gotoPayConfirmActivity(activity, server);
            activity.finish();
        });
    }
}
