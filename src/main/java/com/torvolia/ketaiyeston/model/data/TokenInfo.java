package com.torvolia.ketaiyeston.model.data;

/** The answer to a token refresh: the same fields as {@link AuthInfo}. */
public class TokenInfo extends AuthInfo {
}
