/*
 * Turns delivery-method labels back into their numeric codes, using one bidirectional table whose
 * inverse view maps labels to codes.
 */
package com.torvolia.ketaiyeston.ui.productmanage;

import android.text.TextUtils;

import com.google.common.collect.ImmutableBiMap;

class ProductConverter {
    private static final ImmutableBiMap<String, String> deliveryMethods = new ImmutableBiMap.Builder<String, String>()
            .put("1", "包邮")
            .put("2", "邮递")
            .put("3", "自提")
            .build();


    /**
     * Splits on the enumeration comma and swaps each label for its code through the inverse map,
     * then joins with commas: "包邮、自提" gives "1,3". A label not in the table becomes null, which
     * TextUtils.join writes as "null".
     */
    static String getDeliveryMethodCode(String value) {
        final String[] split = value.split("、");
        String deliveryMethod;
        if (value.length() == 1) {
            deliveryMethod = deliveryMethods.inverse().get(split[0]);
        } else {
            for (int i = 0; i < split.length; ++i) {
                split[i] = deliveryMethods.inverse().get(split[i]);
            }
            deliveryMethod = TextUtils.join(",", split);
        }
        return deliveryMethod;
    }
}
