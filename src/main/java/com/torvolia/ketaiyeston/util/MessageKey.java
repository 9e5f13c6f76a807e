/*
 * Shared constants: integer message keys and a scanner code string.
 */
package com.torvolia.ketaiyeston.util;

public interface MessageKey {
    int ADD_PRODUCTINFOS = 1;
    int ORDER_DETAIL = 3;
    int SCAN_MONITORING = 4;
    String SCANBAR_CODEBY_SCANNER="0x02";
}
