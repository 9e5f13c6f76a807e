/*
 * Declares no fields or methods; it only marks itself Serializable.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class ScanPermissionIsViasable implements Serializable {
}
