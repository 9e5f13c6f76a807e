/*
 * Empty Serializable type that declares no fields or methods.
 */
package com.torvolia.ease.domain;

import java.io.Serializable;

public class EaseUser implements Serializable {
}
