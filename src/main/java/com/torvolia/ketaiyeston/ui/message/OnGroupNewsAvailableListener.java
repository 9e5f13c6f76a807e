/*
 * Callback told, with a single flag, whether a self-discipline group is available.
 */
package com.torvolia.ketaiyeston.ui.message;

interface OnGroupNewsAvailableListener {
    void hasSelfDisciplineGroup(boolean has);
}
