/*
 * Builds two kinds of full-width pop-up lists of product types from views made in code. One has a
 * check box per type and a confirm button that passes the ticked types to OnGoodsTypeChose. The
 * other has plain rows and passes a tapped row's position to OnPositionClick. Both use column for
 * the white vertical layout and window for the PopupWindow, whose dismiss listener sets the
 * activity's window alpha back to 1. The windows are returned unshown, so the caller shows them
 * and may dim the screen first with setAlphaBack.
 */
package com.torvolia.ketaiyeston.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.greendao.dblib.bean.ProductTypeInfo;
import com.torvolia.ketaiyeston.util.listener.OnGoodsTypeChose;
import com.torvolia.ketaiyeston.util.listener.OnPositionClick;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down lists of product types: one to tick several and confirm, one to pick one.
 */
public class PopShowUtil {
    /**
     * A single shared instance; the class keeps no other state, so every caller can use it.
     */
    private static final PopShowUtil instance = new PopShowUtil();

    public static PopShowUtil getInstance() {
        return instance;
    }

    /** Dims (alpha below 1) or brightens the activity's window behind a pop-up. */
    public void setAlphaBack(Activity activity, float alpha) {
        // The attributes are changed on a copy taken from the window and only take effect once
        // they are set back on the next lines.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /** The types with boxes to tick; the confirm button hands over the ticked ones. */
    public PopupWindow showGoodsType(Activity activity, List<ProductTypeInfo> types, OnGoodsTypeChose chose) {
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        // Box i is made from types.get(i), and the confirm listener relies on the two lists
        // keeping the same order.
        List<CheckBox> boxes = new ArrayList<>();
        for (ProductTypeInfo type : types) {
            CheckBox box = new CheckBox(activity);
            box.setText(type.getProdTypeName());
            list.addView(box);
            boxes.add(box);
        }
        LinearLayout content = column(activity);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        // Height 0 with weight 1 gives the scroll view the column's spare height, so the confirm
        // button stays under the list.
        content.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Button confirm = new Button(activity);
        confirm.setText("确定");
        content.addView(confirm);
        // The window is made before the listener is set, so the listener can close this same
        // window.
        PopupWindow window = window(activity, content);
        confirm.setOnClickListener(v -> {
            List<ProductTypeInfo> chosen = new ArrayList<>();
            for (int i = 0; i < boxes.size(); i++) {
                if (boxes.get(i).isChecked()) {
                    chosen.add(types.get(i));
                }
            }
            // Dismissing first also restores the screen alpha through the dismiss listener. The
            // callback runs even when nothing is ticked, and then gets an empty list.
            window.dismiss();
            chose.chose(chosen);
        });
        // Not shown yet; the caller decides where to show it.
        return window;
    }

    /** The names to pick one from; the click hands over its position. */
    public PopupWindow showGoodsType(Activity activity, List<String> names, OnPositionClick click) {
        LinearLayout content = column(activity);
        for (int i = 0; i < names.size(); i++) {
            TextView item = new TextView(activity);
            item.setText(names.get(i));
            item.setGravity(Gravity.CENTER_VERTICAL);
            // Padding is in pixels, not dp, so rows look smaller on denser screens.
            item.setPadding(32, 24, 32, 24);
            // A final copy of the loop index, so each row's listener passes its own position.
            final int position = i;
            // A tap only reports the position; the window stays open until the caller dismisses
            // it.
            item.setOnClickListener(v -> click.click(position));
            content.addView(item);
        }
        return window(activity, content);
    }

    private LinearLayout column(Activity activity) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        return content;
    }

    private PopupWindow window(Activity activity, LinearLayout content) {
        PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // With a background drawable set and outside touches allowed, a tap outside the window
        // closes it.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        // However the window is closed, the activity's window goes back to full brightness.
        window.setOnDismissListener(() -> setAlphaBack(activity, 1f));
        return window;
    }
}
