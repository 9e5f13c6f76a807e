package com.torvolia.ketaiyeston.util.dialogbulder;

/**
 * What a screen remembers of its permission dialog: once the user chose to ignore it, it is not
 * shown again to that screen.
 */
public class PermissionDialogState {
    private boolean ignored;

    public boolean isIgnored() {
        return ignored;
    }

    public void setIgnored(boolean ignored) {
        this.ignored = ignored;
    }
}
