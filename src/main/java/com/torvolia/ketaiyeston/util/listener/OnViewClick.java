package com.torvolia.ketaiyeston.util.listener;

/**
 * The no-double-click listener that the screens hand to their bound views.
 */
public abstract class OnViewClick extends OnNoDoubleClickListener {
}
