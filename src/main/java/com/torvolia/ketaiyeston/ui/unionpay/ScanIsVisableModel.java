/*
 * An empty serializable type with no fields or methods of its own.
 */
package com.torvolia.ketaiyeston.ui.unionpay;

import java.io.Serializable;

public class ScanIsVisableModel implements Serializable {
}
