/*
 * An empty serializable type with no fields or methods of its own.
 */
package com.torvolia.ketaiyeston.ui.infomanage.bean;

import java.io.Serializable;

public class CustInfoMangeBean implements Serializable {
}
