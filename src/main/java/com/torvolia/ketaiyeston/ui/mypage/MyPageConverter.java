/*
 * Static helpers that turn member points into a level and a card image, and mask phone numbers for
 * display.
 */
package com.torvolia.ketaiyeston.ui.mypage;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import com.torvolia.ketaiyeston.R;

public class MyPageConverter {

    public static @DrawableRes int getCardByPoints(int points) {
        switch (getVipLevel(points)) {
            case 1:
                return R.drawable.ic_member_card_silver;
            case 2:
                return R.drawable.ic_member_card_gold;
            case 3:
                return R.drawable.ic_member_card_platinum;
            case 4:
                return R.drawable.ic_member_card_diamond;
            case 5:
                return R.drawable.ic_member_card_black_diamond;
        }
        return 0;
    }

    public static int getVipLevel(int points) {
        // Thresholds are inclusive: 9999 points is level 1, 10000 is level 2, and 100000 or more
        // is level 5.
        if (points >= 100000) {
            return 5;
        } else if (points >= 50000) {
            return 4;
        } else if (points >= 30000) {
            return 3;
        } else if (points >= 10000) {
            return 2;
        } else {
            return 1;
        }
    }

    public static String getEncryptionPhoneNumber(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return "";
        }
        // Only 11-character strings are masked. The characters at indexes 4 to 6 are used as a
        // regex, and each match is replaced with four asterisks. Null or empty input gives an
        // empty string.
        if (mobile.length() == 11) {
            return mobile.replaceAll(mobile.substring(4, 7), "****");
        } else {
            return mobile;
        }
    }
}
