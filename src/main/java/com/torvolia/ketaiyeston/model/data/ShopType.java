package com.torvolia.ketaiyeston.model.data;

/**
 * How a shop is run, as the sales statistics filter by it.
 */
public enum ShopType {
    /** Run by the company itself. */
    direct("直营"),
    /** A franchised shop. */
    join("加盟"),
    /** A partner's shop. */
    cooperation("合作");

    private final String text;

    ShopType(String text) {
        this.text = text;
    }

    /** The word the sales tab shows for this type; the sales request sends the same. */
    public String getText() {
        return text;
    }
}
