/*
 * Host callbacks that let payment password steps set the title and switch steps.
 */
package com.torvolia.ketaiyeston.ui.paymentpassword;

interface Navigator {
    void setTitle(String title);

    void startVerifyCode();

    void settingNewPassword(boolean oldPasswordChecked);
}
