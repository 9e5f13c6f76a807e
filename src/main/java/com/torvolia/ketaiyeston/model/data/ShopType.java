package com.torvolia.ketaiyeston.model.data;

/**
 * How a shop is run, as the sales statistics filter by it.
 */
public enum ShopType {
    /** Run by the company itself. */
    direct("1"),
    /** A franchised shop. */
    join("2"),
    /** A partner's shop. */
    cooperation("3");

    private final String text;

    ShopType(String text) {
        this.text = text;
    }

    /** The value the server takes for this type. */
    public String getText() {
        return text;
    }
}
