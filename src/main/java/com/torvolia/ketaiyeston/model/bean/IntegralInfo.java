/*
 * Empty Serializable class with no fields or methods of its own.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class IntegralInfo implements Serializable {
}
