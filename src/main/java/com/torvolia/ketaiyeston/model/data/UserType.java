package com.torvolia.ketaiyeston.model.data;

/**
 * The kinds of user; ClientUser.getUserType2 maps the server's codes onto them.
 */
public enum UserType {
    retainer, courier, admin, monopoly, industrialRepresentative, leader, other
}
