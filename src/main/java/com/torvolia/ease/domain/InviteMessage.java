/*
 * Empty Serializable type, kept in lists by InviteMessgeDao.
 */
package com.torvolia.ease.domain;

import java.io.Serializable;

public class InviteMessage implements Serializable {
}
