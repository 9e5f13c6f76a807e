/*
 * Empty signal posted after an audit; receivers reload their whitelist data.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.white;

public class WhiteListRefreshEvent {
}
